package cn.alderex.profrench.testing;

import org.robolectric.shadows.ShadowAudioRecord;

import java.nio.ByteBuffer;

import backend.Media;

/** What the microphone hears: the backend stand-in's tone code of a text, then silence. */
public final class Microphone {

    private Microphone() {
    }

    /** Returns the sound still to be heard; the recording holds the whole text once it is empty. */
    public static ByteBuffer say(String text) {
        ByteBuffer sound = ByteBuffer.wrap(Media.speak(text));
        sound.position(44);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int read = Math.min(size, sound.remaining());
                sound.get(data, offset, read);
                return read;
            }
        });
        return sound;
    }
}
