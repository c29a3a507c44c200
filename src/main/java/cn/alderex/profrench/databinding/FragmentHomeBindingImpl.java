/*
 * Binds the home screen layout to a HomeFragmentViewModel: the constructor collects 22 views, and
 * executeBindings later copies view model values into them. Five observable members of the view
 * model are watched under local ids 0 to 4. Their change callbacks and setViewModel only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears all bits at once, and
 * reads and writes only the groups whose bits are set. The bit layout is listed in the flag
 * mapping block at the end of the class, where bit 0x40 stands for the bindings that do not depend
 * on the view model.
 */
package cn.alderex.profrench.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import t1.CardBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.fragment.home.HomeFragmentViewModel;

import customadapter.CustomBindingAdapter;

import scene.SceneViewModel;

/**
 * Holds tvLanguage and tvTitleEn itself, and passes every other bound view to the
 * FragmentHomeBinding constructor.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 21 of the bindings array, which mapBindings fills by id lookup.
     * The lower slots are found by mapBindings in its own scan of the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j, 13);
        sViewsWithIds.put(R.id.g, 14);
        sViewsWithIds.put(R.id.f, 15);
        sViewsWithIds.put(R.id.S, 16);
        sViewsWithIds.put(R.id.k1, 17);
        sViewsWithIds.put(R.id.i, 18);
        sViewsWithIds.put(R.id.G, 19);
        sViewsWithIds.put(R.id.J0, 20);
        sViewsWithIds.put(R.id.w0, 21);
    }
    /**
     * These two views are taken from slots 4 and 9 of the bindings array.
     */
    public final android.widget.TextView tvLanguage;
    public final android.widget.TextView tvTitleEn;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 22 slots, so the highest index read below, 21, must stay under that
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids and matches cases 0 to 4 in onFieldChange.
        // Each argument picks its view by slot index, so each index and its cast must agree with
        // the layout or the cast throws.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (cn.alderex.libcoremodel.view.DragView) bindings[12]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to find these
        // views.
        this.layoutSpeakDay.setTag(null);
        this.imageViewIcon.setTag(null);
        this.imageViewCountry.setTag(null);
        this.imageViewPerson.setTag(null);
        this.tvLanguage = (android.widget.TextView) bindings[4];
        this.tvLanguage.setTag(null);
        this.tvTitleEn = (android.widget.TextView) bindings[9];
        this.tvTitleEn.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewPersonType.setTag(null);
        this.textViewPersonName.setTag(null);
        this.textViewFreeTalk.setTag(null);
        this.dragVipView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a new view model sets 0x20. Every group mask except the constant-only 0x40 block
     * contains 0x20, so all members are reread from the new model and the registrations move to
     * its fields.
     */
    public void setViewModel(HomeFragmentViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding are told that BR.viewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisibleVipPro((ObservableField) object, fieldId);
            case 1 :
                return onChangeImgRound((ObservableField) object, fieldId);
            case 2 :
                return onChangeRandTopic((ObservableField) object, fieldId);
            case 3 :
                return onChangeLanguagePersonField((ObservableField) object, fieldId);
            case 4 :
                return onChangePagedList((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested only by the two 0x61 groups, so a change here rereads isVisibleVipPro and
     * calls setVisible again, and nothing else.
     */
    public final boolean onChangeIsVisibleVipPro(ObservableField ViewModelIsVisibleVipPro, int fieldId) {
        // Only fieldId BR._all, a whole-value change, marks the bit. Other property ids are
        // ignored. The other four handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the 0x66 mask but not the 0x64 mask, so an imgRound change reloads the icon
     * and leaves the title texts alone.
     */
    public final boolean onChangeImgRound(ObservableField ViewModelImgRound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in both 0x66 and 0x64, so a new topic reloads the icon and rewrites both title
     * texts.
     */
    public final boolean onChangeRandTopic(ObservableField ViewModelRandTopic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers only the 0x68 groups: the two image resources and three texts taken from
     * the language person.
     */
    public final boolean onChangeLanguagePersonField(ObservableField ViewModelLanguagePersonField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in the 0x70 mask, so each value the LiveData delivers rebinds the RecyclerView
     * adapter.
     */
    public final boolean onChangePagedList(LiveData ViewModelPagedList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisibleVipProGet = false;
        int viewModelImgRoundGet = 0;
        java.lang.String viewModelLanguagePersonFieldLanguage = null;
        java.lang.String viewModelLanguagePersonFieldPersonName = null;
        java.lang.String viewModelRandTopicTitleEn = null;
        HomeFragmentViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<SceneViewModel> viewModelItemBinding = null;
        java.lang.String viewModelLanguagePersonFieldPersonType = null;
        androidx.paging.PagedList<SceneViewModel> viewModelPagedListValue = null;
        androidx.recyclerview.widget.DiffUtil.ItemCallback<SceneViewModel> viewModelMDiffCallback = null;
        androidx.databinding.ObservableField<cn.alderex.libcoremodel.entity.SceneList.ListBean> viewModelRandTopic = null;
        androidx.databinding.ObservableField<cn.alderex.libcoremodel.entity.LanguagePerson> viewModelLanguagePersonField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImgRound = null;
        command.BindingCommand viewModelSpeakDaySentenceClick = null;
        androidx.lifecycle.LiveData<androidx.paging.PagedList<SceneViewModel>> viewModelPagedList = null;
        cn.alderex.libcoremodel.entity.SceneList.ListBean randTopicGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleVipPro = null;
        java.lang.String randTopicGetIcon = null;
        java.lang.String randTopicGetTitle = null;
        int languagePersonFieldGetCountryImg = 0;
        int languagePersonFieldGetPersonImg = 0;
        command.BindingCommand viewModelFreeTalkClick = null;
        cn.alderex.libcoremodel.entity.LanguagePerson languagePersonFieldGet = null;

        // When none of the seven bits is set, all reads are skipped. The write blocks below still
        // test their own masks.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x60L) != 0) {

                        // With a null view model both commands stay null, and the write block
                        // still hands those nulls to CardBindingAdapter.onClickCommand.
                        if (viewModel != null) {
                            // read viewModel.speakDaySentenceClick
                            viewModelSpeakDaySentenceClick = viewModel.speakDaySentenceClick;
                            // read viewModel.freeTalkClick
                            viewModelFreeTalkClick = viewModel.freeTalkClick;
                        }
                }


                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mDiffCallback
                            viewModelMDiffCallback = viewModel.mDiffCallback;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.pagedList
                            viewModelPagedList = viewModel.pagedList;
                        }


                        // Called even when viewModelPagedList is null, so local id 4 always
                        // follows what the current view model holds.
                        updateLiveDataRegistration(4, viewModelPagedList);


                        if (viewModelPagedList != null) {
                            // read viewModel.pagedList.getValue()
                            viewModelPagedListValue = viewModelPagedList.getValue();
                        }
                }


                if ((dirtyFlags & 0x61L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isVisibleVipPro
                            viewModelIsVisibleVipPro = viewModel.isVisibleVipPro;
                        }
                        // Registered under id 0 before the read, so later changes to the field
                        // reach onChangeIsVisibleVipPro.
                        updateRegistration(0, viewModelIsVisibleVipPro);


                        if (viewModelIsVisibleVipPro != null) {
                            // read viewModel.isVisibleVipPro.get()
                            viewModelIsVisibleVipProGet = ViewDataBinding.safeUnbox(viewModelIsVisibleVipPro.get());
                        }
                }


                if ((dirtyFlags & 0x66L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.imgRound
                            viewModelImgRound = viewModel.imgRound;
                            // read viewModel.mRandTopic
                            viewModelRandTopic = viewModel.mRandTopic;
                        }
                        // Both fields are registered together because they share the 0x66 group,
                        // so a change to either one rereads both.
                        updateRegistration(1, viewModelImgRound);
                        updateRegistration(2, viewModelRandTopic);


                        if (viewModelImgRound != null) {
                            // read viewModel.imgRound.get()
                            viewModelImgRoundGet = ViewDataBinding.safeUnbox(viewModelImgRound.get());
                        }
                        if (viewModelRandTopic != null) {
                            // read viewModel.mRandTopic.get()
                            randTopicGet = viewModelRandTopic.get();
                        }


                        // With no topic the icon stays null, and the 0x66 write block still passes
                        // that null to loadImage.
                        if (randTopicGet != null) {
                            // read viewModel.mRandTopic.get().getIcon()
                            randTopicGetIcon = randTopicGet.getIcon();
                        }


                        // The title texts do not depend on imgRound, so a change carrying only 0x2
                        // skips these reads. The 0x64 block below uses the same mask, so the null
                        // locals are never written to the views.
                        if ((dirtyFlags & 0x64L) != 0) {

                                if (randTopicGet != null) {
                                    // read viewModel.mRandTopic.get().getTitle()
                                    randTopicGetTitle = randTopicGet.getTitle();
                                    // read viewModel.mRandTopic.get().getTitleEn()
                                    viewModelRandTopicTitleEn = randTopicGet.getTitleEn();
                                }
                        }
                }


                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.languagePersonField
                            viewModelLanguagePersonField = viewModel.languagePersonField;
                        }
                        updateRegistration(3, viewModelLanguagePersonField);


                        if (viewModelLanguagePersonField != null) {
                            // read viewModel.languagePersonField.get()
                            languagePersonFieldGet = viewModelLanguagePersonField.get();
                        }


                        // If the field holds null, the image ids stay 0 and the texts stay null,
                        // and the 0x68 block below still applies those values.
                        if (languagePersonFieldGet != null) {
                            // read viewModel.languagePersonField.get().getCountryImg()
                            languagePersonFieldGetCountryImg = languagePersonFieldGet.getCountryImg();
                            // read viewModel.languagePersonField.get().getPersonName()
                            viewModelLanguagePersonFieldPersonName = languagePersonFieldGet.getPersonName();
                            // read viewModel.languagePersonField.get().getLanguage()
                            viewModelLanguagePersonFieldLanguage = languagePersonFieldGet.getLanguage();
                            // read viewModel.languagePersonField.get().getPersonImg()
                            languagePersonFieldGetPersonImg = languagePersonFieldGet.getPersonImg();
                            // read viewModel.languagePersonField.get().getPersonType()
                            viewModelLanguagePersonFieldPersonType = languagePersonFieldGet.getPersonType();
                        }
                }
        }
        // A change in the view model or the constant bit rebinds the two commands. No observable
        // bit is in this mask because the commands are read as plain fields.
        if ((dirtyFlags & 0x60L) != 0) {

                CardBindingAdapter.onClickCommand(this.layoutSpeakDay, viewModelSpeakDaySentenceClick, false, false);
                CardBindingAdapter.onClickCommand(this.textViewFreeTalk, viewModelFreeTalkClick, false, false);
        }
        if ((dirtyFlags & 0x66L) != 0) {

                // Example: if imgRound holds null, safeUnbox gives 0, and 0 is passed as the fifth
                // argument together with the topic icon.
                CustomBindingAdapter.loadImage(this.imageViewIcon, randTopicGetIcon, null, false, viewModelImgRoundGet, 0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                CustomBindingAdapter.setImageResource(this.imageViewCountry, languagePersonFieldGetCountryImg);
                CustomBindingAdapter.setImageResource(this.imageViewPerson, languagePersonFieldGetPersonImg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, viewModelLanguagePersonFieldLanguage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPersonType, viewModelLanguagePersonFieldPersonType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPersonName, viewModelLanguagePersonFieldPersonName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleEn, viewModelRandTopicTitleEn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, randTopicGetTitle);
        }
        // Only 0x40 reaches this block, so the item animator and the two-column grid layout
        // manager are set on the first bind and after invalidateAll, but not when the view model
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

                cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
                cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, cn.alderex.profrench.viewadapter.recyclerview.RecyclerLayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // Runs when the view model, the pagedList LiveData or the constant bit changes.
                // mDiffCallback is wrapped by toAsyncDifferConfig before it reaches the paged
                // adapter.
                me.tatarka.bindingcollectionadapter2.PagedBindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelPagedListValue, null, null, null, me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelMDiffCallback));
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // Runs when the view model, isVisibleVipPro or the constant bit changes.
                CardBindingAdapter.setVisible(this.dragVipView, viewModelIsVisibleVipProGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisibleVipPro
        flag 1 (0x2L): viewModel.imgRound
        flag 2 (0x4L): viewModel.mRandTopic
        flag 3 (0x8L): viewModel.languagePersonField
        flag 4 (0x10L): viewModel.pagedList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): constant bindings
    flag mapping end*/
}
