/*
 * Abstract base for the study screen's binding. It keeps the close image, title bar and progress
 * text mapped from the layout, plus the StudyViewModel, which the Impl's setViewModel stores in
 * the unprefixed viewModel field.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import cn.alderex.profrench.ui.activity.study.StudyViewModel;

/**
 * The study screen: a header with the close button and progress over the step container.
 */
public abstract class ActivityStudyBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final View titleBar;
    public final TextView progressText;
    /**
     * Named viewModel rather than mViewModel, unlike the other bindings here.
     */
    public StudyViewModel viewModel;

    public ActivityStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeImage,
            View titleBar,
            TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.titleBar = titleBar;
        this.progressText = progressText;
    }
}
