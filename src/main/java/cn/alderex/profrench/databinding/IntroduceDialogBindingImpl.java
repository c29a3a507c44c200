/*
 * Drives the recording dialog from an IntroduceViewModel. The sentence and timer texts follow
 * their observables, and one isTranscribe flag swaps the record button for the indicator, stop and
 * send buttons. executeBindings redraws only the groups whose bits are set. Click commands are
 * attached again only for a new model or a full rebind.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.libcoremodel.view.loadingIndicator.AVLoadingIndicatorView;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.introduce.IntroduceViewModel;

import t1.CardBindingAdapter;

/**
 * Binds the dialog's IntroduceViewModel. Dirty bits: 0x1 sentence, 0x2 timeField, 0x4
 * isTranscribe, 0x8 view model, 0x10 full rebind. While recording, the indicator, stop and send
 * show instead of the record button.
 */
public class IntroduceDialogBindingImpl extends IntroduceDialogBinding {
    // views
    public final TextView sentenceView;
    public final TextView timeView;
    /**
     * Going by executeBindings, mboundView3 to mboundView6 carry the record, stop, send and close
     * clicks in that order.
     */
    public final View mboundView3;
    public final View mboundView4;
    public final View mboundView5;
    public final View mboundView6;

    public IntroduceDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight bound views: the root, the sentence, the timer, four buttons and the indicator at
        // index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    public IntroduceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable; the indicator at index 7 is passed to the
        // base class.
        super(bindingComponent, root, 3, (AVLoadingIndicatorView) bindings[7]);
        this.sentenceView = (TextView) bindings[1];
        this.timeView = (TextView) bindings[2];
        this.mboundView3 = (View) bindings[3];
        this.mboundView4 = (View) bindings[4];
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        // mapBindings has already read these tags, so each is cleared; index 0 is the root.
        for (int i = 0; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below, so the next pass redraws everything and attaches the
            // clicks again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((IntroduceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(IntroduceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is also in every mask, so a new model refreshes all views and commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot becomes the bit. For example, a timeField change (slot 1) sets 0x2, and of the
        // masks only 0x1a contains it, so only the timer is redrawn.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so changes made during a pass set fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        IntroduceViewModel viewModel = this.mViewModel;
        // Without a model the cleared bits are dropped and nothing is registered.
        if (viewModel != null) {
            // Registering on every pass keeps the listeners on the current model's fields.
            updateRegistration(0, viewModel.sentence);
            updateRegistration(1, viewModel.timeField);
            updateRegistration(2, viewModel.isTranscribe);
            if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(sentenceView, viewModel.sentence.get());
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(timeView, viewModel.timeField.get());
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // One read feeds all four views so they switch together. When it is true, the
                // indicator, mboundView4 and mboundView5 show and mboundView3 hides; null counts
                // as false.
                boolean recording = safeUnbox(viewModel.isTranscribe.get());
                CardBindingAdapter.setVisible(indicatorView, recording);
                CardBindingAdapter.setVisible(mboundView3, !recording);
                CardBindingAdapter.setVisible(mboundView4, recording);
                CardBindingAdapter.setVisible(mboundView5, recording);
            }
            // 0x18 covers only a new model or a full rebind, so timer ticks and isTranscribe
            // changes leave the clicks in place.
            if ((dirtyFlags & 0x18L) != 0) {
                CardBindingAdapter.onClickCommand(mboundView3, viewModel.transcribeClick, false, false);
                CardBindingAdapter.onClickCommand(mboundView4, viewModel.stopRecordClick, false, false);
                CardBindingAdapter.onClickCommand(mboundView5, viewModel.sendRecordClick, false, false);
                CardBindingAdapter.onClickCommand(mboundView6, viewModel.closeClick, false, false);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
