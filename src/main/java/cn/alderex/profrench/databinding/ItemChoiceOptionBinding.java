/*
 * Minimal view binding for a choice option: getRoot returns the public rootView field, which is
 * null until assigned.
 */
package cn.alderex.profrench.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemChoiceOptionBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
