/*
 * Fills a scene row from a SceneViewModel. An integer cover observable and a scene observable
 * holding a ListBean sit in local slots 0 and 1. The bean supplies the title, the description and
 * a cover string. Setters and observable callbacks set dirty bits under the lock, and
 * executeBindings takes them and refreshes the image, the texts and the click handler according to
 * their masks.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.BR;

import scene.SceneViewModel;

import command.BindingCommand;

import customadapter.CustomBindingAdapter;

import t1.CardBindingAdapter;

public class ItemSceneBindingImpl extends ItemSceneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits are 0x1 cover, 0x2 scene, 0x4 view model and 0x8 full invalidate.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: root layout 0, title 1, cover image 2, description 3, as the constructor
        // below hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for cover and scene.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask, including the 0xf outer check.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SceneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 cover, 1 scene. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelScene((androidx.databinding.ObservableField<cn.alderex.libcoremodel.entity.SceneList.ListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScene(androidx.databinding.ObservableField<cn.alderex.libcoremodel.entity.SceneList.ListBean> ViewModelScene, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCoverGet = 0;
        java.lang.String viewModelSceneGetTitle = null;
        BindingCommand viewModelClickCommand = null;
        SceneViewModel viewModel = mViewModel;
        java.lang.String viewModelSceneGetCover = null;
        cn.alderex.libcoremodel.entity.SceneList.ListBean viewModelSceneGet = null;
        java.lang.String viewModelSceneGetDescription = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCover = null;
        androidx.databinding.ObservableField<cn.alderex.libcoremodel.entity.SceneList.ListBean> viewModelScene = null;

        // Cover and scene have no narrower mask. Any dirty bit therefore re-reads and re-registers
        // both before the branches below run.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cover
                    viewModelCover = viewModel.cover;
                    // read viewModel.scene
                    viewModelScene = viewModel.scene;
                }
                updateRegistration(0, viewModelCover);
                updateRegistration(1, viewModelScene);


                if (viewModelCover != null) {
                    // read viewModel.cover.get()
                    viewModelCoverGet = ViewDataBinding.safeUnbox(viewModelCover.get());
                }
                if (viewModelScene != null) {
                    // read viewModel.scene.get()
                    viewModelSceneGet = viewModelScene.get();
                }
                // The cover string comes from the scene bean and is separate from the integer
                // cover field; both are handed to loadImage.
                if (viewModelSceneGet != null) {
                    // read viewModel.scene.cover
                    viewModelSceneGetCover = viewModelSceneGet.getCover();
                }

            // 0xe leaves out the cover bit. A cover-only change (0x1) skips these reads, and the
            // title and description keep their current text.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelSceneGet != null) {
                    // read viewModel.scene.title
                    viewModelSceneGetTitle = viewModelSceneGet.getTitle();
                    // read viewModel.scene.description
                    viewModelSceneGetDescription = viewModelSceneGet.getDescription();
                }
            }
            // The click command is a plain field, refreshed only for a new model or a full
            // invalidate.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xf means any change, cover alone included, reloads the image. A null scene
            // gives a null string, and a null cover field gives 0.
            CustomBindingAdapter.loadImage(this.coverImage, viewModelSceneGetCover, null, false, viewModelCoverGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CardBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        // Both texts come from the same bean read, so a null scene sets both to null together.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelSceneGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSceneGetTitle);
        }
    }
}
