/*
 * Login screen. It turns the first and last bracketed titles in the agreement text into links to
 * web pages, stores the privacy and agreement texts that the view model emits, and hides the soft
 * keyboard when the user taps outside the focused text field. dispatchTouchEvent runs ahead of
 * normal dispatch on every touch. On a press it asks clearFocusIfOutside whether the focused view
 * is an EditText touched outside its bounds, and if so it hides the keyboard using that view's
 * window token. The login actions themselves are bound through the layout to LoginViewModel.
 */
package cn.alderex.profrench.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityLoginBinding;
import cn.alderex.profrench.ui.activity.web.WebActivity;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Set from the view model's privacyEvent when the privacy request succeeds; null until then.
     * agreementText below is filled the same way from agreementEvent.
     */
    public String privacyText;

    public String agreementText;

    private void setPrivacyText(String privacyText) {
        this.privacyText = privacyText;
    }

    private void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Light navigation bar icons over the theme-colored navigation bar, with dark status bar
        // text.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.theme_color)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

    @Override
    public void initView() {
        super.initView();
        // The spans are built once, from the text the layout already holds, so tvAgreement must
        // carry its final text before this runs.
        setupPrivacyLinks();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The casts are needed because UiEvents declares both events with a raw SingleLiveEvent
        // type.
        viewModel.uc.privacyEvent.observe(this, (Observer<String>) this::setPrivacyText);
        viewModel.uc.agreementEvent.observe(this, (Observer<String>) this::setAgreementText);
    }

    /**
     * Handle touch events to clear focus from EditText when tapping outside and hide the keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is checked only on the initial press, not on moves or release, so dragging out of
        // the field does not hide the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocusView = getCurrentFocus();
            if (clearFocusIfOutside(currentFocusView, event)) {
                // currentFocusView cannot be null here, because clearFocusIfOutside returns true
                // only for an EditText.
                hideKeyboard(currentFocusView.getWindowToken());
            }
        }

        // The window's views get the event first, as usual; the activity's onTouchEvent runs only
        // when no view consumed it.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }

        return onTouchEvent(event);
    }

    /**
     * Clears focus from the EditText if the touch event is outside of its bounds.
     *
     * @param view  The currently focused view.
     * @param event The motion event.
     * @return true if the focus was cleared, false otherwise.
     */
    public final boolean clearFocusIfOutside(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] coordinates = {0, 0};
            // The view's top-left corner in window coordinates gives its bounds. For example, a
            // 300 by 80 field placed at (40, 200) spans x from 40 to 340 and y from 200 to 280.
            view.getLocationInWindow(coordinates);

            int left = coordinates[0];
            int top = coordinates[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // The comparisons are strict, so a touch exactly on an edge, such as x equal to 40 in
            // that example, counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false; // The touch is inside the EditText, so don't clear focus
            } else {
                // Clear focus as touch is outside the EditText
                view.setFocusable(false); // Deselect the EditText
                // Turning focusability off makes the field give up focus. Turning touch-mode
                // focusability back on also makes it focusable again, so the next tap inside the
                // field can focus it.
                view.setFocusableInTouchMode(true); // Allow re-gaining focus for editing
                return true;
            }
        }
        // If the focused view is not an EditText, or nothing has focus, focus is left as it is.
        return false;
    }

    /**
     * Utility method to hide the soft keyboard.
     *
     * @param windowToken The token of the window to be used to hide the keyboard.
     */
    public final void hideKeyboard(IBinder windowToken) {
        // Without a token there is no window to hide the keyboard from.
        if (windowToken == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public LoginViewModel initViewModel() {
        // 使用工厂类获取 ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    /**
     * Sets up clickable spans for privacy policy and user agreement.
     */
    public final void setupPrivacyLinks() {
        // After the two links are attached, the text is set back on the view and the press
        // highlight is made transparent, so a tapped link shows no background.
        String fullText = binding.tvAgreement.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);

        // 定义需要高亮的部分
        int privacyStart = fullText.indexOf("《");
        // The first bracket pair is the privacy policy, and 1 is added to the end so the closing
        // bracket is part of the link. In the text A《P》B《U》 the privacy span covers 1 to 4.
        int privacyEnd = fullText.indexOf("》") + 1;

        int agreementStart = fullText.lastIndexOf("《");
        // The last bracket pair is the user agreement; in the same example it covers 5 to 8. If
        // the text has only one pair, both links cover the same range. LinkMovementMethod is set
        // next, because without it the TextView would not pass taps to the ClickableSpans.
        int agreementEnd = fullText.lastIndexOf("》") + 1;

        // 设置可点击效果
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // 第一个高亮部分（隐私政策）
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 触发跳转逻辑
                WebActivity.start(Utils.getApp().getString(R.string.privacy_policy), "https://static.lingua.example/french/privacy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 确保仅第一个高亮部分带颜色并去除下划线
                ds.setColor(Utils.getApp().getColor(R.color.link_text));
                // Overriding updateDrawState replaces the default link style, so the link keeps
                // the link color but has no underline.
                ds.setUnderlineText(false);
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 第二个高亮部分（用户协议）
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 触发跳转逻辑
                WebActivity.start(Utils.getApp().getString(R.string.user_agreement), "https://static.lingua.example/french/contract.html");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 确保仅第二个高亮部分带颜色并去除下划线
                ds.setColor(Utils.getApp().getColor(R.color.link_text));
                ds.setUnderlineText(false);
            }
        }, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本
        binding.tvAgreement.setText(spannableString);

        // 去除点击时的背景颜色
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }
}
