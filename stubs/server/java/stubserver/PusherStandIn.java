/*
 * Stand-in for the Pusher Channels service (stubs/server), which can't be had: a websocket server
 * on 127.0.0.1 (Java-WebSocket) that speaks the Pusher websocket protocol (version 7) as far as
 * the app's pusher-java-client uses it. A client connects to /app/<key>; on open it gets
 * pusher:connection_established with its socket_id; pusher:ping is answered with pusher:pong;
 * pusher:subscribe to a public channel succeeds, to a private-* channel only with the "auth" that
 * the server's broadcasting/auth signs (key:HMAC-SHA256(secret, socket_id:channel_name) in hex),
 * else pusher:error; pusher:unsubscribe drops the subscription. publish sends an event to every
 * socket subscribed to a channel, its data a JSON string, as Pusher does.
 * StubServer starts it; ServerState publishes its changes through it.
 */
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class PusherStandIn extends WebSocketServer {
    /** The app key of the stand-in (the app's pusher.key setting). */
    public static final String KEY = "proguides-stand-in";
    /** Seconds of quiet after which a client should ping, told to it on connect. */
    private static final int ACTIVITY_TIMEOUT = 120;
    /** Pusher's error codes: 4001 no such app key; 4009 connection unauthorised. */
    private static final int NO_SUCH_APP = 4001;
    private static final int UNAUTHORIZED = 4009;

    /** One connected client: its socket id and the channels it is subscribed to. */
    private static final class Socket {
        final String id;
        final Set<String> channels = ConcurrentHashMap.newKeySet();

        Socket(String id) {
            this.id = id;
        }
    }

    private final String secret;
    private final SecureRandom random = new SecureRandom();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startFailure;

    private PusherStandIn(int port, String secret) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.secret = secret;
        setReuseAddr(true);
    }

    /** Starts the stand-in on 127.0.0.1 at port (0: a free port) with a new secret. */
    static PusherStandIn start(int port) throws IOException {
        byte[] secret = new byte[16];
        new SecureRandom().nextBytes(secret);
        PusherStandIn pusher = new PusherStandIn(port, hex(secret));
        pusher.start();
        try {
            if (!pusher.started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("Pusher stand-in did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (pusher.startFailure != null) {
            throw new IOException("Pusher stand-in did not start", pusher.startFailure);
        }
        return pusher;
    }

    public String key() {
        return KEY;
    }

    /** The auth of a private channel for a socket, as broadcasting/auth answers it. */
    String authorize(String socketId, String channelName) {
        return KEY + ":" + sign(socketId + ":" + channelName);
    }

    /** Sends event with dataJson (a JSON text) on channel to every socket subscribed to it. */
    public void publish(String channel, String event, String dataJson) {
        String message = Json.write(Json.object("event", event, "channel", channel, "data", dataJson));
        for (WebSocket connection : getConnections()) {
            Socket socket = connection.getAttachment();
            if (socket != null && socket.channels.contains(channel) && connection.isOpen()) {
                connection.send(message);
            }
        }
    }

    void shutdown() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket connection, ClientHandshake handshake) {
        String path = connection.getResourceDescriptor();
        int query = path.indexOf('?');
        if (!(query < 0 ? path : path.substring(0, query)).equals("/app/" + KEY)) {
            sendError(connection, NO_SUCH_APP, "App key not in this cluster");
            connection.close(NO_SUCH_APP, "App key not in this cluster");
            return;
        }
        Socket socket = new Socket(random.nextInt(1_000_000_000) + "." + random.nextInt(1_000_000_000));
        connection.setAttachment(socket);
        send(connection, "pusher:connection_established", null,
                Json.object("socket_id", socket.id, "activity_timeout", ACTIVITY_TIMEOUT));
    }

    @Override
    public void onMessage(WebSocket connection, String text) {
        Socket socket = connection.getAttachment();
        if (socket == null) {
            return;
        }
        Map<String, Object> message;
        try {
            message = Json.asObject(Json.parse(text));
        } catch (IOException | RuntimeException e) {
            sendError(connection, null, "Invalid message");
            return;
        }
        String event = (String) message.get("event");
        Object value = message.get("data");
        Map<String, Object> data = value instanceof Map ? Json.asObject(value) : Json.object();
        if ("pusher:ping".equals(event)) {
            send(connection, "pusher:pong", null, Json.object());
        } else if ("pusher:subscribe".equals(event)) {
            subscribe(connection, socket, (String) data.get("channel"), (String) data.get("auth"));
        } else if ("pusher:unsubscribe".equals(event)) {
            socket.channels.remove((String) data.get("channel"));
        }
    }

    private void subscribe(WebSocket connection, Socket socket, String channel, String auth) {
        if (channel == null || channel.isEmpty()) {
            sendError(connection, null, "No channel given");
            return;
        }
        if (channel.startsWith("private-")) {
            String expected = authorize(socket.id, channel);
            if (auth == null || !MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                    auth.getBytes(StandardCharsets.UTF_8))) {
                sendError(connection, UNAUTHORIZED, "Invalid signature: Expected HMAC SHA256 hex digest of "
                        + socket.id + ":" + channel + ", but got " + auth);
                return;
            }
        }
        socket.channels.add(channel);
        send(connection, "pusher_internal:subscription_succeeded", channel, Json.object());
    }

    @Override
    public void onClose(WebSocket connection, int code, String reason, boolean remote) {
        Socket socket = connection.getAttachment();
        if (socket != null) {
            socket.channels.clear();
        }
    }

    @Override
    public void onError(WebSocket connection, Exception e) {
        if (connection == null) {
            // The server itself failed (e.g. the port is taken).
            startFailure = e;
            started.countDown();
        }
    }

    /** A protocol message; the data of server events is a JSON string, as Pusher sends it. */
    private static void send(WebSocket connection, String event, String channel, Map<String, Object> data) {
        Map<String, Object> message = Json.object("event", event);
        if (channel != null) {
            message.put("channel", channel);
        }
        message.put("data", Json.write(data));
        connection.send(Json.write(message));
    }

    private static void sendError(WebSocket connection, Integer code, String text) {
        connection.send(Json.write(Json.object("event", "pusher:error",
                "data", Json.object("message", text, "code", code))));
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
