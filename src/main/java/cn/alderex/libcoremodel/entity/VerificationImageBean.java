package cn.alderex.libcoremodel.entity;

/**
 * A picture captcha: its id and the PNG image, base64-encoded.
 */
public class VerificationImageBean {
    private String captchaId;
    private String image;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getImage() {
        return image;
    }
}
