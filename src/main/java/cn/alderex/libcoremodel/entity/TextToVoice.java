/*
 * Builds the body of a text-to-speech request: the text, an int type and an options block naming
 * the voice and the output format. It has only setters, so it is filled in and then sent as a
 * whole.
 */
package cn.alderex.libcoremodel.entity;

/**
 * Request body of the text-to-speech call.
 */
public class TextToVoice {
    private String text;
    private int type;
    private OptionsBean options;

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOptions(OptionsBean options) {
        this.options = options;
    }

    public static class OptionsBean {
        private String voice_id;
        private String output_format;

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }

        public void setOutput_format(String output_format) {
            this.output_format = output_format;
        }
    }
}
