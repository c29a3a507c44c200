/*
 * Keeps the privacy dialog's title, content text and the two answer buttons as final fields filled
 * once by the constructor, beside a RegisterPrivacyDialogViewModel slot for bindings to read.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

/**
 * The privacy agreement dialog: its title, the agreement text and the agree and decline buttons.
 */
public abstract class DialogPrivacyLayoutBinding extends ViewDataBinding {
    public final TextView no;
    public final TextView tvContent;
    public final TextView title;
    public final TextView yes;
    /**
     * Mutable and not assigned in this class, so it is null until something sets it.
     */
    public RegisterPrivacyDialogViewModel viewModel;

    public DialogPrivacyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineTop,
            View lineMiddle, View contentLayout, TextView no, TextView tvContent, TextView tvHint, TextView title,
            TextView yes) {
        // The parent must be built first; the view fields are stored only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.no = no;
        this.tvContent = tvContent;
        this.title = title;
        this.yes = yes;
    }
}
