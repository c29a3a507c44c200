/*
 * Keeps the center fragment's views in line with a CenterViewModel. Six observable fields of the
 * model, each in its own listener slot, and the view model setter set bits in mDirtyFlags and
 * schedule a rebind; executeBindings then runs only the read and apply blocks whose masks meet
 * those bits. nickName, vipTime and vipHint go to three TextViews, headerUrl and headerRes go
 * together to CustomBindingAdapter.loadImage, isFreshEnable and refreshCommand go to
 * SwipeRefreshAdapter for the root layout, and seven click commands go through CardBindingAdapter.
 * The click commands are plain fields, re-read only on a model change or a full rebind.
 */
package cn.alderex.profrench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.fragment.center.CenterViewModel;

import com.wustfly.cardviews.ImageCard;

import command.BindingCommand;

import customadapter.CustomBindingAdapter;

import refresh.SwipeRefreshAdapter;

import t1.CardBindingAdapter;

/**
 * Binds a CenterViewModel. Dirty bits: 0x1 nickName, 0x2 isFreshEnable, 0x4 vipTime, 0x8 headerRes,
 * 0x10 vipHint, 0x20 headerUrl, 0x40 view model replaced, 0x80 full rebind. Each mask below is
 * 0xc0 plus the bits of the fields it reads. For example, 0xe8 = 0x80 | 0x40 | 0x20 | 0x8.
 */
