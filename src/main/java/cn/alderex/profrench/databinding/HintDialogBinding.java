/*
 * Declares the hint dialog binding's base type: it holds five text views and a SuperButton passed
 * in by a subclass constructor, plus the HintDialogViewModel variable that the subclass sets and
 * reads. The fields are assigned right after the superclass call, so they are available as soon as
 * the base constructor returns.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.hint.HintDialogViewModel;

import com.allen.library.SuperButton;

public abstract class HintDialogBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView arithmeticText;
    public final TextView nameText;
    public final TextView messageText;
    public final TextView cancelText;
    public final SuperButton yesButton;
    /**
     * Assigned by the subclass's setViewModel; null until then.
     */
    public HintDialogViewModel viewModel;

    public HintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView arithmeticText
        , TextView nameText
        , TextView messageText
        , TextView cancelText
        , SuperButton yesButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.arithmeticText = arithmeticText;
        this.nameText = nameText;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.yesButton = yesButton;
    }
}
