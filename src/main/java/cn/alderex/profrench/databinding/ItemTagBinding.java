/*
 * Abstract data-binding base for a tag item. It holds the tag TextView and the current
 * ItemTagViewModel; a subclass passes in the view and does the binding.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import item.ItemTagViewModel;

public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  public ItemTagViewModel mViewModel;

  public ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
