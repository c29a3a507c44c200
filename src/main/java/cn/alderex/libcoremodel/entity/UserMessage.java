package cn.alderex.libcoremodel.entity;

/**
 * The user's usage counters; sent on the Messenger bus (empty) to ask for a refresh.
 */
public class UserMessage {
    private boolean isVip;

    public boolean isIsVip() {
        return isVip;
    }
}
