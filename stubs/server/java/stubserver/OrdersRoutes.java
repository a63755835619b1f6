/*
 * Stand-in for the ProGuides server (stubs/server): the endpoints of the Orders tab and the report
 * card. instapro/user/session-history (the user's finished sessions, paged), the report card of a
 * session request, and a report card recommendation marked done by the student. The sessions and
 * report cards are the server's state (ServerState.addFinishedSession).
 */
package stubserver;

import java.util.List;
import java.util.Map;

final class OrdersRoutes {
    private static final String API = "/api/v2/";

    private final ServerState state;

    OrdersRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", API + "instapro/user/session-history", this::sessionHistory);
        server.route("GET", API + "student/requests/(\\d+)/report_card", this::reportCard);
        server.route("PUT", API + "student/report-card-recommendation/(\\d+)", this::completeRecommendation);
    }

    /** GET session-history?page=&page_size=: one page (from 1) of the finished sessions, newest first. */
    private StubServer.Reply sessionHistory(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String pageField = call.field("page");
        String sizeField = call.field("page_size");
        int page = pageField == null || pageField.isEmpty() ? 1 : Integer.parseInt(pageField);
        int size = sizeField == null || sizeField.isEmpty() ? 8 : Integer.parseInt(sizeField);
        if (page < 1 || size < 1) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        List<Map<String, Object>> history = state.sessionHistory(account);
        int from = Math.min(history.size(), (page - 1) * size);
        int to = Math.min(history.size(), from + size);
        String next = to < history.size() ? API + "instapro/user/session-history?page=" + (page + 1) : null;
        return new StubServer.Reply(200, Json.object("data", history.subList(from, to), "next_page_url", next));
    }

    /** GET student/requests/{id}/report_card: the report card under "result", 404 while there is none. */
    private StubServer.Reply reportCard(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> card = state.reportCard(account, Long.parseLong(call.path.group(1)));
        if (card == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        return new StubServer.Reply(200, Json.object("result", card));
    }

    /** PUT student/report-card-recommendation/{id} with completed_by_student 1 or 0. */
    private StubServer.Reply completeRecommendation(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String completed = call.field("completed_by_student");
        if (!"1".equals(completed) && !"0".equals(completed)) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        if (!state.completeRecommendation(account, Long.parseLong(call.path.group(1)), "1".equals(completed))) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        return new StubServer.Reply(200, Json.object("message", "Updated."));
    }
}
