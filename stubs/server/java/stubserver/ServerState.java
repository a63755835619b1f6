/*
 * Stand-in for the ProGuides server (stubs/server): the server's own state and rules. Accounts
 * with salted PBKDF2 password hashes, access and refresh tokens, single-sign-on links, and the
 * seeded catalogue (games, coaches, avatars) read from stubs/server/seed.json. New accounts are
 * not Pro and hold no points; creditPoints and setPro are for a test's own calls only. Coach
 * statuses, session requests, booking changes and chat messages are published on the realtime
 * channels (PusherStandIn): setCoachStatus, acceptRequest, finishRequest, notifyBookingUpdate and
 * sendMessage are for a test's own calls and for the routes that will make those changes.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class ServerState {
    /** Seconds an access token stays valid. */
    static final long ACCESS_TOKEN_SECONDS = 3600;
    private static final int HASH_ITERATIONS = 20000;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final DateTimeFormatter REGISTERED =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US);

    /** One account of the stand-in. passwordHash is null for accounts made by single sign-on. */
    static final class Account {
        final long id;
        String username;
        String email;
        String passwordSalt;
        String passwordHash;
        boolean pro;
        int points;
        long avatarId;
        final String registeredAt;
        final Set<String> pushDevices = new LinkedHashSet<>();

        Account(long id, String username, String email, String registeredAt) {
            this.id = id;
            this.username = username;
            this.email = email;
            this.registeredAt = registeredAt;
        }
    }

    private static final class IssuedToken {
        final long accountId;
        final long expiresAtMillis;

        IssuedToken(long accountId, long expiresAtMillis) {
            this.accountId = accountId;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    /** An identity at a sign-on provider, linked to one account, with the tokens seen for it. */
    private static final class SsoLink {
        final String provider;
        final String externalId;
        final long accountId;
        final Set<String> tokens = new LinkedHashSet<>();

        SsoLink(String provider, String externalId, long accountId) {
            this.provider = provider;
            this.externalId = externalId;
            this.accountId = accountId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, IssuedToken> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final List<SsoLink> ssoLinks = new ArrayList<>();
    /** Discord access tokens handed out by tokenify, each naming its own Discord identity. */
    private final Map<String, String> discordIdentities = new HashMap<>();
    private long nextAccountId = 1000;

    final List<String> proContentTypes = new ArrayList<>();
    final List<Map<String, Object>> avatars = new ArrayList<>();
    final List<Map<String, Object>> games = new ArrayList<>();
    final List<Map<String, Object>> coaches = new ArrayList<>();

    /** The realtime channels' stand-in that state changes are published through. */
    private final PusherStandIn realtime;
    /** Session requests by id, each in the shape of the app's CoachSessionRequest (plus student_id). */
    private final Map<Long, Map<String, Object>> sessionRequests = new LinkedHashMap<>();
    /** Chat messages by conversation id, each in the shape of the app's Chat. */
    private final Map<Long, List<Map<String, Object>>> messages = new HashMap<>();
    private long nextRequestId = 5000;
    private long nextMessageId = 1;

    ServerState(Map<String, Object> seed, PusherStandIn realtime) {
        this.realtime = realtime;
        for (Object type : Json.asList(seed.get("pro_content_types"))) {
            proContentTypes.add((String) type);
        }
        for (Object avatar : Json.asList(seed.get("avatars"))) {
            avatars.add(Json.asObject(avatar));
        }
        for (Object game : Json.asList(seed.get("games"))) {
            games.add(Json.asObject(game));
        }
        for (Object coach : Json.asList(seed.get("coaches"))) {
            coaches.add(Json.asObject(coach));
        }
    }

    // ---- accounts ----

    /**
     * Registers an account. Returns the field errors (Laravel style: field name to messages);
     * empty when the account was made, and then created holds it.
     */
    synchronized Map<String, Object> register(String username, String email, String password, Account[] created) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String name = username == null ? "" : username.trim();
        String mail = email == null ? "" : email.trim();
        if (name.isEmpty()) {
            errors.put("username", List.of("The username field is required."));
        } else if (findByLogin(name) != null) {
            errors.put("username", List.of("The username has already been taken."));
        }
        if (mail.isEmpty()) {
            errors.put("email", List.of("The email field is required."));
        } else if (!EMAIL.matcher(mail).matches()) {
            errors.put("email", List.of("The email must be a valid email address."));
        } else if (findByLogin(mail) != null) {
            errors.put("email", List.of("The email has already been taken."));
        }
        if (password == null || password.isEmpty()) {
            errors.put("password", List.of("The password field is required."));
        } else if (password.length() < 8) {
            errors.put("password", List.of("The password must be at least 8 characters."));
        }
        if (!errors.isEmpty()) {
            return errors;
        }
        Account account = newAccount(name, mail);
        setPassword(account, password);
        created[0] = account;
        return errors;
    }

    private Account newAccount(String username, String email) {
        Account account = new Account(nextAccountId++, username, email,
                REGISTERED.format(ZonedDateTime.now(ZoneOffset.UTC)));
        account.avatarId = avatars.isEmpty() ? -1 : Json.asLong(avatars.get(0).get("id"));
        accounts.put(account.id, account);
        return account;
    }

    /** The account whose email or username (case-insensitive) is login, or null. */
    synchronized Account findByLogin(String login) {
        for (Account account : accounts.values()) {
            if (account.email.equalsIgnoreCase(login) || account.username.equalsIgnoreCase(login)) {
                return account;
            }
        }
        return null;
    }

    synchronized Account account(long id) {
        return accounts.get(id);
    }

    /** The account for login and password, or null when either is wrong. */
    synchronized Account checkPassword(String login, String password) {
        Account account = findByLogin(login);
        if (account == null || account.passwordHash == null || password == null) {
            return null;
        }
        String hash = hash(password, account.passwordSalt);
        return java.security.MessageDigest.isEqual(hash.getBytes(StandardCharsets.UTF_8),
                account.passwordHash.getBytes(StandardCharsets.UTF_8)) ? account : null;
    }

    private void setPassword(Account account, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        account.passwordSalt = Base64.getEncoder().encodeToString(salt);
        account.passwordHash = hash(password, account.passwordSalt);
    }

    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), HASH_ITERATIONS, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void setAvatar(Account account, long avatarId) {
        account.avatarId = avatarId;
    }

    synchronized Map<String, Object> avatar(long id) {
        for (Map<String, Object> avatar : avatars) {
            if (Json.asLong(avatar.get("id")) == id) {
                return avatar;
            }
        }
        return null;
    }

    synchronized void addPushDevice(Account account, String type, String device) {
        account.pushDevices.add(type + ":" + device);
    }

    // ---- tokens ----

    /** Issues a new access and refresh token pair for account, in the shape of the app's Token. */
    synchronized Map<String, Object> issueToken(Account account, String deviceName) {
        String access = newSecret();
        String refresh = newSecret();
        accessTokens.put(access, new IssuedToken(account.id, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000));
        refreshTokens.put(refresh, account.id);
        return Json.object(
                "access_token", access,
                "token_type", "Bearer",
                "expires_in", String.valueOf(ACCESS_TOKEN_SECONDS),
                "refresh_token", refresh,
                "device_id", deviceName == null ? "" : deviceName);
    }

    /** The account of a valid, unexpired access token, or null. */
    synchronized Account accountForAccessToken(String token) {
        IssuedToken issued = token == null ? null : accessTokens.get(token);
        if (issued == null) {
            return null;
        }
        if (issued.expiresAtMillis < System.currentTimeMillis()) {
            accessTokens.remove(token);
            return null;
        }
        return accounts.get(issued.accountId);
    }

    /** Uses up a refresh token: returns its account (or null) and forgets the token. */
    synchronized Account redeemRefreshToken(String token) {
        Long id = token == null ? null : refreshTokens.remove(token);
        return id == null ? null : accounts.get(id);
    }

    private String newSecret() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- single sign-on ----

    /** Exchanges a Discord authorization code for a Discord access token of a new identity. */
    synchronized String tokenifyDiscord(String code) {
        String token = newSecret();
        discordIdentities.put(token, "discord-" + Integer.toHexString(code.hashCode()) + "-" + discordIdentities.size());
        return token;
    }

    /**
     * Connects a provider identity: to signedIn when given, else to the account already linked to
     * it, else to a new account made for it. Returns null when the token is not acceptable (a
     * Discord token that tokenify never issued).
     */
    synchronized Account connect(String provider, String token, String userId, Account signedIn) {
        String externalId;
        if ("discord".equals(provider)) {
            externalId = discordIdentities.get(token);
            if (externalId == null) {
                return null;
            }
        } else {
            externalId = userId != null && !userId.isEmpty() ? userId : token;
        }
        SsoLink link = null;
        for (SsoLink candidate : ssoLinks) {
            if (candidate.provider.equals(provider) && candidate.externalId.equals(externalId)) {
                link = candidate;
            }
        }
        if (link == null) {
            Account account = signedIn;
            if (account == null) {
                String base = provider + "_" + (accounts.size() + 1);
                while (findByLogin(base) != null) {
                    base = base + "_";
                }
                account = newAccount(base, base + "@" + provider + ".sso.invalid");
            }
            link = new SsoLink(provider, externalId, account.id);
            ssoLinks.add(link);
        }
        link.tokens.add(token);
        return accounts.get(link.accountId);
    }

    /** The account linked to provider by a token seen at connect, or null. */
    synchronized Account accountForProviderToken(String provider, String providerToken) {
        for (SsoLink link : ssoLinks) {
            if (link.provider.equals(provider) && link.tokens.contains(providerToken)) {
                return accounts.get(link.accountId);
            }
        }
        return null;
    }

    // ---- realtime channels ----

    /** The public channel of coach status changes, and its event. */
    static final String COACH_CHANNEL = "coach-new-v2";
    static final String COACH_EVENT = "coach-update-v2";
    /** Events on a user's private channel: a session request changed; a booking changed. */
    static final String REQUEST_EVENT = "request-update-id-only";
    static final String BOOKING_EVENT = "session-booking-update";
    /** Event on a user's chat channel: a new message. */
    static final String MESSAGE_EVENT = "notify-message";
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** A user's private channel (the broadcast_channel of GET user). */
    static String userChannel(long accountId) {
        return "private-user." + accountId;
    }

    /** A user's chat channel (the broadcast_channel of the chat host's GET api/user). */
    static String chatChannel(long accountId) {
        return "private-chat." + accountId;
    }

    /** A coach's own public channel, named in its status updates. */
    static String coachChannel(long coachId) {
        return "coach." + coachId;
    }

    /** Whether account may subscribe to a private channel: only to its own user and chat channels. */
    static boolean mayJoin(Account account, String channel) {
        return channel.equals(userChannel(account.id)) || channel.equals(chatChannel(account.id));
    }

    private void publish(String channel, String event, Map<String, Object> data) {
        realtime.publish(channel, event, Json.write(data));
    }

    private static String now() {
        return TIMESTAMP.format(ZonedDateTime.now(ZoneOffset.UTC));
    }

    private Map<String, Object> seeded(List<Map<String, Object>> list, long id, String what) {
        for (Map<String, Object> item : list) {
            if (Json.asLong(item.get("id")) == id) {
                return item;
            }
        }
        throw new IllegalArgumentException("No " + what + " " + id);
    }

    /** A seeded coach in the shape of the app's CoachData. */
    private static Map<String, Object> coachData(Map<String, Object> coach) {
        long id = Json.asLong(coach.get("id"));
        return Json.object(
                "id", id,
                "user_id", id,
                "nickname", coach.get("username"),
                "status", coach.get("status"),
                "status_state", coach.containsKey("status_state") ? coach.get("status_state") : "",
                "broadcast_channel", coachChannel(id));
    }

    /**
     * Sets a seeded coach's status ("online", "offline") and status state ("available", "idle",
     * "in-session" or "") and publishes coach-update-v2 on coach-new-v2 (the app's PusherCoach).
     */
    public synchronized void setCoachStatus(long coachId, String status, String statusState) {
        Map<String, Object> coach = seeded(coaches, coachId, "coach");
        coach.put("status", status);
        coach.put("status_state", statusState);
        publish(COACH_CHANNEL, COACH_EVENT, Json.object("coach", Json.object(
                "user_id", coachId,
                "pg_id", coach.get("pg_id"),
                "status_state", statusState,
                "status", status,
                "broadcast_channel", coachChannel(coachId))));
    }

    /** A new pending session request of a student with a seeded coach for a seeded game; its id. */
    public synchronized long addSessionRequest(long studentId, long coachId, long gameId) {
        Map<String, Object> coach = seeded(coaches, coachId, "coach");
        Map<String, Object> game = seeded(games, gameId, "game");
        long id = nextRequestId++;
        String created = now();
        sessionRequests.put(id, Json.object(
                "id", id,
                "student_id", studentId,
                "coach_id", coachId,
                "game_id", gameId,
                "coach", coachData(coach),
                "game_name", game.get("name"),
                "game", Json.object("name", game.get("name"), "game_id", gameId),
                "status", "pending",
                "created_at", created,
                "updated_at", created));
        return id;
    }

    /** The coach accepts the request: it starts now, and the student's channel hears of it. */
    public void acceptRequest(long requestId) {
        changeRequest(requestId, "accepted");
    }

    /** The session of the request is over; the student's channel hears of it. */
    public void finishRequest(long requestId) {
        changeRequest(requestId, "finished");
    }

    private synchronized void changeRequest(long requestId, String status) {
        Map<String, Object> request = sessionRequests.get(requestId);
        if (request == null) {
            throw new IllegalArgumentException("No session request " + requestId);
        }
        String changed = now();
        request.put("status", status);
        request.put("updated_at", changed);
        if ("accepted".equals(status)) {
            request.put("start_time", changed);
        }
        publish(userChannel(Json.asLong(request.get("student_id"))), REQUEST_EVENT, Json.object("request_id", requestId));
    }

    /** A copy of the student's own session request, or null. */
    synchronized Map<String, Object> sessionRequest(Account student, long requestId) {
        Map<String, Object> request = sessionRequests.get(requestId);
        return request == null || Json.asLong(request.get("student_id")) != student.id ? null : new LinkedHashMap<>(request);
    }

    /** Tells the student's channel that a booking of theirs changed (session-booking-update). */
    public synchronized void notifyBookingUpdate(long studentId, long bookingId) {
        publish(userChannel(studentId), BOOKING_EVENT, Json.object("booking_id", bookingId));
    }

    /**
     * Sends a chat message in a conversation from senderId to recipientId: stores it and publishes
     * notify-message (the app's PusherMessageResponse) on the recipient's chat channel. Returns
     * the message in the shape of the app's Chat.
     */
    public synchronized Map<String, Object> sendMessage(long conversationId, long senderId, long recipientId, String body, String type) {
        Map<String, Object> message = Json.object(
                "id", nextMessageId++,
                "conversation_id", conversationId,
                "user_id", senderId,
                "body", body,
                "type", type,
                "created_at", now());
        messages.computeIfAbsent(conversationId, k -> new ArrayList<>()).add(message);
        publish(chatChannel(recipientId), MESSAGE_EVENT, Json.object("message", message));
        return message;
    }

    // ---- for a test's own calls only ----

    public synchronized void creditPoints(long accountId, int points) {
        accounts.get(accountId).points += points;
    }

    public synchronized void setPro(long accountId, boolean pro) {
        accounts.get(accountId).pro = pro;
    }

    /** The id of the account with this email or username, or -1. */
    public synchronized long accountId(String login) {
        Account account = findByLogin(login);
        return account == null ? -1 : account.id;
    }
}
