/*
 * Exposes a LinearLayout root through getRoot; nothing here assigns root, so getRoot returns null
 * until it is set.
 */
package cn.alderex.libcoremodel.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {
  /**
 * The root view of this binding.
 */
public LinearLayout root;

@Override
  public LinearLayout getRoot() {
    return root;
  }
}
