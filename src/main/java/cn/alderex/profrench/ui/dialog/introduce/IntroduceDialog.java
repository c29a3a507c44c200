/*
 * Slides up a bottom dialog that shows a sentence and lets the user record speech for it.
 * newInstance stores the sentence as an argument, onCreate reads it back, and initData hands it to
 * IntroduceViewModel, which runs the recording. When a recording is sent, the view model posts the
 * file path on resultEvent. The observer here forwards that path through dispatchRecording to the
 * SentenceListener.
 */
package cn.alderex.profrench.ui.dialog.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseBottomDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.view.loadingIndicator.LineScalePulseOutRapidIndicator;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.IntroduceDialogBinding;

import com.blankj.utilcode.util.Utils;

import listener.SentenceListener;

public class IntroduceDialog extends BaseBottomDialogFragment<IntroduceDialogBinding, IntroduceViewModel> {
    private static final String ARG_PARAM1 = "param1";

    public String sentence;
    public SentenceListener listener;

    /**
     * Requires a listener: setListener must run before any recording is sent, since a null
     * listener makes this call throw.
     */
    private void dispatchRecording(String path){
        listener.onResult(path);
    }

    /**
     * @param s 传递的句子
     * @return A new instance of fragment IntroduceDialog.
     */
    public static IntroduceDialog newInstance(String s) {
        IntroduceDialog fragment = new IntroduceDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, s);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public IntroduceViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(IntroduceViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.introduce_dialog;
    }

    @Override
    public int initVariableId() {
        //ViewModel 的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Installs the animation used by the indicator view in the layout.
        binding.indicatorView.setIndicator(new LineScalePulseOutRapidIndicator());
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.setIntroduce(sentence);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.resultEvent.observe(this, path -> dispatchRecording(path));
    }

    public void setListener(SentenceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null without arguments, and setIntroduce then stores null.
            sentence = getArguments().getString(ARG_PARAM1);
        }
        // Normal style with the bottom-sheet theme, set before the dialog is created so that it
        // takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Override
    public void onDebouncingClick(View view) { }

}
