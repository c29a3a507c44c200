/*
 * Binds a user-profile screen's views to a UserInfoViewModel in both directions. Observable fields
 * on the model are pushed into text views, text colors and a header image, and text edits in six
 * views are written back into the matching model fields. Model and field changes never touch views
 * directly: they only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose bits are set. Each observable
 * field has a numbered slot, and that number is used by updateRegistration, dispatched by
 * onFieldChange and mirrored as one flag bit. An included toolbar binding is kept in step through
 * invalidation, pending checks, lifecycle forwarding and a nested execute at the end of each pass.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.user.UserInfoViewModel;

import command.BindingCommand;

import customadapter.CustomBindingAdapter;

import t1.CardBindingAdapter;

/**
 * All pending-work state is the single mDirtyFlags word, and every method shown reads or writes it
 * only inside synchronized(this), so callbacks and passes on different threads see one consistent
 * set of bits.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    /**
     * Describes one include: the view at index 0 hosts toolbar_layout, whose binding lands at
     * index 16 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array, covering indices 0 through 26; it must equal the
        // count passed to mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {16},
            new int[] {R.layout.toolbar_layout});
        // Views found by id rather than by binding tag take the tail slots 17 to 26 of the same
        // array, after the tagged views and the include at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView17, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.constraintLayout19, 19);
        sViewsWithIds.put(R.id.textView20, 20);
        sViewsWithIds.put(R.id.textView21, 21);
        sViewsWithIds.put(R.id.constraintLayout22, 22);
        sViewsWithIds.put(R.id.textView23, 23);
        sViewsWithIds.put(R.id.textView24, 24);
        sViewsWithIds.put(R.id.textView25, 25);
        sViewsWithIds.put(R.id.textView26, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.school in viewModel.textSchoolColor, and feeds typed text back through
     * schoolViewandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * Save button; each pass that carries 0x4000 or 0x8000 wires viewModel.saveClick to it through
     * CardBindingAdapter.onClickCommand.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView15;
    /**
     * Shows viewModel.nick in viewModel.textNickColor, and feeds edits back through
     * nickViewandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.selfDesc in viewModel.textSelfColor, and feeds edits back through
     * selfDescViewandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    public InverseBindingListener schoolViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView11's text changes and copies the view's current text into
        // viewModel.school. The model and the field are each read once into locals, and both must
        // be non-null before the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.school.get()
            //         is viewModel.school.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel
            UserInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.school
            androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model bound, the typed text stays only in the view and nothing is stored.
            if (viewModelJavaLangObjectNull) {


                // viewModel.school != null
                boolean viewModelSchoolJavaLangObjectNull = false;

                viewModelSchool = viewModel.school;

                viewModelSchoolJavaLangObjectNull = (viewModelSchool) != (null);
                if (viewModelSchoolJavaLangObjectNull) {




                    // Setting the field fires this binding's slot 7 observer, which sets 0x80. The
                    // next pass then calls the library setText with the same text, which it leaves
                    // unapplied when the contents are unchanged, so the round trip stops there.
                    viewModelSchool.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the school listener, for mboundView3 and viewModel.nick: slot 4, bit
     * 0x10. It is attached only in a pass that carries 0x8000.
     */
    public InverseBindingListener nickViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nick.get()
            //         is viewModel.nick.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            UserInfoViewModel viewModel = mViewModel;
            // viewModel.nick != null
            boolean viewModelNickJavaLangObjectNull = false;
            // viewModel.nick
            androidx.databinding.ObservableField<java.lang.String> viewModelNick = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNick = viewModel.nick;

                viewModelNickJavaLangObjectNull = (viewModelNick) != (null);
                // If the model holds no nick field, the edit is discarded silently rather than
                // creating one.
                if (viewModelNickJavaLangObjectNull) {




                    viewModelNick.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView7 and viewModel.selfDesc: slot 2, bit 0x4.
     */
    public InverseBindingListener selfDescViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selfDesc.get()
            //         is viewModel.selfDesc.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.selfDesc
            androidx.databinding.ObservableField<java.lang.String> viewModelSelfDesc = null;
            // viewModel
            UserInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selfDesc != null
            boolean viewModelSelfDescJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelfDesc = viewModel.selfDesc;

                viewModelSelfDescJavaLangObjectNull = (viewModelSelfDesc) != (null);
                if (viewModelSelfDescJavaLangObjectNull) {




                    viewModelSelfDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for sexView and viewModel.sex: slot 10, bit 0x400. The text comes from
     * sexView, a view held by the superclass, not from a local mboundView field.
     */
    public InverseBindingListener sexViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sex.get()
            //         is viewModel.sex.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sexView);
            // localize variables for thread safety
            // viewModel.sex
            androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
            // viewModel
            UserInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.sex != null
                boolean viewModelSexJavaLangObjectNull1 = false;

                viewModelSex = viewModel.sex;

                viewModelSexJavaLangObjectNull1 = (viewModelSex) != (null);
                if (viewModelSexJavaLangObjectNull1) {




                    viewModelSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for selfTagView and viewModel.selfTag: slot 0, bit 0x1.
     */
    public InverseBindingListener selfTagViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selfTag.get()
            //         is viewModel.selfTag.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(selfTagView);
            // localize variables for thread safety
            // viewModel
            UserInfoViewModel viewModel = mViewModel;
            // viewModel.selfTag != null
            boolean viewModelSelfTagJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selfTag
            androidx.databinding.ObservableField<java.lang.String> viewModelSelfTag = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelfTag = viewModel.selfTag;

                viewModelSelfTagJavaLangObjectNull = (viewModelSelfTag) != (null);
                if (viewModelSelfTagJavaLangObjectNull) {




                    viewModelSelfTag.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for interestTagView and viewModel.interestTag: slot 1, bit 0x2.
     */
    public InverseBindingListener interestTagViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.interestTag.get()
            //         is viewModel.interestTag.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(interestTagView);
            // localize variables for thread safety
            // viewModel
            UserInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.interestTag != null
            boolean viewModelInterestTagJavaLangObjectNull = false;
            // viewModel.interestTag
            androidx.databinding.ObservableField<java.lang.String> viewModelInterestTag = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInterestTag = viewModel.interestTag;

                viewModelInterestTagJavaLangObjectNull = (viewModelInterestTag) != (null);
                if (viewModelInterestTagJavaLangObjectNull) {




                    viewModelInterestTag.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per source named in the flag mapping at the end of the class. Bits 0 to 13 are
     * the observable slots, 0x4000 is the model reference and 0x8000 is a full refresh. Starting
     * at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x8000 and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 27-slot array using sIncludes for the toolbar and
     * sViewsWithIds for id-located views. The second constructor then unpacks that array by index.
     */
    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The index of each cast must match the slot the view was mapped to; a mismatch yields the
     * wrong view or fails with ClassCastException.
     */
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots this binding can register, matching ids 0 to 13
        // handled by onFieldChange. The remaining arguments give the superclass its named views,
        // such as the header ImageCard at index 1 and the toolbar binding at index 16.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (cn.alderex.profrench.databinding.ToolbarLayoutBinding) bindings[16]
            , (com.wustfly.cardviews.ImageCard) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving the views' tags
        // free for other use.
        this.nickLayout.setTag(null);
        this.sexLayout.setTag(null);
        this.selfDescLayout.setTag(null);
        this.selfTagLayout.setTag(null);
        this.schoolLayout.setTag(null);
        this.schoolDetailLayout.setTag(null);
        this.interestTagLayout.setTag(null);
        // Registers the toolbar binding as a child of this one, so that a rebind it requests is
        // routed through this binding.
        this.setContainedBinding(this.toolbarLayout);
        this.headerImage.setTag(null);
        // These views exist only on this class, so they are pulled out of the same array and their
        // tags cleared in the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (com.google.android.material.button.MaterialButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sexView.setTag(null);
        this.selfTagView.setTag(null);
        this.interestTagView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets 0x8000 and schedules the first pass. That pass reads every model field and is the
        // only kind of pass that attaches the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8000 alone is enough: every mask tested in
                // executeBindings includes that bit. For example, 0x8000 & 0xc010 is non-zero, so
                // nick is re-read even though bit 0x10 was overwritten here.
                mDirtyFlags = 0x8000L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        toolbarLayout.invalidateAll();
        // Only schedules the pass; views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this read; the toolbar binding is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts as pending for this binding too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id routed to setViewModel. Any other id returns false, so the
        // caller knows the variable was not taken. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.alderex.profrench.ui.activity.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next pass then skips every model read, so text views get null text, colors
     * become 0, click commands become null and every observable slot is unregistered.
     */
    public void setViewModel(@Nullable cn.alderex.profrench.ui.activity.user.UserInfoViewModel ViewModel) {
        // Assigned before the flag is set, so any pass started by that flag already sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4000 is part of every mask in executeBindings except the text-watcher one. A model
            // swap therefore rebinds the whole screen, including the click commands and the
            // toolbar model, which no field bit refreshes.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding so that anything it observes follows the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable in slot localFieldId fires. The slot number selects
        // the handler and the type the object is cast to, so slots must match the numbers passed
        // to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSelfTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInterestTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSelfDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTextTagColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTextSelfColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeToolbar((cn.alderex.profrench.databinding.ToolbarLayoutBinding) object, fieldId);
            case 7 :
                return onChangeSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeHeaderRes((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeTextSexColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeTextNickColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeTextSchoolColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 13 are not owned by this binding and request no rebind.
        return false;
    }
    public final boolean onChangeSelfTag(androidx.databinding.ObservableField<java.lang.String> viewModelSelfTag, int fieldId) {
        // Only whole-object notifications with id BR._all count. ObservableField.set sends that
        // id, so each set of viewModel.selfTag marks 0x1 and the true return leads to a rebind.
        // Other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInterestTag(androidx.databinding.ObservableField<java.lang.String> viewModelInterestTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelfDesc(androidx.databinding.ObservableField<java.lang.String> viewModelSelfDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextTagColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelTextTagColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNick(androidx.databinding.ObservableField<java.lang.String> viewModelNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextSelfColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSelfColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is left out of the 0xffbf gate in executeBindings and is tested by no other mask
     * there. A toolbar-only change therefore reads no model fields, and only the nested toolbar
     * execute at the end of the pass does any work.
     */
    public final boolean onChangeToolbar(cn.alderex.profrench.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSchool(androidx.databinding.ObservableField<java.lang.String> viewModelSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderRes(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHeaderRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeaderUrl(androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSex(androidx.databinding.ObservableField<java.lang.String> viewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextSexColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSexColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextNickColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelTextNickColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextSchoolColor(androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSchoolColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views, choosing which blocks run by ANDing the snapshot of
     * flags with per-view masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. A change that arrives while this pass runs sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelInterestTagGet = null;
        // Every local starts as null or 0, so any read skipped for a null model or null field
        // passes those defaults to the setters below.
        cn.alderex.profrench.ui.toolbar.ToolbarViewModel viewModelToolbar = null;
        BindingCommand viewModelSaveClick = null;
        BindingCommand viewModelSchoolClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        java.lang.String viewModelSchoolGet = null;
        android.graphics.drawable.Drawable viewModelHeaderResGet = null;
        BindingCommand viewModelSexClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelfDesc = null;
        int viewModelTextSchoolColorGetInt = 0;
        java.lang.String viewModelHeaderUrlGet = null;
        java.lang.String viewModelSelfTagGet = null;
        BindingCommand viewModelNickClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSelfColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSchoolColor = null;
        BindingCommand viewModelSelfDescClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        int viewModelTextNickColorGetInt = 0;
        int viewModelTextTagColorGetInt = 0;
        // Read once; the whole pass works from this local even if setViewModel runs meanwhile.
        cn.alderex.profrench.ui.activity.user.UserInfoViewModel viewModel = mViewModel;
        int viewModelTextSelfColorGetInt = 0;
        java.lang.String viewModelSexGet = null;
        BindingCommand viewModelInterestTagClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelfTag = null;
        int viewModelTextSexColorGetInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl = null;
        java.lang.String viewModelNickGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInterestTag = null;
        BindingCommand viewModelHeaderClick = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelHeaderRes = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextSexColor = null;
        BindingCommand viewModelSelfTagClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextNickColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextTagColor = null;
        java.lang.String viewModelSelfDescGet = null;

        // 0xffbf contains every bit from 0 to 15 except 0x40, so a pass triggered only by the
        // toolbar skips every model read below.
        if ((dirtyFlags & 0xffbfL) != 0) {


        // Each block tests its own bit plus 0x4000 and 0x8000. With flags 0x1, for example, 0x1 &
        // 0xc001 is 0x1, so only selfTag is re-read; with 0x4000, every block runs.
        if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfTag
                    viewModelSelfTag = viewModel.selfTag;
                }
                // Points slot 0 at the field the model holds now, so a replaced ObservableField is
                // watched instead of the old one. When the value is null, the slot stops observing
                // anything.
                updateRegistration(0, viewModelSelfTag);


                if (viewModelSelfTag != null) {
                    // read viewModel.selfTag.get()
                    viewModelSelfTagGet = viewModelSelfTag.get();
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.interestTag
                    viewModelInterestTag = viewModel.interestTag;
                }
                updateRegistration(1, viewModelInterestTag);


                if (viewModelInterestTag != null) {
                    // read viewModel.interestTag.get()
                    viewModelInterestTagGet = viewModelInterestTag.get();
                }
        }
        // Commands and the toolbar model are plain references that no slot observes, so they are
        // refreshed only by a model swap or a full invalidation.
        if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sexClick
                    viewModelSexClick = viewModel.sexClick;
                    // read viewModel.selfDescClick
                    viewModelSelfDescClick = viewModel.selfDescClick;
                    // read viewModel.schoolClick
                    viewModelSchoolClick = viewModel.schoolClick;
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                    // read viewModel.selfTagClick
                    viewModelSelfTagClick = viewModel.selfTagClick;
                    // read viewModel.nickClick
                    viewModelNickClick = viewModel.nickClick;
                    // read viewModel.headerClick
                    viewModelHeaderClick = viewModel.headerClick;
                    // read viewModel.interestTagClick
                    viewModelInterestTagClick = viewModel.interestTagClick;
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selfDesc
                    viewModelSelfDesc = viewModel.selfDesc;
                }
                updateRegistration(2, viewModelSelfDesc);


                if (viewModelSelfDesc != null) {
                    // read viewModel.selfDesc.get()
                    viewModelSelfDescGet = viewModelSelfDesc.get();
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textTagColor
                    viewModelTextTagColor = viewModel.textTagColor;
                }
                updateRegistration(3, viewModelTextTagColor);


                // safeUnbox turns a null Integer into 0, so an unset color becomes the int 0
                // passed to setTextColor.
                if (viewModelTextTagColor != null) {
                    // read viewModel.textTagColor.get()
                    viewModelTextTagColorGetInt = safeUnbox(viewModelTextTagColor.get());
                }
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nick
                    viewModelNick = viewModel.nick;
                }
                updateRegistration(4, viewModelNick);


                if (viewModelNick != null) {
                    // read viewModel.nick.get()
                    viewModelNickGet = viewModelNick.get();
                }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textSelfColor
                    viewModelTextSelfColor = viewModel.textSelfColor;
                }
                updateRegistration(5, viewModelTextSelfColor);


                if (viewModelTextSelfColor != null) {
                    // read viewModel.textSelfColor.get()
                    viewModelTextSelfColorGetInt = safeUnbox(viewModelTextSelfColor.get());
                }
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.school
                    viewModelSchool = viewModel.school;
                }
                updateRegistration(7, viewModelSchool);


                if (viewModelSchool != null) {
                    // read viewModel.school.get()
                    viewModelSchoolGet = viewModelSchool.get();
                }
        }
        // headerRes and headerUrl share one block because a single loadImage call needs both. A
        // change to either, 0x100 or 0x200, reloads the image with the current pair.
        if ((dirtyFlags & 0xc300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerRes
                    viewModelHeaderRes = viewModel.headerRes;
                    // read viewModel.headerUrl
                    viewModelHeaderUrl = viewModel.headerUrl;
                }
                // Slots 8 and 9 are re-registered together, so both fields stay observed even when
                // only one of them changed.
                updateRegistration(8, viewModelHeaderRes);
                updateRegistration(9, viewModelHeaderUrl);


                if (viewModelHeaderRes != null) {
                    // read viewModel.headerRes.get()
                    viewModelHeaderResGet = viewModelHeaderRes.get();
                }
                if (viewModelHeaderUrl != null) {
                    // read viewModel.headerUrl.get()
                    viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                }
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(10, viewModelSex);


                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
        }
        if ((dirtyFlags & 0xc800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textSexColor
                    viewModelTextSexColor = viewModel.textSexColor;
                }
                updateRegistration(11, viewModelTextSexColor);


                if (viewModelTextSexColor != null) {
                    // read viewModel.textSexColor.get()
                    viewModelTextSexColorGetInt = safeUnbox(viewModelTextSexColor.get());
                }
        }
        // 0xd000 is the textNickColor bit 0x1000 plus the model and full-refresh bits.
        if ((dirtyFlags & 0xd000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textNickColor
                    viewModelTextNickColor = viewModel.textNickColor;
                }
                updateRegistration(12, viewModelTextNickColor);


                if (viewModelTextNickColor != null) {
                    // read viewModel.textNickColor.get()
                    viewModelTextNickColorGetInt = safeUnbox(viewModelTextNickColor.get());
                }
        }
        // 0xe000 is the textSchoolColor bit 0x2000 plus the model and full-refresh bits.
        if ((dirtyFlags & 0xe000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textSchoolColor
                    viewModelTextSchoolColor = viewModel.textSchoolColor;
                }
                updateRegistration(13, viewModelTextSchoolColor);


                if (viewModelTextSchoolColor != null) {
                    // read viewModel.textSchoolColor.get()
                    viewModelTextSchoolColorGetInt = safeUnbox(viewModelTextSchoolColor.get());
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {

            // Click commands are rebound for every row each time the model changes; a null command
            // is passed through unchanged when there is no model.
            CardBindingAdapter.onClickCommand(this.nickLayout, viewModelNickClick, false, false);
            CardBindingAdapter.onClickCommand(this.sexLayout, viewModelSexClick, false, false);
            CardBindingAdapter.onClickCommand(this.selfDescLayout, viewModelSelfDescClick, false, false);
            CardBindingAdapter.onClickCommand(this.selfTagLayout, viewModelSelfTagClick, false, false);
            CardBindingAdapter.onClickCommand(this.schoolLayout, viewModelSchoolClick, false, false);
            // schoolClick serves both schoolLayout and schoolDetailLayout, so either row triggers
            // the same command.
            CardBindingAdapter.onClickCommand(this.schoolDetailLayout, viewModelSchoolClick, false, false);
            CardBindingAdapter.onClickCommand(this.interestTagLayout, viewModelInterestTagClick, false, false);
            // The toolbar model is handed to the included binding here; that binding applies it in
            // the nested execute at the end of this pass.
            this.toolbarLayout.setToolbarViewModel(viewModelToolbar);
            CardBindingAdapter.onClickCommand(this.headerImage, viewModelHeaderClick, false, false);
            CardBindingAdapter.onClickCommand(this.mboundView15, viewModelSaveClick, false, false);
        }
        if ((dirtyFlags & 0xc300L) != 0) {

            // The URL and the drawable are both handed to loadImage in one call, with the last
            // three arguments fixed at false, 0 and 0.
            CustomBindingAdapter.loadImage(this.headerImage, viewModelHeaderUrlGet, viewModelHeaderResGet, false, 0, 0);
        }
        // Color and text for the same view use separate masks. A change of 0x2000 alone recolors
        // mboundView11 but leaves its text untouched, and 0x80 alone does the reverse.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.mboundView11.setTextColor(viewModelTextSchoolColorGetInt);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSchoolGet);
        }
        // The watchers are attached only in a pass that carries 0x8000, which follows
        // invalidateAll; setViewModel alone does not reattach them. The listeners read mViewModel
        // when the text changes, so they keep following the model after a swap.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selfDescViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sexView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selfTagView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selfTagViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.interestTagView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, interestTagViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // mboundView3 gets its color from textNickColor (slot 12), separately from its text,
            // which comes from nick (slot 4).
            this.mboundView3.setTextColor(viewModelTextNickColorGetInt);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNickGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.mboundView7.setTextColor(viewModelTextSelfColorGetInt);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSelfDescGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.sexView.setTextColor(viewModelTextSexColorGetInt);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexView, viewModelSexGet);
        }
        // selfTagView takes its color from textTagColor (bit 0x8); interestTagView is given text
        // only and never a color.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.selfTagView.setTextColor(viewModelTextTagColorGetInt);
        }
        // selfTag text (bit 0x1) and interestTag text (bit 0x2) are applied independently, so
        // editing one leaves the other view alone.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfTagView, viewModelSelfTagGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestTagView, viewModelInterestTagGet);
        }
        // Runs the toolbar binding's pending work last, after its model was set earlier in this
        // same pass.
        executeBindingsOn(toolbarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selfTag
        flag 1 (0x2L): viewModel.interestTag
        flag 2 (0x4L): viewModel.selfDesc
        flag 3 (0x8L): viewModel.textTagColor
        flag 4 (0x10L): viewModel.nick
        flag 5 (0x20L): viewModel.textSelfColor
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.school
        flag 8 (0x100L): viewModel.headerRes
        flag 9 (0x200L): viewModel.headerUrl
        flag 10 (0x400L): viewModel.sex
        flag 11 (0x800L): viewModel.textSexColor
        flag 12 (0x1000L): viewModel.textNickColor
        flag 13 (0x2000L): viewModel.textSchoolColor
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
