/*
 * Stands in for the backend's AI chat socket, which can't be had: a WebSocket server
 * (Java-WebSocket) on a free local port, where BackendServer's /chat/socket redirects. The client
 * signs in with its "token" header. Each message {id, socketType, promptId, text, prompt} is
 * answered {id, type: "message", text} with a plain reply computed from its text, counted against
 * the user's free messages; a user who is not VIP and has used the freeCount param up is answered
 * {id, type: "vipLimit"}, an unknown token {id, type: "error"}.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

final class ChatSocket extends WebSocketServer {
    private final BackendServer backend;
    private final CountDownLatch started = new CountDownLatch(1);

    /** Starts the server and waits until it listens. */
    ChatSocket(BackendServer backend) throws InterruptedIOException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.backend = backend;
        setReuseAddr(true);
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
    }

    void close() {
        try {
            stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(handshake.getFieldValue("token"));
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.add("id", message.get("id"));
        BackendServer.User user = backend.user(conn.getAttachment());
        if (user == null) {
            answer.addProperty("type", "error");
        } else {
            synchronized (user) {
                if (!BackendServer.isVip(user) && user.used >= Integer.parseInt(backend.param("freeCount"))) {
                    answer.addProperty("type", "vipLimit");
                } else {
                    user.used++;
                    answer.addProperty("type", "message");
                    answer.addProperty("text", "D'accord : " + BackendServer.reply(message.get("text").getAsString())
                            + " Peux-tu m'en dire plus ?");
                }
            }
        }
        conn.send(answer.toString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    /** A failure of the server itself (conn null) ends the wait for its start. */
    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
