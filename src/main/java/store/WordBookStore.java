package store;

import cn.alderex.libcoremodel.entity.GaoWord;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.entity.WordBook;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import common.CommonUtils;
import request.HttpRequest;

/**
 * The word books that ship with the app (res/raw/word_books.json). Audio paths in the
 * file are served by the backend and get its base URL.
 */
public class WordBookStore {
    public static List<WordBook> getBooks() {
        List<WordBook> books = GsonUtils.fromJson(new InputStreamReader(Utils.getApp().getResources()
                .openRawResource(R.raw.word_books), StandardCharsets.UTF_8), GsonUtils.getListType(WordBook.class));
        for (WordBook book : books) {
            for (GaoWord word : book.getWordList()) {
                word.setWordAudio(HttpRequest.getBaseUrl() + word.getWordAudio());
                word.setExampleAudio(HttpRequest.getBaseUrl() + word.getExampleAudio());
            }
        }
        return books;
    }

    /** The chat partner the user has chosen. */
    public static LanguagePerson getLanguagePerson() {
        return CommonUtils.getLanguagePerson().get(SystemStateJudge.getVoiceToneSex());
    }
}
