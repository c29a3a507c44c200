package cn.alderex.libcoremodel.entity;

import java.util.List;

/**
 * A page of the user's collected words.
 */
public class WordBookList {
    private List<WordBean> list;

    public List<WordBean> getList() {
        return list;
    }
}
