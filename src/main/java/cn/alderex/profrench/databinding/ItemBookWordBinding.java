/*
 * Holds the views of a word book row, each given once through the constructor and final, and the
 * BookWordViewModel they show. The class is abstract and contains no binding logic, so a concrete
 * subclass has to supply it. mViewModel is never assigned in this class and starts as null until
 * someone sets it.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ImageCard;

import item.BookWordViewModel;

/**
 * A word book row: colour mark, name, word count, "current" mark and selection icon.
 */
public abstract class ItemBookWordBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ImageCard colorCard;
    public final TextView indicatorView;
    public final TextView titleText;
    public final TextView contentText;
    public BookWordViewModel mViewModel;

    public ItemBookWordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
            ImageCard colorCard, TextView indicatorView, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.colorCard = colorCard;
        this.indicatorView = indicatorView;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
