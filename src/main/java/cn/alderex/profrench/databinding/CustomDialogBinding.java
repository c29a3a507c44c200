/*
 * Base type for the custom dialog's binding. It keeps the text card, spacer, icon, content card,
 * content text and title views that a subclass passes in, and holds the CustomDialogViewModel the
 * subclass binds them to.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.dialog.custom.CustomDialogViewModel;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.TextCard;

public abstract class CustomDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextCard textCard;
    @NonNull
    public final Space space;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintCard contentCard;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    /**
     * Public and non-final, so a subclass can replace it when a new view model is set; nothing in
     * this class assigns it.
     */
    public CustomDialogViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    public CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextCard textCard
        , Space space
        , ImageView iconImage
        , ConstraintCard contentCard
        , TextView contentText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCard = textCard;
        this.space = space;
        this.iconImage = iconImage;
        this.contentCard = contentCard;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
