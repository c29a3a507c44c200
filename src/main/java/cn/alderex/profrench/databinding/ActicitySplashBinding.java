package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.splash.SplashViewModel;

/**
 * The splash screen; it binds no view of its own.
 */
public abstract class ActicitySplashBinding extends ViewDataBinding {
    public SplashViewModel viewModel;

    public ActicitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
