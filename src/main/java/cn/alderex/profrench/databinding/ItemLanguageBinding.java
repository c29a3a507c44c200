/*
 * Minimal view binding for a language item: getRoot returns the public rootView field, which is
 * null until set.
 */
package cn.alderex.profrench.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
