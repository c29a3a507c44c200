/*
 * Bottom sheet that shows the improved wording of one chat message. newInstance stores the
 * ChatMessage as a Serializable argument. initData reads it back and passes it to
 * SentenceOptimizeViewModel.setMessage, which shows the original at once and fills in the result
 * when the request returns.
 */
package cn.alderex.profrench.ui.dialog.optimize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseBottomDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.SentenceOptimizeDialogBinding;

import com.blankj.utilcode.util.Utils;

/**
 * Shows a chat row's sentence and its improved wording.
 */
public class SentenceOptimizeDialog extends BaseBottomDialogFragment<SentenceOptimizeDialogBinding, SentenceOptimizeViewModel> {
    /** param2 is not used (callers pass null). */
    public static SentenceOptimizeDialog newInstance(ChatMessage message, String param2) {
        SentenceOptimizeDialog dialog = new SentenceOptimizeDialog();
        Bundle args = new Bundle();
        // The message goes into the arguments bundle under "message", the key initData reads,
        // which requires ChatMessage to be Serializable.
        args.putSerializable("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.sentence_optimize_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SentenceOptimizeViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SentenceOptimizeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The cast relies on newInstance having put a ChatMessage under "message";
        // requireArguments throws for a dialog created with no arguments.
        viewModel.setMessage((ChatMessage) requireArguments().getSerializable("message"));
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
