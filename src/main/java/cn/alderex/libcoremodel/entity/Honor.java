/*
 * Holds an honor entry with an image url, a name, a description and an acquired flag. It writes
 * them to a Parcel and reads them back in the order imageUrl, name, desc, acquire.
 */
package cn.alderex.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Honor implements Parcelable {
    private String imageUrl;
    private String name;
    private String desc;
    private boolean acquire;

    public Honor(Parcel in) {
        this.imageUrl = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        // This code sends the flag as a single byte, not as a boolean: writeToParcel writes 1 or
        // 0, and any non-zero byte reads back as true.
        this.acquire = in.readByte() != 0;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isAcquire() {
        return acquire;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAcquire(boolean acquire) {
        this.acquire = acquire;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeByte(this.acquire ? (byte) 1 : (byte) 0);
    }

    /**
     * Android uses this field to rebuild an Honor from a Parcel. Honor's only constructor is the
     * Parcel one, and newArray leaves every slot null.
     */
    public static final Creator<Honor> CREATOR = new Creator<Honor>() {
        @Override
        public Honor createFromParcel(Parcel source) {
            return new Honor(source);
        }

        @Override
        public Honor[] newArray(int size) {
            return new Honor[size];
        }
    };
}
