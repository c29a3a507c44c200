package speech;

import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.manage.SpeckMiniMaxCompoundManager;

import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import java.util.ArrayList;
import java.util.List;

import listener.TranslateListener;

/**
 * Translates a text between two languages through the Youdao SDK. Languages go by their Chinese
 * names, as LanguagePerson.getLanguageFrom gives them; a translator code is taken as it is.
 */
public class Languages {
    public static final String DEFAULT_LANGUAGE = "法语";
    public static final String TARGET_LANGUAGE = LanguagePerson.CHINESE_CN;
    /** Each language name with its translator code. */
    private static final String[][] CODES = {{TARGET_LANGUAGE, "zh-CHS"}, {DEFAULT_LANGUAGE, "fr"}, {"英语", "en"}};
    private static final Languages INSTANCE = new Languages();

    private String text;
    private String from;
    private String to;

    public static Languages getInstance() {
        return INSTANCE;
    }

    public Languages prepare(String text, String from, String to) {
        this.text = text;
        this.from = from;
        this.to = to;
        return this;
    }

    /** Translates the prepared text; an empty text fails. */
    public void start(TranslateListener listener) {
        SpeechTranslateHelper.Translate translate = SpeechTranslateHelper.translate(text, code(from), code(to));
        if (translate == null) {
            listener.onFail();
        } else {
            listener.onResult(translate);
        }
    }

    /** The languages that can be picked besides Chinese. */
    public List<LanguagePerson> getLanguages() {
        List<LanguagePerson> list = new ArrayList<>();
        for (int i = 1; i < CODES.length; i++) {
            list.add(person(CODES[i][0]));
        }
        return list;
    }

    /** A speaker of the language, read aloud with the normal voice. */
    public LanguagePerson person(String name) {
        LanguagePerson person = new LanguagePerson();
        person.setLanguage(name);
        person.setLanguageFrom(name);
        person.setLanguageAbbreviation(code(name));
        person.setCurVoiceOnline(SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        return person;
    }

    private static String code(String name) {
        for (String[] code : CODES) {
            if (code[0].equals(name)) {
                return code[1];
            }
        }
        return name;
    }
}
