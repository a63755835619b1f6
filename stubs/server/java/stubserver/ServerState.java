/*
 * Stand-in for the ProGuides server (stubs/server): the server's own state and rules. Accounts
 * with salted PBKDF2 password hashes, access and refresh tokens, single-sign-on links, and the
 * seeded catalogue (games, coaches, avatars) read from stubs/server/seed.json. New accounts are
 * not Pro and hold no points; creditPoints, setPro and recordPaidPlayPurchase (Play's record of a
 * paid purchase, whose receipt the verify route then credits once) are for a test's own calls only. Coach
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
        /** Notification settings (SettingsRoutes): "category/type" to enabled. */
        final Map<String, Boolean> notificationSettings = new LinkedHashMap<>();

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
        /** The link's id, as the app's OauthProvider carries it (SettingsRoutes). */
        final long id = nextLinkId++;
        private static long nextLinkId = 1;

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
    /** The seeded question sets (OnboardingRoutes): game_id, type, question_set_id and questions. */
    final List<Map<String, Object>> questionSets = new ArrayList<>();
    /** The coach tiers a live session can be booked at (SessionRoutes), by coach_level. */
    final List<Map<String, Object>> coachTiers = new ArrayList<>();
    /** Per account: game key to the user's status of that game (active, last_updated), set by the Book tab. */
    final Map<Long, Map<String, Map<String, Object>>> gameStatus = new HashMap<>();
    /** The seeded course catalogue, each course with its chapters and segments (CourseRoutes). */
    final List<Map<String, Object>> courses = new ArrayList<>();
    /** League of Legends champions' static data by champion id, as the seed gives them (VodRoutes). */
    final Map<String, Object> lolChampions = new LinkedHashMap<>();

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
        for (Object questionSet : Json.asList(seed.get("question_sets"))) {
            questionSets.add(Json.asObject(questionSet));
        }
        for (Object tier : Json.asList(seed.get("coach_tiers"))) {
            coachTiers.add(Json.asObject(tier));
        }
        for (Object course : Json.asList(seed.get("courses"))) {
            courses.add(Json.asObject(course));
        }
        if (seed.get("lol_champions") != null) {
            lolChampions.putAll(Json.asObject(seed.get("lol_champions")));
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

    /** How many accounts there are (connect tells a new account by it). */
    synchronized int accountCount() {
        return accounts.size();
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

    /**
     * A seeded coach in the shape of the app's CoachData, with the Discord tag and the in-game
     * username of the coach's game that a session's contact card shows.
     */
    private Map<String, Object> coachData(Map<String, Object> coach) {
        long id = Json.asLong(coach.get("id"));
        Map<String, Object> game = game((String) coach.get("game_key"));
        return Json.object(
                "id", id,
                "user_id", id,
                "nickname", coach.get("username"),
                "status", coach.get("status"),
                "status_state", coach.containsKey("status_state") ? coach.get("status_state") : "",
                "broadcast_channel", coachChannel(id),
                "additional", Json.object("social_media", Json.object("discord", coach.getOrDefault("discord", ""))),
                "games", List.of(Json.object("game_id", game == null ? null : Json.asLong(game.get("id")),
                        "username", coach.getOrDefault("in_game_username", ""))));
    }

    /** The seeded game of key, or null. */
    synchronized Map<String, Object> game(String key) {
        for (Map<String, Object> game : games) {
            if (game.get("key").equals(key)) {
                return game;
            }
        }
        return null;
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

    /** Copies of the student's own session requests, oldest first (HomeRoutes). */
    synchronized List<Map<String, Object>> sessionRequests(Account student) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> request : sessionRequests.values()) {
            if (Json.asLong(request.get("student_id")) == student.id) {
                found.add(new LinkedHashMap<>(request));
            }
        }
        return found;
    }

    /** A copy of the student's own session request, or null. */
    synchronized Map<String, Object> sessionRequest(Account student, long requestId) {
        Map<String, Object> request = sessionRequests.get(requestId);
        return request == null || Json.asLong(request.get("student_id")) != student.id ? null : new LinkedHashMap<>(request);
    }

    /** Sets fields of a session request (its booking details, its rating). */
    synchronized void updateRequest(long requestId, Map<String, Object> fields) {
        sessionRequests.get(requestId).putAll(fields);
    }

    /** A field of a session request, e.g. "status" or "rate"; null when it has none. */
    public synchronized Object requestField(long requestId, String name) {
        Map<String, Object> request = sessionRequests.get(requestId);
        return request == null ? null : request.get(name);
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
                "created_at", now(),
                // Each message has its sender's token; one sent without a client's token gets its own.
                "token", java.util.UUID.randomUUID().toString());
        messages.computeIfAbsent(conversationId, k -> new ArrayList<>()).add(message);
        publish(chatChannel(recipientId), MESSAGE_EVENT, Json.object("message", message));
        return message;
    }

    // ---- conversations (ChatRoutes) ----

    /** Direct conversations by id: the ids of its two members (an account id, a coach's user id). */
    private final Map<Long, long[]> conversations = new LinkedHashMap<>();
    /** Per conversation: the id of the last message each member has read. */
    private final Map<Long, Map<Long, Long>> lastRead = new HashMap<>();
    private long nextConversationId = 700;

    /** The direct conversation of two members, made on first use; its id. */
    public synchronized long conversation(long memberId, long otherId) {
        Long found = findConversation(memberId, otherId);
        if (found != null) {
            return found;
        }
        long id = nextConversationId++;
        conversations.put(id, new long[] {memberId, otherId});
        return id;
    }

    /** The id of the direct conversation of two members, or null when they have none. */
    synchronized Long findConversation(long memberId, long otherId) {
        for (Map.Entry<Long, long[]> entry : conversations.entrySet()) {
            long[] members = entry.getValue();
            if ((members[0] == memberId && members[1] == otherId) || (members[0] == otherId && members[1] == memberId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The ids of the member's conversations, newest first. */
    synchronized List<Long> conversationsOf(long memberId) {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, long[]> entry : conversations.entrySet()) {
            if (entry.getValue()[0] == memberId || entry.getValue()[1] == memberId) {
                ids.add(0, entry.getKey());
            }
        }
        return ids;
    }

    /** The other member of a conversation of memberId; -1 when memberId is not in it. */
    synchronized long otherMember(long conversationId, long memberId) {
        long[] members = conversations.get(conversationId);
        return members == null ? -1 : members[0] == memberId ? members[1] : members[1] == memberId ? members[0] : -1;
    }

    /** A copy of a conversation's messages, oldest first. */
    public synchronized List<Map<String, Object>> messages(long conversationId) {
        return new ArrayList<>(messages.getOrDefault(conversationId, List.of()));
    }

    /** The member has read the conversation up to messageId. */
    synchronized void markRead(long conversationId, long memberId, long messageId) {
        lastRead.computeIfAbsent(conversationId, k -> new HashMap<>()).merge(memberId, messageId, Math::max);
    }

    /** How many messages of the other member in the conversation memberId has not read. */
    synchronized int unreadCount(long conversationId, long memberId) {
        long read = lastRead.getOrDefault(conversationId, Map.of()).getOrDefault(memberId, 0L);
        int count = 0;
        for (Map<String, Object> message : messages.getOrDefault(conversationId, List.of())) {
            if (Json.asLong(message.get("user_id")) != memberId && Json.asLong(message.get("id")) > read) {
                count++;
            }
        }
        return count;
    }

    // ---- account settings (SettingsRoutes) ----

    synchronized void changePassword(Account account, String password) {
        setPassword(account, password);
    }

    /** The account's sign-on links in the shape of the app's OauthProvider (id, provider). */
    synchronized List<Map<String, Object>> oauthProviders(Account account) {
        List<Map<String, Object>> providers = new ArrayList<>();
        for (SsoLink link : ssoLinks) {
            if (link.accountId == account.id) {
                providers.add(Json.object("id", link.id, "provider", link.provider));
            }
        }
        return providers;
    }

    /** Removes the account's sign-on link with this id; false when it has none. */
    synchronized boolean disconnect(Account account, long linkId) {
        return ssoLinks.removeIf(link -> link.accountId == account.id && link.id == linkId);
    }

    /** The account's avatar id (a test's own read). */
    public synchronized long avatarId(long accountId) {
        return accounts.get(accountId).avatarId;
    }

    /** The account's stored notification setting, or null when none was sent (a test's own read). */
    public synchronized Boolean notificationSetting(long accountId, String category, String type) {
        return accounts.get(accountId).notificationSettings.get(category + "/" + type);
    }

    /** Whether password is the account's password now (a test's own read). */
    public synchronized boolean passwordIs(long accountId, String password) {
        return checkPassword(accounts.get(accountId).email, password) != null;
    }

    /** The account's sign-on providers (a test's own read). */
    public synchronized List<String> providers(long accountId) {
        List<String> providers = new ArrayList<>();
        for (Map<String, Object> link : oauthProviders(accounts.get(accountId))) {
            providers.add((String) link.get("provider"));
        }
        return providers;
    }

    // ---- session history and report cards (OrdersRoutes) ----

    /** Report cards by session request id, each in the shape of the app's ReportCard. */
    private final Map<Long, Map<String, Object>> reportCards = new LinkedHashMap<>();
    private long nextReportItemId = 9000;

    /**
     * Records a finished in-game session of a student with a seeded coach, and the coach's report
     * card on it: comment, topics of the game rated 1 to 5 (name to rating) and recommendations,
     * none done yet. Returns the session request's id. For a test's own call.
     */
    public synchronized long addFinishedSession(long studentId, long coachId, long gameId, String comment,
                                                Map<String, Integer> topicRatings, List<String> recommendations) {
        long requestId = addSessionRequest(studentId, coachId, gameId);
        sessionRequests.get(requestId).put("type", "in-game");
        sessionRequests.get(requestId).put("payment", 500.0);
        changeRequest(requestId, "finished");
        long cardId = nextReportItemId++;
        List<Object> topics = new ArrayList<>();
        for (Map.Entry<String, Integer> rating : topicRatings.entrySet()) {
            long topicId = nextReportItemId++;
            topics.add(Json.object("id", topicId, "request_report_card_id", cardId, "report_card_game_topic_id", topicId,
                    "rating", rating.getValue().doubleValue(), "explanation", "",
                    "game_topic", Json.object("id", topicId, "name", rating.getKey(), "game_id", gameId)));
        }
        List<Object> items = new ArrayList<>();
        for (String recommendation : recommendations) {
            items.add(Json.object("id", nextReportItemId++, "request_report_card_id", cardId,
                    "recommendation", recommendation, "completed_by_student", false));
        }
        reportCards.put(requestId, Json.object("id", cardId, "request_id", requestId, "coach_comments", comment,
                "created_at", sessionRequests.get(requestId).get("updated_at"), "topics", topics,
                "custom_topics", new ArrayList<>(), "recommendations", items, "type", "in-game"));
        return requestId;
    }

    /** The student's finished sessions, newest first. */
    synchronized List<Map<String, Object>> sessionHistory(Account student) {
        List<Map<String, Object>> history = new ArrayList<>();
        for (Map<String, Object> request : sessionRequests.values()) {
            if (Json.asLong(request.get("student_id")) == student.id && "finished".equals(request.get("status"))) {
                history.add(0, new LinkedHashMap<>(request));
            }
        }
        return history;
    }

    /** The report card of the student's own session request, or null. */
    synchronized Map<String, Object> reportCard(Account student, long requestId) {
        return sessionRequest(student, requestId) == null ? null : reportCards.get(requestId);
    }

    /** Marks a recommendation of one of the student's report cards done or not; false when there is none. */
    synchronized boolean completeRecommendation(Account student, long recommendationId, boolean completed) {
        for (Map.Entry<Long, Map<String, Object>> card : reportCards.entrySet()) {
            for (Object item : Json.asList(card.getValue().get("recommendations"))) {
                Map<String, Object> recommendation = Json.asObject(item);
                if (Json.asLong(recommendation.get("id")) == recommendationId && sessionRequest(student, card.getKey()) != null) {
                    recommendation.put("completed_by_student", completed);
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the recommendation of a session's report card is marked done, or null when there is none. For a test's own call. */
    public synchronized Boolean recommendationCompleted(long requestId, String recommendation) {
        Map<String, Object> card = reportCards.get(requestId);
        for (Object item : Json.asList(card == null ? null : card.get("recommendations"))) {
            if (recommendation.equals(Json.asObject(item).get("recommendation"))) {
                return (Boolean) Json.asObject(item).get("completed_by_student");
            }
        }
        return null;
    }

    // ---- scheduled sessions (SessionRoutes books them, HomeRoutes lists them) ----

    /** Booked sessions: id, coach_id, student_id, game_id, start_time, type, total and the contact fields. */
    final List<Map<String, Object>> bookings = new ArrayList<>();

    /**
     * Books a session of a student with a seeded coach for a seeded game and session type, starting
     * at startTime (UTC, as the app's time slots: yyyy-MM-dd'T'HH:mm:ss.000000'Z'), paid total
     * points; returns its id. SessionRoutes checks the slot and takes the points first; a test's own
     * call books directly.
     */
    public synchronized long addBooking(long studentId, long coachId, long gameId, String type, String startTime,
                                        long total, String inGameUsername, String communicationName) {
        seeded(coaches, coachId, "coach");
        seeded(games, gameId, "game");
        long id = bookings.size() + 1;
        bookings.add(Json.object("id", id, "coach_id", coachId, "student_id", studentId, "game_id", gameId,
                "start_time", startTime, "type", type, "total", total, "in_game_username", inGameUsername,
                "communication_name", communicationName));
        return id;
    }

    // ---- video reviews (VodRoutes) ----

    /**
     * A student's paid video review of a seeded game, waiting for a coach, in the shape of the
     * app's CoachSessionRequest with its async_param: commentary is the sent video (attachment)
     * or replay code, with the student's notes. Returns the request's id.
     */
    synchronized long addVodReview(long studentId, long gameId, int cost, String language, Map<String, Object> commentary) {
        Map<String, Object> game = seeded(games, gameId, "game");
        long id = nextRequestId++;
        String created = now();
        commentary.put("id", nextReportItemId++);
        commentary.put("async_param_id", id);
        List<Object> commentaries = new ArrayList<>();
        commentaries.add(commentary);
        sessionRequests.put(id, Json.object("id", id, "student_id", studentId, "game_id", gameId,
                "game_name", game.get("name"), "game", Json.object("name", game.get("name"), "game_id", gameId),
                "type", "async-vod-review", "language", language, "payment", (double) cost, "status", "pending",
                "async_param", Json.object("id", id, "request_id", id, "status", "pending", "requested_at", created,
                        "commentaries", commentaries, "feedback", new ArrayList<>()),
                "created_at", created, "updated_at", created));
        return id;
    }

    /**
     * A seeded coach reviews a student's video: a general note, comments at seconds of the video
     * and recommendations; the review is finished. For a test's own call.
     */
    public synchronized void completeVodReview(long requestId, long coachId, String note, Map<Long, String> comments, List<String> recommendations) {
        Map<String, Object> request = sessionRequests.get(requestId);
        Map<String, Object> param = Json.asObject(request.get("async_param"));
        Object video = Json.asObject(Json.asList(param.get("commentaries")).get(0)).get("attachment");
        List<Object> said = new ArrayList<>();
        for (Map.Entry<Long, String> comment : comments.entrySet()) {
            said.add(Json.object("at", String.valueOf(comment.getKey()), "comment", comment.getValue()));
        }
        List<Object> items = new ArrayList<>();
        for (String recommendation : recommendations) {
            items.add(Json.object("id", nextReportItemId++, "recommendation", recommendation, "completed_by_student", 0));
        }
        List<Object> feedback = new ArrayList<>();
        feedback.add(Json.object("id", nextReportItemId++, "async_param_id", requestId, "reviewed_by", coachId, "generic_note", note,
                "commentaries", List.of(Json.object("id", nextReportItemId++, "async_param_id", requestId, "attachment", video, "comments", said)),
                "recommendations", items));
        param.put("feedback", feedback);
        param.put("status", "completed");
        param.put("finished_at", now());
        request.put("coach_id", coachId);
        request.put("coach", coachData(seeded(coaches, coachId, "coach")));
        changeRequest(requestId, "finished");
    }

    // ---- Google Play purchases (PaymentRoutes) ----

    /** A purchase Google Play holds as paid: its buyer and product, and whether it was verified. */
    private static final class PlayPurchase {
        final long accountId;
        final String sku;
        boolean verified;

        PlayPurchase(long accountId, String sku) {
            this.accountId = accountId;
            this.sku = sku;
        }
    }

    private static final Pattern POINTS_SKU = Pattern.compile("^com\\.prireren\\.proguides\\.(\\d+)points(_pro)?$");
    /** Play's record of paid purchases by purchase token; only a test's own call adds one. */
    private final Map<String, PlayPurchase> playPurchases = new HashMap<>();

    /**
     * Records that Google Play took payment from the account for sku, as Play's own records would
     * show; returns the purchase token. For a test's own call only: nothing else pays.
     */
    public synchronized String recordPaidPlayPurchase(long accountId, String sku) {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        playPurchases.put(token, new PlayPurchase(accountId, sku));
        return token;
    }

    /**
     * Verifies a receipt of the account: the token must be a paid purchase of this account and sku
     * not verified before. Credits the pack's points, or Pro for any other product. Returns null
     * when verified, else why not.
     */
    synchronized String verifyPlayPurchase(Account account, String token, String sku) {
        PlayPurchase purchase = token == null ? null : playPurchases.get(token);
        if (purchase == null || purchase.accountId != account.id || !purchase.sku.equals(sku)) {
            return "The receipt could not be verified.";
        }
        if (purchase.verified) {
            return "The receipt was already used.";
        }
        purchase.verified = true;
        java.util.regex.Matcher points = POINTS_SKU.matcher(sku);
        if (points.matches()) {
            account.points += Integer.parseInt(points.group(1));
        } else {
            account.pro = true;
        }
        return null;
    }

    /** The account's points balance. For a test's own call. */
    public synchronized int points(long accountId) {
        return accounts.get(accountId).points;
    }

    /** Whether the account is Pro. For a test's own call. */
    public synchronized boolean isPro(long accountId) {
        return accounts.get(accountId).pro;
    }

    // ---- for a test's own calls only ----

    /** Whether the account's active game on the server is gameKey. */
    public synchronized boolean isActiveGame(long accountId, String gameKey) {
        Map<String, Map<String, Object>> statuses = gameStatus.get(accountId);
        return statuses != null && statuses.containsKey(gameKey) && Json.asLong(statuses.get(gameKey).get("active")) == 1;
    }

    /** The account's registered push devices, each "type:device" (a test's own read). */
    public synchronized List<String> pushDevices(long accountId) {
        return new ArrayList<>(accounts.get(accountId).pushDevices);
    }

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
