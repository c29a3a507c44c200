/*
 * The socket and the message ids are shared by every caller through the single instance. connect()
 * opens the socket, and prepare() builds a message that start() then numbers, registers and sends.
 * Answers are matched to their listener by id and handed to deliver() on the main thread. closed()
 * runs after a close, a failure or disconnect(), and fails the listeners still waiting. start()
 * needs a prepare() before it, since it writes into the prepared body.
 */
package chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import cn.alderex.libcoremodel.manage.SystemStateJudge;
import listener.SocketListener;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import parser.ResponseParser;
import request.HttpRequest;

/**
 * The chat room's socket to the AI: a WebSocket at the backend's /chat/socket, signed in with the
 * token. A prepared message goes out as {id, socketType, promptId, text, prompt}; the answer with
 * the same id is {id, type: "message" with text | "vipLimit" | "error"}, posted to the listener on
 * the main thread. A closed socket fails the messages still waiting.
 */
public class SocketClient {
    private static final SocketClient INSTANCE = new SocketClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Listeners that still wait for an answer, under the id sent with their message; an answer, a
     * failed send or closed() takes the entry out.
     */
    private final Map<Integer, SocketListener> pending = new ConcurrentHashMap<>();
    /**
     * Incremented before each use, so the first message gets id 1.
     */
    private final AtomicInteger ids = new AtomicInteger();
    /**
     * Null while no socket is open or opening; read and written under this object's lock.
     */
    private WebSocket socket;
    /**
     * The body built by prepare() and sent, with its id added, by start().
     */
    private JsonObject message;

    public static SocketClient getInstance() {
        return INSTANCE;
    }

    /** Opens the socket unless it is open or opening. */
    public synchronized void connect() {
        // ChatService calls this every five seconds, so returning here keeps a second socket from
        // being opened beside a live one.
        if (socket != null) {
            return;
        }
        Request request = new Request.Builder().url(HttpRequest.getBaseUrl() + "/chat/socket")
                .header(HttpRequest.TOKEN_HEADER, String.valueOf(SystemStateJudge.getToken())).build();
        // connect() still holds the lock while this is assigned, so a failure raised at once waits
        // in closed() until socket is set, and then matches it.
        socket = ResponseParser.CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
                // An id with no waiting listener, for example one already failed by closed(), is
                // dropped.
                SocketListener listener = pending.remove(answer.get("id").getAsInt());
                if (listener != null) {
                    main.post(() -> deliver(answer, listener));
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(webSocket);
            }
        });
    }

    /**
     * Calls closed() itself rather than waiting for onClosed, so waiting listeners fail at once;
     * the later onClosed then finds socket changed and returns.
     */
    public void disconnect() {
        WebSocket webSocket;
        synchronized (this) {
            webSocket = socket;
        }
        if (webSocket != null) {
            webSocket.close(1000, null);
            closed(webSocket);
        }
    }

    /**
     * Returns this so the call chains as prepare(...).start(listener).
     */
    public SocketClient prepare(int socketType, String promptId, String text, String prompt) {
        message = new JsonObject();
        message.addProperty("socketType", socketType);
        message.addProperty("promptId", promptId);
        message.addProperty("text", text);
        message.addProperty("prompt", prompt);
        return this;
    }

    /** Sends the prepared message; its answer goes to listener. */
    public void start(SocketListener listener) {
        int id = ids.incrementAndGet();
        message.addProperty("id", id);
        // Registered before the send so an answer that comes back quickly finds its listener.
        pending.put(id, listener);
        WebSocket webSocket;
        synchronized (this) {
            webSocket = socket;
        }
        // send returns false when OkHttp cannot queue the text; the listener is failed only if its
        // entry is still there, not already answered or swept by closed().
        if ((webSocket == null || !webSocket.send(message.toString())) && pending.remove(id) != null) {
            main.post(listener::onFail);
        }
    }

    private static void deliver(JsonObject answer, SocketListener listener) {
        // Any type other than "message" or "vipLimit", "error" included, ends in onFail.
        String type = answer.get("type").getAsString();
        if (type.equals("message")) {
            listener.onMessage(answer.get("text").getAsString());
        } else if (type.equals("vipLimit")) {
            listener.onVipLimit();
        } else {
            listener.onFail();
        }
    }

    private void closed(WebSocket webSocket) {
        synchronized (this) {
            // A callback from an older socket, after disconnect() and a new connect(), must not
            // clear the new socket or fail its listeners.
            if (socket != webSocket) {
                return;
            }
            socket = null;
        }
        // Copied before clear() so the posted task still has the listeners to fail.
        List<SocketListener> failed = new ArrayList<>(pending.values());
        pending.clear();
        main.post(() -> failed.forEach(SocketListener::onFail));
    }
}
