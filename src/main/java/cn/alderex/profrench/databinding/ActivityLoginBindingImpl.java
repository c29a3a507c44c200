/*
 * Binds a LoginViewModel to the login screen in both directions. Seven observable fields are
 * registered in slots 0 to 6. A change in any of them sets its dirty bit and schedules a pass that
 * updates only the matching view: the code button's background, colour, text or enabled state, the
 * agreement box, or the phone or code field. Edits in the phone and code fields and in the check
 * box flow back into the model through the two inverse listeners and a check listener. Click
 * commands and listeners are attached only on a new model or a full rebind.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.login.LoginViewModel;

import t1.CardBindingAdapter;

/**
 * Binds a LoginViewModel. Dirty bits: 0x1 btCodeBg, 0x2 btCodeTextColor, 0x4 btCodeText, 0x8
 * isCodeButtonEnable, 0x10 checkField, 0x20 mobile, 0x40 verificationCode, 0x80 view model, 0x100
 * full rebind. The phone, code and agreement views write back into the model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the agreement line has an id entry. Slot 7 lies past the six bound views in slots 1
        // to 6, and the root fills slot 0 of the eight.
        sViewsWithIds.put(R.id.tv_agreement, 7);
    }
    // views
    public final TextView mobileView;
    public final TextView codeView;
    public final TextView codeButton;
    public final View loginButton;
    public final View wechatButton;
    public final CheckBox checkBox;
    /**
     * Looks up the current viewModel field at each change, so edits made after a model swap reach
     * the new model, and edits made with no model are dropped.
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

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7 matches the seven registrations made in executeBindings.
        super(bindingComponent, root, 7, (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        this.mobileView = (TextView) bindings[1];
        this.codeView = (TextView) bindings[2];
        this.codeButton = (TextView) bindings[3];
        this.loginButton = (View) bindings[4];
        this.wechatButton = (View) bindings[5];
        this.checkBox = (CheckBox) bindings[6];
        // The agreement line in slot 7 keeps its tag; only the root and the six bound views are
        // cleared.
        for (int i = 1; i < 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** Field n of the registrations in executeBindings sets dirty bit 1 << n. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // With no model, the bits just taken are already cleared, so nothing is registered or
        // written. The views keep their last values until a model is set, which raises 0x80 again.
        if (viewModel == null) {
            return;
        }
        updateRegistration(0, viewModel.btCodeBg);
        updateRegistration(1, viewModel.btCodeTextColor);
        updateRegistration(2, viewModel.btCodeText);
        updateRegistration(3, viewModel.isCodeButtonEnable);
        updateRegistration(4, viewModel.checkField);
        updateRegistration(5, viewModel.mobile);
        updateRegistration(6, viewModel.verificationCode);
        // Each mask joins one field bit with 0x80 and 0x100. For example, a change to mobile (slot
        // 5) gives 1L << 5 = 0x20, which matches only 0x1a0 and refreshes the phone field.
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapter.setBackground(codeButton, viewModel.btCodeBg.get());
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // safeUnbox turns a null colour into 0; in the checks below it turns a null enable or
            // check flag into false.
            codeButton.setTextColor(safeUnbox(viewModel.btCodeTextColor.get()));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(codeButton, viewModel.btCodeText.get());
        }
        if ((dirtyFlags & 0x188L) != 0) {
            codeButton.setEnabled(safeUnbox(viewModel.isCodeButtonEnable.get()));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            checkBox.setChecked(safeUnbox(viewModel.checkField.get()));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Typing into the phone field sets mobile, which raises 0x20 and writes the same text
            // back here. TextViewBindingAdapter.setText returns without touching the view when the
            // text is unchanged.
            TextViewBindingAdapter.setText(mobileView, viewModel.mobile.get());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(codeView, viewModel.verificationCode.get());
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CardBindingAdapter.onClickCommand(codeButton, viewModel.sendMessageCodeClick, false, false);
            CardBindingAdapter.onClickCommand(loginButton, viewModel.loginMobileClick, false, false);
            CardBindingAdapter.onClickCommand(wechatButton, viewModel.loginWechatClick, false, false);
            // The lambda captures this pass's local model, unlike the inverse listeners, which
            // read the field. A new model raises 0x80 and replaces the listener, so the listener
            // keeps pointing at the current model.
            checkBox.setOnCheckedChangeListener((button, checked) -> viewModel.checkField.set(checked));
            TextViewBindingAdapter.setTextWatcher(mobileView, null, null, null, mobileViewAttrChanged);
            TextViewBindingAdapter.setTextWatcher(codeView, null, null, null, codeViewAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
