/*
 * Stand-in for the ProGuides server (stubs/server): the endpoints that Home and its dashboard tab
 * load at start that BookingRoutes and the others do not serve: the coaches of a game by status
 * (coach, paged; the games row takes its first page), the recommended coaches of a game
 * (coach/recommended, with their live status), the student's own session requests by status
 * (student/requests; the active one reopens the in-session screen), the student's upcoming
 * scheduled sessions (student/booking, from the bookings SessionRoutes makes) and the coaches of
 * the student's finished sessions to order again (student/coaches/recent).
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {
    private static final String API = "/api/v2/";
    /** A booking's start_time, as the app's time slots have it (UTC). */
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'");
    /** Times of the app's ScheduledSession and of student/booking's from (UTC). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ServerState state;

    HomeRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", API + "coach", this::coaches);
        server.route("GET", API + "coach/recommended", this::recommendedCoaches);
        server.route("GET", API + "student/requests", this::sessionRequests);
        server.route("GET", API + "student/booking", this::scheduledSessions);
        server.route("GET", API + "student/coaches/recent", this::recentCoaches);
    }

    /**
     * GET coach with page (from 1), status ("online", "offline"; none for all) and games[0] (a game
     * id): one page of the game's coaches with that status, as the app's Coach.
     */
    private StubServer.Reply coaches(StubServer.Call call) {
        String gameId = call.query.get("games[0]");
        String status = call.query.get("status");
        int page = call.query.containsKey("page") ? Math.max(1, Integer.parseInt(call.query.get("page"))) : 1;
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> game : state.games) {
                if (gameId != null && !String.valueOf(Json.asLong(game.get("id"))).equals(gameId)) {
                    continue;
                }
                for (Map<String, Object> coach : coachesOf(game)) {
                    if (status == null || status.isEmpty() || status.equals(coach.get("status"))) {
                        found.add(coachJson(coach, game));
                    }
                }
            }
        }
        int from = Math.min((page - 1) * BookingRoutes.PAGE_SIZE, found.size());
        int to = Math.min(from + BookingRoutes.PAGE_SIZE, found.size());
        String next = to < found.size() ? "coach?page=" + (page + 1) : null;
        return new StubServer.Reply(200, Json.object("result", Json.object(
                "data", new ArrayList<>(found.subList(from, to)),
                "next_page_url", next,
                "total", found.size())));
    }

    /**
     * GET coach/recommended with games[0] (a game id), page_size and primary_languages[0] (a
     * language name such as "English"): the game's coaches who speak it, online ones first, best
     * rated first, as the app's Coach.
     */
    private StubServer.Reply recommendedCoaches(StubServer.Call call) {
        String gameId = call.query.get("games[0]");
        String language = call.query.get("primary_languages[0]");
        int pageSize = call.query.containsKey("page_size") ? Integer.parseInt(call.query.get("page_size")) : 10;
        List<Map<String, Object>> picked = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> game : state.games) {
                if (gameId != null && !String.valueOf(Json.asLong(game.get("id"))).equals(gameId)) {
                    continue;
                }
                for (Map<String, Object> coach : coachesOf(game)) {
                    if (language == null || speaks(coach, language)) {
                        picked.add(coachJson(coach, game));
                    }
                }
            }
        }
        picked.sort((a, b) -> {
            Map<String, Object> ca = Json.asObject(a.get("coach"));
            Map<String, Object> cb = Json.asObject(b.get("coach"));
            int online = Boolean.compare("online".equals(cb.get("status")), "online".equals(ca.get("status")));
            return online != 0 ? online : Double.compare(rating(b), rating(a));
        });
        List<Map<String, Object>> page = new ArrayList<>(picked.subList(0, Math.min(pageSize, picked.size())));
        return new StubServer.Reply(200, Json.object("result", Json.object(
                "data", page,
                "next_page_url", null,
                "total", picked.size())));
    }

    /**
     * GET student/requests?status=: the signed-in student's session requests. PENDING lists the
     * requests not yet finished (pending, accepted or active); any other status lists those with it.
     */
    private StubServer.Reply sessionRequests(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String status = call.query.get("status");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> request : state.sessionRequests(account)) {
            String current = String.valueOf(request.get("status"));
            boolean wanted = status == null || status.isEmpty()
                    || ("PENDING".equalsIgnoreCase(status) ? !"finished".equals(current) : status.equalsIgnoreCase(current));
            if (wanted) {
                data.add(request);
            }
        }
        return new StubServer.Reply(200, Json.object("result", Json.object("data", data)));
    }

    /**
     * GET student/booking?from= (yyyy-MM-dd HH:mm:ss, UTC): the student's booked sessions starting
     * then or later, earliest first, as the app's ScheduledSession with its CoachSessionRequest.
     */
    private StubServer.Reply scheduledSessions(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        LocalDateTime from;
        try {
            String given = call.query.get("from");
            from = given == null || given.isEmpty() ? null : LocalDateTime.parse(given, TIME);
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("from", List.of("The from is not a valid date.")));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> booking : state.bookings) {
                LocalDateTime start = LocalDateTime.parse((String) booking.get("start_time"), SLOT);
                if (Json.asLong(booking.get("student_id")) != account.id || (from != null && start.isBefore(from))) {
                    continue;
                }
                Map<String, Object> game = seeded(state.games, Json.asLong(booking.get("game_id")));
                Map<String, Object> coach = seeded(state.coaches, Json.asLong(booking.get("coach_id")));
                Map<String, Object> type = null;
                for (Object entry : Json.asList(game.get("session_types"))) {
                    if (Json.asObject(entry).get("key").equals(booking.get("type"))) {
                        type = Json.asObject(entry);
                    }
                }
                long minutes = type == null ? 0 : Json.asLong(type.get("estimated_duration"));
                Map<String, Object> request = Json.object(
                        "id", booking.get("id"),
                        "coach_id", booking.get("coach_id"),
                        "game_id", booking.get("game_id"),
                        "coach", coachJson(coach, game).get("coach"),
                        "game_name", game.get("name"),
                        "game", Json.object("name", game.get("name"), "game_id", booking.get("game_id")),
                        "status", "scheduled",
                        "type", booking.get("type"),
                        "payment", Json.asLong(booking.get("total")),
                        "in_game_username", booking.get("in_game_username"),
                        "session_type", type);
                data.add(Json.object(
                        "id", booking.get("id"),
                        "coach_id", booking.get("coach_id"),
                        "student_id", account.id,
                        "game_id", booking.get("game_id"),
                        "request_id", booking.get("id"),
                        "session_start", TIME.format(start),
                        "session_end", TIME.format(start.plusMinutes(minutes)),
                        "checked_in_at", booking.get("checked_in_at"),
                        "cancelled_at", null,
                        "request", request,
                        "status", coach.get("status"),
                        "statusState", coach.containsKey("status_state") ? coach.get("status_state") : ""));
            }
        }
        data.sort((a, b) -> ((String) a.get("session_start")).compareTo((String) b.get("session_start")));
        return new StubServer.Reply(200, Json.object("result", data));
    }

    /**
     * GET student/coaches/recent?page_size=: the coaches of the student's finished sessions, the
     * latest first, each once, as the app's CoachData with its latest_request (id, game_id).
     */
    private StubServer.Reply recentCoaches(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        int pageSize = call.query.containsKey("page_size") ? Integer.parseInt(call.query.get("page_size")) : 10;
        List<Map<String, Object>> data = new ArrayList<>();
        Set<Long> seen = new LinkedHashSet<>();
        for (Map<String, Object> session : state.sessionHistory(account)) {
            if (session.get("coach_id") == null || data.size() >= pageSize || !seen.add(Json.asLong(session.get("coach_id")))) {
                continue;
            }
            synchronized (state) {
                Map<String, Object> coachData = Json.asObject(coachJson(seeded(state.coaches, Json.asLong(session.get("coach_id"))),
                        seeded(state.games, Json.asLong(session.get("game_id")))).get("coach"));
                coachData.put("latest_request", Json.object("id", session.get("id"), "game_id", session.get("game_id")));
                data.add(coachData);
            }
        }
        return new StubServer.Reply(200, Json.object("result", Json.object(
                "data", data,
                "next_page_url", null,
                "total", data.size())));
    }

    /** The seeded game or coach with this id. */
    private static Map<String, Object> seeded(List<Map<String, Object>> list, long id) {
        for (Map<String, Object> item : list) {
            if (Json.asLong(item.get("id")) == id) {
                return item;
            }
        }
        throw new StubServer.ApiError(404, "Not Found");
    }

    private List<Map<String, Object>> coachesOf(Map<String, Object> game) {
        List<Map<String, Object>> coaches = new ArrayList<>();
        for (Map<String, Object> coach : state.coaches) {
            if (game.get("key").equals(coach.get("game_key"))) {
                coaches.add(coach);
            }
        }
        return coaches;
    }

    private static boolean speaks(Map<String, Object> coach, String language) {
        for (Object code : Json.asList(coach.get("languages"))) {
            String name = new Locale(String.valueOf(code)).getDisplayLanguage(Locale.ENGLISH);
            if (name.equalsIgnoreCase(language) || String.valueOf(code).equalsIgnoreCase(language)) {
                return true;
            }
        }
        return false;
    }

    private static double rating(Map<String, Object> coachJson) {
        Object average = Json.asObject(Json.asObject(Json.asObject(coachJson.get("coach")).get("simple_data")).get("requests")).get("avg");
        return ((Number) average).doubleValue();
    }

    /** A seeded coach as the app's Coach, its live status in the CoachData under "coach". */
    private static Map<String, Object> coachJson(Map<String, Object> coach, Map<String, Object> game) {
        long id = Json.asLong(coach.get("id"));
        double rating = coach.get("rating") == null ? 0 : ((Number) coach.get("rating")).doubleValue();
        List<Object> languages = Json.asList(coach.get("languages"));
        List<String> names = new ArrayList<>();
        for (Object code : languages) {
            names.add(new Locale(String.valueOf(code)).getDisplayLanguage(Locale.ENGLISH));
        }
        Map<String, Object> data = Json.object(
                "id", id,
                "user_id", id,
                "nickname", coach.get("username"),
                "status", coach.get("status"),
                "status_state", coach.containsKey("status_state") ? coach.get("status_state") : "",
                "broadcast_channel", ServerState.coachChannel(id),
                "additional", Json.object("photo", "", "primary_languages", names),
                "games", List.of(Json.object(
                        "name", game.get("name"),
                        "game_id", Json.asLong(game.get("id")),
                        "username", coach.get("username"),
                        "achievement", "")),
                "simple_data", Json.object("requests", Json.object(
                        // The seed's average is a percentage; the app shows it on a five-point scale.
                        "avg", rating,
                        "total", Json.asList(coach.get("ratings")).size())),
                "user", Json.object("id", id, "nickname", coach.get("username"), "pg_id", coach.get("pg_id")));
        return Json.object(
                "id", id,
                "pg_id", coach.get("pg_id"),
                "name", coach.get("username"),
                "nickname", coach.get("username"),
                "coach", data,
                "languages", String.join(",", names));
    }
}
