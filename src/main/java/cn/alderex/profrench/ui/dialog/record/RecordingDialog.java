/*
 * Bottom dialog that hosts RecordingViewModel and passes the path of each finished recording to
 * the SentenceListener given through setOnRecordListener. The recording_dialog layout binds the
 * view model as its viewModel variable. The dialog does no recording itself: it only relays the
 * view model's result event to the listener, which may be left null.
 */
package cn.alderex.profrench.ui.dialog.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseBottomDialogFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.RecordingDialogBinding;

import com.blankj.utilcode.util.Utils;

import listener.SentenceListener;

/**
 * Records the user's voice (RECORD_AUDIO already granted) and hands the WAV file's path to the
 * record listener.
 */
public class RecordingDialog extends BaseBottomDialogFragment<RecordingDialogBinding, RecordingViewModel> {
    private SentenceListener listener;

    public void setOnRecordListener(SentenceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
        // Back press and outside touches do not close the dialog, so it is left only through the
        // view model's send or cancel commands, which stop the recorder and the timer first.
        setCancelable(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.recording_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RecordingViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RecordingViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The path comes both from a manual send and from the automatic send at sixty seconds.
        // With no listener set, the path goes nowhere and the file stays on disk.
        viewModel.resultEvent.observe(this, path -> {
            if (listener != null) {
                listener.onResult(path);
            }
        });
    }

    @Override
    public void onDebouncingClick(View view) {
    }
}
