package cn.alderex.profrench.ui.dialog.hint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.HintDialogBinding;

import com.blankj.utilcode.util.Utils;

/**
 * The chat room's notice of the AI model in use. "我知道了" stores that it was read and closes it;
 * "暂不" only closes it, so it shows again in the next chat.
 */
public class HintDialog extends BaseDialogFragment<HintDialogBinding, HintDialogViewModel> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.hint_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HintDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HintDialogViewModel.class);
    }

    @Override
    public void initView() {
        binding.cancelText.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
