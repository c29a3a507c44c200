/*
 * Minimal view binding for a level tag whose root is a TextView held in the public rootView field.
 */
package cn.alderex.profrench.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLevelTagBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
