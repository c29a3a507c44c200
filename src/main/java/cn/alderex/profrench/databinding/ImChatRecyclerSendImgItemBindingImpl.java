/*
 * Shows the scene picture for a chat row. setViewModel, invalidateAll and onFieldChange set dirty
 * bits and request a rebind. executeBindings clears the bits, watches messageField in slot 0, and
 * loads the image from the current message's sceneImageUrl on each pass, whichever bit was set.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.chat.ChatItemViewModel;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.profrench.BR;

import customadapter.CustomBindingAdapter;

/**
 * Binds a scene row: the picture at messageField's sceneImageUrl. Dirty bits: 0x1 messageField,
 * 0x2 view model, 0x4 full rebind.
 */
public class ImChatRecyclerSendImgItemBindingImpl extends ImChatRecyclerSendImgItemBinding {
    public final ImageView sceneImage;

    public ImChatRecyclerSendImgItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ImChatRecyclerSendImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the messageField observable in slot 0; bindings has two entries, and
        // only index 1, the image, is kept.
        super(bindingComponent, root, 1);
        this.sceneImage = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        sceneImage.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field start with the full-rebind bit 0x4, so the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((ChatItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChatItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Any whole-object change sets 0x1, since messageField is the only watched field.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ChatItemViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.messageField);
        ChatMessage message = (ChatMessage) viewModel.messageField.get();
        // A null message passes a null URL to loadImage; the other arguments are the same fixed
        // values on each call.
        CustomBindingAdapter.loadImage(sceneImage, message == null ? null : message.getSceneImageUrl(), null, false, 8, 0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
