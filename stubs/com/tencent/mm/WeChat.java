// Stand-in for the WeChat app (package com.tencent.mm), which the served WeChat open SDK talks to
// and which cannot run here. The app gets its IWXAPI from createWXAPI: the SDK's own, except that
// sendReq, which would hand the request to the WeChat app, is answered here as the app answers:
// by starting the caller's <package>.wxapi.WXEntryActivity (WXPayEntryActivity for a payment) with
// the response in the extras that the SDK's handleIntent checks and reads. A sign-in is granted
// with a code naming this device's WeChat account, a message is sent, and a payment is always
// answered unpaid (the user cancels).
package com.tencent.mm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Proxy;
import java.util.UUID;

public final class WeChat {
    private static final String PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId) {
        IWXAPI sdk = WXAPIFactory.createWXAPI(context, appId, false);
        Context app = context.getApplicationContext();
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq")
                        ? answer(app, appId, (BaseReq) args[0]) : method.invoke(sdk, args));
    }

    private static boolean answer(Context context, String appId, BaseReq req) {
        if (!req.checkArgs()) {
            return false;
        }
        BaseResp resp;
        String entry = ".wxapi.WXEntryActivity";
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = account(context);
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            pay.prepayId = ((PayReq) req).prepayId;
            pay.extData = ((PayReq) req).extData;
            resp = pay;
            entry = ".wxapi.WXPayEntryActivity";
        } else if (req instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + appId;
        context.startActivity(new Intent().setClassName(context.getPackageName(), context.getPackageName() + entry)
                .putExtras(extras)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", a.a(content, Build.SDK_INT, PACKAGE))
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /** The WeChat account signed in on this device, made on first use. */
    private static String account(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PACKAGE, Context.MODE_PRIVATE);
        String account = prefs.getString("account", null);
        if (account == null) {
            account = "wx-" + UUID.randomUUID();
            prefs.edit().putString("account", account).apply();
        }
        return account;
    }
}
