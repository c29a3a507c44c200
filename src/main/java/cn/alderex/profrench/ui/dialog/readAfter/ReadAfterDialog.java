/*
 * Bottom sheet for read-after practice of one chat message. newInstance stores the ChatMessage as
 * a Serializable argument. initData takes only its text and passes it to
 * ReadAfterViewModel.setSentence, which the recording and scoring work from. The fragment itself
 * sets the bottom-sheet style and the binding.
 */
package cn.alderex.profrench.ui.dialog.readAfter;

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
import cn.alderex.profrench.databinding.ReadAfterDialogBinding;

import com.blankj.utilcode.util.Utils;

/**
 * Read-after practice of a chat row's sentence.
 */
public class ReadAfterDialog extends BaseBottomDialogFragment<ReadAfterDialogBinding, ReadAfterViewModel> {
    /** param2 is not used (callers pass null). */
    public static ReadAfterDialog newInstance(ChatMessage message, String param2) {
        ReadAfterDialog dialog = new ReadAfterDialog();
        Bundle args = new Bundle();
        // Stored under "message", the key initData reads back.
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
        return R.layout.read_after_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReadAfterViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(ReadAfterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the message text is used; the rest of the ChatMessage is not passed on.
        viewModel.setSentence(((ChatMessage) requireArguments().getSerializable("message")).getText());
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
