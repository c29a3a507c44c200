/*
 * Screen for editing the user's school. It binds the activity_school layout to a SchoolViewModel,
 * fetched from ViewModelProviders with the shared ViewModelFactory, under the variable
 * BR.viewModel. Every touch passes through dispatchTouchEvent: a press outside the focused
 * EditText drops its focus and hides the soft keyboard, then the event is dispatched as usual.
 * initStatus styles the system bars around the included toolbar.
 */
package cn.alderex.profrench.ui.activity.user.school;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivitySchoolBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 描    述:学校
 */

public class SchoolActivity extends BaseActivity<ActivitySchoolBinding, SchoolViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_school;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SchoolViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SchoolViewModel.class);
    }
    /**
     * Only ACTION_DOWN is checked, so the keyboard is hidden at most once per gesture, not on
     * every move event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View currentFocusedView = getCurrentFocus();

            if (clearFocusIfTouchedOutside(currentFocusedView, ev)) {

                // currentFocusedView cannot be null here, because clearFocusIfTouchedOutside
                // returns true only for an EditText, and instanceof is false for null.
                hideKeyboard(currentFocusedView.getWindowToken());

            }
        }

        // The touch still reaches the view hierarchy after the keyboard is hidden, so the tapped
        // view receives it; onTouchEvent runs only when no view consumes it.
        if (getWindow().superDispatchTouchEvent(ev)) {

            return true;
        }

        return onTouchEvent(ev);

    }

    /**
     * 若view为EditText且触点不在其范围内,则清除其焦点并return true,否则return false
     */

    public final boolean clearFocusIfTouchedOutside(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] leftTop = {0, 0};
            // Bounds come from the view's position in the window plus its size. For example, left
            // 40 and width 200 give right 240. Because the checks are strict, a touch exactly at x
            // 40 counts as outside.
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return false;
            }else {
                // Making the view unfocusable drops its focus. Making it focusable in touch mode
                // again lets a later tap refocus the field.
                view.setFocusable(false);
                view.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
    /**
     * Does nothing when the token or the input service is missing. HIDE_NOT_ALWAYS leaves a
     * keyboard open that the user forced to show.
     */
    public final void hideKeyboard(IBinder token) {

        if (token != null) {

            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (im != null) {

                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);

            }

        }

    }
    @Override
    public void initStatus() {
        // The base styling runs first, so the ImmersionBar settings below apply on top of it.
        super.initStatus();
        // Sets dark status text and nav icons, and lets the layout adjust for the keyboard.
        // titleBar keeps the toolbar clear of the status bar.
        ImmersionBar.with(this).navigationBarDarkIcon(true).statusBarDarkFont(true) .keyboardEnable(true) .titleBar(binding.include.toolbar).navigationBarColor(R.color.bar_color) .init();
    }
    @Override
    public void onDebouncingClick(@NonNull View v) {
    }
}
