/*
 * Fills a topic tile from a TopicItemViewModel's plain fields. No observables are registered, so
 * the tile redraws only when setViewModel or invalidateAll sets a bit. Changing the model's fields
 * afterwards does not reach the views until the model is set again.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;

import customadapter.CustomBindingAdapter;

import t1.CardBindingAdapter;

import topicitem.TopicItemViewModel;

/**
 * Binds a topic tile: icon, title, description and the click on the whole tile.
 */
public class ItemTopicBindingImpl extends ItemTopicBinding {
    /**
     * Both are null, so mapBindings has no included layouts and no views found only by id; it uses
     * tags alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final View mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views: the root tile at index 0, then the icon, the title and the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because no observable is registered.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so a full rebind redraws the tile even without a new
            // model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TopicItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so a later setViewModel sets fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        TopicItemViewModel viewModel = mViewModel;
        // flag 0 (0x1): viewModel; flag 1 (0x2): constants
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The icon is loaded again on every pass that gets here, including a full rebind with
            // the same model.
            CustomBindingAdapter.loadImage(this.mboundView1, viewModel.icon, null, false, 8, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel.title);
            TextViewBindingAdapter.setText(this.mboundView3, viewModel.description);
            // The click goes on the root, so the whole tile is the touch target.
            CardBindingAdapter.onClickCommand(this.mboundView0, viewModel.itemClick, false, false);
        }
    }
}
