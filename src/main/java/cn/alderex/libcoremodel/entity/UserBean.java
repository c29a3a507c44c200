/*
 * Holds the signed-in user as parsed from the server, split into a profile part and a membership
 * part. The profile has setters so a screen can edit it. SystemStateJudge.getUser parses a new
 * object from the stored JSON at each call, so an edit reaches storage only when the whole
 * UserBean is passed back to setUser.
 */
package cn.alderex.libcoremodel.entity;

import java.util.List;

/**
 * The signed-in user as the server answers it: profile (info) and membership (vip).
 */
public class UserBean {
    private InfoBean info;
    private VipBean vip;

    public InfoBean getInfo() {
        return info;
    }

    public VipBean getVip() {
        return vip;
    }

    /**
     * Profile fields; gender 1 is male, 2 female, 0 not set.
     */
    public static class InfoBean {
        private String nickName;
        private String avatarUrl;
        private String phone;
        private String inviteCode;
        private String level;
        /**
         * gender is an int, so a profile that was never given a gender reads as 0, the not-set
         * value.
         */
        private int gender;
        /**
         * introduce is a wrapper object, not a string; set it with new IntroduceBean(text).
         */
        private IntroduceBean introduce;
        private String school;
        /**
         * setTags stores the list it is given, so later changes to that list change this profile
         * too.
         */
        private List<String> tags;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public IntroduceBean getIntroduce() {
            return introduce;
        }

        public void setIntroduce(IntroduceBean introduce) {
            this.introduce = introduce;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public static class IntroduceBean {
            private String content;

            public IntroduceBean(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * type 0 day, 1 month/season, 2 year; expireTime as yyyy-MM-dd HH:mm:ss.
     */
    public static class VipBean {
        private boolean isVip;
        /**
         * expireTime stays text in the format given above, so parse it before comparing dates.
         */
        private String expireTime;
        private int type;

        public boolean isIsVip() {
            return isVip;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getType() {
            return type;
        }
    }
}
