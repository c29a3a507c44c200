package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.honor.detail.HonorDetailViewModel;

/**
 * One medal in full: toolbar, the medal image (honorView), its name and what wins it.
 */
public abstract class ActivityHonorDetailBinding extends ViewDataBinding {
    public final ToolbarLayoutBinding include;
    public final ImageView honorView;
    public HonorDetailViewModel mViewModel;

    public ActivityHonorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayoutBinding include,
            ImageView honorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.honorView = honorView;
    }
}
