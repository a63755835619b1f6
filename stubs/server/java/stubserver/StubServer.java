/*
 * Stand-in for the ProGuides server (stubs/server), which can't be had: a small HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) that serves the app's REST paths from its own state
 * (ServerState), seeded from stubs/server/seed.json. Bases, as the app's NetworkModule builds them
 * from proguides.server.url: /api/v2/ (the v2 API), /chat/ (chat and broadcasting host) and / (the
 * single-sign-on .php functions). Responses have the JSON shapes the app's Moshi adapters read.
 * It also starts the realtime channels' stand-in (PusherStandIn), which its state changes are
 * published through; the app finds it by the settings that pusherSettings() lists.
 *
 * Start: StubServer.start(seedFile) on free ports (tests; then applyPusherSettings() before the
 * app starts), or java -cp ... stubserver.StubServer [port] [seedFile] (prints the base URL and
 * the Pusher settings; the Pusher stand-in listens on port + 1).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    /** The seed file, relative to the project folder (the working folder of tests and the start command). */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** A refusal with an HTTP status and a Laravel-style body ({"message": ..., "errors": ...}). */
    static final class ApiError extends RuntimeException {
        final int status;
        final Map<String, Object> errors;

        ApiError(int status, String message, Map<String, Object> errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }

        ApiError(int status, String message) {
            this(status, message, null);
        }
    }

    /** One request, with its decoded query, form fields and path groups. */
    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, String> query;
        final Map<String, String> form;
        /** The raw request body (e.g. a file PUT to an upload URL). */
        byte[] body = new byte[0];

        Call(HttpExchange exchange, Matcher path, Map<String, String> query, Map<String, String> form) {
            this.exchange = exchange;
            this.path = path;
            this.query = query;
            this.form = form;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String field(String name) {
            String value = form.get(name);
            return value != null ? value : query.get(name);
        }
    }

    /** A response: status and a body to write as JSON (none when null). */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerState state;
    private final PusherStandIn pusher;
    private final List<Route> routes = new ArrayList<>();
    /** The course and trailer videos: every media/<name>.mp4 the seed names plays this one small clip. */
    private Path mediaClip;

    private StubServer(HttpServer http, ServerState state, PusherStandIn pusher) {
        this.http = http;
        this.state = state;
        this.pusher = pusher;
        this.executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        new AccountRoutes(state).register(this);
        new RealtimeRoutes(state, pusher).register(this);
        new SettingsRoutes(state).register(this);
        new OnboardingRoutes(state).register(this);
        new HomeRoutes(state).register(this);
        new ChatRoutes(state).register(this);
        new SessionRoutes(state).register(this);
        new CourseRoutes(state).register(this);
        new VodRoutes(state).register(this);
        new BookingRoutes(state).register(this);
        new OrdersRoutes(state).register(this);
        new PaymentRoutes(state).register(this);
    }

    /** Starts the stand-in (and its Pusher stand-in) on 127.0.0.1 at free ports, seeded from seedFile. */
    public static StubServer start(Path seedFile) throws IOException {
        return start(0, seedFile);
    }

    /** Starts at port (0: a free port); the Pusher stand-in listens on port + 1 (or a free port). */
    public static StubServer start(int port, Path seedFile) throws IOException {
        Map<String, Object> seed = Json.asObject(Json.parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)));
        PusherStandIn pusher = PusherStandIn.start(port == 0 ? 0 : port + 1);
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            pusher.shutdown();
            throw e;
        }
        StubServer server = new StubServer(http, new ServerState(seed, pusher), pusher);
        server.mediaClip = seedFile.toAbsolutePath().getParent().resolve("media/sample.mp4");
        http.start();
        return server;
    }

    /** The server's root, e.g. http://127.0.0.1:41234/ (the app's proguides.server.url). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public ServerState state() {
        return state;
    }

    /** The Pusher stand-in, e.g. to publish an event of a test's own. */
    public PusherStandIn pusher() {
        return pusher;
    }

    public int pusherPort() {
        return pusher.getPort();
    }

    public String pusherKey() {
        return pusher.key();
    }

    /**
     * The settings by which the app's PusherRepository finds the Pusher stand-in: the system
     * properties pusher.host, pusher.wsPort, pusher.key and pusher.useTLS (plain ws).
     */
    public Map<String, String> pusherSettings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("pusher.host", "127.0.0.1");
        settings.put("pusher.wsPort", String.valueOf(pusherPort()));
        settings.put("pusher.key", pusherKey());
        settings.put("pusher.useTLS", "false");
        return settings;
    }

    /** Sets pusherSettings() as system properties; call it before the app builds its PusherRepository. */
    public void applyPusherSettings() {
        for (Map.Entry<String, String> setting : pusherSettings().entrySet()) {
            System.setProperty(setting.getKey(), setting.getValue());
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        pusher.shutdown();
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getRawPath().matches("/media/[\\w.-]+\\.mp4")) {
            byte[] clip = Files.readAllBytes(mediaClip);
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, clip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(clip);
            }
            return;
        }
        Reply reply;
        try {
            reply = handle(exchange);
        } catch (ApiError e) {
            Map<String, Object> body = Json.object("message", e.getMessage());
            if (e.errors != null) {
                body.put("errors", e.errors);
            }
            reply = new Reply(e.status, body);
        } catch (RuntimeException e) {
            reply = new Reply(500, Json.object("message", "Server Error: " + e));
        }
        send(exchange, reply);
    }

    private Reply handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(method)) {
                continue;
            }
            Map<String, String> query = decodeForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> form = new LinkedHashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                form = decodeForm(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0 && contentType != null && contentType.startsWith("application/json")) {
                Object json = Json.parse(new String(body, StandardCharsets.UTF_8));
                if (json instanceof Map) {
                    for (Map.Entry<String, Object> entry : Json.asObject(json).entrySet()) {
                        if (entry.getValue() != null) {
                            form.put(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                }
            }
            Call call = new Call(exchange, matcher, query, form);
            call.body = body;
            return route.handler.handle(call);
        }
        throw pathKnown ? new ApiError(405, "Method Not Allowed") : new ApiError(404, "Not Found");
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
            exchange.close();
            return;
        }
        // Video files are named relative to the server ("media/..."); the app gets them as URLs on it.
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] bytes = Json.write(reply.body).replace("\"file\":\"media/", "\"file\":\"" + base + "media/")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> decodeForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The signed-in account of a Bearer (or X-INSTA-TOKEN) request; 401 when there is none. */
    static ServerState.Account requireUser(ServerState state, Call call) {
        ServerState.Account account = optionalUser(state, call);
        if (account == null) {
            throw new ApiError(401, "Unauthenticated.");
        }
        return account;
    }

    static ServerState.Account optionalUser(ServerState state, Call call) {
        String authorization = call.header("Authorization");
        String token = null;
        if (authorization != null && authorization.startsWith("Bearer ")) {
            token = authorization.substring("Bearer ".length()).trim();
        }
        if (token == null || token.isEmpty()) {
            token = call.header("X-INSTA-TOKEN");
        }
        return token == null || token.isEmpty() ? null : state.accountForAccessToken(token);
    }

    /** The login and password of a Basic Authorization header, or null. */
    static String[] basicCredentials(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(authorization.substring("Basic ".length()).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        return colon < 0 ? null : new String[] {decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED);
        StubServer server = start(port, seed);
        System.out.println("ProGuides server stand-in at " + server.url());
        for (Map.Entry<String, String> setting : server.pusherSettings().entrySet()) {
            System.out.println("-D" + setting.getKey() + "=" + setting.getValue());
        }
    }
}
