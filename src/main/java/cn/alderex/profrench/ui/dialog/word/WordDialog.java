/*
 * Bottom dialog that looks up one word and shows what WordDialogViewModel fills in: the word, its
 * translation and its explanation rows. newInstance stores the word and its language in the
 * arguments, and initData passes both to the view model's lookUp. Whenever the dialog is
 * dismissed, the Runnable set with setOnCloseListener runs.
 */
package cn.alderex.profrench.ui.dialog.word;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseBottomDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.WordDialogBinding;

import com.blankj.utilcode.util.Utils;

/**
 * Looks up one word: its translation and explanations. The close listener runs when it closes.
 */
public class WordDialog extends BaseBottomDialogFragment<WordDialogBinding, WordDialogViewModel> {
    private Runnable onCloseListener;

    /**
     * @param word the word to look up
     * @param lang its language, by name (see speech.Languages)
     */
    public static WordDialog newInstance(String word, String lang) {
        // Build the dialog with this factory: initData reads both values through requireArguments,
        // which throws when no arguments were set.
        WordDialog dialog = new WordDialog();
        Bundle args = new Bundle();
        args.putString("word", word);
        args.putString("lang", lang);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.word_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WordDialogViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordDialogViewModel.class);
    }

    @Override
    public void initData() {
        // Each run of initData starts a new lookup; the view model clears its rows before adding
        // the new ones.
        viewModel.lookUp(requireArguments().getString("word"), requireArguments().getString("lang"));
    }

    public void setOnCloseListener(Runnable onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onCloseListener != null) {
            onCloseListener.run();
        }
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
