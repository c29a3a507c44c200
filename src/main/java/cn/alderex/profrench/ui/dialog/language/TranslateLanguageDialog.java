/*
 * Bottom sheet of translation languages, built by newInstance from the current source and target
 * names. Those names travel in the arguments bundle, and initData passes them to
 * TranslateLanguageViewModel to build the marked list. A row tap comes back through the view
 * model's selectedEvent to onSelected. The caller registers its listener with
 * setOnLanguageSelectedListener.
 */
package cn.alderex.profrench.ui.dialog.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseBottomDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.TranslateLanguageDialogBinding;

import com.blankj.utilcode.util.Utils;

/**
 * Lists the languages to translate from or to, the current ones marked; a pick is handed to the
 * listener and closes the dialog.
 */
public class TranslateLanguageDialog extends BaseBottomDialogFragment<TranslateLanguageDialogBinding, TranslateLanguageViewModel> {
    /**
     * Kept as a plain field rather than in the arguments; when it is null, a pick only closes the
     * dialog.
     */
    private OnLanguageSelectedListener listener;

    /**
     * Both names go into the arguments bundle, where initData reads them; a null from or to simply
     * marks no row for that side.
     */
    public static TranslateLanguageDialog newInstance(String from, String to) {
        TranslateLanguageDialog dialog = new TranslateLanguageDialog();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("to", to);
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
        return R.layout.translate_language_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TranslateLanguageViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TranslateLanguageViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.setLanguages(requireArguments().getString("from"), requireArguments().getString("to"));
    }

    @Override
    public void initViewObservable() {
        // The fragment is the lifecycle owner, so picks reach onSelected only while the dialog is
        // active.
        viewModel.selectedEvent.observe(this, this::onSelected);
    }

    private void onSelected(LanguagePerson languagePerson) {
        if (listener != null) {
            listener.onLanguageSelected(languagePerson);
        }
        // The listener runs before dismissing, so it acts while the dialog still exists.
        dismiss();
    }

    public void setOnLanguageSelectedListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDebouncingClick(View view) {
    }

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguagePerson languagePerson);
    }
}
