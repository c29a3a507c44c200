/*
 * Declares the level choice screen's binding fields: the title bar view, the level list and the
 * LearnPhaseViewModel that the subclass binds.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.activity.learn_phase.LearnPhaseViewModel;

/**
 * The level choice screen: its title bar, the level tags and the confirm button.
 */
public abstract class ActivityLearnPhaseBinding extends ViewDataBinding {
    public final View titleBar;
    public final RecyclerView rvLevel;
    public LearnPhaseViewModel viewModel;

    /**
     * Takes the level list before the title bar, the reverse of the field order; the subclass
     * passes slots 2 and 3 in that order.
     */
    public ActivityLearnPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLevel,
            View titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLevel = rvLevel;
        this.titleBar = titleBar;
    }
}
