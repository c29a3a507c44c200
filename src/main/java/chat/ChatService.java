package chat;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Keeps the chat socket connected while started: a socket that closed or failed is opened again
 * every few seconds, until stop().
 */
public class ChatService {
    private static final ChatService INSTANCE = new ChatService();
    private Disposable keeper;

    public static ChatService getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (keeper == null) {
            keeper = Observable.interval(5, TimeUnit.SECONDS)
                    .subscribe(tick -> SocketClient.getInstance().connect());
        }
    }

    public synchronized void stop() {
        if (keeper != null) {
            keeper.dispose();
            keeper = null;
        }
    }
}
