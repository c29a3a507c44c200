/*
 * Ties the chat room's header, buttons, VIP banner and message list to a ChatViewModel and hands
 * the same model to the included input bar binding. Observable fields are registered as local ids
 * 0 to 5 in executeBindings; their changes set dirty bits through onFieldChange, and each rebind
 * refreshes only the views whose masks match, then runs the input bar's bindings. Click commands
 * and the list adapter are set only when the model is replaced or everything is rebuilt.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.room.ChatViewModel;

import customadapter.CustomBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import t1.CardBindingAdapter;

/**
 * Binds the chat room to a ChatViewModel. Dirty bits: 0x1 header, 0x2 headerDrawable, 0x4
 * isHeaderCircle, 0x8 isEnableHeader, 0x10 title, 0x20 isVisibleVipPro, 0x40 view model, 0x80 full
 * rebind. The list gets its adapter from itemBinding and observableList; the included input bar
 * binds the same view model.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, eight header views at 1 to 8, the list at 9 and the input
        // bar include at 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"im_inputbox"}, new int[] {10}, new int[] {R.layout.im_inputbox});
        sViewsWithIds = new SparseIntArray();
        // The list is found by its view id and stored in slot 9.
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    public final TextView backButton;
    public final ImageView headerImage;
    public final TextView titleText;
    public final TextView hintButton;
    public final TextView wordBookButton;
    public final TextView translateButton;
    public final TextView settingButton;
    public final TextView vipBanner;

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 counts the observable fields registered in executeBindings, separate from the 11
        // view slots.
        super(bindingComponent, root, 6, (RecyclerView) bindings[9], (ImInputboxBinding) bindings[10]);
        this.backButton = (TextView) bindings[1];
        this.headerImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.hintButton = (TextView) bindings[4];
        this.wordBookButton = (TextView) bindings[5];
        this.translateButton = (TextView) bindings[6];
        this.settingButton = (TextView) bindings[7];
        this.vipBanner = (TextView) bindings[8];
        // Only slots 0 to 8 are views with binding tags; slot 9 is found by id and slot 10 is a
        // binding.
        for (int i = 0; i < 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setContainedBinding(inputBox);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask tested in executeBindings, so the next pass redraws the
            // header, banner and list and rewires every command.
            mDirtyFlags = 0x80L;
        }
        inputBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the input bar counts too, even when this binding has none.
        return inputBox.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is also in every mask, so a new model refreshes every view and passes itself on
            // to the input bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable field changes arrive with BR._all; any other property id is reported as not
        // handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: isVisibleVipPro is field 5, so its change sets 0x20 and only the 0xe0 test,
            // the banner visibility, matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            updateRegistration(0, viewModel.header);
            updateRegistration(1, viewModel.headerDrawable);
            updateRegistration(2, viewModel.isHeaderCircle);
            updateRegistration(3, viewModel.isEnableHeader);
            updateRegistration(4, viewModel.title);
            updateRegistration(5, viewModel.isVisibleVipPro);
            // 0xc7 joins the header, headerDrawable and isHeaderCircle bits with 0x40 and 0x80,
            // because loadImage reads all three at once; a change to any one of them reloads the
            // image.
            if ((dirtyFlags & 0xc7L) != 0) {
                CustomBindingAdapter.loadImage(headerImage, viewModel.headerDrawable.get(), viewModel.header.get(),
                        safeUnbox(viewModel.isHeaderCircle.get()), 0, 0);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                titleText.setEnabled(safeUnbox(viewModel.isEnableHeader.get()));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                TextViewBindingAdapter.setText(titleText, viewModel.title.get());
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset flag hides nothing by
                // error but passes false.
                CardBindingAdapter.setVisible(vipBanner, safeUnbox(viewModel.isVisibleVipPro.get()));
            }
            // Click commands and the list adapter depend only on which model is bound, so they are
            // set just on a model change or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                CardBindingAdapter.onClickCommand(backButton, viewModel.backClick, false, false);
                CardBindingAdapter.onClickCommand(titleText, viewModel.personLanguageClick, false, false);
                CardBindingAdapter.onClickCommand(hintButton, viewModel.hintClick, false, false);
                CardBindingAdapter.onClickCommand(wordBookButton, viewModel.wordBookClick, false, false);
                CardBindingAdapter.onClickCommand(translateButton, viewModel.translateClick, false, false);
                CardBindingAdapter.onClickCommand(settingButton, viewModel.setClick, false, false);
                CardBindingAdapter.onClickCommand(vipBanner, viewModel.vipClick, true, false);
                // The adapter is built from the model's item binding and observable list once per
                // model.
                BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.itemBinding, viewModel.observableList,
                        null, null, null, null);
            }
        }
        // This sits outside the null check, so clearing the model also passes null to the input
        // bar.
        if ((dirtyFlags & 0xc0L) != 0) {
            inputBox.setViewModel(viewModel);
        }
        // Runs after setViewModel, so the input bar binds the new model in the same pass.
        executeBindingsOn(inputBox);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
