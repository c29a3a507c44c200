/*
 * Builds the app's backend calls as static factory methods over HttpRequest. Most methods pick
 * GET, POST or upload, attach form params, query values or a JSON body, and return a RequestCall
 * typed to the expected entity, so the caller decides when to run it. The paging methods talkList,
 * msgList, getSceneData and wordBook instead run the built request through ResponseParser.parse
 * right away and unwrap the Response data. Several requests read shared state: the app name and
 * version from AppUtils, and the channel and stored login from SystemStateJudge. The class keeps
 * no state of its own, so calls do not depend on each other, except that refreshToken needs a
 * stored login.
 */
package cn.alderex.libcoremodel.data.source.http;

import cn.alderex.libcoremodel.db.table.ChatQuestion;
import cn.alderex.libcoremodel.entity.CreateRoomResponse;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.libcoremodel.entity.FileSignBean;
import cn.alderex.libcoremodel.entity.Good;
import cn.alderex.libcoremodel.entity.Honor;
import cn.alderex.libcoremodel.entity.ListenerBean;
import cn.alderex.libcoremodel.entity.LoginBean;
import cn.alderex.libcoremodel.entity.MessageQuestion;
import cn.alderex.libcoremodel.entity.MessageResponse;
import cn.alderex.libcoremodel.entity.MsgBean;
import cn.alderex.libcoremodel.entity.OrderNumber;
import cn.alderex.libcoremodel.entity.SceneList;
import cn.alderex.libcoremodel.entity.TalkInfo;
import cn.alderex.libcoremodel.entity.TalkListBean;
import cn.alderex.libcoremodel.entity.TextToVoice;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.entity.UserMessage;
import cn.alderex.libcoremodel.entity.VerificationImageBean;
import cn.alderex.libcoremodel.entity.VersionBean;
import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.libcoremodel.entity.WordBookList;
import cn.alderex.libcoremodel.entity.WxPayResponse;
import cn.alderex.libcoremodel.http.Response;
import cn.alderex.libcoremodel.manage.SystemStateJudge;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import request.HttpRequest;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import call.RequestCall;

import parser.ResponseParser;

public class HttpWrapper {

    /**
     * Wraps the single type string in a one-element immutable list, so the "types" param is sent
     * in list form even for one value.
     */
    public static RequestCall<DictData> getDictData(String types) {
        return HttpRequest.post("/dict/info/data")
                .param("types", Collections.singletonList(types))
                .as(DictData.class);
    }
    /**
     * 获取文件上传签名
     */
    public static RequestCall<FileSignBean> getUploadSign() {
        // Takes no input and asks the server for a new upload signature on each call.
        return HttpRequest.post("/base/comm/upload")
                .as(FileSignBean.class);
    }

    public static RequestCall<Response> bindingPhone(String phone, String code) {
        return HttpRequest.post("/user/info/bindPhone")
                .param("phone", phone)
                .param("code", code)
                .as(Response.class);
    }

    /**
     * The platform value is fixed to "android", so only the registration id varies between calls.
     */
    public static RequestCall<Response> bindPush(String registrationId) {
        return HttpRequest.post("/im/conn/bindPush")
                .param("pushId", registrationId)
                .param("platform", "android")
                .as(Response.class);
    }

    /**
     * 公共参数获取
     */
    public static RequestCall<String> getCommParam(String key) {
        // Being a GET, the key goes in the query string rather than the form body, and the value
        // comes back as a raw string.
        return HttpRequest.get("/base/comm/param")
                .query("key", key)
                .as(String.class);
    }

    /**
     * 登录验证码获取
     */
    public static RequestCall<VerificationImageBean> getLoginVerificationImage() {
        // The image format and colour are fixed query values ("png" and "#000"), so every caller
        // gets the same captcha style.
        return HttpRequest.get("/user/login/captcha")
                .query("type", "png")
                .query("color", "#000")
                .as(VerificationImageBean.class);
    }

    /**
     * 版本检查
     */
    public static RequestCall<VersionBean> versionCheck() {
        // Sends the installed version name read from AppUtils at call time, with type fixed to 0.
        return HttpRequest.get("/app/version/check")
                .query("version", AppUtils.getAppVersionName())
                .query("type", 0)
                .as(VersionBean.class);
    }

    /**
     * Uses execute() instead of as(...), so the result stays an untyped string for the caller to
     * interpret.
     */
    public static RequestCall<String> bindInviteCode(String code) {
        return HttpRequest.post("/user/info/bindInviteCode")
                .param("inviteCode", code)
                .execute();
    }

