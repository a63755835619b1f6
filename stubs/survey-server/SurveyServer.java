/*
 * Stand-in for the survey SDK's server (com.teldaro, ApiService), for tests on this machine.
 *
 * Run as a single-file program:  java SurveyServer.java [data.json]
 * It listens on a free port of 127.0.0.1 and prints "PORT <n>" on its first line of output; the
 * SDK's base URL (system property teldaro.baseUrl, or NetworkConfig.baseUrl) is then
 * http://127.0.0.1:<n>/. It stops when its standard input closes.
 *
 * It serves the routes of ApiService and keeps what it receives while it runs: environments and
 * their config and surveys come from the data file (survey-data.json beside this file by default);
 * visitors, their attributes, events, survey history, responses and errors are stored as they
 * arrive. An event tied to a survey returns that survey with a new response group, unless the
 * visitor has already sent responses for it; any other event returns a survey without questions.
 * GET /received gives the events and responses received so far back, for tests to check.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SurveyServer {

    private static final Pattern CONFIG = Pattern.compile("/1/environments/([^/]+)/config");
    private static final Pattern VISITORS = Pattern.compile("/1/environments/([^/]+)/visitors");
    private static final Pattern VISITOR = Pattern.compile("/1/environments/([^/]+)/visitors/([^/]+)");
    private static final Pattern QUESTIONS = Pattern.compile("/1/environments/([^/]+)/questions");
    private static final Pattern ATTRIBUTE = Pattern.compile("/1/visitors/([^/]+)/attributes/([^/]+)");
    private static final Pattern EVENTS = Pattern.compile("/1/visitors/([^/]+)/events");
    private static final Pattern EVENTS_BATCH = Pattern.compile("/1/visitors/([^/]+)/events/batch");
    private static final Pattern HISTORY = Pattern.compile("/1/visitors/([^/]+)/surveys/([^/]+)/history");
    private static final Pattern RESPONSES = Pattern.compile("/2/environments/([^/]+)/visitors/([^/]+)/responses/submit");
    private static final Pattern ERRORS = Pattern.compile("/1/errors");

    /** A visitor of one environment: its id, its token and the user identified with it. */
    static final class Visitor {
        final String vid = UUID.randomUUID().toString();
        final String token = UUID.randomUUID().toString();
        final String environment;
        String userId;
        final Map<String, Object> attributes = new LinkedHashMap<>();

        Visitor(String environment, String userId) {
            this.environment = environment;
            this.userId = userId;
        }

        Map<String, Object> authorization() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("vid", vid);
            json.put("token", token);
            json.put("uid", userId);
            return json;
        }
    }

    private final Map<String, Object> environments;
    private final List<Object> surveys;
    private final Map<String, Visitor> visitors = new LinkedHashMap<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private final List<Map<String, Object>> history = new ArrayList<>();
    private final List<Map<String, Object>> responses = new ArrayList<>();
    private final List<Map<String, Object>> errors = new ArrayList<>();
    /** Response groups handed out with a survey: uid to {vid, surveyId}. */
    private final Map<String, Map<String, Object>> responseGroups = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    SurveyServer(Map<String, Object> data) {
        this.environments = (Map<String, Object>) data.getOrDefault("environments", new LinkedHashMap<>());
        this.surveys = (List<Object>) data.getOrDefault("surveys", new ArrayList<>());
    }

    public static void main(String[] args) throws Exception {
        Path dataFile = args.length > 0 ? Path.of(args[0]) : Path.of(System.getProperty("user.dir"), "survey-data.json");
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataFile));
        SurveyServer state = new SurveyServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                state.handle(exchange);
            } catch (Exception e) {
                state.send(exchange, 500, Map.of("error", String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("PORT " + server.getAddress().getPort());
        System.out.flush();
        // The process that started this server holds its standard input; when that closes, stop.
        InputStream in = System.in;
        while (in.read() != -1) {
            // nothing is read from the input
        }
        server.stop(0);
        System.exit(0);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Matcher m;
        if (method.equals("GET") && (m = CONFIG.matcher(path)).matches()) {
            Map<String, Object> environment = environment(m.group(1));
            if (environment == null) {
                send(exchange, 404, Map.of("error", "unknown environment"));
            } else {
                send(exchange, 200, environment.get("config"));
            }
        } else if (method.equals("POST") && (m = VISITORS.matcher(path)).matches()) {
            getVisitor(exchange, decode(m.group(1)));
        } else if (method.equals("PUT") && (m = VISITOR.matcher(path)).matches()) {
            updateVisitor(exchange, decode(m.group(1)), decode(m.group(2)));
        } else if (method.equals("GET") && (m = QUESTIONS.matcher(path)).matches()) {
            getSurvey(exchange, decode(m.group(1)));
        } else if (method.equals("PUT") && (m = ATTRIBUTE.matcher(path)).matches()) {
            Visitor visitor = authorized(exchange, decode(m.group(1)));
            if (visitor != null) {
                Map<String, Object> body = bodyObject(exchange);
                visitor.attributes.put(decode(m.group(2)), body.get("value"));
                send(exchange, 204, null);
            }
        } else if (method.equals("POST") && (m = EVENTS_BATCH.matcher(path)).matches()) {
            Visitor visitor = authorized(exchange, decode(m.group(1)));
            if (visitor != null) {
                Object survey = null;
                for (Object event : (List<?>) bodyObject(exchange).getOrDefault("events", List.of())) {
                    Object found = recordEvent(visitor, (Map<?, ?>) event);
                    survey = found != null ? found : survey;
                }
                send(exchange, 200, survey != null ? survey : noSurvey(visitor));
            }
        } else if (method.equals("POST") && (m = EVENTS.matcher(path)).matches()) {
            Visitor visitor = authorized(exchange, decode(m.group(1)));
            if (visitor != null) {
                Object survey = recordEvent(visitor, bodyObject(exchange));
                send(exchange, 200, survey != null ? survey : noSurvey(visitor));
            }
        } else if (method.equals("POST") && (m = HISTORY.matcher(path)).matches()) {
            Visitor visitor = authorized(exchange, decode(m.group(1)));
            if (visitor != null) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("vid", visitor.vid);
                entry.put("surveyId", decode(m.group(2)));
                entry.put("body", bodyObject(exchange));
                history.add(entry);
                send(exchange, 204, null);
            }
        } else if (method.equals("POST") && (m = RESPONSES.matcher(path)).matches()) {
            Visitor visitor = authorized(exchange, decode(m.group(2)));
            if (visitor != null) {
                Map<String, Object> body = bodyObject(exchange);
                Map<String, Object> group = responseGroups.get(String.valueOf(body.get("responseGroupUid")));
                if (group == null || !visitor.vid.equals(group.get("vid"))) {
                    send(exchange, 404, Map.of("error", "unknown response group"));
                    return;
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("environment", decode(m.group(1)));
                entry.put("vid", visitor.vid);
                entry.put("surveyId", group.get("surveyId"));
                entry.put("body", body);
                responses.add(entry);
                send(exchange, 204, null);
            }
        } else if (method.equals("POST") && ERRORS.matcher(path).matches()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            String attempt = exchange.getRequestHeaders().getFirst("x-ul-error");
            entry.put("attempt", attempt != null ? new String(Base64.getDecoder().decode(attempt), StandardCharsets.UTF_8) : null);
            entry.put("body", bodyObject(exchange));
            errors.add(entry);
            send(exchange, 204, null);
        } else if (method.equals("GET") && path.equals("/received")) {
            send(exchange, 200, Map.of("events", events, "responses", responses));
        } else {
            send(exchange, 404, Map.of("error", "no route " + method + " " + path));
        }
    }

    /**
     * POST visitors: the visitor already identified with the user, else the visitor of the bearer
     * token (taking the user when it has none), else a new visitor.
     */
    private void getVisitor(HttpExchange exchange, String environmentId) throws IOException {
        if (environment(environmentId) == null) {
            send(exchange, 404, Map.of("error", "unknown environment"));
            return;
        }
        Object userId = bodyObject(exchange).get("userId");
        Visitor visitor = null;
        if (userId != null) {
            for (Visitor v : visitors.values()) {
                if (v.environment.equals(environmentId) && userId.equals(v.userId)) {
                    visitor = v;
                }
            }
        }
        if (visitor == null) {
            Visitor current = byToken(exchange);
            if (current != null && current.environment.equals(environmentId)
                    && (current.userId == null || userId == null || current.userId.equals(userId))) {
                visitor = current;
            }
        }
        if (visitor == null) {
            visitor = new Visitor(environmentId, null);
            visitors.put(visitor.vid, visitor);
        }
        if (userId != null) {
            visitor.userId = userId.toString();
        }
        send(exchange, 200, visitor.authorization());
    }

    /** PUT visitors/{vid}: identifies the visitor of the bearer token with the user. */
    private void updateVisitor(HttpExchange exchange, String environmentId, String vid) throws IOException {
        Visitor visitor = authorized(exchange, vid);
        if (visitor == null) {
            return;
        }
        if (!visitor.environment.equals(environmentId)) {
            send(exchange, 404, Map.of("error", "unknown visitor"));
            return;
        }
        Object userId = bodyObject(exchange).get("userId");
        visitor.userId = userId != null ? userId.toString() : null;
        send(exchange, 200, visitor.authorization());
    }

    /** GET questions?surveyid=: the survey with that public id, for the visitor of the token. */
    private void getSurvey(HttpExchange exchange, String environmentId) throws IOException {
        String surveyId = query(exchange, "surveyid");
        Visitor visitor = byToken(exchange);
        for (Object item : surveys) {
            Map<?, ?> survey = (Map<?, ?>) item;
            if (environmentId.equals(survey.get("environment"))
                    && (String.valueOf(survey.get("publicId")).equals(surveyId) || String.valueOf(survey.get("surveyId")).equals(surveyId))) {
                send(exchange, 200, surveyFor(visitor != null ? visitor.vid : "0", survey));
                return;
            }
        }
        send(exchange, 404, Map.of("error", "unknown survey"));
    }

    /** Stores the event; returns the survey it is tied to for this visitor, or null. */
    private Object recordEvent(Visitor visitor, Map<?, ?> event) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("vid", visitor.vid);
        entry.put("event", event.get("event"));
        entry.put("delayed", event.get("delayed"));
        entry.put("receivedAt", System.currentTimeMillis());
        events.add(entry);
        for (Object item : surveys) {
            Map<?, ?> survey = (Map<?, ?>) item;
            if (visitor.environment.equals(survey.get("environment"))
                    && ((List<?>) survey.get("events")).contains(event.get("event"))
                    && !answered(visitor, survey.get("surveyId"))) {
                return surveyFor(visitor.vid, survey);
            }
        }
        return null;
    }

    private boolean answered(Visitor visitor, Object surveyId) {
        for (Map<String, Object> response : responses) {
            if (visitor.vid.equals(response.get("vid")) && String.valueOf(surveyId).equals(String.valueOf(response.get("surveyId")))) {
                return true;
            }
        }
        return false;
    }

    /** The survey as the SDK reads it, with a new response group for the visitor. */
    private Map<String, Object> surveyFor(String vid, Map<?, ?> survey) {
        String group = UUID.randomUUID().toString();
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("vid", vid);
        owner.put("surveyId", survey.get("surveyId"));
        responseGroups.put(group, owner);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("unitId", survey.get("unitId"));
        json.put("vid", vid);
        json.put("locale", survey.get("locale"));
        json.put("questions", survey.get("questions"));
        json.put("delay", survey.get("delay"));
        json.put("surveyId", survey.get("surveyId"));
        json.put("responseGroupUid", group);
        json.put("endCard", survey.get("endCard"));
        return json;
    }

    private Map<String, Object> noSurvey(Visitor visitor) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("vid", visitor.vid);
        json.put("questions", List.of());
        return json;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> environment(String id) {
        return (Map<String, Object>) environments.get(id);
    }

    private Visitor byToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String token = header.substring("Bearer ".length());
        for (Visitor visitor : visitors.values()) {
            if (visitor.token.equals(token)) {
                return visitor;
            }
        }
        return null;
    }

    /** The visitor of the path when the bearer token is its own; otherwise answers 401. */
    private Visitor authorized(HttpExchange exchange, String vid) throws IOException {
        Visitor visitor = byToken(exchange);
        if (visitor == null || !visitor.vid.equals(vid)) {
            send(exchange, 401, Map.of("error", "not authorized"));
            return null;
        }
        return visitor;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> bodyObject(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8);
        Object body = text.isBlank() ? null : Json.parse(text);
        return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) {
                    return decode(pair.substring(eq + 1));
                }
            }
        }
        return null;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    void send(HttpExchange exchange, int status, Object json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = Json.write(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Just enough JSON: objects, arrays, strings, numbers, booleans and null. */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) {
                throw new IllegalArgumentException("trailing text at " + json.pos);
            }
            return value;
        }

        private Object value() {
            skipSpace();
            char c = text.charAt(pos);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == '}') {
                    pos++;
                    return map;
                }
                do {
                    skipSpace();
                    String key = string();
                    skipSpace();
                    expect(':');
                    map.put(key, value());
                    skipSpace();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != '}') {
                    throw new IllegalArgumentException("expected } at " + (pos - 1));
                }
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                pos++;
                skipSpace();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                do {
                    list.add(value());
                    skipSpace();
                } while (text.charAt(pos++) == ',');
                if (text.charAt(pos - 1) != ']') {
                    throw new IllegalArgumentException("expected ] at " + (pos - 1));
                }
                return list;
            }
            if (c == '"') {
                return string();
            }
            if (text.startsWith("true", pos)) {
                pos += 4;
                return Boolean.TRUE;
            }
            if (text.startsWith("false", pos)) {
                pos += 5;
                return Boolean.FALSE;
            }
            if (text.startsWith("null", pos)) {
                pos += 4;
                return null;
            }
            int start = pos;
            // A number is read as any run of the characters +, -, digits, '.', 'e' and 'E'. This
            // is looser than the JSON standard's number grammar: text such as "+1" or "1." is
            // handed to Double.valueOf, which reads it as 1.0, rather than being refused.
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String number = text.substring(start, pos);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected " + c + " at " + start);
            }
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = text.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                if (c == '\\') {
                    char e = text.charAt(pos++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; break;
                        // An escape other than those above gives the escaped character itself. So
                        // "\/" gives "/" as JSON defines, but a backslash before a character JSON
                        // defines no escape for is also accepted and kept as that character, where
                        // the standard refuses it.
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
        }

        private void expect(char c) {
            if (text.charAt(pos) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + pos);
            }
            pos++;
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }
}
