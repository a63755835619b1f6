/*
 * Stand-in for the ProGuides server (stubs/server): the endpoints that Home and its dashboard tab
 * load at start that BookingRoutes and the others do not serve: the coaches of a game by status
 * (coach, paged; the games row takes its first page), the recommended coaches of a game
 * (coach/recommended, with their live status) and the student's own session requests by status
 * (student/requests; the active one reopens the in-session screen).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HomeRoutes {
    private static final String API = "/api/v2/";

    private final ServerState state;

    HomeRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", API + "coach", this::coaches);
        server.route("GET", API + "coach/recommended", this::recommendedCoaches);
        server.route("GET", API + "student/requests", this::sessionRequests);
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
                        // The app shows a percentage average on a five-point scale.
                        "avg", rating * 20,
                        "total", 0)),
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
