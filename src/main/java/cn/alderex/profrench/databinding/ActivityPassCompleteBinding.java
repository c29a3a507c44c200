/*
 * Abstract base for the lesson-passed screen's binding: it exposes the layout's two buttons and
 * keeps the current view model, which the subclass turns into their click commands.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import cn.alderex.profrench.ui.activity.study.complete.PassCompleteViewModel;

/**
 * The lesson-passed screen: study again or leave.
 */
public abstract class ActivityPassCompleteBinding extends ViewDataBinding {
    public final Button againButton;
    public final Button doneButton;
    public PassCompleteViewModel viewModel;

    public ActivityPassCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button againButton, Button doneButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againButton = againButton;
        this.doneButton = doneButton;
    }
}
