/*
 * Abstract base for the phase screen's binding: it keeps the included toolbar's binding and the
 * current PhaseViewModel for the subclass to bind.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.phase.PhaseViewModel;

public abstract class ActivityPhaseBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding toolbarLayout;
    public PhaseViewModel mViewModel;

    public ActivityPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }
}
