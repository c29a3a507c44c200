/*
 * Hosts the feedback screen. It binds activity_feedback to a FeedbackViewModel taken from the
 * shared ViewModelFactory and styles the system bars around the included toolbar. It also hides
 * the soft keyboard when a touch lands outside the focused text field. Every touch passes through
 * dispatchTouchEvent, which on ACTION_DOWN asks isTouchOutsideEditText about the current focus and
 * then always forwards the event.
 */
package cn.alderex.profrench.ui.activity.feedback;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityFeedbackBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * @Description: 用户反馈页面
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public FeedbackViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // The ViewModelProvider keeps one FeedbackViewModel per activity scope, so a rotated
        // activity gets back the same form state.
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    /**
     * 点击输入框以外的地方隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Get current focus view
            View view = getCurrentFocus();
            // getCurrentFocus can return null when nothing has focus; isTouchOutsideEditText then
            // returns false and the keyboard is left alone.
            if (isTouchOutsideEditText(view, ev)) {
                // hide soft keyboard
                KeyboardUtils.hideSoftInput(FeedbackActivity.this);
            }
        }
        // The event is always passed on, so the tap still reaches the touched view after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断触摸点是否在 EditText 控件外部
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText is tested; any other focused view, or none, counts as "not
        // outside".
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // Raw coordinates are screen-based, matching getLocationOnScreen, and the bounds are
            // strict, so a touch on an edge counts as outside; e.g. left 100, width 200 gives
            // right 300, and rawX 300 hides the keyboard while rawX 150 (with y inside) does not.
            return !(event.getRawX() > left) || !(event.getRawX() < right)
                    || !(event.getRawY() > top) || !(event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .titleBar(binding.include.toolbar)
                .statusBarDarkFont(true).navigationBarColor(R.color.theme_color).init();
    }
}
