/*
 * Holds a word with its explanation, its UK and US phonetics and a US audio reference.
 */
package cn.alderex.libcoremodel.entity;

/**
 * A looked-up or collected word.
 */
public class WordBean {
    private String word;
    private String explain;
    private Phonetic phonetic;
    private Audio audio;

    /** A looked-up word: its translation as the explanation, with no phonetic or sound. */
    public WordBean(String word, String explain) {
        this.word = word;
        this.explain = explain;
        // Both parts are created empty rather than left null, so getPhonetic().getUk() and
        // getAudio().getUs() return null instead of throwing for a looked-up word.
        this.phonetic = new Phonetic();
        this.audio = new Audio();
    }

    public String getWord() {
        return word;
    }

    public String getExplain() {
        return explain;
    }

    public Phonetic getPhonetic() {
        return phonetic;
    }

    public Audio getAudio() {
        return audio;
    }

    public static class Phonetic {
        private String uk;
        private String us;

        public String getUk() {
            return uk;
        }

        public String getUs() {
            return us;
        }
    }

    /**
     * Audio has only a US entry, unlike Phonetic.
     */
    public static class Audio {
        private String us;

        public String getUs() {
            return us;
        }
    }
}
