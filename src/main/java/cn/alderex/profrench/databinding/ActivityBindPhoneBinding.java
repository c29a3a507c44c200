package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.bind_phone.BindPhoneViewModel;

/**
 * The phone binding screen: toolbar, phone, SMS code and its button, and the bind button.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbar;
    public BindPhoneViewModel viewModel;

    public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
