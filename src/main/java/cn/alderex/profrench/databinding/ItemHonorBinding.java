package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import item.HonorItemViewModel;

/**
 * Base for the honor item binding. It holds the icon and title views and the current
 * HonorItemViewModel, and the subclass does the binding.
 */
public abstract class ItemHonorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public HonorItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   */
  public ItemHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
