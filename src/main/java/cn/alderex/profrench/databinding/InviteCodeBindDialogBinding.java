package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.invite_code.InviteCodeBindViewModel;

/**
 * The invite code dialog: the code field, bind and cancel.
 */
public abstract class InviteCodeBindDialogBinding extends ViewDataBinding {
    public InviteCodeBindViewModel viewModel;

    public InviteCodeBindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
