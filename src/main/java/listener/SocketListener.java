package listener;

/**
 * The answer of the chat socket to one message: the AI's reply, a failure, or the free-message
 * limit of a user who is not VIP.
 */
public interface SocketListener {
    void onMessage(String text);

    void onFail();

    void onVipLimit();
}
