/*
 * Binds the word-detail screen's views to a WordDetailViewModel and keeps them in step with its
 * observable fields. Each observed field, the view model itself and a full invalidation own one
 * bit in mDirtyFlags. The on...Changed callbacks and setViewModel set their bits under a lock and
 * request a rebind. executeBindings then takes and clears the bits, reads only the view-model
 * values whose bits are set, registers listeners on those observables and pushes the values into
 * the views. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package cn.alderex.profrench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import cn.alderex.libcoremodel.entity.WordBean;
import cn.alderex.libcoremodel.view.word_select.GetWordTextView;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.word_book.detail.WordDetailViewModel;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;
import cn.alderex.profrench.viewadapter.recyclerview.RecyclerLayoutManagers;
import cn.alderex.profrench.viewadapter.recyclerview.ViewAdapter;

import command.BindingCommand;

import customadapter.CustomBindingAdapter;

import explain.ExplainItem;

import t1.CardBindingAdapter;

import wordselect.WordSelectBindingAdapter;

/**
 * Holds the views found by mapBindings that the parent type does not keep. The viewModel field it
 * writes is inherited, since this class does not declare it.
 */
public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots, numbered 0 to 8. The root view in slot 0 includes
        // toolbar_layout, and that binding lands in slot 8, where the constructor casts it to
        // ToolbarLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {R.layout.toolbar_layout});
        // No view is looked up by id; every bound view is located through its slot index.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView usPhoneticVoiceImage;
    @NonNull
    public final ImageView collectImageView;
    @NonNull
    public final GetWordTextView exampleSentenceText;

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Instantiates the binding
     *
     */
    public ActivityWordDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a nine-element array indexed by the slots
        // that sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    /**
     * Instantiates the view tree.
     * 
     */
    public ActivityWordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        
        // The 8 is the number of observed local fields, ids 0 to 7, as used by onFieldChange and
        // updateRegistration. The remaining views go to the parent in slot order 5, 4, 8, 6, 1.
        super(bindingComponent, root, 8
              , (RecyclerView) bindings[5]
              , (TextView) bindings[4]
              , (ToolbarLayoutBinding) bindings[8]
              , (TextView) bindings[6]
              , (TextView) bindings[1]
              );

        this.explainRecyclerView.setTag(null);
        this.explainText.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        this.usPhoneticVoiceImage = (ImageView) bindings[2];
        this.usPhoneticVoiceImage.setTag(null);
        
        this.collectImageView = (ImageView) bindings[3];
        this.collectImageView.setTag(null);
        
        this.exampleSentenceText = (GetWordTextView) bindings[7];
        this.exampleSentenceText.setTag(null);
        
        this.nextExampleText.setTag(null);
        
        this.wordText.setTag(null);
        
        // invalidateAll must come after every view field is assigned, because the rebind it
        // schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 9 is left. Every mask in
                // executeBindings includes 0x200, so that single bit makes the next pass refresh
                // all views, including the one-time RecyclerView layout setup.
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so callers that wait for bindings to
        // settle also wait for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((WordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every read mask except the 0x200-only one. A new view model therefore
            // refreshes every bound value and re-registers every listener, but it does not redo
            // the layout-manager setup.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so both bindings observe under it.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each observable was registered under in executeBindings, so each
        // case's cast matches what was registered with that id. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onUsVoiceImageChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onExplainListChanged((ObservableList<ExplainItem>) object, fieldId);
            case 3 :
                return onUsVoiceAnimaChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onWordBeanChanged((ObservableField<WordBean>) object, fieldId);
            case 5 :
                return onCollectImageChanged((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onCancelWordSelectChanged((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onExampleSentenceChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(ToolbarLayoutBinding toolbarBinding, int fieldId) {
        // fieldId BR._all means the whole object changed. Only that marks the flag and returns
        // true, which requests a rebind. Changes to other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows the toolbar handler's rule and sets the bit 1 << id for its own
     * local field id. For example, id 7 (exampleSentence) sets 0x80.
     */
    public final boolean onUsVoiceImageChanged(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExplainListChanged(ObservableList<ExplainItem> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsVoiceAnimaChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onWordBeanChanged(ObservableField<WordBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCollectImageChanged(ObservableField<Drawable> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCancelWordSelectChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExampleSentenceChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<ExplainItem> observableExplainList = null;
        String wordBeanWord = null;
        String wordBeanExplain = null;
        boolean usVoiceAnima = false;
        ObservableField<WordBean> wordBean = null;
        WordBean bean = null;
        ObservableField<Drawable> isUsVoiceImage = null;
        BindingCommand collectClick = null;
        ObservableField<Drawable> collectImage = null;
        ItemBinding itemExplainBinding = null;
        boolean cancelWordSelect = false;
        ObservableField<Boolean> isCancelWordSelect = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand nextExampleClick = null;
        Drawable usVoiceImageDrawable = null;
        BindingCommand usPhoneticVoiceClick = null;
        Drawable collectImageDrawable = null;
        ObservableField<Boolean> isUsVoiceAnima = null;
        BindingCommand onDynamicTextWordCommand = null;
        String exampleSentenceStr = null;
        // The model is read once into a local, so every read below uses the same instance even if
        // setViewModel runs meanwhile.
        WordDetailViewModel viewModel = this.viewModel;
        ObservableField<String> exampleSentence = null;

        // 0x3fe covers bits 1 to 9. A pass started only by the toolbar bit (0x1) skips all
        // view-model reads and just runs the toolbar's own bindings at the end.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Each mask is a field's own bit plus 0x100 and 0x200. For example, a change to
            // exampleSentence sets only 0x80, so among these blocks only the 0x380 one runs, and
            // only exampleSentenceText gets new text.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceImage
                        isUsVoiceImage = viewModel.isUsVoiceImage;
                    }
                    // Registration runs even when the value is null. It replaces whatever was
                    // registered under id 1 before, so observables of a replaced view model stop
                    // driving these views.
                    updateRegistration(1, isUsVoiceImage);


                    if (isUsVoiceImage != null) {
                        // read viewModel.isUsVoiceImage.get()
                        usVoiceImageDrawable = isUsVoiceImage.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableExplainList
                        observableExplainList = viewModel.observableExplainList;
                        // read viewModel.itemExplainBinding
                        itemExplainBinding = viewModel.itemExplainBinding;
                    }
                    // The list itself is registered and handed to the adapter; nothing is read out
                    // of it here.
                    updateRegistration(2, observableExplainList);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUsVoiceAnima
                        isUsVoiceAnima = viewModel.isUsVoiceAnima;
                    }
                    updateRegistration(3, isUsVoiceAnima);


                    Boolean usVoiceAnimaValue = null;
                    if (isUsVoiceAnima != null) {
                        // read viewModel.isUsVoiceAnima.get()
                        usVoiceAnimaValue = isUsVoiceAnima.get();
                    }


                    // safeUnbox turns a missing view model or a null value into false.
                    usVoiceAnima = ViewDataBinding.safeUnbox(usVoiceAnimaValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordBean
                        wordBean = viewModel.wordBean;
                    }
                    updateRegistration(4, wordBean);


                    if (wordBean != null) {
                        // read viewModel.wordBean.get()
                        bean = wordBean.get();
                    }


                    if (bean != null) {
                        // read viewModel.wordBean.get().getWord()
                        wordBeanWord = bean.getWord();
                        // read viewModel.wordBean.get().getExplain()
                        wordBeanExplain = bean.getExplain();
                    }
            }
            // The commands and the toolbar view model are not registered as observables. They are
            // re-read only when bit 8 or 9 is set, never because a field changed.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectClick
                        collectClick = viewModel.collectClick;
                        // read viewModel.usPhoneticVoiceClick
                        usPhoneticVoiceClick = viewModel.usPhoneticVoiceClick;
                        // read viewModel.toolbarViewModel
                        toolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.nextExampleClick
                        nextExampleClick = viewModel.nextExampleClick;
                        // read viewModel.onDynamicTextWordCommand
                        onDynamicTextWordCommand = viewModel.onDynamicTextWordCommand;
                    }

            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectImage
                        collectImage = viewModel.collectImage;
                    }
                    updateRegistration(5, collectImage);


                    if (collectImage != null) {
                        // read viewModel.collectImage.get()
                        collectImageDrawable = collectImage.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCancelWordSelect
                        isCancelWordSelect = viewModel.isCancelWordSelect;
                    }
                    updateRegistration(6, isCancelWordSelect);


                    Boolean cancelWordSelectValue = null;
                    if (isCancelWordSelect != null) {
                        // read viewModel.isCancelWordSelect.get()
                        cancelWordSelectValue = isCancelWordSelect.get();
                    }


                    cancelWordSelect = ViewDataBinding.safeUnbox(cancelWordSelectValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exampleSentence
                        exampleSentence = viewModel.exampleSentence;
                    }
                    updateRegistration(7, exampleSentence);


                    if (exampleSentence != null) {
                        // read viewModel.exampleSentence.get()
                        exampleSentenceStr = exampleSentence.get();
                    }
            }
        }
        // Only invalidateAll sets bit 9. The linear layout manager is therefore installed on the
        // construction pass and on later full invalidations, but not on a view-model swap.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewAdapter.setLineManager(this.explainRecyclerView, null);
            ViewAdapter.setLayoutManager(this.explainRecyclerView, RecyclerLayoutManagers.linear());
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Runs when the list registration or the view model changes. A null view model passes
            // null for both the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.explainRecyclerView, itemExplainBinding, observableExplainList, null, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null view model, field or WordBean leaves both texts null.
            TextViewBindingAdapter.setText(this.explainText, wordBeanExplain);
            TextViewBindingAdapter.setText(this.wordText, wordBeanWord);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // The toolbar view model is handed over before executeBindingsOn(toolbar) at the
                // end, so the toolbar's pass sees the new value.
                this.toolbar.setToolbarViewModel(toolbarViewModel);
                // Click commands are re-attached only on a view-model change or a full
                // invalidation.
                CardBindingAdapter.onClickCommand(this.usPhoneticVoiceImage, usPhoneticVoiceClick, false, false);
                CardBindingAdapter.onClickCommand(this.collectImageView, collectClick, false, false);
                WordSelectBindingAdapter.setOnWordCommand(this.exampleSentenceText, onDynamicTextWordCommand);
                CardBindingAdapter.onClickCommand(this.nextExampleText, nextExampleClick, false, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The image and the animation state of this view use separate bits, so changing the
            // drawable does not re-apply the animation flag, and the reverse also holds. When both
            // are dirty, the drawable is set first.
            CustomBindingAdapter.setImage(this.usPhoneticVoiceImage, usVoiceImageDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            CustomBindingAdapter.setAnimating(this.usPhoneticVoiceImage, usVoiceAnima);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.collectImageView, collectImageDrawable);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.exampleSentenceText, exampleSentenceStr);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // When both sentence bits are dirty, the text is set before the word-select flag on
            // the same view.
            WordSelectBindingAdapter.setCancelWordSelect(this.exampleSentenceText, cancelWordSelect);
        }
        // Runs the toolbar's pending bindings last, after this pass has updated its view model.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isUsVoiceImage
        flag 2 (0x4L): viewModel.observableExplainList
        flag 3 (0x8L): viewModel.isUsVoiceAnima
        flag 4 (0x10L): viewModel.wordBean
        flag 5 (0x20L): viewModel.collectImage
        flag 6 (0x40L): viewModel.isCancelWordSelect
        flag 7 (0x80L): viewModel.exampleSentence
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
