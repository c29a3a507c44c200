/*
 * Shows a centered two-button confirmation dialog whose title, body and button texts come in as
 * fragment arguments and whose taps go back through a listener. newInstance packs the four strings
 * into a Bundle, onCreate copies them into the public fields, and initData hands those fields to
 * CommonViewModel, which the layout binds to. The view model turns each button command into a
 * one-shot event. initViewObservable observes both events, and each handler dismisses the dialog
 * and then calls the matching listener method. onStart stretches the window to fill the screen.
 */
package cn.alderex.profrench.ui.dialog.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.CommonDialogBinding;

import com.blankj.utilcode.util.Utils;

import listener.DialogClickListener;

/**
 * 通用的 Dailog，
 * 确定 和 取消
 * 不会传参,事件通过监听器返回
 */

public class CommonDialog extends BaseDialogFragment<CommonDialogBinding, CommonViewModel> {

    public String title;
    public String content;
    public String leftButtonText;
    public String rightButtonText;

    /**
     * Receives the button taps; while it is null a tap is ignored, so the dialog neither closes
     * nor reports anything.
     */
    public DialogClickListener listener;

    /**
     * Keys written here must match the ones read back in onCreate; null texts are stored as they
     * are and reach the bound fields as null.
     */
    public static CommonDialog newInstance(String title, String content, String leftButtonText, String rightButtonText) {

        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("left_button_str", leftButtonText);
        bundle.putString("right_button_str", rightButtonText);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public CommonViewModel initViewModel() {
        // Scoped to this fragment, so each dialog instance gets its own view model, built by the
        // shared factory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(CommonViewModel.class);
    }

    public void setListener(DialogClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.common_dialog;
    }

    @Override
    public int initVariableId() {
        //ViewModel 的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Pushes the texts read from the arguments into the observable fields the layout shows.
        viewModel.setDialogStr(title, content,leftButtonText,rightButtonText);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.leftEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (listener!=null) {
                    // The dialog is dismissed first and the listener runs after; the right-button
                    // handler keeps the same order.
                    CommonDialog.this.dismiss();
                    listener.onLeftClick();
                }
            }
        });

        viewModel.uc.rightEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (listener!=null) {
                    CommonDialog.this.dismiss();
                    listener.onRightClick();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, as when the dialog is built with the plain constructor, the four
        // texts stay null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
            leftButtonText = getArguments().getString("left_button_str");
            rightButtonText = getArguments().getString("right_button_str");
        }
        // setStyle only takes effect before the dialog is created, which is why it runs here in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialogStyle);
    }

    @Override
    public void onDebouncingClick(View view) { }


    @Override
    public void onStart() {
        super.onStart();
        //设置 DialogFragment展示的位置和大小
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                //Dialog显示的位置
                params.gravity =  Gravity.CENTER;
                //宽度填充满屏幕
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Height is also set to fill the screen, so the window covers the whole display
                // and the layout itself decides where the content sits.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

}
