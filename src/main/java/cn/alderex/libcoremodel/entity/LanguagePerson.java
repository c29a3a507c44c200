/*
 * Carries a set of language, voice, person and display fields across Android component boundaries
 * as a Parcelable. The twelve-argument constructor or the setters fill it. writeToParcel writes
 * eight Strings, three ints, then prompt, and the Parcel constructor (reached through CREATOR) and
 * readFromParcel read the same fields back in that exact order. The static constants are short
 * language codes plus one display label, and no method here compares any field with them.
 */
package cn.alderex.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LanguagePerson implements Parcelable {
    /**
     * Two-letter codes in ISO 639-1 style; matching a field against them is left to callers.
     */
    public static final String CHINESE = "zh";
    /**
     * A display label, unlike the code constants around it.
     */
    public static final String CHINESE_CN = "中文";
    public static final String KOREAN = "ko";
    public static final String ENGLISH = "en";
    public static final String JAPANESE = "ja";

    private String language;
    private String languageFrom;
    private String languageAbbreviation;
    private String curVoiceOnline;
    private String curVoiceLanguageOnline;
    private String curVoiceTypeOnline;
    private String personType;
    private String personName;
    /**
     * These three ints default to 0 with the no-arg constructor, while every String field defaults
     * to null.
     */
    private int countryImg;
    private int personImg;
    private int headerImg;
    private String prompt;

    public LanguagePerson() {
    }

    public LanguagePerson(String language, String languageFrom, String languageAbbreviation, String curVoiceOnline, String curVoiceLanguageOnline, String curVoiceTypeOnline, String personType, String personName, int countryImg, int personImg, int headerImg, String prompt) {
        this.language = language;
        this.languageFrom = languageFrom;
        this.languageAbbreviation = languageAbbreviation;
        this.curVoiceOnline = curVoiceOnline;
        this.curVoiceLanguageOnline = curVoiceLanguageOnline;
        this.curVoiceTypeOnline = curVoiceTypeOnline;
        this.personType = personType;
        this.personName = personName;
        this.countryImg = countryImg;
        this.personImg = personImg;
        this.headerImg = headerImg;
        this.prompt = prompt;
    }

    /**
     * Parcel reads are positional and must mirror writeToParcel. Swapping two readString calls
     * silently puts languageFrom into language, and swapping a String read with an int read
     * misreads every later field.
     */
    public LanguagePerson(Parcel in) {
        language = in.readString();
        languageFrom = in.readString();
        languageAbbreviation = in.readString();
        curVoiceOnline = in.readString();
        curVoiceLanguageOnline = in.readString();
        curVoiceTypeOnline = in.readString();
        personType = in.readString();
        personName = in.readString();
        countryImg = in.readInt();
        personImg = in.readInt();
        headerImg = in.readInt();
        prompt = in.readString();
    }

    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild an instance and
     * newArray to size arrays of them.
     */
    public static final Creator<LanguagePerson> CREATOR = new Creator<LanguagePerson>() {
        @Override
        public LanguagePerson createFromParcel(Parcel in) {
            return new LanguagePerson(in);
        }

        @Override
        public LanguagePerson[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new LanguagePerson[size];
        }
    };

    public int getCountryImg() {
        return countryImg;
    }

    public String getCurVoiceLanguageOnline() {
        return curVoiceLanguageOnline;
    }

    public String getCurVoiceOnline() {
        return curVoiceOnline;
    }

    public String getCurVoiceTypeOnline() {
        return curVoiceTypeOnline;
    }

    public int getHeaderImg() {
        return headerImg;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageAbbreviation() {
        return languageAbbreviation;
    }

    public String getLanguageFrom() {
        return languageFrom;
    }

    public int getPersonImg() {
        return personImg;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonType() {
        return personType;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setCountryImg(int countryImg) {
        this.countryImg = countryImg;
    }

    public void setCurVoiceLanguageOnline(String curVoiceLanguageOnline) {
        this.curVoiceLanguageOnline = curVoiceLanguageOnline;
    }

    public void setCurVoiceOnline(String curVoiceOnline) {
        this.curVoiceOnline = curVoiceOnline;
    }

    public void setCurVoiceTypeOnline(String curVoiceTypeOnline) {
        this.curVoiceTypeOnline = curVoiceTypeOnline;
    }

    public void setHeaderImg(int headerImg) {
        this.headerImg = headerImg;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageAbbreviation(String languageAbbreviation) {
        this.languageAbbreviation = languageAbbreviation;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setPersonImg(int personImg) {
        this.personImg = personImg;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }


    /**
     * Same read sequence as the Parcel constructor, applied to an existing object. Any field added
     * to writeToParcel must be added here and in the constructor in the same slot.
     */
    public void readFromParcel(Parcel in){
        language = in.readString();
        languageFrom = in.readString();
        languageAbbreviation = in.readString();
        curVoiceOnline = in.readString();
        curVoiceLanguageOnline = in.readString();
        curVoiceTypeOnline = in.readString();
        personType = in.readString();
        personName = in.readString();
        countryImg = in.readInt();
        personImg = in.readInt();
        headerImg = in.readInt();
        prompt = in.readString();
    }
    /**
     * Zero tells the framework that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(languageFrom);
        dest.writeString(languageAbbreviation);
        dest.writeString(curVoiceOnline);
        dest.writeString(curVoiceLanguageOnline);
        dest.writeString(curVoiceTypeOnline);
        dest.writeString(personType);
        dest.writeString(personName);
        dest.writeInt(countryImg);
        dest.writeInt(personImg);
        dest.writeInt(headerImg);
        dest.writeString(prompt);
    }
}
