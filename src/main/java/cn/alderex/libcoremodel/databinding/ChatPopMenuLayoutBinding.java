/*
 * Binds the pop-up menu layout, a FrameLayout root holding a RecyclerView. The inflate methods
 * inflate the layout and can attach it to a parent, then hand the root to bind. bind looks up the
 * required RecyclerView and wraps both views in an instance.
 */
package cn.alderex.libcoremodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;
import res.Layouts;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
  /**
 * The root view of this binding.
 */
  public final FrameLayout root;

  public final RecyclerView recyclerView;

  public ChatPopMenuLayoutBinding(FrameLayout root, RecyclerView recyclerView) {
    this.root = root;this.recyclerView = recyclerView;
  }

  /**
   * Throws a NullPointerException naming the resource if no child with Ids.recyclerView is found.
   * The root is cast to FrameLayout, which throws ClassCastException for any other view type.
   */
  public static ChatPopMenuLayoutBinding bind(View rootView) {
      int id;
      id = Ids.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ChatPopMenuLayoutBinding((FrameLayout)rootView,recyclerView);
  }

  public static ChatPopMenuLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent, no parent layout params apply when the layout is inflated.
    return inflate(inflater, null, false);
  }

  public static ChatPopMenuLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, because inflating with attach set to true
    // returns the parent, and bind must get the inflated root; the parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(Layouts.chatPopMenuLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
      return root;
  }
}
