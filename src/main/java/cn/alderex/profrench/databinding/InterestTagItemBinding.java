/*
 * Holds the text view for an interest tag and the ItemExplainViewModel bound to it; the
 * constructor takes the view that the subclass has already found.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import item.ItemExplainViewModel;

/**
 * An interest tag on offer: its name.
 */
public abstract class InterestTagItemBinding extends ViewDataBinding {
    public final TextView tagText;
    public ItemExplainViewModel mViewModel;

    public InterestTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }
}
