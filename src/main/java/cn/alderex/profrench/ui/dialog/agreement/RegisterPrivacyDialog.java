/*
 * Shows a centered privacy-consent dialog that cannot be cancelled, with two 《…》 links that open
 * web pages, and turns the view model's button events into calls on a PrivacyCallback. Tapping
 * agree calls onAgree and dismisses. Tapping decline leaves this dialog open and stacks a
 * CommonDialog reminder on top, whose buttons call onRefuse or onAgree. Both paths call the
 * callback without a null check, so setCallback must run before the dialog is shown. Header and
 * agreement strings from the view model only land in static fields that every instance shares.
 */
package cn.alderex.profrench.ui.dialog.agreement;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import callback.PrivacyCallback;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.DialogPrivacyLayoutBinding;
import cn.alderex.profrench.ui.activity.web.WebActivity;
import cn.alderex.profrench.ui.dialog.common.CommonDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import listener.DialogClickListener;

/**
 * 隐私协议
 */
public class RegisterPrivacyDialog extends BaseDialogFragment<DialogPrivacyLayoutBinding, RegisterPrivacyDialogViewModel> {

    /**
     * Static, so one value is shared by every instance and outlives a dismissed dialog; written by
     * the headerEvent observer.
     */
    public static String headerText;
    /**
     * Written by the agreementEvent observer with the fetched text; initView declares a local of
     * the same name that shadows this field.
     */
    public static String agreementText;

    /**
     * 确认按钮事件：通知回调并关闭对话框
     */
    private void onAgreementAccepted(Void unused) {
        callback.onAgree();
        dismiss();
    }

    /**
     * 取消按钮事件：弹出提示
     */
    private void onReminderRequested(Void unused) {
        showAgreementReminder();
    }

    public static void setHeaderText(String text) {
        headerText = text;
    }

    public static void setAgreementText(String text) {
        RegisterPrivacyDialog.agreementText = text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 无标题栏
        setStyle(STYLE_NO_TITLE, R.style.m_dialog);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_privacy_layout;
    }

    @Override
    public RegisterPrivacyDialogViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(RegisterPrivacyDialogViewModel.class);
    }

    /**
     * Returning true from an OnKeyListener consumes the event, so back presses (both down and up)
     * never reach the dialog's default close handling; any other key returns false and is handled
     * normally.
     */
    public static boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void initView() {
        // Spans are built from the text the layout already shows, not from the static
        // agreementText.
        String agreementText = binding.tvContent.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(agreementText);
        // The first 《…》 pair becomes the terms link and the last pair the privacy link; the end
        // index is one past 》 so the bracket is included. For "同意《用户协议》与《隐私政策》": term 2–8, privacy
        // 9–15. With a single pair both spans cover the same range. With no 《 the start is -1,
        // which setSpan rejects.
        int termStart = agreementText.indexOf("《");
        int termEnd = agreementText.indexOf("》") + 1;
        int privacyStart = agreementText.lastIndexOf("《");
        int privacyEnd = agreementText.lastIndexOf("》") + 1;
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        //显示隐私政策
        spannable.setSpan(new PrivacyPolicySpan(), privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //显示服务条款
        spannable.setSpan(new ContractSpan(), termStart, termEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannable);

        // Removes the colored background the TextView draws behind a tapped link.
        binding.tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 监听
        viewModel.uc.yesEvent.observe(this, this::onAgreementAccepted);

        viewModel.uc.noEvent.observe(this, this::onReminderRequested);

        // These observers only store strings; the displayed text is not rebuilt when they fire.
        viewModel.uc.headerEvent.observe(this, RegisterPrivacyDialog::setHeaderText);

        viewModel.uc.agreementEvent.observe(this, RegisterPrivacyDialog::setAgreementText);

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, so the window changes are skipped in that case.
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            // Back, outside taps and the key listener are all blocked, so the dialog only closes
            // through agreeing.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> RegisterPrivacyDialog.isBackKey(dialogInterface, keyCode, event));
        }
    }

    public PrivacyCallback callback;

    public void setCallback(PrivacyCallback callback) {
        this.callback = callback;
    }

    /**
     * Static and using the application context, so a span holds no reference to the dialog.
     */
    public static class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            // 隐私政策
            WebActivity.start(Utils.getApp().getString(R.string.privacy_policy), "https://static.example/french/privacy.html");
        }

        /**
         * super is not called, so the link gets the color but not ClickableSpan's default
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Utils.getApp().getColor(R.color.text_link));
        }
    }

    /**
     * Bound to the first 《…》 pair in initView.
     */
    public static class ContractSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            // 使用协议
            WebActivity.start(Utils.getApp().getString(R.string.user_agreement), "https://static.example/french/contract.html");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Utils.getApp().getColor(R.color.text_link));
        }
    }

    /**
     * Neither button closes the privacy dialog. Left refuses and right agrees, through the
     * callback, which needs to be set.
     */
    public final void showAgreementReminder() {
        // Empty title; attached to whatever activity is on top, not to this fragment's host.
        CommonDialog dialog = CommonDialog.newInstance("",
                "您需要同意相关协议\n才能救使用我们的服务哦", "暂不", "去同意");
        dialog.setListener(new DialogClickListener() {
            @Override
            public void onLeftClick() {
                callback.onRefuse();
            }

            @Override
            public void onRightClick() {
                callback.onAgree();
            }
        });
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();

    }
}
