/*
 * Holds one BotSettingBean and a list of MessagesBean entries, filled through setters. Unlike the
 * other entities in this package, it implements neither Serializable nor Parcelable. Each nested
 * class keeps only String fields with plain accessors.
 */
package cn.alderex.libcoremodel.entity;

import java.util.List;

public class MessageQuestion {

    private BotSettingBean bot_setting;

    public BotSettingBean getBot_setting() {
        return bot_setting;
    }

    /**
     * Returns the stored list itself, or null if setMessages was never called.
     */
    public List<MessagesBean> getMessages() {
        return messages;
    }

    public void setBot_setting(BotSettingBean bot_setting) {
        this.bot_setting = bot_setting;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }


    /**
     * Declared after the accessors but an ordinary field; it starts as null, not as an empty list.
     */
    private List<MessagesBean> messages;

    public static class BotSettingBean {
        private String bot_name;
        private String content;

        /**
         * The no-arg form leaves both fields null for setters to fill later; the two-argument form
         * sets both at once.
         */
        public BotSettingBean() {
        }

        public BotSettingBean(String bot_name, String content) {
            this.bot_name = bot_name;
            this.content = content;
        }

        public String getBot_name() {
            return bot_name;
        }

        public String getContent() {
            return content;
        }

        public void setBot_name(String bot_name) {
            this.bot_name = bot_name;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Has only the default constructor. sender_type is free text, and nothing here restricts its
     * values.
     */
    public static class MessagesBean {

        private String sender_type;
        private String sender_name;
        private String text;

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_type() {
            return sender_type;
        }

        public String getText() {
            return text;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public void setSender_type(String sender_type) {
            this.sender_type = sender_type;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
