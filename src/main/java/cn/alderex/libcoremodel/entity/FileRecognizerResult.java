/*
 * Holds a recognition reply: an int duration and code, a message, a request id, and a list of
 * per-channel results, each with full text and a list of timed sentences. Every class only stores
 * and returns values. Nothing checks that sentence times fall within the duration, or that the
 * sentences add up to the channel text.
 */
package cn.alderex.libcoremodel.entity;

import java.util.List;

public class FileRecognizerResult {

    private int audio_duration;
    private int code;
    private String message;
    private String request_id;
    /**
     * The getter returns the stored reference, which is null until set, so check for null before
     * iterating.
     */
    private List<FlashResultBean> flash_result;

    public int getAudio_duration() {
        return audio_duration;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getRequest_id() {
        return request_id;
    }

    public List<FlashResultBean> getFlash_result() {
        return flash_result;
    }

    public void setAudio_duration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setFlash_result(List<FlashResultBean> flash_result) {
        this.flash_result = flash_result;
    }

    /**
     * channel_id is an int, so a channel that was never set reads as 0 and looks the same as
     * channel 0.
     */
    public static class FlashResultBean {

        private String text;
        private int channel_id;
        private List<SentenceListBean> sentence_list;

        public String getText() {
            return text;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public List<SentenceListBean> getSentence_list() {
            return sentence_list;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public void setSentence_list(List<SentenceListBean> sentence_list) {
            this.sentence_list = sentence_list;
        }

        /**
         * start_time, end_time and speaker_id are ints that default to 0. Unlike the String begin
         * and end in AsrQueryResponse, they compare as numbers without parsing.
         */
        public static class SentenceListBean {

            private String text;
            private int start_time;
            private int end_time;
            private int speaker_id;

            public String getText() {
                return text;
            }

            public int getStart_time() {
                return start_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getSpeaker_id() {
                return speaker_id;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setSpeaker_id(int speaker_id) {
                this.speaker_id = speaker_id;
            }
        }
    }
}
