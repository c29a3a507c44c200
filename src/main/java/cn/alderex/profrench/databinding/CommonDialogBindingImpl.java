/*
 * Binds a two-button dialog's title, content, button labels and click commands to a
 * CommonViewModel. The four observable strings own bits 0 to 3 of mDirtyFlags, the view model owns
 * bit 4 and a full invalidation owns bit 5. The change callbacks, setViewModel and invalidateAll
 * set bits under a lock and request a rebind. executeBindings takes and clears the bits, re-reads
 * only the dirty values, re-registers listeners on the observed strings and writes the results
 * into the views.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.common.CommonViewModel;

import com.allen.library.SuperButton;

import command.BindingCommand;

import t1.CardBindingAdapter;

public class CommonDialogBindingImpl extends CommonDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup. All five views are found by slot index: 0 is the root, 1 the
        // title, 2 the content, 3 the left button and 4 the right button.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Instantiates the binding
     *
     */
    public CommonDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    /**
     * Instantiates the view tree.
     * 
     */
    public CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // There are four observed local fields, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
              , (SuperButton) bindings[3]
              , (SuperButton) bindings[4]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
              );

        this.leftButton.setTag(null);
        
        this.rightButton.setTag(null);
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        this.contentText.setTag(null);
        
        this.titleText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in every mask in executeBindings, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is also in every mask, so a new view model refreshes all four texts, both
            // click commands and all four registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id is the one its string was registered under in executeBindings; unknown ids
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onContentMsgChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onLeftButtonStrChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onRightButtonStrChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTitleMsgChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onContentMsgChanged(ObservableField<String> contentMsg, int fieldId) {
        // Only a whole-value change (fieldId BR._all) marks the flag and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLeftButtonStrChanged(ObservableField<String> leftButtonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets 1 << id for its field. For example, the right-button label (id 2) sets
     * 0x4.
     */
    public final boolean onRightButtonStrChanged(ObservableField<String> rightButtonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleMsgChanged(ObservableField<String> titleMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed together under the lock, so a change made while this
            // pass runs is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> contentMsg = null;
        String titleMsgStr = null;
        String contentMsgStr = null;
        String leftButtonStrStr = null;
        ObservableField<String> titleMsg = null;
        BindingCommand leftButtonClick = null;
        ObservableField<String> rightButtonStr = null;
        BindingCommand rightButtonClick = null;
        ObservableField<String> leftButtonStr = null;
        String rightButtonStrStr = null;
        CommonViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a new left-button label sets only 0x2. 0x2 meets just the 0x32 masks,
            // so only leftButtonStr is re-read and only leftButton's text is reset, while its
            // click command stays attached.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentMsg
                        contentMsg = viewModel.contentMsg;
                    }
                    // Registering even a null field replaces whatever an earlier view model left
                    // under id 0.
                    updateRegistration(0, contentMsg);


                    if (contentMsg != null) {
                        // read viewModel.contentMsg.get()
                        contentMsgStr = contentMsg.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftButtonStr
                        leftButtonStr = viewModel.leftButtonStr;
                    }
                    updateRegistration(1, leftButtonStr);


                    if (leftButtonStr != null) {
                        // read viewModel.leftButtonStr.get()
                        leftButtonStrStr = leftButtonStr.get();
                    }
            }
            // The click commands are plain fields, so they are re-read only when bit 4 or 5 is
            // set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftButtonClick
                        leftButtonClick = viewModel.leftButtonClick;
                        // read viewModel.rightButtonClick
                        rightButtonClick = viewModel.rightButtonClick;
                    }

            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightButtonStr
                        rightButtonStr = viewModel.rightButtonStr;
                    }
                    updateRegistration(2, rightButtonStr);


                    if (rightButtonStr != null) {
                        // read viewModel.rightButtonStr.get()
                        rightButtonStrStr = rightButtonStr.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleMsg
                        titleMsg = viewModel.titleMsg;
                    }
                    updateRegistration(3, titleMsg);


                    if (titleMsg != null) {
                        // read viewModel.titleMsg.get()
                        titleMsgStr = titleMsg.get();
                    }
            }
        }
        // leftButton gets its label and its command under separate masks, so a label change does
        // not re-attach the click command.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.leftButton, leftButtonStrStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            CardBindingAdapter.onClickCommand(this.leftButton, leftButtonClick, false, false);
            CardBindingAdapter.onClickCommand(this.rightButton, rightButtonClick, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.rightButton, rightButtonStrStr);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, contentMsgStr);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The title text comes from titleMsg. A null view model or null value leaves the title
            // blank.
            TextViewBindingAdapter.setText(this.titleText, titleMsgStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentMsg
        flag 1 (0x2L): viewModel.leftButtonStr
        flag 2 (0x4L): viewModel.rightButtonStr
        flag 3 (0x8L): viewModel.titleMsg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
