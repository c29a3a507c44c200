package cn.alderex.libcoremodel.bus.entity;

/**
 * The outcome of a WeChat request, sent on the Messenger: its type (1 login, 3 payment), the
 * SDK's error code (0 is success) and, for a login, the auth code.
 */
public class WeiXin {
    private final int type;
    private final int errCode;
    private final String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public boolean isOk() {
        return errCode == 0;
    }

    public String getCode() {
        return code;
    }
}