public class FragmentCenterBindingImpl extends FragmentCenterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven id-only views sit at indices 11 to 17; indices 0 to 10 are tagged views that
     * mapBindings finds by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Z1, 11);
        sViewsWithIds.put(R.id.J, 12);
        sViewsWithIds.put(R.id.v, 13);
        sViewsWithIds.put(R.id.X, 14);
        sViewsWithIds.put(R.id.f0, 15);
        sViewsWithIds.put(R.id.d0, 16);
        sViewsWithIds.put(R.id.e0, 17);
    }
    // views
    public final SwipeRefreshLayout mboundView0;
    public final TextView mboundView5;

    public FragmentCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover the highest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 6 local observable fields, slots 0 to 5 as used by updateRegistration below;
        // the handler for slot n sets dirty bit 1 << n.
        super(bindingComponent, root, 6
            , (ImageCard) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[11]
            );
        // Clears the binding tags on every tagged view, indices 0 to 10, now that the lookup is
        // done.
        this.headerImage.setTag(null);
        this.vipLayout.setTag(null);
        this.inviteLayout.setTag(null);
        this.inviteCodeLayout.setTag(null);
        this.serviceLayout.setTag(null);
        this.settingLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vipHintText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so setting it alone rebinds
                // everything; the constructor's call also replaces the all-ones start value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set by a setter, a field listener or invalidateAll, until
     * executeBindings clears them.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then ORs in 0x40 so pending field bits survive, notifies observers
     * of this binding's viewModel property and schedules the pass.
     */
    public void setViewModel(CenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 reruns every block, which re-reads all fields and click commands from the new
            // model and moves all six listeners to its fields; a null model leaves every value
            // null or false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from listener slot n to its handler, which sets bit 1 << n; for example, a
     * vipHint change arrives as slot 4 and sets 0x10. Unknown slots return false and cause no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsFreshEnable((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelVipTime((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderRes((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelVipHint((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderUrl((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNickName(ObservableField ViewModelNickName, int fieldId) {
        // ObservableField reports value changes with field id BR._all. Other ids leave the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsFreshEnable(ObservableField ViewModelIsFreshEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipTime(ObservableField ViewModelVipTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderRes(ObservableField ViewModelHeaderRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVipHint(ObservableField ViewModelVipHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls in the 0xe8 blocks that also serve headerRes, so a headerUrl change reloads
     * the header image with both the url and the drawable.
     */
    public final boolean onChangeViewModelHeaderUrl(ObservableField ViewModelHeaderUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a listener firing mid-pass sets bits
        // for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelShareClick = null;
        BindingCommand viewModelSetClick = null;
        BindingCommand viewModelInviteCodeClick = null;
        BindingCommand viewModelUserInfoClick = null;
        BindingCommand viewModelInviteClick = null;
        BindingCommand viewModelServiceClick = null;
        BindingCommand viewModelVipClick = null;
        // Stays false unless the 0xc2 block runs, and it is only read under that same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreshEnable = false;
        CenterViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelNickName = null;
        String viewModelNickNameGet = null;
        String viewModelVipTimeGet = null;
        Drawable viewModelHeaderResGet = null;
        BindingCommand viewModelRefreshCommand = null;
        ObservableField<String> viewModelVipTime = null;
        ObservableField<String> viewModelVipHint = null;
        String viewModelVipHintGet = null;
        ObservableField<String> viewModelHeaderUrl = null;
        ObservableField<Drawable> viewModelHeaderRes = null;
        String viewModelHeaderUrlGet = null;
        ObservableField<Boolean> viewModelIsFreshEnable = null;
        Boolean viewModelIsFreshEnableGet = null;

        // Mask 0xc1 means nickName changed, the model was replaced, or a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // Points slot 0 at the current model's nickName and drops the listener on any
                // earlier field; with a null model it only unregisters.
                updateRegistration(0, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        // Example: setting isFreshEnable to false gives dirty 0x2, and 0x2 & 0xc2 is nonzero, so
        // this block re-reads the flag and refreshCommand and the 0xc2 apply step passes false to
        // bindRefresh; the 0xc1 block sees 0x2 & 0xc1 = 0 and is skipped.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFreshEnable
                    viewModelIsFreshEnable = viewModel.isFreshEnable;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                updateRegistration(1, viewModelIsFreshEnable);

                // A null model, a null field or a null value all unbox to false.
                if (viewModelIsFreshEnable != null) {
                    // read viewModel.isFreshEnable.get()
                    viewModelIsFreshEnableGet = viewModelIsFreshEnable.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFreshEnable.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreshEnable = ViewDataBinding.safeUnbox(viewModelIsFreshEnableGet);
        }
        // vipTime fills mboundView5, the text view with no named field; vipHintText gets vipHint
        // further down.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipTime
                    viewModelVipTime = viewModel.vipTime;
                }
                updateRegistration(2, viewModelVipTime);

                if (viewModelVipTime != null) {
                    // read viewModel.vipTime.get()
                    viewModelVipTimeGet = viewModelVipTime.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipHint
                    viewModelVipHint = viewModel.vipHint;
                }
                updateRegistration(4, viewModelVipHint);

                if (viewModelVipHint != null) {
                    // read viewModel.vipHint.get()
                    viewModelVipHintGet = viewModelVipHint.get();
                }
        }
        // headerRes and headerUrl share one block and one loadImage call. A change in either one
        // (0x8 or 0x20) re-reads and re-applies both.
        if ((dirtyFlags & 0xe8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerRes
                    viewModelHeaderRes = viewModel.headerRes;
                    // read viewModel.headerUrl
                    viewModelHeaderUrl = viewModel.headerUrl;
                }
                // Slots 3 and 5 are registered again together because this one block serves both
                // fields.
                updateRegistration(3, viewModelHeaderRes);
                updateRegistration(5, viewModelHeaderUrl);

                // Either value may be null here; both are handed to loadImage as they are.
                if (viewModelHeaderRes != null) {
                    // read viewModel.headerRes.get()
                    viewModelHeaderResGet = viewModelHeaderRes.get();
                }
                if (viewModelHeaderUrl != null) {
                    // read viewModel.headerUrl.get()
                    viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                }
        }
        // Only 0x40 or 0x80 reaches this block, so a change in any of the six fields never
        // re-reads the click commands.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareClick;
                    // read viewModel.setClick
                    viewModelSetClick = viewModel.setClick;
                    // read viewModel.inviteCodeClick
                    viewModelInviteCodeClick = viewModel.inviteCodeClick;
                    // read viewModel.userInfoClick
                    viewModelUserInfoClick = viewModel.userInfoClick;
                    // read viewModel.inviteClick
                    viewModelInviteClick = viewModel.inviteClick;
                    // read viewModel.serviceClick
                    viewModelServiceClick = viewModel.serviceClick;
                    // read viewModel.vipClick
                    viewModelVipClick = viewModel.vipClick;
                }
        }
        // Views are written only after every read in this pass is done.
        if ((dirtyFlags & 0xe8L) != 0) {
            // safeUnbox(Boolean.TRUE) is simply true, and the last two arguments are passed as 0.
            CustomBindingAdapter.loadImage(this.headerImage, viewModelHeaderUrlGet, viewModelHeaderResGet, ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // headerImage gets userInfoClick here as well as its image above; a null model passes
            // null to all seven views.
            CardBindingAdapter.onClickCommand(this.headerImage, viewModelUserInfoClick, false, false);
            CardBindingAdapter.onClickCommand(this.vipLayout, viewModelVipClick, false, false);
            CardBindingAdapter.onClickCommand(this.inviteLayout, viewModelInviteClick, false, false);
            CardBindingAdapter.onClickCommand(this.inviteCodeLayout, viewModelInviteCodeClick, false, false);
            CardBindingAdapter.onClickCommand(this.serviceLayout, viewModelServiceClick, false, false);
            CardBindingAdapter.onClickCommand(this.settingLayout, viewModelSetClick, false, false);
            CardBindingAdapter.onClickCommand(this.shareLayout, viewModelShareClick, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Receives the command and the unboxed flag together; with a null model they are null
            // and false.
            SwipeRefreshAdapter.bindRefresh(this.mboundView0, viewModelRefreshCommand, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreshEnable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelVipTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.vipHintText, viewModelVipHintGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A new nickName value alone, dirty 0x1, reaches only this step and its read block
            // above, since 0x1 meets no other mask.
            TextViewBindingAdapter.setText(this.nickNameText, viewModelNickNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
