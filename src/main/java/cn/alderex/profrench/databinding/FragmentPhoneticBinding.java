/*
 * Declares the three bound views of the phonetic layout and the PhoneticViewModel variable.
 * FragmentPhoneticBindingImpl fills the view fields through this constructor and reads mViewModel
 * when it binds.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.fragment.phonetic.PhoneticViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPhoneticBinding extends ViewDataBinding {
  public final MagicIndicator magicIndicator;

  public final LinearLayout phoneticLayout;

  public final RecyclerView recyclerView;

  /**
   * Assigned by the subclass's setViewModel and null until then.
   */
  public PhoneticViewModel mViewModel;

  public FragmentPhoneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, LinearLayout phoneticLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.phoneticLayout = phoneticLayout;
    this.recyclerView = recyclerView;
  }
}
