package cn.alderex.libcoremodel.db.table;

import java.util.Objects;

/**
 * A question of the chat question bank (served per language); the ones already asked are kept
 * locally (DataRepository). Two questions are the same when their contents are.
 */
public class ChatQuestion {

    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChatQuestion && Objects.equals(content, ((ChatQuestion) o).content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(content);
    }
}
