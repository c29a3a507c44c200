package cn.alderex.libcoremodel.entity;

/**
 * A synthesised speech: the URL of its audio.
 */
public class SpeechBean {
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public SpeechBean(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
