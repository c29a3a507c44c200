/*
 * Centered confirmation dialog for deleting the account, showing dialog_logout with
 * LogoutViewModel bound as viewModel. Both buttons act through that view model, and the dialog
 * closes through the view model's dialog-fragment event. The fragment adds only the layout, the
 * style and the binding.
 */
package cn.alderex.profrench.ui.dialog.logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.DialogLogoutBinding;

import com.blankj.utilcode.util.Utils;

/**
 * Asks before the account is deleted: cancel closes it, confirm deletes the account and logs out.
 * Opened with {@code new LogoutDialog().init(activity)} and {@code show()}.
 */
public class LogoutDialog extends BaseDialogFragment<DialogLogoutBinding, LogoutViewModel> {
    @Override
    public LogoutViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LogoutViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_logout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog window is built, so the no-title style and
        // CenterDialogStyle take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialogStyle);
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
