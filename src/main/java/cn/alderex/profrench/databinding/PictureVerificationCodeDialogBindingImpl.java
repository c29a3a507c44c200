/*
 * Binds the picture captcha dialog in both directions. The model's image and code fields are
 * watched in slots 0 and 1 and pushed into the image and code views, while edits in the code view
 * flow back into the model through codeViewAttrChanged. setViewModel, invalidateAll and field
 * changes set dirty bits; executeBindings updates only what those bits cover and attaches the
 * refresh, confirm and cancel commands.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.ui.dialog.verificationCode.PictureVerificationCodeViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a PictureVerificationCodeViewModel. Dirty bits: 0x1 image, 0x2 code, 0x4 view model, 0x8
 * full rebind. The code view writes back into the model.
 */
public class PictureVerificationCodeDialogBindingImpl extends PictureVerificationCodeDialogBinding {
    // views
    public final ImageView imageView;
    public final TextView codeView;
    public final View confirmButton;
    public final View cancelButton;
    /**
     * Called by the text watcher after an edit. It copies the view's current text into
     * viewModel.code and does nothing while no view model is set.
     */
    public final InverseBindingListener codeViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (viewModel != null) {
                viewModel.code.set(TextViewBindingAdapter.getTextString(codeView));
            }
        }
    };

    public PictureVerificationCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root at index 0, then the image, code, confirm and cancel
        // views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    public PictureVerificationCodeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the image field and 1 for the code field.
        super(bindingComponent, root, 2);
        this.imageView = (ImageView) bindings[1];
        this.codeView = (TextView) bindings[2];
        this.confirmButton = (View) bindings[3];
        this.cancelButton = (View) bindings[4];
        for (int i = 0; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((PictureVerificationCodeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PictureVerificationCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // A change in slot 0 sets 0x1 and one in slot 1 sets 0x2. For example, a new image
            // gives 0x1, which only the image mask 0xd covers, so the code text is left alone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureVerificationCodeViewModel viewModel = this.viewModel;
        // Without a view model the pass stops here, after the flags are already cleared, and the
        // views keep what they showed.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.image);
        updateRegistration(1, viewModel.code);
        // 0xd means image, view model or full rebind; 0xe means code, view model or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageView, viewModel.image.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(codeView, viewModel.code.get());
        }
        // 0xc is hit only by a new view model or a full rebind, so the three click commands and
        // the text watcher are reattached only then, not on every field change.
        if ((dirtyFlags & 0xcL) != 0) {
            CardBindingAdapter.onClickCommand(imageView, viewModel.refreshClick, false, false);
            CardBindingAdapter.onClickCommand(confirmButton, viewModel.confirmClick, false, false);
            CardBindingAdapter.onClickCommand(cancelButton, viewModel.cancelClick, false, false);
            TextViewBindingAdapter.setTextWatcher(codeView, null, null, null, codeViewAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
