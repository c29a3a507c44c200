// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which no registry here serves.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import backend.Media;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scores a reading (16 kHz 16-bit mono PCM or WAV) against its reference text. Speech here is the
 * plain tone code of the backend stand-in: one 0.1 s tone per character, pitch 200 + 20 * (c - 32)
 * Hz. The heard words are aligned with the reference words; each reference word scores by how
 * closely its heard word matches, an unread word is marked omitted (dp_message 16) and a misread
 * one gets a syllable error (serr_msg 1). The answer is ISE-style XML with total_score.
 */
public final class SpeechEvaluator {
    private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
    private String text;
    private EvaluatorListener listener;

    private SpeechEvaluator() {
    }

    /** Null until SpeechUtility.createUtility has run. */
    public static SpeechEvaluator createEvaluator(Context context) {
        return SpeechUtility.getUtility() == null ? null : new SpeechEvaluator();
    }

    public void startEvaluating(String text, EvaluatorListener listener) {
        this.text = text;
        this.listener = listener;
        audio.reset();
    }

    public void writeAudio(byte[] data, int start, int length) {
        audio.write(data, start, length);
    }

    /** Scores what was written, off the main thread, and answers on it. */
    public void stopEvaluating() {
        byte[] data = audio.toByteArray();
        EvaluatorListener target = listener;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String heard = Media.transcribe(data);
            if (heard.isEmpty()) {
                main.post(() -> target.onError(new SpeechError(10118, "没有检测到声音")));
            } else {
                String xml = score(text, heard);
                main.post(() -> target.onResult(new EvaluatorResult(xml)));
            }
        }).start();
    }

    private static List<String> words(String s) {
        List<String> words = new ArrayList<>();
        Matcher m = Pattern.compile("[\\p{L}\\p{N}']+").matcher(s.toLowerCase(Locale.ROOT));
        while (m.find()) {
            words.add(m.group());
        }
        return words;
    }

    private static int distance(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            row[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int up = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = up;
            }
        }
        return row[b.length()];
    }

    /** How alike a reference word and a heard word are, from 0 to 1. */
    private static double likeness(String reference, String heard) {
        String a = Media.plain(reference);
        return 1 - (double) distance(a, heard) / Math.max(Math.max(a.length(), heard.length()), 1);
    }

    /**
     * Aligns the words at least cost (a skipped or extra word costs 1, a pair 1 - likeness) and
     * writes the result.
     */
    static String score(String text, String heardText) {
        List<String> ref = words(text);
        List<String> heard = words(heardText);
        int n = ref.size();
        int m = heard.size();
        double[][] cost = new double[n + 1][m + 1];
        double[][] like = new double[n + 1][m + 1];
        for (int i = 0; i <= n; i++) {
            for (int j = 0; j <= m; j++) {
                if (i == 0 || j == 0) {
                    cost[i][j] = i + j;
                } else {
                    like[i][j] = likeness(ref.get(i - 1), heard.get(j - 1));
                    cost[i][j] = Math.min(Math.min(cost[i - 1][j], cost[i][j - 1]) + 1,
                            cost[i - 1][j - 1] + 1 - like[i][j]);
                }
            }
        }
        double[] scores = new double[n];
        boolean[] read = new boolean[n];
        for (int i = n, j = m; i > 0; ) {
            if (j > 0 && cost[i][j] == cost[i - 1][j - 1] + 1 - like[i][j]) {
                scores[i - 1] = like[i][j];
                read[--i] = true;
                j--;
            } else if (j > 0 && cost[i][j] == cost[i][j - 1] + 1) {
                j--;
            } else {
                i--;
            }
        }
        StringBuilder xml = new StringBuilder();
        double total = 0;
        for (int i = 0; i < n; i++) {
            total += scores[i];
            xml.append(String.format(Locale.ROOT, "<word content=\"%s\" dp_message=\"%d\" total_score=\"%.1f\"><syll content=\"%1$s\" serr_msg=\"%d\"/></word>",
                    ref.get(i), read[i] ? 0 : 16, 100 * scores[i], read[i] && scores[i] < 1 ? 1 : 0));
        }
        String chapter = String.format(Locale.ROOT, "total_score=\"%.1f\" word_count=\"%d\"", n == 0 ? 0 : 100 * total / n, n);
        return "<?xml version=\"1.0\" ?><xml_result><read_sentence><rec_paper><read_chapter " + chapter + "><sentence "
                + chapter + ">" + xml + "</sentence></read_chapter></rec_paper></read_sentence></xml_result>";
    }
}
