/*
 * Loads a picture captcha when created. On confirm, it asks the server to send an SMS code, using
 * phone, the current captchaId and the typed code. Each load overwrites captchaId, so a confirm
 * pairs the code with the picture most recently received. Success publishes the response on
 * sendEvent. Failure toasts the error, clears the code and loads a new picture. The dialog must
 * set phone before the user confirms.
 */
package cn.alderex.profrench.ui.dialog.verificationCode;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Shows a picture captcha and, with the code typed from it, asks the server to send the SMS code
 * to the phone. A wrong code brings a new picture.
 */
public class PictureVerificationCodeViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Drawable> image = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /** The server's answer once the SMS code is sent. */
    public SingleLiveEvent<String> sendEvent = new SingleLiveEvent<>();
    public String phone;
    /**
     * Set only when an image response arrives; it stays null until the first one does.
     */
    private String captchaId;

    public BindingCommand refreshClick = new BindingCommand(this::loadCaptcha);
    public BindingCommand confirmClick = new BindingCommand(this::sendCode);
    public BindingCommand cancelClick = new BindingCommand(this::finish);

    public PictureVerificationCodeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadCaptcha();
    }

    private void loadCaptcha() {
        // The image arrives as a Base64 string. It is decoded to bytes and then to a bitmap on the
        // main thread. A failed load only toasts the error and keeps the previous picture and id.
        addSubscribe(HttpWrapper.getLoginVerificationImage().observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            captchaId = bean.getCaptchaId();
            byte[] png = Base64.decode(bean.getImage(), Base64.DEFAULT);
            image.set(new BitmapDrawable(getApplication().getResources(), BitmapFactory.decodeByteArray(png, 0, png.length)));
        }, e -> toast(e.getMessage())));
    }

    private void sendCode() {
        // Null or empty input stops before any request, with a toast asking for the captcha code.
        if (TextUtils.isEmpty(code.get())) {
            toast("请输入图形验证码");
            return;
        }
        // Both result branches below call dismissDialog, so the progress dialog never stays up.
        showDialog();
        addSubscribe(HttpWrapper.getVerificationCode(phone, captchaId, code.get()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            dismissDialog();
            toast("验证码已发送");
            sendEvent.setValue(response);
        }, e -> {
            dismissDialog();
            toast(e.getMessage());
            // After a failure, the code is cleared and a new picture is fetched, so the next
            // attempt uses a fresh image and id.
            code.set("");
            loadCaptcha();
        }));
    }
}
