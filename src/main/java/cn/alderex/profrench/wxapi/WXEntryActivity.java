package cn.alderex.profrench.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.entity.WeiXin;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import invite.InviteCodeUtils;

/**
 * Started by WeChat with its answer to a sign-in or a message; a sign-in's outcome goes out on the
 * Messenger as WeiXin type 1 with the auth code.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InviteCodeUtils.getApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        InviteCodeUtils.getApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            Messenger.getDefault().send(new WeiXin(1, resp.errCode, ((SendAuth.Resp) resp).code));
        }
    }
}
