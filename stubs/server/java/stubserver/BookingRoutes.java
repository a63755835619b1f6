/*
 * Stand-in for the ProGuides server (stubs/server): the endpoints of booking a coach, from the
 * seeded games and coaches. pg-resources/games (game names, images and coaching counts),
 * instapro/games, the user's active game (user/account/games/...), a game's coaches, paged, with
 * filters, sort and search (student/games/{id}/coaches), a game's session types
 * (requests/games/{key}/coach-services), coach/{id}, a coach's ratings, session prices
 * (instapro/coach/{id}/session-pricing) and availability (student/booking/availabilities).
 * Seed fields read here: a game's session_types, platforms and regions; a coach's status_state,
 * introduction, achievement, introduction_video, specialization_items, services, ratings,
 * availability, discord, and platforms and regions (the game's where the coach has none).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves the booking endpoints from the seeded games and coaches kept in the shared ServerState,
 * turning seeded coach maps into the app's shapes on each request. register binds each path
 * pattern to a handler. Every handler first checks the signed-in user through
 * StubServer.requireUser, then reads the Call's path groups and query. It answers with a Reply or
 * throws ApiError with 404 or 422. The game and coach lists are copied or walked while holding the
 * ServerState monitor, and the per-account game statuses are read and written under it too.
 * coachData and the handlers build fresh maps for replies.
 */
final class BookingRoutes {
    private static final String API = "/api/v2/";
    /** Coaches per page of student/games/{id}/coaches and of a coach's ratings. */
    static final int PAGE_SIZE = 10;

    private final ServerState state;

    BookingRoutes(ServerState state) {
        this.state = state;
    }

    /**
     * Paths are regular expressions. The group in each route reaches the handler as
     * call.path.group(1): a game key for coach-services, and digits for the coaches, coach,
     * ratings and pricing routes.
     */
    void register(StubServer server) {
        server.route("GET", API + "pg-resources/games", this::gameResources);
        server.route("GET", API + "instapro/games", this::instaproGames);
        server.route("POST", API + "user/account/games/set_user_game_status", this::setGameStatus);
        server.route("GET", API + "user/account/games/get_user_games_status", this::gamesStatus);
        server.route("GET", API + "requests/games/([^/]+)/coach-services", this::sessionTypes);
        server.route("GET", API + "student/games/(\\d+)/coaches", this::gameCoaches);
        server.route("GET", API + "coach/(\\d+)", this::coachById);
        server.route("GET", API + "coach/(\\d+)/ratings", this::ratings);
        server.route("GET", API + "instapro/coach/(\\d+)/session-pricing", this::sessionPricing);
        server.route("GET", API + "student/booking/availabilities", this::availabilities);
    }

    // ---- a game's session types and coaches ----

