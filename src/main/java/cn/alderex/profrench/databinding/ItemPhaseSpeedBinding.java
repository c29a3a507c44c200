/*
 * Abstract data-binding base for a phase speed item. It holds no view fields, only the current
 * PhaseSpeedViewModel, and a subclass binds the root view.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import phasespeed.PhaseSpeedViewModel;

public abstract class ItemPhaseSpeedBinding extends ViewDataBinding {
  public PhaseSpeedViewModel mViewModel;

  public ItemPhaseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
