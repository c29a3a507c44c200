/*
 * Connects the bind-phone screen's views to a BindPhoneViewModel: one way for the code button's
 * look, both ways for the phone and code texts. Model changes set dirty bits, requestRebind
 * schedules executeBindings, and executeBindings takes and clears the bits and refreshes only the
 * views whose bits are set. Text typed into the two fields is written back through the inverse
 * listeners; the included toolbar binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.bind_phone.BindPhoneViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a BindPhoneViewModel and its included toolbar. Dirty bits: 0x1 btCodeBg, 0x2
 * btCodeTextColor, 0x4 btCodeText, 0x8 isCodeButtonEnable, 0x10 mobile, 0x20 verificationCode,
 * 0x40 view model, 0x80 full rebind. The phone and code views write back into the model.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six slots: the root at 0, the four bound views at 1 to 4, and the included toolbar at 5,
        // since setIncludes places the toolbar_layout found under the root at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {5},
                new int[] {R.layout.toolbar_layout});
    }
    // views
    public final TextView mobileView;
    public final TextView codeView;
    public final TextView codeButton;
    public final View bindButton;
    /**
     * Called by the text watcher installed in executeBindings on each edit of mobileView; it
     * copies the text into viewModel.mobile, which sets dirty bit 0x10 and leads to a rebind of
     * that same text.
     */
    public final InverseBindingListener mobileViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (viewModel != null) {
                viewModel.mobile.set(TextViewBindingAdapter.getTextString(mobileView));
            }
        }
    };
    public final InverseBindingListener codeViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (viewModel != null) {
                viewModel.verificationCode.set(TextViewBindingAdapter.getTextString(codeView));
            }
        }
    };

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (ToolbarLayoutBinding) bindings[5]);
        setContainedBinding(this.toolbar);
        this.mobileView = (TextView) bindings[1];
        this.codeView = (TextView) bindings[2];
        this.codeButton = (TextView) bindings[3];
        this.bindButton = (View) bindings[4];
        // Clears the binding tags on the root and the four bound views.
        for (int i = 0; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask tested in executeBindings, so the next pass refreshes every
            // view and reinstalls the listeners and commands.
            mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding has none.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BindPhoneViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is also in every mask, so a new model refreshes all views and rewires the
            // listeners and commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /** Field n of the registrations in executeBindings sets dirty bit 1 << n. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable field changes arrive with BR._all; any other property id is reported as not
        // handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: verificationCode is registered as field 5, so its change sets 1 << 5 =
            // 0x20, which only the 0xe0 test in executeBindings matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindPhoneViewModel viewModel = this.viewModel;
        // With no model nothing is registered or set, and only the toolbar's own bindings run.
        if (viewModel != null) {
            // Each registration ties one observable to local field id n, so its later changes
            // reach onFieldChange with that id.
            updateRegistration(0, viewModel.btCodeBg);
            updateRegistration(1, viewModel.btCodeTextColor);
            updateRegistration(2, viewModel.btCodeText);
            updateRegistration(3, viewModel.isCodeButtonEnable);
            updateRegistration(4, viewModel.mobile);
            updateRegistration(5, viewModel.verificationCode);
            // Each mask is the field's own bit plus 0x40 and 0x80; 0xc1, for example, refreshes
            // the background when btCodeBg, the model or everything changed.
            if ((dirtyFlags & 0xc1L) != 0) {
                ViewBindingAdapter.setBackground(codeButton, viewModel.btCodeBg.get());
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                codeButton.setTextColor(safeUnbox(viewModel.btCodeTextColor.get()));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                TextViewBindingAdapter.setText(codeButton, viewModel.btCodeText.get());
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                codeButton.setEnabled(safeUnbox(viewModel.isCodeButtonEnable.get()));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                TextViewBindingAdapter.setText(mobileView, viewModel.mobile.get());
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                TextViewBindingAdapter.setText(codeView, viewModel.verificationCode.get());
            }
            // Commands, the toolbar model and the text watchers depend only on which model is
            // bound, so they are set just on a model change or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                toolbar.setToolbarViewModel(viewModel.toolbarViewModel);
                CardBindingAdapter.onClickCommand(codeButton, viewModel.sendMessageCodeClick, false, false);
                CardBindingAdapter.onClickCommand(bindButton, viewModel.loginMobileClick, false, false);
                TextViewBindingAdapter.setTextWatcher(mobileView, null, null, null, mobileViewAttrChanged);
                TextViewBindingAdapter.setTextWatcher(codeView, null, null, null, codeViewAttrChanged);
            }
        }
        // Runs after the toolbar has been handed its view model, so it binds the new one in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
