/*
 * Carries one word entry: the word, its phonetic, two audio references, a correct answer, a list
 * of options, an example and a translation. It implements Parcelable so it can be written into a
 * Parcel and rebuilt from one. Its only constructor reads from a Parcel, and setters change single
 * fields afterwards.
 */
package cn.alderex.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class GaoWord implements Parcelable {

    private String word;
    private String phonetic;
    private String wordAudio;
    private String correct;
    private List<String> options;
    private String example;
    private String exampleAudio;
    private String translation;

    /**
     * Reads word, phonetic, correct, options, example, translation, wordAudio and exampleAudio, an
     * order that differs from the field declarations but matches writeToParcel step for step. If
     * either side falls out of step, every later value lands in the wrong field.
     */
    public GaoWord(Parcel in) {
        this.word = in.readString();
        this.phonetic = in.readString();
        this.correct = in.readString();
        // createStringArrayList builds a new list, so the rebuilt object does not share its
        // options list with the writer.
        this.options = in.createStringArrayList();
        this.example = in.readString();
        this.translation = in.readString();
        this.wordAudio = in.readString();
        this.exampleAudio = in.readString();
    }

    public String getWord() {
        return word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getWordAudio() {
        return wordAudio;
    }

    public String getCorrect() {
        return correct;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getExample() {
        return example;
    }

    public String getExampleAudio() {
        return exampleAudio;
    }

    public String getTranslation() {
        return translation;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public void setWordAudio(String wordAudio) {
        this.wordAudio = wordAudio;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setExampleAudio(String exampleAudio) {
        this.exampleAudio = exampleAudio;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.word);
        dest.writeString(this.phonetic);
        dest.writeString(this.correct);
        // writeStringList pairs with createStringArrayList in the constructor; both sides must
        // keep options in fourth position.
        dest.writeStringList(this.options);
        dest.writeString(this.example);
        dest.writeString(this.translation);
        dest.writeString(this.wordAudio);
        dest.writeString(this.exampleAudio);
    }


    /**
     * Android reads this static field to rebuild a GaoWord; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<GaoWord> CREATOR = new Creator<GaoWord>() {
        @Override
        public GaoWord createFromParcel(Parcel source) {
            return new GaoWord(source);
        }

        @Override
        public GaoWord[] newArray(int size) {
            return new GaoWord[size];
        }
    };
}
