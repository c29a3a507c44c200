package cn.alderex.libcoremodel.entity;

/**
 * One entry of the chat message pop-up menu: its text and icon.
 */
public class ChatMenuPopBean {
    private String text;
    private int icon;

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public ChatMenuPopBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }
}
