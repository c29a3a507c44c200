package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_role, a screen nothing opens: it binds nothing. */
public abstract class ActivityRoleBinding extends ViewDataBinding {
    public ActivityRoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
