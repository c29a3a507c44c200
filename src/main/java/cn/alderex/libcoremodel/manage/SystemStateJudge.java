/*
 * Gives static get and set calls over SPUtils' default preferences, with one key constant for each
 * stored value. Objects such as the login, the user, the usage counters and the question list go
 * through the private get/put pair, which turns them into JSON and back. Flags, numbers and the
 * token are stored as plain preference values. Each object getter parses a new object at each
 * call, so changing a returned object changes nothing until its setter is called. exitLogin
 * removes only the account entries and leaves the settings and the privacy choice in place.
 */
package cn.alderex.libcoremodel.manage;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;
import java.util.List;

import cn.alderex.libcoremodel.db.table.ChatQuestion;
import cn.alderex.libcoremodel.entity.LoginBean;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.entity.UserMessage;

/**
 * The app's persisted state, in SharedPreferences; objects are kept as Gson JSON.
 */
public class SystemStateJudge {

    private static final String LOGIN = "login";
    private static final String TOKEN = "token";
    private static final String USER = "user";
    private static final String USER_MESSAGE = "user_message";
    private static final String PRIVACY_AGREEMENT = "privacy_agreement";
    private static final String FREE_COUNT = "free_count";
    private static final String CURRENT_BOOK = "current_book";
    private static final String HINT = "hint";
    private static final String VOICE_TONE_SEX = "voice_tone_sex";
    private static final String SPEECH_SPEED = "speech_speed";
    private static final String AUTO_BLUR = "auto_blur";
    private static final String CHAT_QUESTIONS = "chat_questions";

    private static SPUtils sp() {
        return SPUtils.getInstance();
    }

    private static <T> T get(String key, Type type) {
        String json = sp().getString(key, null);
        // A missing key gives null without any parsing, so every object getter here returns null,
        // not an empty object, until its first put.
        return json == null ? null : GsonUtils.fromJson(json, type);
    }

    private static void put(String key, Object value) {
        // Passing null removes the key, so a later get gives null again instead of parsing the
        // JSON text of null.
        if (value == null) {
            sp().remove(key);
        } else {
            sp().put(key, GsonUtils.toJson(value));
        }
    }

    /**
     * Logged in once a login is stored (after the phone is bound).
     */
    public static boolean isLogin() {
        return getLogin() != null;
    }

    public static LoginBean getLogin() {
        return get(LOGIN, LoginBean.class);
    }

    public static void setLogin(LoginBean login) {
        put(LOGIN, login);
    }

    /**
     * The token sent with every request; stored right after the server answers a login.
     */
    public static String getToken() {
        // The token is stored as a raw string, not as JSON, so it must not be read through get.
        return sp().getString(TOKEN, null);
    }

    public static void setToken(String token) {
        sp().put(TOKEN, token);
    }

    public static void exitLogin() {
        sp().remove(LOGIN);
        sp().remove(TOKEN);
        sp().remove(USER);
        sp().remove(USER_MESSAGE);
    }

    public static UserBean getUser() {
        return get(USER, UserBean.class);
    }

    public static void setUser(UserBean user) {
        put(USER, user);
    }

    public static UserMessage getUserMessage() {
        return get(USER_MESSAGE, UserMessage.class);
    }

    public static void setUserMessage(UserMessage message) {
        put(USER_MESSAGE, message);
    }

    public static boolean hasAgreePrivacyAgreement() {
        return sp().getBoolean(PRIVACY_AGREEMENT, false);
    }

    public static void setAgreePrivacyAgreement(boolean agree) {
        sp().put(PRIVACY_AGREEMENT, agree);
    }

    public static String getFreeCount() {
        // The count is kept as text and reads as "0" while nothing is stored.
        return sp().getString(FREE_COUNT, "0");
    }

    public static void setFreeCount(String count) {
        sp().put(FREE_COUNT, count);
    }

    public static String getCurrentBook(String defaultName) {
        return sp().getString(CURRENT_BOOK, defaultName);
    }

    public static void setCurrentBook(String bookName) {
        sp().put(CURRENT_BOOK, bookName);
    }

    /**
     * Whether the chat hint has been read.
     */
    public static boolean getHint() {
        return sp().getBoolean(HINT, false);
    }

    public static void setHint(boolean read) {
        sp().put(HINT, read);
    }

    /**
     * The channel this build is distributed through, sent with each login.
     */
    public static String getChannel() {
        return "official";
    }

    /**
     * The index of the chat partner's voice in CommonUtils.getLanguagePerson().
     */
    public static int getVoiceToneSex() {
        // The default of 0 picks the first entry of that list.
        return sp().getInt(VOICE_TONE_SEX, 0);
    }

    public static void setVoiceToneSex(int sex) {
        sp().put(VOICE_TONE_SEX, sex);
    }

    /** The playback speed chosen in the chat settings. */
    public static float getSpeechSpeed() {
        // 1f is normal speed; AudioPlayer applies this value to each playback when it is prepared.
        return sp().getFloat(SPEECH_SPEED, 1f);
    }

    public static void setSpeechSpeed(float speed) {
        sp().put(SPEECH_SPEED, speed);
    }

    public static boolean getIsAutoBlur(boolean defaultValue) {
        return sp().getBoolean(AUTO_BLUR, defaultValue);
    }

    public static List<ChatQuestion> getChatQuestionList() {
        // The list type tells Gson to build ChatQuestion objects instead of generic maps, so
        // content-based equals works on the result.
        return get(CHAT_QUESTIONS, GsonUtils.getListType(ChatQuestion.class));
    }

    public static void setChatQuestionList(List<ChatQuestion> questions) {
        put(CHAT_QUESTIONS, questions);
    }
}
