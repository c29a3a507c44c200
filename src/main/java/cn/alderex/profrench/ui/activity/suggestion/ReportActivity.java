/*
 * Hosts the complaint-report form backed by ReportViewModel through data binding, and styles the
 * status and navigation bars around its toolbar. It also hides the soft keyboard when a touch
 * starts outside the focused text field.
 */
package cn.alderex.profrench.ui.activity.suggestion;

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
import cn.alderex.profrench.databinding.ActivityReportBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

public class ReportActivity extends BaseActivity<ActivityReportBinding, ReportViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.p;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return BR.viewModel;
    }

    @Override
    public ReportViewModel initViewModel() {
        // The factory is built from the application context, and ViewModelProviders keeps one
        // ReportViewModel for this activity across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(ReportViewModel.class);

    }
    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this).navigationBarDarkIcon(false).statusBarDarkFont(true)
                .titleBar(binding.toolbarLayout.toolbar).statusBarColor(R.color.a)
                .navigationBarColor(R.color.B)
                .init();
    }

    /**
     * 点击当前输入框外部时收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checking only ACTION_DOWN runs the test once per gesture, not on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares screen coordinates from getLocationOnScreen with getRawX and getRawY. The bounds
     * are strict, so a touch exactly on an edge counts as outside. For example, a field at (100,
     * 200) sized 300×80 contains touches with x strictly between 100 and 400 and y strictly
     * between 200 and 280, so a touch at (50, 250) is outside. The method returns false when the
     * focus is not an EditText, including when nothing has focus.
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        boolean retVal = false;
        if (v instanceof EditText) {
            int[] coordinates = new int[]{0, 0};
            v.getLocationOnScreen(coordinates);
            int x = coordinates[0];
            int y = coordinates[1];
            int bottom = y + v.getHeight();
            int right = x + v.getWidth();
            retVal = !(event.getRawX() > x && event.getRawX() < right && event.getRawY() > y && event.getRawY() < bottom);
        }
        return retVal;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }

}
