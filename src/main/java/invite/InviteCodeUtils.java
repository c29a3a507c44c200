package invite;

import cn.alderex.profrench.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.WeChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's requests to WeChat through the WeChat open SDK: sign-in, inviting a friend with the
 * invite code, and sharing the app. WeChat answers through the activities in wxapi.
 */
public class InviteCodeUtils {
    private static IWXAPI api;

    /** The app's WeChat link, registered with the app id on first use. */
    public static synchronized IWXAPI getApi() {
        if (api == null) {
            String appId = Utils.getApp().getString(R.string.wechat_app_id);
            api = WeChat.createWXAPI(Utils.getApp(), appId);
            api.registerApp(appId);
        }
        return api;
    }

    /** Asks WeChat to sign the user in; the code comes back to WXEntryActivity. */
    public static void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        getApi().sendReq(req);
    }

    /** Sends a friend, in a WeChat chat, an invitation carrying the user's invite code. */
    public static void invite(String inviteCode) {
        send("我在用" + AppUtils.getAppName() + "学法语，注册后填写我的邀请码 " + inviteCode + "，一起来练口语吧！",
                SendMessageToWX.Req.WXSceneSession);
    }

    /** Shares the app to the WeChat moments. */
    public static void share() {
        send("我在用" + AppUtils.getAppName() + "学法语，和 AI 老师练口语，一起来吧！", SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void send(String text, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        getApi().sendReq(req);
    }
}
