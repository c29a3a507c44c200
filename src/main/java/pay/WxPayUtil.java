package pay;

import com.tencent.mm.opensdk.modelpay.PayReq;

import cn.alderex.libcoremodel.entity.WxPayResponse;
import invite.InviteCodeUtils;

/**
 * Hands an order's pay parameters to WeChat through the app's WeChat link; WeChat answers through
 * WXPayEntryActivity.
 */
public class WxPayUtil {
    public static void pay(WxPayResponse response) {
        PayReq req = new PayReq();
        req.appId = response.getAppId();
        req.partnerId = response.getPartnerId();
        req.prepayId = response.getPrepayId();
        req.packageValue = response.getPackageValue();
        req.nonceStr = response.getNonceStr();
        req.timeStamp = response.getTimeStamp();
        req.sign = response.getSign();
        InviteCodeUtils.getApi().sendReq(req);
    }
}
