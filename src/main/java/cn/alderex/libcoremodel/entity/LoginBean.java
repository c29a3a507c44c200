/*
 * Carries an access token and a refresh token, each with an int expiry value, as a Parcelable.
 * writeToParcel and both Parcel readers use the order expire, token, refreshExpire, refreshToken.
 */
package cn.alderex.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginBean implements Parcelable {


    /**
     * Stored as given. No method here compares it with the current time, so expiry checks are up
     * to callers.
     */
    private int expire;
    private String token;
    private int refreshExpire;
    private String refreshToken;

    public LoginBean() {
    }

    /**
     * Parcel reads are positional, so this order must match writeToParcel, and so must
     * readFromParcel.
     */
    public LoginBean(Parcel in) {
        expire = in.readInt();
        token = in.readString();
        refreshExpire = in.readInt();
        refreshToken = in.readString();
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel in) {
            return new LoginBean(in);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    public int getExpire() {
        return expire;
    }

    public int getRefreshExpire() {
        return refreshExpire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    /**
     * Overwrites all four fields of an existing instance from the parcel, in the same order as the
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        expire = in.readInt();
        token =  in.readString();
        refreshExpire = in.readInt();
        refreshToken =  in.readString();
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setRefreshExpire(int refreshExpire) {
        this.refreshExpire = refreshExpire;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(expire);
        dest.writeString(token);
        dest.writeInt(refreshExpire);
        dest.writeString(refreshToken);
    }
}