    /**
     * 获取验证码
     */
    public static RequestCall<String> getVerificationCode(String phone, String captchaId, String code) {
        // Sends the phone with the captcha id and the code the user typed, and returns the
        // server's reply as a raw string.
        return HttpRequest.post("/user/login/smsCode")
                .param("phone", phone)
                .param("captchaId", captchaId)
                .param("code", code)
                .execute();
    }

    /**
     * 手机号登录
     */
    public static RequestCall<LoginBean> loginMobile(String phone, String verCode) {
        // Besides phone and SMS code, the app name and the channel from SystemStateJudge are sent
        // with the login, as loginWx also does.
        return HttpRequest.post("/user/login/phone")
                .param("phone", phone)
                .param("smsCode", verCode)
                .param("appName", AppUtils.getAppName())
                .param("channel", SystemStateJudge.getChannel())
                .as(LoginBean.class);
    }

    /**
     * 微信登录
     */
    public static RequestCall<LoginBean> loginWx(String code4Login) {
        return HttpRequest.post("/user/login/wxApp")
                .param("code", code4Login)
                .param("appName", AppUtils.getAppName())
                .param("channel", SystemStateJudge.getChannel())
                .as(LoginBean.class);
    }

    /**
     * 获取用户信息
     */
    public static RequestCall<UserBean> getUserInfo() {
        return HttpRequest.get("/user/info/person")
                .as(UserBean.class);
    }

    /**
     * 获取用户消息
     */
    public static RequestCall<UserMessage> getUserMessage() {
        return HttpRequest.get("user/info/count")
                .as(UserMessage.class);
    }

    /**
     * 更新用户信息
     */
    public static RequestCall<String> updateUserInfo(UserBean.InfoBean info) {
        // Serialises the whole InfoBean with Gson and sends it as the request body instead of as
        // separate form params.
        return HttpRequest.post("/user/info/updatePerson")
                .body(GsonUtils.toJson(info))
                .execute();
    }


    /**
     * 创建房间
     *
     * @param keyword 聊天对象
     */
    public static RequestCall<CreateRoomResponse> createRoom(String keyword, int type) {
        // The int type is sent under the name "isBot" next to the object id.
        return HttpRequest.post("/im/session/create")
                .param("objectId", keyword)
                .param("isBot", type)
                .as(CreateRoomResponse.class);
    }

