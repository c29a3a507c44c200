/*
 * Holds the logout dialog's two buttons, its message text and the LogoutViewModel, for a subclass
 * to bind.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.logout.LogoutViewModel;

public abstract class DialogLogoutBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final Button confirmButton;

  public final TextView messageText;

  public LogoutViewModel viewModel;

  /**
   * Passes the local observable field count to ViewDataBinding and keeps the three views it is
   * given.
   */
  public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }
}
