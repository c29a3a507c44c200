/*
 * Bottom sheet that lists word books for the user to choose one. The view model fires
 * bookSelectedEvent on confirm; this fragment forwards the book to an optional
 * OnBookSelectedListener and dismisses. The sheet cannot be swiped away but closes on a tap
 * outside.
 */
package cn.alderex.profrench.ui.dialog.book;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseBottomDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.WordBook;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.BookDialogBinding;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BookDialog extends BaseBottomDialogFragment<BookDialogBinding, BookDialogViewModel> {

    @Override
    public BookDialogViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(BookDialogViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.book_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set in onCreate because it must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.m_dialog_bottom);
    }

    @Override
    public void onDebouncingClick(View view) {

    }

    public static BookDialog newInstance() {
        return new BookDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Looks up the Material bottom-sheet container inside the dialog; non-hideable stops a
            // downward swipe from hiding it.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
            behavior.setHideable(false);
            //设置点击Window外部是否可以隐藏。
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initView() {
        super.initView();


        viewModel.bookSelectedEvent.observe(this, this::notifyBookSelected);
    }

    /**
     * Dismisses even when no listener is set, so confirming always closes the sheet.
     */
    private void notifyBookSelected(WordBook wordBook) {
        if (callback != null) {
            callback.onSelected(wordBook);
        }
        dismiss();
    }

    public OnBookSelectedListener callback;

    public void setCallback(OnBookSelectedListener callback) {
        this.callback = callback;
    }

    public interface OnBookSelectedListener {
        /**
         * 选中单词本
         *
         * @param wordBook 单词本
         */
        void onSelected(WordBook wordBook);
    }
}
