/*
 * Captures microphone PCM on a background thread and streams it into the file after a 44-byte gap;
 * when recording stops, that gap is filled with the WAV header. The volatile state is the only
 * signal between the threads: startRecording sets it before starting the writer, and stopRecording
 * clears it and waits for the writer before it stops and releases the AudioRecord.
 */
package cn.alderex.libcoremodel.manage.recoder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records the microphone through AudioRecord into a WAV file at the given path: 16 kHz, mono,
 * 16-bit PCM. The header is written with the final sizes when recording stops.
 */
public class WaveRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private final String filePath;
    private volatile RecorderState state = RecorderState.STOP;
    private AudioRecord audioRecord;
    private Thread thread;

    public WaveRecorder(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /** The caller holds the RECORD_AUDIO permission. */
    @SuppressLint("MissingPermission")
    public void startRecording() {
        if (state == RecorderState.RECORDING) {
            return;
        }
        // The minimum buffer size is used both for the AudioRecord buffer and for the size of each
        // read.
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, ENCODING);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, ENCODING, size);
        audioRecord.startRecording();
        state = RecorderState.RECORDING;
        thread = new Thread(() -> writeAudio(size));
        thread.start();
    }

    /** Stops and completes the file; a second call does nothing. */
    public void stopRecording() {
        if (state != RecorderState.RECORDING) {
            return;
        }
        state = RecorderState.STOP;
        try {
            // Joining first lets the writer leave its read loop and write the header before the
            // AudioRecord it reads from is released.
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
    }

    private void writeAudio(int size) {
        byte[] buffer = new byte[size];
        try (RandomAccessFile file = new RandomAccessFile(filePath, "rw")) {
            // Truncating drops any earlier recording at this path, and the 44 zero bytes hold the
            // header's place.
            file.setLength(0);
            file.write(new byte[44]);
            while (state == RecorderState.RECORDING) {
                int read = audioRecord.read(buffer, 0, size);
                if (read > 0) {
                    file.write(buffer, 0, read);
                }
            }
            file.seek(0);
            // The data size is the file length less the header; one second of 16-bit mono at 16
            // kHz gives 32000, which makes the RIFF size 32036.
            file.write(header((int) file.length() - 44));
        } catch (IOException e) {
            LogUtils.e(e);
        }
    }

    private static byte[] header(int dataSize) {
        int bits = WaveConfigKt.bitPerSample(ENCODING);
        // The audio is mono, so a frame is one sample: with 16 bits, blockAlign is 2 and the byte
        // rate is 16000 × 2 = 32000.
        int blockAlign = bits / 8;
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * blockAlign)
                .putShort((short) blockAlign).putShort((short) bits).put("data".getBytes()).putInt(dataSize)
                .array();
    }
}
