package cn.alderex.libcoremodel.entity;

import java.util.List;

/**
 * The AI engine's reply: the first message of the first choice holds the text.
 */
public class MessageResponse {
    private List<ChoicesBean> choices;

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public static class ChoicesBean {
        private List<MessagesBean> messages;

        public List<MessagesBean> getMessages() {
            return messages;
        }

        public static class MessagesBean {
            private String text;

            public String getText() {
                return text;
            }
        }
    }
}
