/*
 * Binds a chat row to a ChatItemViewModel by showing getEndMsg() of the ChatMessage held in the
 * view model's messageField observable. Slot 0 is the one local field and tracks messageField (bit
 * 0x1); setViewModel raises 0x2 and invalidateAll sets 0x4. Since the row shows a single value,
 * executeBindings re-reads the whole chain and sets the text whenever any bit is dirty.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import cn.alderex.profrench.BR;

import app.chat.ChatItemViewModel;

public class ImChatRecyclerMessageBindingImpl extends ImChatRecyclerMessageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImChatRecyclerMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 root layout, 1 message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImChatRecyclerMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for messageField.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full bit 0x4; the 0x7 masks in executeBindings include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x2 and notifies the viewModel property; the next pass re-reads messageField from the
     * new view model.
     */
    public void setViewModel(@androidx.annotation.Nullable ChatItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((androidx.databinding.ObservableField<cn.alderex.libcoremodel.db.table.ChatMessage>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all raises bit 0x1; other field ids return false and cause no rebind.
     */
    public final boolean onMessageChanged(androidx.databinding.ObservableField<cn.alderex.libcoremodel.db.table.ChatMessage> ViewModelMessageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageFieldEndMsg = null;
        ChatItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<cn.alderex.libcoremodel.db.table.ChatMessage> viewModelMessageField = null;
        cn.alderex.libcoremodel.db.table.ChatMessage viewModelMessageFieldGet = null;

        // One mask guards everything because the single text depends on all three bits.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageField
                    viewModelMessageField = viewModel.messageField;
                }
                // Re-points the slot-0 observer at the current messageField, or clears it when
                // null, so replacing the ChatMessage triggers onMessageChanged.
                updateRegistration(0, viewModelMessageField);


                if (viewModelMessageField != null) {
                    // read viewModel.messageField.get()
                    viewModelMessageFieldGet = viewModelMessageField.get();
                }


                // Each link is null-checked, so a null view model, observable or message yields
                // null text rather than an exception.
                if (viewModelMessageFieldGet != null) {
                    // read viewModel.messageField.get().getEndMsg()
                    viewModelMessageFieldEndMsg = viewModelMessageFieldGet.getEndMsg();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Re-applied on every bind pass, since any dirty bit reaches here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageFieldEndMsg);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
