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
    public final ImageView c;
    public final View d;
    public final TextView e;
    public StudyViewModel viewModel;

    public ActivityStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView c,
            View d,
            TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
