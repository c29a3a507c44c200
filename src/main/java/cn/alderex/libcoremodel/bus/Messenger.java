package cn.alderex.libcoremodel.bus;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import command.Action;
import command.ArgCallback;

/**
 * The app's message bus. A recipient registers for a token ({@link #sendNoMsg}), for a message
 * type ({@link #send(Object)}) or for both ({@link #send(Object, String)}); messages are handed
 * over at once, on the sender's thread. {@link #unregister} drops all of a recipient's
 * registrations; view models are unregistered when they are cleared.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void register(Object recipient, String token, Action action) {
        registrations.add(new Registration(recipient, token, null, action));
    }

    public <T> void register(Object recipient, Class<T> type, ArgCallback<T> callback) {
        registrations.add(new Registration(recipient, null, type, callback));
    }

    public <T> void register(Object recipient, String token, Class<T> type, ArgCallback<T> callback) {
        registrations.add(new Registration(recipient, token, type, callback));
    }

    /** Delivers message to the recipients of its type that gave no token. */
    public void send(Object message) {
        send(message, null);
    }

    /** Delivers message to the recipients of its type and of this token. */
    @SuppressWarnings("unchecked")
    public void send(Object message, String token) {
        for (Registration r : registrations) {
            if (r.type != null && r.type.isInstance(message) && Objects.equals(token, r.token)) {
                ((ArgCallback<Object>) r.callback).call(message);
            }
        }
    }

    /** Runs the actions registered for token. */
    public void sendNoMsg(String token) {
        for (Registration r : registrations) {
            if (r.type == null && token.equals(r.token)) {
                ((Action) r.callback).call();
            }
        }
    }

    public void unregister(Object recipient) {
        registrations.removeIf(r -> r.recipient == recipient);
    }

    private static final class Registration {
        final Object recipient;
        final String token;
        final Class<?> type;
        final Object callback;

        Registration(Object recipient, String token, Class<?> type, Object callback) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.callback = callback;
        }
    }
}
