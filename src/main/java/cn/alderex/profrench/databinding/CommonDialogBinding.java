/*
 * Base type for a two-button dialog binding. It keeps the left and right buttons and the content
 * and title text views that a subclass passes in, and holds the CommonViewModel the subclass binds
 * them to.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.common.CommonViewModel;

import com.allen.library.SuperButton;

public abstract class CommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final SuperButton leftButton;
    @NonNull
    public final SuperButton rightButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    /**
     * Set through setViewModel in CommonDialogBindingImpl and may be null.
     */
    public CommonViewModel viewModel;

    public CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperButton leftButton
        , SuperButton rightButton
        , TextView contentText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
