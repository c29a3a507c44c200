/*
 * Holds a numbered level's name, an int status code and two counts, as a Parcelable for passing
 * between components. The is* helpers turn the status code into the checks callers use. Parcel
 * order is levelNo, lessonName, status, wordCount, learnedCount.
 */
package cn.alderex.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class LevelBean implements Parcelable {
    /**
     * status is a plain int, so any other number is accepted and makes isCompleted, isCurrent and
     * isUnlocked all return false.
     */
    public static final int STATUS_COMPLETED = 0;
    public static final int STATUS_CURRENT   = 1;
    public static final int STATUS_LOCKED    = 2;

    private int    levelNo;
    private String lessonName;
    private int    status;
    private int    wordCount;
    private int    learnedCount;

    /**
     * Leaves status at 0, which equals STATUS_COMPLETED, so a default bean reports completed and
     * unlocked until setStatus is called.
     */
    public LevelBean() {}

    /**
     * wordCount and learnedCount stay 0 with this constructor.
     */
    public LevelBean( int levelNo, String lessonName, int status ){
        this.levelNo = levelNo;
        this.lessonName = lessonName;
        this.status = status;
    }

    public LevelBean( int levelNo, String lessonName, int status, int wordCount, int learnedCount ){
        this.levelNo = levelNo;
        this.lessonName = lessonName;
        this.status = status;
        this.wordCount = wordCount;
        this.learnedCount = learnedCount;
    }

    /**
     * Reads in the same order that writeToParcel writes; the two must change together.
     */
    public LevelBean( Parcel in ){
        levelNo = in.readInt();
        lessonName = in.readString();
        status = in.readInt();
        wordCount = in.readInt();
        learnedCount = in.readInt();
    }

    public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>(){
        @Override
        public LevelBean createFromParcel( Parcel in ){
            return new LevelBean( in );
        }

        @Override
        public LevelBean[] newArray( int size ){
            return new LevelBean[size];
        }
    };

    public int getLearnedCount(){
        return learnedCount;
    }

    public String getLessonName(){
        return lessonName;
    }

    public int getLevelNo(){
        return levelNo;
    }

    public int getStatus(){
        return status;
    }

    public int getWordCount(){
        return wordCount;
    }

    public boolean isCompleted(){
        return status == STATUS_COMPLETED;
    }

    public boolean isCurrent(){
        return status == STATUS_CURRENT;
    }

    /**
     * True for STATUS_COMPLETED (0) or STATUS_CURRENT (1). STATUS_LOCKED (2) and any unknown code
     * give false.
     */
    public boolean isUnlocked(){
        return status == STATUS_COMPLETED || status == STATUS_CURRENT;
    }

    /**
     * Not checked against wordCount, so learnedCount can exceed it or be negative.
     */
    public void setLearnedCount( int learnedCount ){
        this.learnedCount = learnedCount;
    }

    public void setLessonName( String lessonName ){
        this.lessonName = lessonName;
    }

    public void setLevelNo( int levelNo ){
        this.levelNo = levelNo;
    }

    public void setStatus( int status ){
        this.status = status;
    }

    public void setWordCount( int wordCount ){
        this.wordCount = wordCount;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel( @NonNull Parcel dest, int flags ){
        dest.writeInt( levelNo );
        dest.writeString( lessonName );
        dest.writeInt( status );
        dest.writeInt( wordCount );
        dest.writeInt( learnedCount );
    }
}
