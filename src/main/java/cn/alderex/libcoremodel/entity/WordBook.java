package cn.alderex.libcoremodel.entity;

import java.util.List;

/**
 * A word book: its name and its words.
 */
public class WordBook {
    private String bookName;
    private List<GaoWord> wordList;

    public String getBookName() {
        return bookName;
    }

    public List<GaoWord> getWordList() {
        return wordList;
    }
}