    /**
     * 拉取信息列表
     *
     * @param page 页码
     * @param size 分页大小
     */
    public static TalkListBean talkList(String online, int page, int size) {
        // Runs the request in place instead of returning a RequestCall, so the caller gets the
        // unwrapped data or null.
        Response<TalkListBean> result = null;
        try {
            // Response.class with TalkListBean.class gives the wrapper and the type of its data
            // field for parsing.
            result = ResponseParser.parse(
                    HttpRequest.post("/im/user/page")
                            .param("tag", online)
                            .param("page", page)
                            .param("size", size)
                            .build(),
                    Response.class,
                    TalkListBean.class);
            return result.getData();
        } catch (IOException e) {
            // Only the message is logged, at info level, and the method then returns null, so the
            // caller sees the same result as when the server sends no data.
            LogUtils.i(e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * 结束问答
     */
    public static RequestCall<String> endTalk() {
        return HttpRequest.post("/session/record/end").execute();
    }

    /**
     * 获取未读消息数量
     */
    public static RequestCall<Integer> talkUnReadCount() {
        return HttpRequest.get("/im/msg/unreadCount")
                .as(Integer.class);
    }

    /**
     * 获取未读信息列表
     */
    public static RequestCall<List<TalkInfo>> talkUnReadRoomList(String sessionId) {
        return HttpRequest.get("/im/msg/unreadMsg")
                .query("sessionId", sessionId)
                .asList(TalkInfo.class);
    }

    /**
     * 确认已读
     *
     * @param sessionId 会话id
     * @param ids       列表
     */
    public static RequestCall<String> msgRead(String sessionId, List<String> ids) {
        // The whole id list goes under the single "msgIds" param together with the session id.
        return HttpRequest.post("/im/msg/read")
                .param("sessionId", sessionId)
                .param("msgIds", ids)
                .execute();
    }

    /**
     * 信息列表
     *
     * @param page 页码
     * @param size 分页大小
     */
    public static MsgBean msgList(int page, int size) {
        // Same synchronous pattern as talkList, with paging only and no tag: data on success, null
        // after an IOException.
        Response<MsgBean> result = null;
        try {
            result = ResponseParser.parse(
                    HttpRequest.post("/im/sessionu/page")
                            .param("page", page)
                            .param("size", size)
                            .build(),
                    Response.class,
                    MsgBean.class);
            return result.getData();
        } catch (IOException e) {
            LogUtils.i(e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * 获取场景数据
     */
    public static SceneList getSceneData(int page, int size) {
        // Unlike talkList, the catch block returns null itself and the data is read only after the
        // try block has finished.
        Response<SceneList> result = null;
        try {
            result = ResponseParser.parse(
                    HttpRequest.post("/session/scene/page")
                            .param("page", page)
                            .param("size", size)
                            .param("appName", AppUtils.getAppName())
                            .build(),
                    Response.class,
                    SceneList.class);
        } catch (IOException e) {
            LogUtils.i(e.getLocalizedMessage());
            return null;
        }
        return result.getData();
    }

    /**
     * Requests only page 1 with up to 100 items of the given type, and topicData does the same on
     * its own path.
     */
    public static RequestCall<SceneList> spokenData(String type) {
        return HttpRequest.post("/session/spoken/page")
                .param("page", 1)
                .param("size", 100)
                .param("type", type)
                .as(SceneList.class);
    }

    public static RequestCall<SceneList> topicData(String type) {
        return HttpRequest.post("/session/topic/page")
                .param("page", 1)
                .param("size", 100)
                .param("type", type)
                .as(SceneList.class);
    }

    /**
     * A limit of 1 asks for a single random topic, but the result is still typed as a list of
     * ListBean.
     */
    public static RequestCall<List<SceneList.ListBean>> getRandTopic() {
        return HttpRequest.get("/session/topic/rand")
                .param("limit", 1)
                .asList(SceneList.ListBean.class);
    }

    public static RequestCall<String> collectWordCheck(String word) {
        return HttpRequest.post("/user/collect/check")
                .param("word", word)
                .execute();
    }

    public static RequestCall<String> collectWordCancel(String word) {
        return HttpRequest.post("/user/collect/cancle")
                .param("word", word)
                .execute();
    }

    /**
     * Returns the data only when result.isOk() holds and null otherwise, while an IOException is
     * rethrown unchecked instead of logged, unlike the other paging methods.
     */
    public static WordBookList wordBook(int page, int size) {
        Response<WordBookList> result = null;
        try {
            result = ResponseParser.parse(
                    HttpRequest.post("/user/collect/page")
                            .param("page", page)
                            .param("size", size)
                            .build(),
                    Response.class,
                    WordBookList.class);
            if (result.isOk()) {
                return result.getData();
            }
        } catch (IOException e) {
            // Wrapping in RuntimeException lets the method keep a signature without checked
            // exceptions while passing the failure on to the caller.
            throw new RuntimeException(e);
        }

        return null;
    }

    /**
     * The full WordBean is serialised to JSON as the body, so every field it has reaches the
     * server.
     */
    public static RequestCall<String> collectWord(WordBean wordBean) {
        return HttpRequest.post("/user/collect/submit")
                .body(GsonUtils.toJson(wordBean))
                .execute();
    }

    public static RequestCall<List<Honor>> getHonors() {
        return HttpRequest.get("/user/info/medals")
                .asList(Honor.class);
    }

    public static RequestCall<String> getTencentToken() {
        return HttpRequest.get("/ai/tx/sts")
                .execute();
    }

    public static RequestCall<String> postLogOff() {
        return HttpRequest.post("/user/info/logoff")
                .execute();
    }

    public static RequestCall<String> complainSubmit(String contact, String content, String type) {
        return HttpRequest.post("/app/complain/submit")
                .param("contact", contact)
                .param("content", content)
                .param("type", type)
                .execute();
    }

    public static RequestCall<String> feedbackSubmit(String contact, String content) {
        return HttpRequest.post("/app/feedback/submit")
                .param("contact", contact)
                .param("content", content)
                .execute();
    }

    public static RequestCall<List<Good>> getGoods() {
        return HttpRequest.post("/app/goods/list")
                .asList(Good.class);
    }

    /**
     * Sends only the goods id, and the created order comes back typed as OrderNumber.
     */
    public static RequestCall<OrderNumber> createGoodOrder(String goodsId) {
        return HttpRequest.post("/order/info/create")
                .param("goodsId", goodsId)
                .as(OrderNumber.class);
    }

    public static RequestCall<WxPayResponse> payWx(String orderId) {
        return HttpRequest.post("/order/pay/wxApp")
                .param("orderId", orderId)
                .as(WxPayResponse.class);
    }

    /**
     * Needs a stored login: getLogin() is dereferenced while the call is built, so a null login
     * throws a NullPointerException here, before any request is sent.
     */
    public static RequestCall<LoginBean> refreshToken() {
        return HttpRequest.post("/user/login/refreshToken")
                .param("refreshToken", SystemStateJudge.getLogin().getRefreshToken())
                .as(LoginBean.class).refresh();
    }

    /**
     * Fixed to page 1 and size 100 like spokenData, and also sends the app name so the list is
     * asked for per app and language.
     */
    public static RequestCall<List<ChatQuestion>> getChatQuestion(String language) {
        return HttpRequest.post("/session/question/list")
                .param("page", 1)
                .param("size", 100)
                .param("language", language)
                .param("appName", AppUtils.getAppName())
                .asList(ChatQuestion.class);
    }

    /**
     * 获取语音转文字
     *
     * @param file 文件
     */
    public static RequestCall<String> speechTurnToText(String file) {
        // Turns the path into a File and uploads it under the form field "file" to the
        // "speechToTextQ" endpoint.
        return HttpRequest.upload("/ai/voice/speechToTextQ")
                .file("file", new File(file))
                .execute();
    }

    /**
     * The url is used exactly as given, not as a path on the usual base, and the response goes to
     * the given local path.
     */
    public static RequestCall<String> downLoadFile(String url, String path) {
        return HttpRequest.get(url)
                .download(path);
    }

    /**
     * Same upload as speechTurnToText but to a different endpoint, with an extra "rate" param of
     * 16000.
     */
    public static RequestCall<String> speechListenerToText(String file) {
        return HttpRequest.upload("/ai/voice/speechToText")
                .file("file", new File(file))
                .param("rate", 16000)
                .execute();
    }

    /**
     * asResponse keeps the Response wrapper around the data instead of unwrapping it, which is why
     * the type is nested.
     */
    public static RequestCall<Response<Response>> getWordConfig() {
        return HttpRequest.get("/user/recite/config/get")
                .asResponse(Response.class);
    }

    public static RequestCall<String> textToVoice(String text, String voiceId) {
        // Builds the JSON body: type 0, the caller's voice id and output format "mp3" set in the
        // options.
        TextToVoice toVoice = new TextToVoice();
        toVoice.setText(text);
        toVoice.setType(0);
        TextToVoice.OptionsBean optionsBean = new TextToVoice.OptionsBean();
        optionsBean.setVoice_id(voiceId);
        optionsBean.setOutput_format("mp3");
        toVoice.setOptions(optionsBean);
        return HttpRequest.post("/ai/voice/text2Voice")
                .body(GsonUtils.toJson(toVoice))
                .execute();
    }

    /**
     * Sends the book name and the count, keeping the Response wrapper in the result as
     * getWordConfig does.
     */
    public static RequestCall<Response<Response>> setPassCount(int total, String bookname) {
        return HttpRequest.post("/user/recite/record/setWordPassCount")
                .param("bookName", bookname)
                .param("count", total)
                .asResponse(Response.class);
    }

    public static RequestCall<Integer> getPassCount(String bookname) {
        return HttpRequest.get("/user/recite/record/getWordPassCount")
                .query("bookName", bookname)
                .as(Integer.class);
    }

    public static RequestCall<ListenerBean> getListeners() {
        return HttpRequest
                .post("/ai/text/generate")
                .as(ListenerBean.class);
    }

    public static RequestCall<MessageResponse> chatSession(String text) {
        // Builds a one-message conversation: a fixed bot setting and a single USER message that
        // carries the caller's text, sent as JSON.
        MessageQuestion messageQuestion = new MessageQuestion();
        MessageQuestion.BotSettingBean bot = new MessageQuestion.BotSettingBean("MM智能助理", "默认");
        MessageQuestion.MessagesBean messagesBean = new MessageQuestion.MessagesBean();
        messagesBean.setSender_type("USER");
        messagesBean.setSender_name("chat");
        messagesBean.setText(text);
        messageQuestion.setBot_setting(bot);
        messageQuestion.setMessages(Collections.singletonList(messagesBean));
        return HttpRequest.post("/session/engin/reply")
                .body(GsonUtils.toJson(messageQuestion))
                .as(MessageResponse.class);
    }
}
