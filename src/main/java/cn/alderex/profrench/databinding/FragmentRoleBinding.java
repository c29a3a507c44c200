/*
 * Declares the single RecyclerView of the role layout and the RoleViewModel variable.
 * FragmentRoleBindingImpl passes in the view and stores the model.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.fragment.role.RoleViewModel;

public abstract class FragmentRoleBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RoleViewModel mViewModel;

  public FragmentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
