/*
 * Stand-in for the ProGuides server (stubs/server): the endpoints of the app's start and sign-in.
 * tokens (password, refresh and sign-on grants), user (register, current user), user/account,
 * user/capabilities, user/resources/pg-points, user/profile/settings, push-device registration,
 * instapro/user/access-token, the avatar list, and the single-sign-on .php functions.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountRoutes {
    private static final String API = "/api/v2/";
    private static final String SSO = "/functions/registration/single-sign-ons/";

    private final ServerState state;

    AccountRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("POST", API + "tokens", this::tokens);
        server.route("POST", API + "user", this::registerUser);
        server.route("GET", API + "user", this::currentUser);
        server.route("GET", API + "user/account", call -> new StubServer.Reply(200, userJson(StubServer.requireUser(state, call))));
        server.route("GET", API + "user/capabilities", this::capabilities);
        server.route("GET", API + "user/resources/pg-points",
                call -> new StubServer.Reply(200, Json.object("amount", StubServer.requireUser(state, call).points)));
        server.route("GET", API + "user/profile/settings", this::profileSettings);
        server.route("PUT", API + "user/profile/settings", this::updateProfileSettings);
        server.route("POST", API + "user/register-push-notification-device", this::registerPushDevice);
        server.route("GET", API + "instapro/user/access-token",
                call -> new StubServer.Reply(200, state.issueToken(StubServer.requireUser(state, call), "instapro")));
        server.route("GET", API + "pg-resources/user-profile/avatars", call -> {
            StubServer.requireUser(state, call);
            return new StubServer.Reply(200, new ArrayList<>(state.avatars));
        });
        server.route("POST", SSO + "(facebook|google|discord)/connect\\.php", this::connect);
        server.route("GET", SSO + "discord/tokenify\\.php", this::tokenifyDiscord);
    }

    /**
     * POST tokens. grant_type client_credentials signs in with the Basic "login:password" header
     * (login is the email or the username); refresh_token trades a refresh token for a new pair;
     * oauth_provider signs in with a provider token seen at connect.php.
     */
    private StubServer.Reply tokens(StubServer.Call call) {
        String grant = call.field("grant_type");
        String deviceName = call.field("new_device_name");
        ServerState.Account account;
        if ("client_credentials".equals(grant) || "password".equals(grant)) {
            String[] credentials = StubServer.basicCredentials(call);
            account = credentials == null ? null : state.checkPassword(credentials[0], credentials[1]);
            if (account == null) {
                throw new StubServer.ApiError(401, "These credentials do not match our records.");
            }
        } else if ("refresh_token".equals(grant)) {
            account = state.redeemRefreshToken(call.field("refresh_token"));
            if (account == null) {
                throw new StubServer.ApiError(401, "The refresh token is invalid.");
            }
        } else if ("oauth_provider".equals(grant)) {
            account = state.accountForProviderToken(call.field("provider"), call.field("provider_token"));
            if (account == null) {
                throw new StubServer.ApiError(401, "The provider token is invalid.");
            }
        } else {
            throw new StubServer.ApiError(400, "The authorization grant type is not supported.");
        }
        return new StubServer.Reply(200, state.issueToken(account, deviceName));
    }

    /** POST user: a new account (not Pro, no points) from username, email and password. */
    private StubServer.Reply registerUser(StubServer.Call call) {
        ServerState.Account[] created = new ServerState.Account[1];
        Map<String, Object> errors = state.register(call.field("username"), call.field("email"), call.field("password"), created);
        if (!errors.isEmpty()) {
            throw new StubServer.ApiError(422, "The given data was invalid.", errors);
        }
        return new StubServer.Reply(201, userJson(created[0]));
    }

    /** GET user: the signed-in user with its private broadcast channel (PusherUserResult). */
    private StubServer.Reply currentUser(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        return new StubServer.Reply(200, Json.object("result", Json.object(
                "id", account.id,
                "username", account.username,
                "email", account.email,
                "broadcast_channel", ServerState.userChannel(account.id))));
    }

    /** GET user/capabilities: "view" on every Pro content type for a Pro account, nothing otherwise. */
    private StubServer.Reply capabilities(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> proContent = Json.object();
        for (String type : state.proContentTypes) {
            List<String> permissions = new ArrayList<>();
            if (account.pro) {
                permissions.add("view");
            }
            proContent.put(type, permissions);
        }
        return new StubServer.Reply(200, Json.object("pro_content", proContent));
    }

    private StubServer.Reply profileSettings(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> avatar = state.avatar(account.avatarId);
        return new StubServer.Reply(200, Json.object("avatar", avatar != null ? avatar : Json.object("id", -1L, "thumbnail_image", "")));
    }

    /** PUT user/profile/settings with the form field avatar (an avatar id of the list, or the avatar as JSON). */
    private StubServer.Reply updateProfileSettings(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String avatar = call.field("avatar");
        long avatarId;
        try {
            // The settings screen sends the chosen Avatar as JSON ({"id": ..., ...}).
            avatarId = avatar != null && avatar.trim().startsWith("{")
                    ? Json.asLong(Json.asObject(Json.parse(avatar)).get("id"))
                    : Long.parseLong(avatar == null ? "" : avatar.trim());
        } catch (NumberFormatException | java.io.IOException | ClassCastException | NullPointerException e) {
            avatarId = -1;
        }
        if (state.avatar(avatarId) == null) {
            throw new StubServer.ApiError(422, "The given data was invalid.",
                    Json.object("avatar", List.of("The selected avatar is invalid.")));
        }
        state.setAvatar(account, avatarId);
        return new StubServer.Reply(204, null);
    }

    private StubServer.Reply registerPushDevice(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String type = call.field("type");
        String device = call.field("device");
        if (type == null || type.isEmpty() || device == null || device.isEmpty()) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        state.addPushDevice(account, type, device);
        return new StubServer.Reply(204, null);
    }

    /**
     * connect.php of a provider: links the provider identity (user_id, or the token itself when
     * there is none) to the signed-in account, to the account already linked, or to a new account.
     * The reply has the new account's user_id, or else the account's username and email.
     */
    private StubServer.Reply connect(StubServer.Call call) {
        String provider = call.path.group(1);
        String token = call.field("token");
        if (token == null || token.isEmpty()) {
            return new StubServer.Reply(422, Json.object("success", false));
        }
        ServerState.Account account;
        boolean created;
        synchronized (state) {
            int before = state.accountCount();
            account = state.connect(provider, token, call.field("user_id"), StubServer.optionalUser(state, call));
            created = state.accountCount() > before;
        }
        if (account == null) {
            return new StubServer.Reply(401, Json.object("success", false));
        }
        // user_id tells the app that the connect made a new account; an account that exists is
        // named by its username and email.
        return new StubServer.Reply(200, created ? Json.object("success", true, "user_id", account.id)
                : Json.object("success", true, "username", account.username, "email", account.email));
    }

    private StubServer.Reply tokenifyDiscord(StubServer.Call call) {
        String code = call.query.get("code");
        if (code == null || code.isEmpty()) {
            throw new StubServer.ApiError(400, "The code is missing.");
        }
        return new StubServer.Reply(200, Json.object("token", state.tokenifyDiscord(code)));
    }

    /** An account in the shape of the app's User. */
    static Map<String, Object> userJson(ServerState.Account account) {
        return Json.object(
                "id", account.id,
                "email", account.email,
                "username", account.username,
                "date_registered", Json.object(
                        "date", account.registeredAt,
                        "timezone_type", "3",
                        "timezone", "UTC"),
                "message", "");
    }
}
