/*
 * Stand-in for the ProGuides server (stubs/server): the chat endpoints. On the chat host:
 * api/conversations (the user's direct conversations with their last message and unread count),
 * api/conversations/unread-count, api/conversations/{id}/messages (paged from the latest),
 * api/conversations/{id}/send-message (stored, and published as notify-message on the other
 * member's chat channel by ServerState.sendMessage) and api/conversations/{id}/last-read-message.
 * On the v2 API: messages/find-conversation, which opens a direct conversation with a coach; a
 * user who is not Pro and has no conversation with that coach yet is refused with 403.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ChatRoutes {
    private static final String API = "/api/v2/";
    private static final String CHAT = "/chat/api/conversations";
    private static final int DEFAULT_PAGE_SIZE = 10;

    private final ServerState state;

    ChatRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", CHAT, this::conversations);
        server.route("GET", CHAT + "/unread-count", this::unreadCount);
        server.route("GET", CHAT + "/(\\d+)/messages", this::messages);
        server.route("POST", CHAT + "/(\\d+)/send-message", this::sendMessage);
        server.route("PUT", CHAT + "/(\\d+)/last-read-message", this::markRead);
        server.route("POST", API + "messages/find-conversation", this::findConversation);
    }

    /** GET api/conversations?page&page_size: the user's conversations that have messages, latest first. */
    private StubServer.Reply conversations(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        List<Map<String, Object>> threads = new ArrayList<>();
        for (long id : state.conversationsOf(account.id)) {
            List<Map<String, Object>> messages = state.messages(id);
            if (messages.isEmpty()) {
                continue;
            }
            Map<String, Object> last = messages.get(messages.size() - 1);
            long other = state.otherMember(id, account.id);
            threads.add(Json.object(
                    "id", id,
                    "key", "direct." + id,
                    "last_message_id", last.get("id"),
                    "type", "direct",
                    "active", 1,
                    "last_message", last,
                    "users", List.of(member(account.id), member(other)),
                    "unread_count", state.unreadCount(id, account.id)));
        }
        threads.sort((a, b) -> Long.compare(Json.asLong(b.get("last_message_id")), Json.asLong(a.get("last_message_id"))));
        int page = number(call.query.get("page"), 1);
        return new StubServer.Reply(200, Json.object("result", Json.object(
                "data", page(threads, page, number(call.query.get("page_size"), DEFAULT_PAGE_SIZE)),
                "page", page)));
    }

    private StubServer.Reply unreadCount(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        int total = 0;
        for (long id : state.conversationsOf(account.id)) {
            total += state.unreadCount(id, account.id);
        }
        return new StubServer.Reply(200, Json.object("result", total));
    }

    /**
     * GET api/conversations/{id}/messages?page&page_size: page 1 holds the latest messages, each
     * further page older ones; within a page the messages run oldest to newest, so its last one is
     * what the app marks as read.
     */
    private StubServer.Reply messages(StubServer.Call call) {
        long id = memberConversation(call);
        List<Map<String, Object>> newestFirst = new ArrayList<>();
        for (Map<String, Object> message : state.messages(id)) {
            newestFirst.add(0, message);
        }
        int page = number(call.query.get("page"), 1);
        List<Map<String, Object>> data = page(newestFirst, page, number(call.query.get("page_size"), DEFAULT_PAGE_SIZE));
        java.util.Collections.reverse(data);
        return new StubServer.Reply(200, Json.object("result", Json.object("data", data, "page", page)));
    }

    /** POST api/conversations/{id}/send-message with body, token and type: the stored message under "result". */
    private StubServer.Reply sendMessage(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        long id = memberConversation(call);
        String body = call.field("body");
        if (body == null || body.trim().isEmpty()) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("body", List.of("The body field is required.")));
        }
        String type = call.field("type");
        Map<String, Object> message = state.sendMessage(id, account.id, state.otherMember(id, account.id), body,
                type == null || type.isEmpty() ? "MESSAGE" : type);
        String token = call.field("token");
        if (token != null && !token.isEmpty()) {
            synchronized (state) {
                message.put("token", token);
            }
        }
        state.markRead(id, account.id, Json.asLong(message.get("id")));
        return new StubServer.Reply(200, Json.object("result", message));
    }

    private StubServer.Reply markRead(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        long id = memberConversation(call);
        state.markRead(id, account.id, number(call.field("message_id"), 0));
        return new StubServer.Reply(204, null);
    }

    /**
     * POST messages/find-conversation with type "direct" and reference (a coach's user id): the
     * conversation with that coach, made for a Pro user when there is none; 403 for others.
     */
    private StubServer.Reply findConversation(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        long coachId = number(call.field("reference"), -1);
        if (!"direct".equals(call.field("type")) || coach(coachId) == null) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        Long id = state.findConversation(account.id, coachId);
        if (id == null) {
            if (!account.pro) {
                throw new StubServer.ApiError(403, "Chat with a coach is for Pro members.");
            }
            id = state.conversation(account.id, coachId);
        }
        return new StubServer.Reply(200, Json.object("id", id));
    }

    /** The conversation of the path, which the signed-in user must be a member of (else 404). */
    private long memberConversation(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        long id = Long.parseLong(call.path.group(1));
        if (state.otherMember(id, account.id) < 0) {
            throw new StubServer.ApiError(404, "Not Found");
        }
        return id;
    }

    /** A member in the shape of the app's ConversationUser: an account, or a seeded coach by id. */
    private Map<String, Object> member(long memberId) {
        ServerState.Account account = state.account(memberId);
        Map<String, Object> coach = coach(memberId);
        String name = account != null ? account.username : coach != null ? (String) coach.get("username") : "";
        Object thumbnail = coach != null && coach.get("photo") != null ? coach.get("photo") : "";
        return Json.object("index", memberId, "display", Json.object("name", name, "thumbnail", thumbnail));
    }

    private Map<String, Object> coach(long coachId) {
        synchronized (state) {
            for (Map<String, Object> coach : state.coaches) {
                if (Json.asLong(coach.get("id")) == coachId) {
                    return coach;
                }
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> items, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize)));
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