    /** GET requests/games/{key}/coach-services: the game's session types under "result". */
    private StubServer.Reply sessionTypes(StubServer.Call call) {
        StubServer.requireUser(state, call);
        // This route is keyed by the game's key string, not by the numeric id that
        // student/games/{id}/coaches takes. An unknown key gives 404.
        Map<String, Object> game = game(call.path.group(1));
        if (game == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        return new StubServer.Reply(200, Json.object("result", Json.asList(game.get("session_types"))));
    }

    /**
     * GET student/games/{id}/coaches: the game's coaches, PAGE_SIZE a page (page from 1), under
     * result.data with the taxonomies of the game's coaches. filters[0] ONLINE_OR_HAS_OPEN_SCHEDULE_SLOTS
     * keeps the coaches online or with availability; sort AVAILABLE_FIRST puts online coaches that
     * are not in a session first (then by rating); search matches the nickname; each
     * categories[i][category]/[taxonomy_type]/[taxonomy] must be one of the coach's taxonomies.
     */
    private StubServer.Reply gameCoaches(StubServer.Call call) {
        StubServer.requireUser(state, call);
        // The numeric id is matched against each game's id, while the coaches below are matched on
        // the game's key.
        long gameId = Long.parseLong(call.path.group(1));
        // The loop does not stop at the first match, so if ids repeat, the last game with that id
        // wins.
        Map<String, Object> game = null;
        for (Map<String, Object> candidate : games()) {
            if (Json.asLong(candidate.get("id")) == gameId) {
                game = candidate;
            }
        }
        if (game == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        List<Map<String, Object>> coaches = new ArrayList<>();
        List<Object> taxonomies = new ArrayList<>();
        String search = call.query.get("search");
        String availability = call.query.get("filters[0]");
        List<Map<String, Object>> wanted = new ArrayList<>();
        // Categories are read from index 0 upward and stop at the first index with no taxonomy
        // key. If 0 and 2 are sent but 1 is missing, index 2 is never read.
        for (int i = 0; call.query.containsKey("categories[" + i + "][taxonomy]"); i++) {
            wanted.add(taxonomy(call.query.get("categories[" + i + "][taxonomy_type]"),
                    call.query.get("categories[" + i + "][category]"), call.query.get("categories[" + i + "][taxonomy]")));
        }
        // Taxonomies are gathered from every coach of the game before any filter applies. So the
        // reply offers all options even when the filters leave no coaches, and contains drops
        // repeats by map equality.
        for (Map<String, Object> coach : coachesOf((String) game.get("key"))) {
            List<Map<String, Object>> own = taxonomiesOf(coach);
            for (Map<String, Object> taxonomy : own) {
                if (!taxonomies.contains(taxonomy)) {
                    taxonomies.add(taxonomy);
                }
            }
            // A coach is dropped only when this filter is set, the coach is not online and its
            // availability list is empty. Other filters[0] values filter nothing.
            if ("ONLINE_OR_HAS_OPEN_SCHEDULE_SLOTS".equals(availability) && !"online".equals(coach.get("status"))
                    && Json.asList(coach.get("availability")).isEmpty()) {
                continue;
            }
            // Case-insensitive substring match on the username, lowercased with Locale.ROOT so the
            // result does not shift with the JVM's default locale. For example, search "ace"
            // matches "TheAce".
            if (search != null && !search.isEmpty()
                    && !((String) coach.get("username")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) {
                continue;
            }
            // Each wanted taxonomy must equal one of the coach's own by type, name and category.
            // With no categories sent, wanted is empty and every coach passes.
            if (!own.containsAll(wanted)) {
                continue;
            }
            coaches.add(coach);
        }
        // false sorts before true, so negating isAvailable puts available coaches first. Within
        // each group the negated rating puts the highest first: ratings 4.9 and 4.2 become -4.9
        // and -4.2. The sort is stable, so ties keep seed order, and without this sort the list
        // stays in seed order.
        if ("AVAILABLE_FIRST".equals(call.query.get("sort"))) {
            coaches.sort(Comparator.comparing((Map<String, Object> coach) -> !isAvailable(coach))
                    .thenComparing(coach -> -((Number) coach.get("rating")).doubleValue()));
        }
        // Pages below 1 become 1, and a page past the end yields empty data. With 23 coaches, page
        // 3 takes indexes 20 to 22, so 3 coaches.
        int page = call.query.containsKey("page") ? Math.max(1, Integer.parseInt(call.query.get("page"))) : 1;
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(coaches.size(), page * PAGE_SIZE); i++) {
            data.add(coachData(coaches.get(i)));
        }
        // A relative path with no leading slash. With 23 coaches, page 2 gives 20 < 23, so next
        // points to page 3; page 3 gives 30 < 23 false, so null.
        String next = page * PAGE_SIZE < coaches.size() ? "student/games/" + gameId + "/coaches?page=" + (page + 1) : null;
        // total is the count after filtering, not the size of this page.
        Map<String, Object> result = Json.object("data", data, "next_page_url", next, "total", coaches.size(), "taxonomies", taxonomies);
        return new StubServer.Reply(200, Json.object("result", result));
    }

    /**
     * The same test gameResources uses for num_coaches_available. An online coach with no
     * status_state counts as available.
     */
    private static boolean isAvailable(Map<String, Object> coach) {
        return "online".equals(coach.get("status")) && !"in-session".equals(coach.get("status_state"));
    }

    /**
     * Equality of these maps drives both the de-duplication of the reply's taxonomies and the
     * categories filter, so a sent filter matches only when all three strings equal the seeded
     * ones.
     */
    private static Map<String, Object> taxonomy(String type, String category, String name) {
        return Json.object("taxonomy_type", type, "taxonomy", name, "category", category);
    }

    /** A coach's taxonomies, grouped by taxonomy_type (the filter sheet's sections): its specializations by category, and its languages. */
    private static List<Map<String, Object>> taxonomiesOf(Map<String, Object> coach) {
        List<Map<String, Object>> taxonomies = new ArrayList<>();
        Map<String, Object> items = coach.containsKey("specialization_items") ? Json.asObject(coach.get("specialization_items")) : Json.object();
        // Each specialization category key becomes the taxonomy_type under category
        // "specialization". For example, {"Role": ["Tank"]} gives type Role, category
        // specialization, taxonomy Tank. Languages all go under type Languages, category language.
        for (Map.Entry<String, Object> category : items.entrySet()) {
            for (Object item : Json.asList(category.getValue())) {
                taxonomies.add(taxonomy(category.getKey(), "specialization", (String) item));
            }
        }
        for (Object language : Json.asList(coach.get("languages"))) {
            taxonomies.add(taxonomy("Languages", "language", (String) language));
        }
        return taxonomies;
    }

    // ---- a coach ----

    private Map<String, Object> coach(StubServer.Call call) {
        // The id comes from the path, and the search runs under the state lock. A coach not in the
        // seed raises 404 after the loop. The seeded map itself is returned, and callers read it
        // after the lock is released.
        long id = Long.parseLong(call.path.group(1));
        synchronized (state) {
            for (Map<String, Object> coach : state.coaches) {
                if (Json.asLong(coach.get("id")) == id) {
                    return coach;
                }
            }
        }
        throw new StubServer.ApiError(404, "Not Found");
    }

    /** A seeded coach in the shape of the app's CoachData. */
    private Map<String, Object> coachData(Map<String, Object> coach) {
        long id = Json.asLong(coach.get("id"));
        // The coach's game supplies the session type definitions and the platform and region
        // fallbacks used below.
        Map<String, Object> game = game((String) coach.get("game_key"));
        List<Object> ratings = Json.asList(coach.get("ratings"));
        List<Object> services = new ArrayList<>();
        // Each offered service is joined to the game's session type with the same key, adding that
        // type's estimated duration and the whole type object. A service whose type the game lacks
        // is left out, and the currency is always USD.
        for (Object service : Json.asList(coach.get("services"))) {
            Map<String, Object> offered = Json.asObject(service);
            for (Object type : Json.asList(game.get("session_types"))) {
                if (Json.asObject(type).get("key").equals(offered.get("session_type"))) {
                    services.add(Json.object("price_amount", offered.get("price_amount"), "price_currency", "USD",
                            "estimated_duration", Json.asObject(type).get("estimated_duration"), "session_type", type));
                }
            }
        }
        // introduction_video holds a YouTube video id. With none, the field is present but null.
        Map<String, Object> video = coach.get("introduction_video") == null ? null
                : Json.object("type", "youtube", "id", coach.get("introduction_video"));
        // id and user_id are both the coach id. Keys missing from the seed fall back to empty
        // strings, lists or objects, so every field is present. The ratings count serves as both
        // the request total and student_count.
        return Json.object(
                "id", id,
                "user_id", id,
                "nickname", coach.get("username"),
                "photo", coach.containsKey("photo") ? coach.get("photo") : "",
                "status_state", coach.containsKey("status_state") ? coach.get("status_state") : "",
                "additional", Json.object("photo", coach.containsKey("photo") ? coach.get("photo") : "",
                        "social_media", Json.object("discord", coach.getOrDefault("discord", "")),
                        "introduction_video", video,
                        "primary_languages", Json.asList(coach.get("languages")),
                        "secondary_languages", new ArrayList<>()),
                "introduction", coach.containsKey("introduction") ? coach.get("introduction") : "",
                "games", List.of(Json.object(
                        "name", game.get("name"),
                        "game_id", game.get("id"),
                        "username", coach.get("username"),
                        "achievement", coach.containsKey("achievement") ? coach.get("achievement") : "",
                        "specializations", new ArrayList<>(coach.containsKey("specialization_items")
                                ? Json.asObject(coach.get("specialization_items")).keySet() : List.of()),
                        "specialization_items", coach.containsKey("specialization_items") ? coach.get("specialization_items") : Json.object(),
                        "platforms", coach.containsKey("platforms") ? coach.get("platforms") : game.getOrDefault("platforms", new ArrayList<>()),
                        "regions", coach.containsKey("regions") ? coach.get("regions") : game.getOrDefault("regions", new ArrayList<>()),
                        "game", Json.object("name", game.get("name")),
                        "services", services)),
                "simple_data", Json.object("requests", Json.object("avg", coach.get("rating"), "total", ratings.size())),
                "status", coach.get("status"),
                "broadcast_channel", ServerState.coachChannel(id),
                "user", Json.object("id", id, "nickname", coach.get("username"), "pg_id", coach.get("pg_id")),
                "student_count", ratings.size());
    }

    /** GET coach/{id}: the coach under "result" in the shape of the app's Coach. */
    private StubServer.Reply coachById(StubServer.Call call) {
        StubServer.requireUser(state, call);
        Map<String, Object> coach = coach(call);
        // languages is joined into one string, so ["English", "French"] gives "English, French".
        // favorite is always false, and gameKeys holds the coach's single game key.
        return new StubServer.Reply(200, Json.object("result", Json.object(
                "id", coach.get("id"),
                "pg_id", coach.get("pg_id"),
                "name", coach.get("username"),
                "nickname", coach.get("username"),
                "coach", coachData(coach),
                "favorite", false,
                "languages", String.join(", ", Json.asList(coach.get("languages")).stream().map(String::valueOf).toArray(String[]::new)),
                "gameKeys", List.of(coach.get("game_key")))));
    }

    /** GET coach/{id}/ratings?page=n: the coach's reviews, newest first, PAGE_SIZE a page, under "result". */
    private StubServer.Reply ratings(StubServer.Call call) {
        StubServer.requireUser(state, call);
        // Copied before sorting, so the seeded list keeps its order.
        List<Object> ratings = new ArrayList<>(Json.asList(coach(call).get("ratings")));
        // created_at values are compared as plain strings, which follows time only when they share
        // one fixed-width format. reversed puts the latest string first.
        ratings.sort(Comparator.comparing((Object rating) -> (String) Json.asObject(rating).get("created_at")).reversed());
        // Paged as in gameCoaches, but the reply carries only this page's list, with no total or
        // next link.
        int page = call.query.containsKey("page") ? Math.max(1, Integer.parseInt(call.query.get("page"))) : 1;
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ratings.size(), page * PAGE_SIZE); i++) {
            data.add(ratings.get(i));
        }
        return new StubServer.Reply(200, Json.object("result", data));
    }

