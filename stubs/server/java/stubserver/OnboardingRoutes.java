/*
 * Stand-in for the ProGuides server (stubs/server): the question sets of a game (GET questions
 * with game_id and type, as the onboarding asks for the player's current rank), from the seed's
 * question_sets, each question with its options and sub-options.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Map;

final class OnboardingRoutes {
    private static final String API = "/api/v2/";

    private final ServerState state;

    OnboardingRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", API + "questions", this::questions);
    }

    /** The game's question set of the type asked for, as ResultResponse<QuestionsResult>; 404 when it has none. */
    private StubServer.Reply questions(StubServer.Call call) {
        StubServer.requireUser(state, call);
        long gameId;
        try {
            gameId = Long.parseLong(String.valueOf(call.query.get("game_id")));
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(422, "The given data was invalid.");
        }
        String type = call.query.get("type");
        synchronized (state) {
            for (Map<String, Object> set : state.questionSets) {
                if (Json.asLong(set.get("game_id")) == gameId && String.valueOf(set.get("type")).equals(type)) {
                    return new StubServer.Reply(200, Json.object("result", Json.object(
                            "questions", new ArrayList<>(Json.asList(set.get("questions"))),
                            "question_set_id", set.get("question_set_id"))));
                }
            }
        }
        throw new StubServer.ApiError(404, "No questions for this game.");
    }
}
