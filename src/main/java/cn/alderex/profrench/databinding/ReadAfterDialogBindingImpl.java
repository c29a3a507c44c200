/*
 * Keeps the read-after dialog's three text views in step with a ReadAfterViewModel. The sentence,
 * score text and button text fields are observed in slots 0 to 2, and the record command is
 * attached to the button text view. Each change sets a dirty bit and requests a rebind;
 * executeBindings reads and clears the bits and refreshes only the views whose masks they hit. A
 * null view model is still bound: its fields are taken as null, their slots unregistered and the
 * texts cleared.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.readAfter.ReadAfterViewModel;

import command.BindingCommand;

import t1.CardBindingAdapter;

/**
 * Binds ReadAfterViewModel: the marked sentence, the score, and the record button's text and
 * command.
 */
public class ReadAfterDialogBindingImpl extends ReadAfterDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ReadAfterDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root at index 0 and the three text views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ReadAfterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, one per ObservableField.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ReadAfterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ReadAfterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Slots: 0 sentence, 1 scoreText, 2 buttonText. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes in slots 0 to 2 count. For example, a score text change in slot
        // 1 sets 1L << 1 = 0x2.
        if (fieldId == BR._all && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadAfterViewModel viewModel = mViewModel;
        ObservableField<CharSequence> viewModelSentence = null;
        ObservableField<String> viewModelScoreText = null;
        ObservableField<String> viewModelButtonText = null;
        BindingCommand viewModelRecordClick = null;
        if (viewModel != null) {
            viewModelSentence = viewModel.sentence;
            viewModelScoreText = viewModel.scoreText;
            viewModelButtonText = viewModel.buttonText;
            viewModelRecordClick = viewModel.recordClick;
        }
        // flags 0-2 (0x1, 0x2, 0x4): the fields by slot; flag 3 (0x8): viewModel; flag 4 (0x10): constants
        if ((dirtyFlags & 0x19L) != 0) {
            // Registering inside the block moves the listener to a new view model's field whenever
            // bit 0x8 is set.
            updateRegistration(0, viewModelSentence);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSentence != null ? viewModelSentence.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, viewModelScoreText);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelScoreText != null ? viewModelScoreText.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, viewModelButtonText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelButtonText != null ? viewModelButtonText.get() : null);
        }
        // Only a new view model or a full rebind reattaches the record command; field changes
        // alone leave it as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            CardBindingAdapter.onClickCommand(this.mboundView3, viewModelRecordClick, true, false);
        }
    }
}
