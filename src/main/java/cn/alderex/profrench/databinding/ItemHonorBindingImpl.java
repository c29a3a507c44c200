/*
 * Fills an honor row from a HonorItemViewModel. The setter and the observable callbacks set bits
 * in mDirtyFlags under the lock and request a rebind. executeBindings then takes those bits and
 * updates only the matching views. Name, rank and subtitle are observables held in local slots 0
 * to 2. The click command is a plain field that is read only when the model is replaced or
 * everything is invalidated.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;

import command.BindingCommand;

import customadapter.CustomBindingAdapter;

import item.HonorItemViewModel;

import t1.CardBindingAdapter;

/**
 * Binds HonorItemViewModel: name to the title, subtitle and rank to the icon image, and the click
 * command to the root layout.
 */
public class ItemHonorBindingImpl extends ItemHonorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 name, 0x2 rank, 0x4 subtitle, 0x8 view model and 0x10 full invalidate; the
     * constructor's invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHonorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: the root layout at index 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.viewModel return false.
        if (BR.viewModel == variableId) {
            setViewModel((HonorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HonorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three masks 0x19, 0x1e and 0x18, so a new model, or null, rebinds
            // the title, the icon and the click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 name, 1 rank, 2 subtitle. Only a whole-value change (BR._all) sets a bit; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made during binding trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelRankGet = 0;
        HonorItemViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRank = null;

        // 0x1f is any of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Rank and subtitle share the mask 0x1e because both feed the one loadImage call. A
            // rank-only change sets 0x2, which still re-reads both, so the call always gets a
            // current pair.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rank
                        viewModelRank = viewModel.rank;
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(1, viewModelRank);
                    updateRegistration(2, viewModelSubtitle);


                    // A null rank field, or a null value inside it, becomes 0 through safeUnbox.
                    if (viewModelRank != null) {
                        // read viewModel.rank.get()
                        viewModelRankGet = ViewDataBinding.safeUnbox(viewModelRank.get());
                    }
                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // With a null model the image call still happens, with a null string and rank 0. The
            // remaining arguments are fixed.
            CustomBindingAdapter.loadImage(this.iconImage, viewModelSubtitleGet, null, false, 0, viewModelRankGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reapplied only on a new model or a full invalidate (0x18).
            CardBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Name changes (0x1) reach only the title, through mask 0x19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
        }
    }
}
