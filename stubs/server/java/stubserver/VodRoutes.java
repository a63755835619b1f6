/*
 * Stand-in for the ProGuides server (stubs/server): sending a replay for a video review. The
 * upload URL (student/requests/vod-reviews/upload-url) points at this stand-in, which stores the
 * file PUT there; the languages a game's reviewers speak; and instapro/session-async-requests,
 * which takes the review's price in points from the account and creates the review (a session
 * request of the server's state, ServerState.addVodReview); and the League of Legends champions
 * the player details offer (from the seed). The uploads are kept here, in memory.
 */
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class VodRoutes {
    private static final String API = "/api/v2/";
    private static final String UPLOADS = "/uploads/vod/";
    /** Price of one video review in points (the app shows the same price, app.counter.Counter). */
    static final int REVIEW_COST = 500;

    /** A file upload slot: who may PUT there, and what was PUT. */
    private static final class Upload {
        final long accountId;
        byte[] content;

        Upload(long accountId) {
            this.accountId = accountId;
        }
    }

    private final ServerState state;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Upload> uploads = new HashMap<>();

    VodRoutes(ServerState state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("GET", API + "student/requests/vod-reviews/upload-url", this::uploadUrl);
        server.route("PUT", UPLOADS + "([A-Za-z0-9_-]+\\.[a-z0-9]+)", this::putFile);
        server.route("GET", API + "requests/vod-reviews/available-languages-by-game/(\\d+)", this::languages);
        server.route("POST", API + "instapro/session-async-requests", this::createReview);
        server.route("GET", API + "game-resources/leagueoflegends/static-data/champions", this::champions);
    }

    /** GET game-resources/leagueoflegends/static-data/champions: {champion id: static data}. */
    private StubServer.Reply champions(StubServer.Call call) {
        StubServer.requireUser(state, call);
        return new StubServer.Reply(200, state.lolChampions);
    }

    /** GET ...upload-url?game_id=&file_extension=: {"data": {"upload_url", "asset_url"}}, both on this stand-in. */
    private StubServer.Reply uploadUrl(StubServer.Call call) {
        ServerState.Account account = StubServer.requireUser(state, call);
        gameKey(call.query.get("game_id"));
        String extension = call.query.get("file_extension");
        if (extension == null || !extension.matches("[a-z0-9]{1,5}")) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("file_extension", List.of("The file extension is invalid.")));
        }
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        String name = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes) + "." + extension;
        synchronized (this) {
            uploads.put(name, new Upload(account.id));
        }
        String url = "http://" + call.header("Host") + UPLOADS + name;
        return new StubServer.Reply(200, Json.object("data", Json.object("upload_url", url, "asset_url", url)));
    }

    /** PUT of the file to an upload URL that was handed out and not used yet. */
    private StubServer.Reply putFile(StubServer.Call call) {
        synchronized (this) {
            Upload upload = uploads.get(call.path.group(1));
            if (upload == null) {
                throw new StubServer.ApiError(403, "The upload URL is not valid.");
            }
            if (upload.content != null) {
                throw new StubServer.ApiError(409, "A file was uploaded here already.");
            }
            if (call.body.length == 0) {
                throw new StubServer.ApiError(422, "The file is empty.");
            }
            upload.content = call.body;
        }
        return new StubServer.Reply(200, null);
    }

    /** GET ...available-languages-by-game/{gameId}: {"result": [...]}, the languages the game's coaches speak. */
    private StubServer.Reply languages(StubServer.Call call) {
        StubServer.requireUser(state, call);
        String key = gameKey(call.path.group(1));
        Set<String> languages = new LinkedHashSet<>();
        synchronized (state) {
            for (Map<String, Object> coach : state.coaches) {
                if (key.equals(coach.get("game_key"))) {
                    for (Object language : Json.asList(coach.get("languages"))) {
                        languages.add(new Locale((String) language).getDisplayLanguage(Locale.ENGLISH));
                    }
                }
            }
        }
        return new StubServer.Reply(200, Json.object("result", new ArrayList<>(languages)));
    }

    /**
     * POST instapro/session-async-requests with a JSON BelvoNiaRequest: a review of an uploaded
     * video (or a replay code) with its notes. The price is taken from the account's points; too
     * few points is refused (402) and nothing is created.
     */
    private StubServer.Reply createReview(StubServer.Call call) throws IOException {
        ServerState.Account account = StubServer.requireUser(state, call);
        Map<String, Object> request = Json.asObject(Json.parse(new String(call.body, StandardCharsets.UTF_8)));
        Map<String, Object> errors = new LinkedHashMap<>();
        if (!"async-vod-review".equals(request.get("type"))) {
            errors.put("type", List.of("The selected type is invalid."));
        }
        Object gameId = request.get("game_id");
        if (!(gameId instanceof Number)) {
            errors.put("game_id", List.of("The game id field is required."));
        } else {
            gameKey(String.valueOf(gameId));
        }
        if (request.get("language") == null || String.valueOf(request.get("language")).isEmpty()) {
            errors.put("language", List.of("The language field is required."));
        }
        List<Object> attachments = Json.asList(request.get("attachments"));
        if (attachments.isEmpty()) {
            errors.put("attachments", List.of("The attachments field is required."));
        }
        synchronized (this) {
            for (Object attachmentObject : attachments) {
                Map<String, Object> attachment = Json.asObject(attachmentObject);
                Object url = attachment.get("url");
                Object code = attachment.get("replay_code");
                if (url != null) {
                    String name = String.valueOf(url).substring(String.valueOf(url).lastIndexOf('/') + 1);
                    Upload upload = uploads.get(name);
                    if (upload == null || upload.accountId != account.id || upload.content == null) {
                        errors.put("attachments", List.of("The video was not uploaded."));
                    }
                } else if (code == null || String.valueOf(code).isEmpty()) {
                    errors.put("attachments", List.of("A video or a replay code is required."));
                }
            }
        }
        if (!errors.isEmpty()) {
            throw new StubServer.ApiError(422, "The given data was invalid.", errors);
        }
        Map<String, Object> attachment = Json.asObject(attachments.get(0));
        Map<String, Object> commentary = Json.object("attachment", attachment.get("url"),
                "attachment_metadata", attachment.get("metadata"), "replay_code", attachment.get("replay_code"),
                "comments", attachment.get("comments") == null ? new ArrayList<>() : attachment.get("comments"));
        long id;
        synchronized (state) {
            if (account.points < REVIEW_COST) {
                throw new StubServer.ApiError(402, "Not enough points.");
            }
            account.points -= REVIEW_COST;
            id = state.addVodReview(account.id, Json.asLong(gameId), REVIEW_COST, String.valueOf(request.get("language")), commentary);
        }
        return new StubServer.Reply(201, Json.object("request_id", id));
    }

    /** The key of the seeded game with this id; 404 when there is none. */
    private String gameKey(String id) {
        long gameId;
        try {
            gameId = Long.parseLong(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(422, "The given data was invalid.", Json.object("game_id", List.of("The game id is invalid.")));
        }
        synchronized (state) {
            for (Map<String, Object> game : state.games) {
                if (Json.asLong(game.get("id")) == gameId) {
                    return (String) game.get("key");
                }
            }
        }
        throw new StubServer.ApiError(404, "No game " + gameId);
    }
}
