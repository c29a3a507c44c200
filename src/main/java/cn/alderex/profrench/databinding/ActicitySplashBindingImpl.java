/*
 * Keeps the SplashViewModel passed through setVariable, but no view reads it, so there are no
 * dirty flags, nothing is ever pending and executeBindings has nothing to do.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.activity.splash.SplashViewModel;

/**
 * Holds the splash screen's view model; no expression reads it.
 */
public class ActicitySplashBindingImpl extends ActicitySplashBinding {

    public ActicitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's binding tag.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            this.viewModel = (SplashViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
