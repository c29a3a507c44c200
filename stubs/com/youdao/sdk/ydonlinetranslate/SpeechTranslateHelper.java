// Stand-in for the Youdao translation SDK (com.youdao.sdk), which no registry serves: it translates
// word by word between French, Chinese and English from a small word list of its own.
package com.youdao.sdk.ydonlinetranslate;

import java.util.ArrayList;
import java.util.List;

public class SpeechTranslateHelper {
    /** Columns: French, Chinese, English, part of speech. */
    private static final String[][] WORDS = {
            {"bonjour", "你好", "hello", "int."}, {"merci", "谢谢", "thanks", "int."},
            {"maison", "房子", "house", "n."}, {"livre", "书", "book", "n."}, {"chat", "猫", "cat", "n."},
            {"école", "学校", "school", "n."}, {"ami", "朋友", "friend", "n."}, {"eau", "水", "water", "n."},
            {"pain", "面包", "bread", "n."}, {"famille", "家庭", "family", "n."}, {"manger", "吃", "eat", "v."},
            {"travail", "工作", "work", "n."}, {"ville", "城市", "city", "n."}, {"voiture", "汽车", "car", "n."},
            {"jardin", "花园", "garden", "n."}, {"soleil", "太阳", "sun", "n."}, {"musique", "音乐", "music", "n."},
            {"marché", "市场", "market", "n."}, {"voyage", "旅行", "travel", "n."}, {"matin", "早上", "morning", "n."},
            {"je", "我", "I", "pron."}, {"tu", "你", "you", "pron."}, {"aimer", "爱", "love", "v."},
            {"grand", "大", "big", "adj."}, {"petit", "小", "small", "adj."}, {"beau", "美丽", "beautiful", "adj."},
            {"oui", "是", "yes", "adv."}, {"non", "不", "no", "adv."}, {"français", "法语", "French", "n."},
            {"chinois", "中文", "Chinese", "n."}};

    /**
     * Translates text between language codes (zh..., fr, en); words missing from the list are kept.
     * A single known word also gets its dictionary explanation. Null for an empty text.
     */
    public static Translate translate(String text, String from, String to) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        int source = column(from);
        int target = column(to);
        List<String> words = new ArrayList<>();
        List<String> explains = new ArrayList<>();
        if (source == 1) {
            // Chinese has no spaces: the longest known word at each place is taken.
            for (int i = 0; i < text.length(); ) {
                String[] best = null;
                for (String[] word : WORDS) {
                    if (text.startsWith(word[1], i) && (best == null || word[1].length() > best[1].length())) {
                        best = word;
                    }
                }
                words.add(best == null ? text.substring(i, i + 1) : best[target]);
                i += best == null ? 1 : best[1].length();
            }
        } else {
            for (String token : text.trim().split("[\\s,.!?;:]+")) {
                String[] word = find(token, source);
                words.add(word == null ? token : word[target]);
            }
        }
        String[] single = find(text.trim(), source);
        if (single != null) {
            explains.add(single[3] + " " + single[target]);
        }
        List<String> translations = new ArrayList<>();
        translations.add(String.join(" ", words));
        return new Translate(translations, explains);
    }

    private static int column(String language) {
        return language.startsWith("zh") ? 1 : "en".equals(language) ? 2 : 0;
    }

    private static String[] find(String token, int column) {
        for (String[] word : WORDS) {
            if (word[column].equalsIgnoreCase(token)) {
                return word;
            }
        }
        return null;
    }

    /** A translation: the translated text and, for a single word, its explanations. */
    public static class Translate {
        private final List<String> translations;
        private final List<String> explains;

        Translate(List<String> translations, List<String> explains) {
            this.translations = translations;
            this.explains = explains;
        }

        public boolean isSuccess() {
            return !translations.isEmpty();
        }

        public List<String> getTranslations() {
            return translations;
        }

        public List<String> getExplains() {
            return explains;
        }

        @Override
        public String toString() {
            return "Translate{translations=" + translations + ", explains=" + explains + "}";
        }
    }
}
