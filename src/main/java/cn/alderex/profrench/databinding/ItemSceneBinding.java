/*
 * Abstract data-binding base for a scene row. It keeps the cover image view, the title and
 * description text views, and the current SceneViewModel, and a subclass fills them.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import scene.SceneViewModel;

public abstract class ItemSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public SceneViewModel mViewModel;

  /**
   * The view arguments come in the order coverImage, descriptionText, titleText.
   */
  public ItemSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
