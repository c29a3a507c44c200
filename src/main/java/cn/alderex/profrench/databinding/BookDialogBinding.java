/*
 * Base type for the book dialog's binding. It keeps the confirm button, book list and title views
 * that a subclass passes in, and holds the BookDialogViewModel that the subclass binds them to.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.dialog.book.BookDialogViewModel;

import com.allen.library.SuperButton;

public abstract class BookDialogBinding extends ViewDataBinding {
    @NonNull
    public final SuperButton confirmButton;
    @NonNull
    public final RecyclerView bookRecyclerView;
    @NonNull
    public final TextView titleText;
    /**
     * Written by setViewModel in BookDialogBindingImpl and may be null.
     */
    public BookDialogViewModel viewModel;

    public BookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperButton confirmButton
        , RecyclerView bookRecyclerView
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.bookRecyclerView = bookRecyclerView;
        this.titleText = titleText;
    }
}
