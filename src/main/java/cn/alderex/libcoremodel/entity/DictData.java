/*
 * Groups eight lists of dictionary entries, all of the same Type class, behind plain getters and
 * setters. Type is the only Parcelable class here. Its writeToParcel, its readFromParcel and its
 * Parcel constructor handle the same eight fields in one fixed order, and CREATOR lets Android
 * rebuild entries or arrays of them from a Parcel. DictData does not implement Parcelable, so with
 * this code only Type entries can be written to a Parcel, not a whole DictData.
 */
package cn.alderex.libcoremodel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DictData {


    /**
     * All eight lists hold the same Type class and differ only in which getter and setter reach
     * them; each list stays null until it is set.
     */
    private List<Type> spokenType;
    private List<Type> topicType;
    private List<Type> learnType;
    private List<Type> interestType;
    private List<Type> upgradeType;
    private List<Type> levelList;
    private List<Type> complainType;
    private List<Type> voiceType;

    public List<Type> getSpokenType() {
        return spokenType;
    }

    public List<Type> getTopicType() {
        return topicType;
    }

    public List<Type> getLearnType() {
        return learnType;
    }

    public List<Type> getInterestType() {
        return interestType;
    }

    public List<Type> getUpgradeType() {
        return upgradeType;
    }

    public List<Type> getLevelList() {
        return levelList;
    }

    public List<Type> getComplainType() {
        return complainType;
    }

    public List<Type> getVoiceType() {
        return voiceType;
    }

    public void setSpokenType(List<Type> spokenType) {
        this.spokenType = spokenType;
    }

    public void setTopicType(List<Type> topicType) {
        this.topicType = topicType;
    }

    public void setLearnType(List<Type> learnType) {
        this.learnType = learnType;
    }

    public void setInterestType(List<Type> interestType) {
        this.interestType = interestType;
    }

    public void setUpgradeType(List<Type> upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setLevelList(List<Type> levelList) {
        this.levelList = levelList;
    }
    public void setComplainType(List<Type> complainType) {
        this.complainType = complainType;
    }
    public void setVoiceType(List<Type> voiceType) {
        this.voiceType = voiceType;
    }

    public static class Type  implements Parcelable {

        /**
         * Declaring Type(Parcel) removes Java's implicit no-argument constructor, so this empty
         * constructor is what makes new Type() followed by setters possible.
         */
        public Type(){

        }

        private int id;
        private int typeId;
        private String name;
        private String enName;
        private String value;
        private int orderNum;
        /**
         * parentId is a String while id is an int, so matching a child to its parent needs a
         * conversion or a String compare.
         */
        private String parentId;
        private String remark;

        public int getId() {
            return id;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }

        public String getEnName() {
            return enName;
        }

        public String getValue() {
            return value;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getParentId() {
            return parentId;
        }

        public String getRemark() {
            return remark;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.typeId);
            dest.writeString(this.name);
            dest.writeString(this.enName);
            dest.writeString(this.value);
            dest.writeInt(this.orderNum);
            dest.writeString(this.parentId);
            dest.writeString(this.remark);
        }

        /**
         * Refills an existing instance instead of creating a new one. It repeats the constructor's
         * reads separately, so both must follow writeToParcel exactly.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readInt();
            this.typeId = source.readInt();
            this.name = source.readString();
            this.enName = source.readString();
            this.value = source.readString();
            this.orderNum = source.readInt();
            this.parentId = source.readString();
            this.remark = source.readString();
        }

        public Type(Parcel in) {
            this.id = in.readInt();
            this.typeId = in.readInt();
            this.name = in.readString();
            this.enName = in.readString();
            this.value = in.readString();
            this.orderNum = in.readInt();
            this.parentId = in.readString();
            this.remark = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild a Type from a Parcel;
         * newArray only allocates the array and leaves every slot null.
         */
        public static final Parcelable.Creator<Type> CREATOR = new Parcelable.Creator<Type>() {
            @Override
            public Type createFromParcel(Parcel source) {
                return new Type(source);
            }

            @Override
            public Type[] newArray(int size) {
                return new Type[size];
            }
        };
    }
}
