/*
 * Stand-in for the ProGuides server (stubs/server): the endpoints around the realtime channels.
 * broadcasting/auth (at the host root and under the chat host) signs a private channel for the
 * Pusher stand-in; the chat host's api/user names the user's chat channel; student/requests/{id}
 * is what the app fetches when its channel says a session request changed.
 */
package stubserver;

import java.util.Map;

final class RealtimeRoutes {
    private static final String API = "/api/v2/";
    private static final String CHAT = "/chat/";

    private final ServerState state;
    private final PusherStandIn pusher;

    RealtimeRoutes(ServerState state, PusherStandIn pusher) {
        this.state = state;
        this.pusher = pusher;
    }

    void register(StubServer server) {
        server.route("POST", "/broadcasting/auth", this::authorizeChannel);
        server.route("POST", CHAT + "broadcasting/auth", this::authorizeChannel);
        server.route("GET", CHAT + "api/user", call -> new StubServer.Reply(200, Json.object("result",
                Json.object("broadcast_channel", ServerState.chatChannel(StubServer.requireUser(state, call).id)))));
        server.route("GET", API + "student/requests/(\\d+)", this::sessionRequest);
    }

    /**
     * POST broadcasting/auth with the form fields socket_id and channel_name: {"auth": "key:signature"}
     * for a private channel of the signed-in user, 403 for any other channel.
     */
    private StubServer.Reply authorizeChannel(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        String socketId = call.field("socket_id");
        String channel = call.field("channel_name");
        if (socketId == null || socketId.isEmpty() || channel == null || channel.isEmpty()) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        if (!ServerState.mayJoin(account, channel)) {
            throw new StubServer.ApiError(403, "This action is unauthorized.");
        }
        return new StubServer.Reply(200, Json.object("auth", pusher.authorize(socketId, channel)));
    }

    /** GET student/requests/{id}: the signed-in student's request under "result", 404 for others. */
    private StubServer.Reply sessionRequest(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> request = state.sessionRequest(account, Long.parseLong(call.path.group(1)));
        if (request == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        return new StubServer.Reply(200, Json.object("result", request));
    }
}
