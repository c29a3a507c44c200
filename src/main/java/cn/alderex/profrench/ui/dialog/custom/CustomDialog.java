/*
 * Shows a level's number with a start button in a centered dialog that the back key and outside
 * touches cannot close. newInstance stores the LevelBean as a Parcelable argument, and onCreate
 * reads it back into level. initData writes the level number into CustomDialogViewModel and picks
 * the button text from the level's status. The view model's startEvent is observed in
 * initViewObservable and routed to onStartClicked, which calls the StartListener and then
 * dismisses the dialog.
 */
package cn.alderex.profrench.ui.dialog.custom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.LevelBean;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.CustomDialogBinding;

import com.blankj.utilcode.util.Utils;

public class CustomDialog extends BaseDialogFragment<CustomDialogBinding, CustomDialogViewModel> {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";


    public LevelBean level;
    public StartListener startListener;

    /**
     * The listener runs before the dialog is dismissed; with no listener set, a tap on start
     * leaves the dialog open.
     */
    private void onStartClicked(Void unused) {
        if (startListener != null) {
            startListener.start();
            dismiss();
        }
    }

    /**
     * @param level 关卡信息
     * @return A new instance of fragment CustomDialog.
     */
    public static CustomDialog newInstance(LevelBean level) {
        CustomDialog fragment = new CustomDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, level);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public CustomDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(CustomDialogViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.custom_dialog;
    }

    @Override
    public int initVariableId() {
        //ViewModel 的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // level is null when no arguments were given; indexPass then keeps its default of 1 and
        // the button keeps the text from the layout.
        if (level != null) {
            viewModel.indexPass.set(level.getLevelNo());
            // A completed level shows the repeat text; any other status shows the start text.
            if (level.getStatus() == LevelBean.STATUS_COMPLETED) {
                binding.textCard.setText("重复学习");
            } else {
                binding.textCard.setText("开始学习");
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.startEvent.observe(this, this::onStartClicked);
    }

    public void setStartListener(StartListener startListener) {
        this.startListener = startListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialogStyle);
        if (getArguments() != null) {
            // getParcelable returns null if the key is missing, which leaves level null for
            // initData.
            level = getArguments().getParcelable(ARG_PARAM1);
        }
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
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                // Applied on every start together with the window size; the back key and touches
                // outside the window no longer close the dialog.
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Callback for the start button, set by the host through setStartListener.
     */
    public interface StartListener {
        void start();
    }
}
