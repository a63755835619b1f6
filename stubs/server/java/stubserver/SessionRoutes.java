/*
 * Stand-in for the ProGuides server (stubs/server): the endpoints of a live session paid in
 * points. requests/games/{gameKey}/coach-tiers/{type} lists the seeded coach tiers;
 * POST instapro/session-request charges the session's points (from the service of the coach it
 * names, as the app prices it, else the session type's) plus the tier's additional points (refused
 * when the request's total differs from that, when the account holds too few, or when a Pro-only
 * tier is asked for by an account that is not Pro), matches the chosen coach or an
 * online coach of the game, opens the direct conversation of student and coach, and stores the
 * request as pending (ServerState, which a test's acceptRequest/finishRequest call moves on and
 * publishes). The student ends it with POST instapro/session-request/{id}/finish and rates it
 * with PUT student/requests/{id}/rate.
 * A session with a coach who is not available now is booked for later: student/booking/timeslots
 * cuts the coach's seeded availability of a date into slots of the session type's length, and
 * POST instapro/session-request/booking books a free one, charged the points of a live session;
 * PUT student/booking/{id}/check-in records the student's check-in on their booking.
 */
package stubserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SessionRoutes {
    private static final String API = "/api/v2/";
    /** Slot times as the app reads them: "yyyy-MM-dd'T'HH:mm:ss.000000'Z'" (UTC). */
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.000000'Z'");
    private static final DateTimeFormatter SEEDED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ServerState state;

    SessionRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", API + "requests/games/([^/]+)/coach-tiers/([^/]+)", this::tiers);
        server.route("POST", API + "instapro/session-request", this::requestSession);
        server.route("POST", API + "instapro/session-request/(\\d+)/finish", this::finish);
        server.route("PUT", API + "student/requests/(\\d+)/rate", this::rate);
        server.route("GET", API + "student/booking/timeslots/([^/]+)", this::timeSlots);
        server.route("POST", API + "instapro/session-request/booking", this::book);
        server.route("PUT", API + "student/booking/(\\d+)/check-in", this::checkIn);
    }

    /** PUT student/booking/{id}/check-in: sets the booking's checked_in_at (UTC, as student/booking lists it). */
    private StubServer.Reply checkIn(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        synchronized (state) {
            for (Map<String, Object> booking : state.bookings) {
                if (Json.asLong(booking.get("id")) == Long.parseLong(call.path.group(1)) && Json.asLong(booking.get("student_id")) == account.id) {
                    booking.put("checked_in_at", SEEDED.format(LocalDateTime.now(ZoneOffset.UTC)));
                    return new StubServer.Reply(200, Json.object("message", "Checked in."));
                }
            }
        }
        throw new StubServer.ApiError(404, "Not Found");
    }

    /** GET student/booking/timeslots/{type}?coach_id&game_id&date: the coach's slots of that date. */
    private StubServer.Reply timeSlots(StubServer.Call call) {
        StubServer.requireUser(state, call);
        Map<String, Object> type = sessionType(gameById(number(call.query.get("game_id"))), call.path.group(1));
        Map<String, Object> coach = coach(call.query.get("coach_id"), "");
        LocalDate date;
        try {
            date = LocalDate.parse(call.query.getOrDefault("date", ""));
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("date", List.of("The date is not a valid date.")));
        }
        if (type == null || coach == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        List<Map<String, Object>> slots = new ArrayList<>();
        for (LocalDateTime start : slotStarts(coach, date, Json.asLong(type.get("estimated_duration")))) {
            slots.add(Json.object(
                    "start", SLOT.format(start),
                    "end", SLOT.format(start.plusMinutes(Json.asLong(type.get("estimated_duration")))),
                    "booked", booked(Json.asLong(coach.get("id")), SLOT.format(start))));
        }
        return new StubServer.Reply(200, Json.object("result", slots));
    }

    /** POST instapro/session-request/booking: books a free slot (start_time) of the coach, paid in points. */
    private StubServer.Reply book(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> game = gameById(number(call.field("game_id")));
        Map<String, Object> type = sessionType(game, call.field("type"));
        Map<String, Object> coach = coach(call.field("coach_id"), "");
        String startTime = call.field("start_time");
        if (type == null || coach == null || startTime == null) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(startTime, SLOT);
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("start_time", List.of("The start time is not valid.")));
        }
        long coachId = Json.asLong(coach.get("id"));
        if (!slotStarts(coach, start.toLocalDate(), Json.asLong(type.get("estimated_duration"))).contains(start)) {
            throw new StubServer.ApiError(422, "The coach is not available at that time.");
        }
        Map<String, Object> tier = tier(call.field("coach_level"));
        long price = points(type, coach) + (tier == null ? 0 : Json.asLong(tier.get("additional_points")));
        long id;
        synchronized (state) {
            if (booked(coachId, startTime)) {
                throw new StubServer.ApiError(409, "That time is already booked.");
            }
            if (account.points < price) {
                throw new StubServer.ApiError(422, "Not enough points.");
            }
            account.points -= price;
            id = state.addBooking(account.id, coachId, Json.asLong(game.get("id")), (String) type.get("key"), startTime, price,
                    call.field("in_game_username"), call.field("communication_name"));
        }
        state.conversation(account.id, coachId);
        return new StubServer.Reply(200, Json.object("request_id", String.valueOf(id)));
    }

    /** The starts of the coach's slots on date: its availability periods of that date (weekly ones by weekday). */
    private List<LocalDateTime> slotStarts(Map<String, Object> coach, LocalDate date, long minutes) {
        List<LocalDateTime> starts = new ArrayList<>();
        synchronized (state) {
            for (Object entry : Json.asList(coach.get("availability"))) {
                Map<String, Object> period = Json.asObject(entry);
                LocalDateTime from = LocalDateTime.parse((String) period.get("period_start"), SEEDED);
                LocalDateTime to = LocalDateTime.parse((String) period.get("period_end"), SEEDED);
                boolean weekly = "weekly".equals(period.get("recurrence_type"));
                if (weekly ? from.getDayOfWeek() != date.getDayOfWeek() : !from.toLocalDate().equals(date)) {
                    continue;
                }
                LocalDateTime end = date.atTime(to.toLocalTime());
                for (LocalDateTime slot = date.atTime(from.toLocalTime()); !slot.plusMinutes(minutes).isAfter(end); slot = slot.plusMinutes(minutes)) {
                    starts.add(slot);
                }
            }
        }
        return starts;
    }

    private boolean booked(long coachId, String startTime) {
        synchronized (state) {
            for (Map<String, Object> booking : state.bookings) {
                if (Json.asLong(booking.get("coach_id")) == coachId && startTime.equals(booking.get("start_time"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private StubServer.Reply tiers(StubServer.Call call) {
        StubServer.requireUser(state, call);
        if (sessionType(game(call.path.group(1)), call.path.group(2)) == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        List<Map<String, Object>> tiers = new ArrayList<>();
        synchronized (state) {
            for (Map<String, Object> tier : state.coachTiers) {
                tiers.add(Json.object("coach_level", tier.get("coach_level"), "pro_required", tier.get("pro_required"),
                        "additional_points", tier.get("additional_points"), "label", tier.get("label"),
                        "is_available", tier.get("is_available")));
            }
        }
        return new StubServer.Reply(200, Json.object("result", tiers));
    }

    /** POST instapro/session-request (form fields of CoachSessionRequestApi): {"request_id": id}. */
    private StubServer.Reply requestSession(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> game = gameById(number(call.field("game_id")));
        Map<String, Object> type = sessionType(game, call.field("type"));
        if (type == null) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("type", List.of("The selected type is invalid.")));
        }
        Map<String, Object> tier = tier(call.field("coach_level"));
        long price = points(type, coach(call.field("coach_id"), "")) + (tier == null ? 0 : Json.asLong(tier.get("additional_points")));
        if (number(call.field("total")) != price) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("total", List.of("The total does not match the price.")));
        }
        Map<String, Object> coach = coach(call.field("coach_id"), (String) game.get("key"));
        synchronized (state) {
            if (tier != null && Json.asLong(tier.get("pro_required")) == 1 && !account.pro) {
                throw new StubServer.ApiError(403, "This tier is for Pro members.");
            }
            if (account.points < price) {
                throw new StubServer.ApiError(422, "Not enough points.");
            }
            if (coach == null) {
                throw new StubServer.ApiError(404, "No coach is available.");
            }
            account.points -= price;
        }
        long coachId = Json.asLong(coach.get("id"));
        long id = state.addSessionRequest(account.id, coachId, Json.asLong(game.get("id")));
        state.updateRequest(id, Json.object(
                "type", type.get("key"),
                "total", price,
                "coach_level", tier == null ? null : tier.get("coach_level"),
                "platform", call.field("platform"),
                "region", call.field("region"),
                "in_game_username", call.field("in_game_username"),
                "communication_type", call.field("communication_type"),
                "communication_name", call.field("communication_name")));
        state.conversation(account.id, coachId);
        return new StubServer.Reply(200, Json.object("request_id", String.valueOf(id)));
    }

    private StubServer.Reply finish(StubServer.Call call) {
        long id = ownRequest(call);
        state.finishRequest(id);
        return new StubServer.Reply(200, Json.object("message", "Finished."));
    }

    /** PUT student/requests/{id}/rate with rate (0..100) and comment. */
    private StubServer.Reply rate(StubServer.Call call) {
        long id = ownRequest(call);
        long rate = number(call.field("rate"));
        if (rate < 0 || rate > 100) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("rate", List.of("The rate must be between 0 and 100.")));
        }
        String comment = call.field("comment");
        state.updateRequest(id, Json.object("rate", rate, "comment", comment == null ? "" : comment));
        return new StubServer.Reply(204, null);
    }

    private long ownRequest(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        long id = Long.parseLong(call.path.group(1));
        if (state.sessionRequest(account, id) == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        return id;
    }

    /**
     * The points of a session of type: from the service of coach (named by the request) that offers
     * it, as the app prices it (price_amount x 100, rounded up to a multiple of 50); else the type's
     * pg_point.
     */
    private long points(Map<String, Object> type, Map<String, Object> coach) {
        for (Object service : Json.asList(coach == null ? null : coach.get("services"))) {
            Map<String, Object> offered = Json.asObject(service);
            if (type.get("key").equals(offered.get("session_type"))) {
                return servicePoints(offered);
            }
        }
        return Json.asLong(type.get("pg_point"));
    }

    /** The points of a coach's service: price_amount x 100, rounded up to a multiple of 50. */
    static long servicePoints(Map<String, Object> offered) {
        return (long) Math.ceil(((Number) offered.get("price_amount")).floatValue() * 100 / 50f) * 50;
    }

    /** The chosen seeded coach, or else the first online coach of the game; null when none. */
    private Map<String, Object> coach(String coachId, String gameKey) {
        synchronized (state) {
            for (Map<String, Object> coach : state.coaches) {
                boolean chosen = coachId != null && !coachId.isEmpty() && String.valueOf(Json.asLong(coach.get("id"))).equals(coachId);
                boolean matched = (coachId == null || coachId.isEmpty()) && gameKey.equals(coach.get("game_key"))
                        && "online".equals(coach.get("status"));
                if (chosen || matched) {
                    return coach;
                }
            }
        }
        return null;
    }

    private Map<String, Object> tier(String coachLevel) {
        synchronized (state) {
            for (Map<String, Object> tier : state.coachTiers) {
                if (coachLevel != null && String.valueOf(Json.asLong(tier.get("coach_level"))).equals(coachLevel)) {
                    return tier;
                }
            }
        }
        return null;
    }

    private Map<String, Object> game(String key) {
        return state.game(key);
    }

    private Map<String, Object> gameById(long id) {
        synchronized (state) {
            for (Map<String, Object> game : state.games) {
                if (Json.asLong(game.get("id")) == id) {
                    return game;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> sessionType(Map<String, Object> game, String key) {
        if (game == null) {
            return null;
        }
        for (Object type : Json.asList(game.get("session_types"))) {
            if (Json.asObject(type).get("key").equals(key)) {
                return Json.asObject(type);
            }
        }
        return null;
    }

    private static long number(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
