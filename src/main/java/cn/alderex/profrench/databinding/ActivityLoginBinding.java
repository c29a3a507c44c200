package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.login.LoginViewModel;

/**
 * The login screen: phone, SMS code and its button, the agreement box and line, phone and WeChat
 * login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextView tvAgreement;
    public LoginViewModel viewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
    }
}
