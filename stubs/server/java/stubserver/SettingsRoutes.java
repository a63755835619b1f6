/*
 * Stand-in for the ProGuides server (stubs/server): the account settings endpoints. Username,
 * email and password changes (user/account/settings/...), the account's sign-on providers and
 * their unlinking (user/account/oauth-providers...), and notification settings
 * (user/notification-settings, user/update-notification-setting), kept in the server's accounts.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class SettingsRoutes {
    private static final String API = "/api/v2/";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** The settings an account has before it changes any: chat messages by push, enabled. */
    private static final String[][] DEFAULT_SETTINGS = {{"chat", "push_notification"}};

    private final ServerState state;

    SettingsRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("PUT", API + "user/account/settings/username", this::changeUsername);
        server.route("PUT", API + "user/account/settings/email", this::changeEmail);
        server.route("PUT", API + "user/account/settings/password", this::changePassword);
        server.route("GET", API + "user/account/oauth-providers", call -> new StubServer.Reply(200,
                Json.object("oauth_providers", state.oauthProviders(StubServer.requireUser(state, call)))));
        server.route("PUT", API + "user/account/oauth-providers/disconnect", this::disconnect);
        server.route("GET", API + "user/notification-settings", this::notificationSettings);
        server.route("PUT", API + "user/update-notification-setting", this::updateNotificationSetting);
    }

    private static StubServer.ApiError invalid(String field, String message) {
        return new StubServer.ApiError(422, "The given data was invalid.", Json.object(field, List.of(message)));
    }

    private StubServer.Reply changeUsername(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String username = call.field("username") == null ? "" : call.field("username").trim();
        synchronized (state) {
            if (username.isEmpty()) {
                throw invalid("username", "The username field is required.");
            }
            ServerState.Account holder = state.findByLogin(username);
            if (holder != null && holder != account) {
                throw invalid("username", "The username has already been taken.");
            }
            account.username = username;
        }
        return new StubServer.Reply(204, null);
    }

    /** 403 when current_password is wrong, 409 when another account has the email. */
    private StubServer.Reply changeEmail(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String email = call.field("email") == null ? "" : call.field("email").trim();
        synchronized (state) {
            if (state.checkPassword(account.email, call.field("current_password")) != account) {
                throw new StubServer.ApiError(403, "The password is incorrect.");
            }
            if (!EMAIL.matcher(email).matches()) {
                throw invalid("email", "The email must be a valid email address.");
            }
            ServerState.Account holder = state.findByLogin(email);
            if (holder != null && holder != account) {
                throw new StubServer.ApiError(409, "The email has already been taken.");
            }
            account.email = email;
        }
        return new StubServer.Reply(204, null);
    }

    private StubServer.Reply changePassword(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String password = call.field("new_password");
        synchronized (state) {
            if (state.checkPassword(account.email, call.field("current_password")) != account) {
                throw new StubServer.ApiError(403, "The password is incorrect.");
            }
            checkNewPassword(password, call.field("confirm_password"));
            state.changePassword(account, password);
        }
        return new StubServer.Reply(204, null);
    }

    private static void checkNewPassword(String password, String confirmation) {
        if (password == null || password.length() < 8) {
            throw invalid("new_password", "The new password must be at least 8 characters.");
        }
        if (!password.equals(confirmation)) {
            throw invalid("confirm_password", "The password confirmation does not match.");
        }
    }

    /**
     * Unlinks a provider (provider_id). Unlinking the last provider needs a new password
     * (new_password, confirm_password), the one the account then signs in with.
     */
    private StubServer.Reply disconnect(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        long providerId;
        try {
            providerId = Long.parseLong(String.valueOf(call.field("provider_id")).trim());
        } catch (NumberFormatException e) {
            throw invalid("provider_id", "The provider id field is required.");
        }
        synchronized (state) {
            List<Map<String, Object>> providers = state.oauthProviders(account);
            boolean linked = false;
            for (Map<String, Object> provider : providers) {
                linked |= Json.asLong(provider.get("id")) == providerId;
            }
            if (!linked) {
                throw new StubServer.ApiError(404, "The provider is not linked to this account.");
            }
            String password = call.field("new_password");
            if (providers.size() == 1) {
                checkNewPassword(password, call.field("confirm_password"));
            }
            if (password != null && !password.isEmpty()) {
                checkNewPassword(password, call.field("confirm_password"));
                state.changePassword(account, password);
            }
            state.disconnect(account, providerId);
        }
        return new StubServer.Reply(204, null);
    }

    private StubServer.Reply notificationSettings(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        List<Object> settings = new ArrayList<>();
        synchronized (state) {
            for (String[] setting : DEFAULT_SETTINGS) {
                account.notificationSettings.putIfAbsent(setting[0] + "/" + setting[1], true);
            }
            for (Map.Entry<String, Boolean> setting : account.notificationSettings.entrySet()) {
                String[] key = setting.getKey().split("/", 2);
                settings.add(Json.object("category", key[0], "type", key[1], "is_enabled", setting.getValue()));
            }
        }
        return new StubServer.Reply(200, Json.object("data", settings, "next_page_url", null));
    }

    /** PUT user/update-notification-setting with a NotificationSetting body (category, type, is_enabled). */
    private StubServer.Reply updateNotificationSetting(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String category = call.field("category");
        String type = call.field("type");
        String enabled = call.field("is_enabled");
        if (category == null || category.isEmpty() || type == null || type.isEmpty() || enabled == null) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        synchronized (state) {
            account.notificationSettings.put(category + "/" + type, Boolean.parseBoolean(enabled));
        }
        return new StubServer.Reply(204, null);
    }
}
