/*
 * Centered dialog that shows invite_code_bind_dialog with InviteCodeBindViewModel bound to its
 * viewModel variable. The entry field, the confirm and cancel commands and the request all live in
 * that view model. The fragment adds only the window style and the binding setup.
 */
package cn.alderex.profrench.ui.dialog.invite_code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.InviteCodeBindDialogBinding;

import com.blankj.utilcode.util.Utils;

/**
 * Asks for a friend's invite code and binds it.
 */
public class InviteCodeBindDialog extends BaseDialogFragment<InviteCodeBindDialogBinding, InviteCodeBindViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the platform title bar, which leaves the layout and
        // CenterDialogStyle to shape the window.
        setStyle(STYLE_NO_TITLE, R.style.CenterDialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.invite_code_bind_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public InviteCodeBindViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(InviteCodeBindViewModel.class);
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
