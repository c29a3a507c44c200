/*
 * Stands in for the app's backend, which can't be had: the pictures and sounds the stand-in
 * server (BackendServer) makes. Speech is a plain tone code: text2Voice plays one tone per
 * character, and speech-to-text reads those tones back.
 */
package backend;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.Normalizer;
import java.util.Random;

import javax.imageio.ImageIO;

public final class Media {

    private static final int RATE = 16000;
    /** Samples per character: 0.1 s. */
    private static final int FRAME = RATE / 10;

    private Media() {
    }

    /** A captcha PNG showing code in the given colour over a few noise lines. */
    static byte[] captcha(String code, Color color) throws IOException {
        Random random = new Random();
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        g.setColor(color);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.drawString(code.substring(i, i + 1), 10 + i * 26, 32 + random.nextInt(7) - 3);
        }
        g.dispose();
        return png(image);
    }

    /** A placeholder picture: one solid circle in a colour taken from the name, grey for a "-grey" name. */
    static byte[] placeholder(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(name.contains("-grey") ? Color.LIGHT_GRAY : Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.85f));
        g.fillOval(4, 4, 88, 88);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A 16 kHz mono WAV with one 0.1 s tone per printable character (accents dropped). */
    public static byte[] speak(String text) {
        String plain = plain(text);
        ByteBuffer pcm = ByteBuffer.allocate(plain.length() * FRAME * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (char c : plain.toCharArray()) {
            double frequency = 200 + 20 * (c - 32);
            for (int i = 0; i < FRAME; i++) {
                pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * frequency * i / RATE)));
            }
        }
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + pcm.capacity()).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(pcm.capacity());
        return wav.put(pcm.array()).array();
    }

    /** The text with accents and other characters outside printable ASCII dropped. */
    public static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7e]", "");
    }

    /**
     * Reads the tones back: each 0.1 s frame's pitch, from its zero crossings, gives a character.
     * Audio that is not a WAV is taken as raw 16-bit PCM; silent frames give nothing.
     */
    public static String transcribe(byte[] audio) {
        int start = 0;
        if (audio.length > 12 && new String(audio, 0, 4).equals("RIFF")) {
            for (int i = 12, size; i + 8 <= audio.length; i += 8 + size) {
                size = ByteBuffer.wrap(audio, i + 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                if (new String(audio, i, 4).equals("data")) {
                    start = i + 8;
                    break;
                }
            }
        }
        ByteBuffer pcm = ByteBuffer.wrap(audio, start, audio.length - start).order(ByteOrder.LITTLE_ENDIAN);
        StringBuilder text = new StringBuilder();
        while (pcm.remaining() >= FRAME * 2) {
            int crossings = 0;
            int peak = 0;
            short last = pcm.getShort();
            for (int i = 1; i < FRAME; i++) {
                short sample = pcm.getShort();
                peak = Math.max(peak, Math.abs(sample));
                if ((sample >= 0) != (last >= 0)) {
                    crossings++;
                }
                last = sample;
            }
            int c = Math.round((crossings * 5 - 200) / 20f) + 32;
            if (peak > 500 && c >= 32 && c <= 126) {
                text.append((char) c);
            }
        }
        return text.toString().trim();
    }
}