    /**
     * GET instapro/coach/{id}/session-pricing: {game id: {session type: points}} of the coach's
     * services, priced as the app prices them and the session request charges them.
     */
    private StubServer.Reply sessionPricing(StubServer.Call call) {
        StubServer.requireUser(state, call);
        Map<String, Object> coach = coach(call);
        Map<String, Object> prices = new LinkedHashMap<>();
        // Keyed by session type, so if a coach has two services of the same type, the later one's
        // points win.
        for (Object service : Json.asList(coach.get("services"))) {
            Map<String, Object> offered = Json.asObject(service);
            prices.put((String) offered.get("session_type"), SessionRoutes.servicePoints(offered));
        }
        // The outer key is the game's id turned into a string, since JSON object keys are strings.
        // For example, a game id of 3 gives {"3": {...}}.
        return new StubServer.Reply(200, Json.object(String.valueOf(game((String) coach.get("game_key")).get("id")), prices));
    }

    /**
     * GET student/booking/availabilities?coach_id&from&to (dates yyyy-MM-dd): the coach's periods
     * under "result"; weekly ones always, single ones that overlap the range.
     */
    private StubServer.Reply availabilities(StubServer.Call call) {
        StubServer.requireUser(state, call);
        // Without coach_id the id is -1, so the result is empty unless a seeded coach has that id.
        long id = Long.parseLong(call.query.getOrDefault("coach_id", "-1"));
        String from = call.query.get("from");
        String to = call.query.get("to");
        List<Object> periods = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> coach : state.coaches) {
                if (Json.asLong(coach.get("id")) != id) {
                    continue;
                }
                for (Object entry : Json.asList(coach.get("availability"))) {
                    Map<String, Object> period = Json.asObject(entry);
                    String start = (String) period.get("period_start");
                    String end = (String) period.get("period_end");
                    boolean weekly = "weekly".equals(period.get("recurrence_type"));
                    // Dates are compared on their first ten characters as text, which for
                    // yyyy-MM-dd orders by day. Both ends are inclusive: a single period ending on
                    // the from day or starting on the to day is kept. If from or to is missing,
                    // every period is kept.
                    if (weekly || from == null || to == null
                            || (end.substring(0, 10).compareTo(from) >= 0 && start.substring(0, 10).compareTo(to) <= 0)) {
                        periods.add(period);
                    }
                }
            }
        }
        return new StubServer.Reply(200, Json.object("result", periods));
    }

    /**
     * The game's coaches in seed order, copied under the lock so callers can loop without holding
     * it.
     */
    private List<Map<String, Object>> coachesOf(String gameKey) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> coach : state.coaches) {
                if (gameKey.equals(coach.get("game_key"))) {
                    found.add(coach);
                }
            }
        }
        return found;
    }

    /** GET pg-resources/games: each game's key, name, images and its coaches' counts. */
    private StubServer.Reply gameResources(StubServer.Call call) {
        StubServer.requireUser(state, call);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> game : games()) {
            String key = (String) game.get("key");
            // online counts coaches with status online. available counts those among them not
            // in-session, the isAvailable test. Bookings today are always reported as 0.
            int online = 0;
            int available = 0;
            for (Map<String, Object> coach : coachesOf(key)) {
                if ("online".equals(coach.get("status"))) {
                    online++;
                    if (!"in-session".equals(coach.get("status_state"))) {
                        available++;
                    }
                }
            }
            list.add(Json.object(
                    "key", key,
                    "name", game.get("name"),
                    "images", game.get("images"),
                    "resource_metadata", Json.object("coaching", Json.object(
                            "num_coaches_online", online,
                            "num_coaches_available", available,
                            // The app labels this count "coaches available" (games row, coaching header).
                            "num_coaches_active", available,
                            "num_sessions_booked_today", 0))));
        }
        return new StubServer.Reply(200, list);
    }

    /** GET instapro/games: the games, each available for booking when it has coaches. */
    private StubServer.Reply instaproGames(StubServer.Call call) {
        StubServer.requireUser(state, call);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> game : games()) {
            String key = (String) game.get("key");
            // available is true when the game has at least one seeded coach, whatever that coach's
            // status. Missing specializations, platforms and regions become empty lists.
            list.add(Json.object(
                    "id", game.get("id"),
                    "name", game.get("name"),
                    "key", key,
                    "available", !coachesOf(key).isEmpty(),
                    "specializations", game.containsKey("specializations") ? game.get("specializations") : new ArrayList<>(),
                    "platforms", game.containsKey("platforms") ? game.get("platforms") : new ArrayList<>(),
                    "regions", game.containsKey("regions") ? game.get("regions") : new ArrayList<>()));
        }
        return new StubServer.Reply(200, list);
    }

    /** POST user/account/games/set_user_game_status (form active, game): stores the user's game status. */
    private StubServer.Reply setGameStatus(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String key = call.field("game");
        // A missing or unknown game key is refused with 422 before anything is stored.
        if (key == null || game(key) == null) {
            throw new StubServer.ApiError(422, "The selected game is invalid.");
        }
        synchronized (state) {
            // Each account gets its own status map, created on first use. Setting the same game
            // again replaces its entry, and the LinkedHashMap keeps each game at the position
            // where it was first set.
            Map<String, Map<String, Object>> statuses = state.gameStatus.computeIfAbsent(account.id, k -> new LinkedHashMap<>());
            // active is 1 only for the exact form value "1"; anything else, including no value,
            // gives 0. last_updated is Unix time in seconds.
            statuses.put(key, Json.object("active", "1".equals(call.field("active")) ? 1 : 0,
                    "last_updated", System.currentTimeMillis() / 1000));
        }
        return new StubServer.Reply(200, Json.object());
    }

    /** GET user/account/games/get_user_games_status: {"games": {key: status}} as set above, with the game's count of courses. */
    private StubServer.Reply gamesStatus(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> games = new LinkedHashMap<>();
        synchronized (state) {
            Map<String, Map<String, Object>> statuses = state.gameStatus.get(account.id);
            if (statuses != null) {
                for (Map.Entry<String, Map<String, Object>> entry : statuses.entrySet()) {
                    // The stored status is copied before name and total_courses are added, so
                    // those two fields never enter the shared state.
                    Map<String, Object> status = new LinkedHashMap<>(entry.getValue());
                    status.put("name", game(entry.getKey()).get("name"));
                    // Counts the courses whose game field equals this key. Stream.count gives a
                    // long.
                    status.put("total_courses", state.courses.stream().filter(course -> entry.getKey().equals(course.get("game"))).count());
                    games.put(entry.getKey(), status);
                }
            }
        }
        return new StubServer.Reply(200, Json.object("games", games));
    }

    /**
     * A copy made under the lock, so callers can loop over it after the lock is released.
     */
    private List<Map<String, Object>> games() {
        synchronized (state) {
            return new ArrayList<>(state.games);
        }
    }

    private Map<String, Object> game(String key) {
        return state.game(key);
    }
}
