package cn.alderex.profrench.wxapi;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.entity.WeiXin;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Started by WeChat with the outcome of a payment, which goes out on the Messenger as WeiXin type 3.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            Messenger.getDefault().send(new WeiXin(3, resp.errCode, null));
        }
    }
}
