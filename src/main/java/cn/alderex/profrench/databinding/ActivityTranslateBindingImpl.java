/*
 * Pushes the translate view model's observable fields onto the screen's views and sends typed text
 * back into the view model. Each observable field or list owns a listener slot, and a change in
 * slot n sets dirty bit 1 << n. Setting the view model or invalidating sets one of the two high
 * bits, which every mask includes. A rebind is then scheduled: executeBindings reads and clears
 * the bits under the lock, reruns only the blocks whose mask meets them, and finally runs the
 * toolbar's bindings.
 */
package cn.alderex.profrench.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.translate.TranslateViewModel;
import customadapter.CustomBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import t1.CardBindingAdapter;

/**
 * Binds the TranslateViewModel. Dirty bits: 0x1L fromLanguage, 0x2L isVisibleFromArrow, 0x4L toLanguage, 0x8L isVisibleToArrow, 0x10L translateStr, 0x20L isVisibleFromStr, 0x40L isFromVoiceImage, 0x80L isFromVoiceAnima, 0x100L isVisibleResult, 0x200L translateResult, 0x400L isToVoiceImage, 0x800L isToVoiceAnima, 0x1000L observableExplainList, 0x2000L view model, 0x4000L full rebind.
 */
public class ActivityTranslateBindingImpl extends ActivityTranslateBinding {
    /**
     * There are thirteen binding slots: the root at 0, the included toolbar at 1 and the screen's
     * views at 2 to 12, in the order the second constructor casts them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds no views in this layout by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    /** Two-way text: what is typed goes to viewModel.translateStr. */
    public final InverseBindingListener inputEditTextAttrChanged = () -> {
        if (viewModel != null) {
            // The edit's current text is stored as a String, and with no view model it is dropped.
            // Storing it can notify slot 4, which queues a setText back onto the same edit;
            // TextViewBindingAdapter.setText returns early when the contents are unchanged.
            viewModel.translateStr.set(TextViewBindingAdapter.getTextString(inputEdit));
        }
    };

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array by slot, creating
        // the toolbar binding for slot 1 from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13,
                (ToolbarLayoutBinding) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (EditText) bindings[7],
                (ImageView) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[11],
                (RecyclerView) bindings[12]);
        // Makes this binding the container of the toolbar binding, so a change inside the toolbar
        // asks this binding to rebind.
        setContainedBinding(this.toolbarLayout);
        // Clears the tag that mapBindings used to place each view in the array.
        this.fromText.setTag(null);
        this.fromArrow.setTag(null);
        this.exchangeText.setTag(null);
        this.toText.setTag(null);
        this.toArrow.setTag(null);
        this.inputEdit.setTag(null);
        this.fromVoiceImage.setTag(null);
        this.resultLayout.setTag(null);
        this.resultText.setTag(null);
        this.toVoiceImage.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 alone already selects every block in
            // executeBindings.
            mDirtyFlags = 0x4000L;
        }
        // The toolbar keeps its own dirty bits, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own bits are checked first; a clean binding still counts as pending while its
        // toolbar is.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known here; any other id is left unset and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TranslateViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2000, which every mask includes, so the next pass rebinds all views and moves
     * each slot's listener to the new model's fields. A null model clears the texts and hides the
     * arrows, the source speaker and the result layout.
     */
    public void setViewModel(TranslateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered field has the dirty bit of its slot.
        if (fieldId == BR._all) {
            synchronized (this) {
                // For example, isVisibleResult sits in slot 8, so its change sets 1L << 8 = 0x100
                // and only the result layout's visibility block reruns.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written raises fresh bits and another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass sees the same view model.
        TranslateViewModel viewModel = this.viewModel;
        // Click commands, the text watcher and the toolbar model are read straight off the view
        // model rather than from an observable field. They are rebound only when the view model
        // changes or on a full rebind.
        if ((dirtyFlags & 0x6000L) != 0) {
            CardBindingAdapter.onClickCommand(this.fromText, viewModel == null ? null : viewModel.fromLanguageClick, false, false);
            CardBindingAdapter.onClickCommand(this.exchangeText, viewModel == null ? null : viewModel.exchangeLanguageClick, false, false);
            CardBindingAdapter.onClickCommand(this.toText, viewModel == null ? null : viewModel.toLanguageClick, false, false);
            CardBindingAdapter.onClickCommand(this.fromVoiceImage, viewModel == null ? null : viewModel.fromLanguageVoiceClick, false, false);
            CardBindingAdapter.onClickCommand(this.toVoiceImage, viewModel == null ? null : viewModel.toLanguageVoiceClick, false, false);
            // setTextWatcher replaces the watcher from any earlier pass. On each change it first
            // runs inputTextChangedListener, through this.viewModel read at that moment, and then
            // writes translateStr through inputEditTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, (s, start, before, count) -> {
                if (this.viewModel != null) {
                    this.viewModel.inputTextChangedListener.execute(s.toString());
                }
            }, null, inputEditTextAttrChanged);
            toolbarLayout.setToolbarViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            ObservableField<String> fromLanguage = viewModel == null ? null : viewModel.fromLanguage;
            // Moves slot 0's listener from any earlier field to this one, or drops it when the
            // field is null, so a replaced view model stops marking this binding dirty.
            updateRegistration(0, fromLanguage);
            String fromLanguageValue = fromLanguage == null ? null : fromLanguage.get();
            TextViewBindingAdapter.setText(this.fromText, fromLanguageValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            ObservableField<Boolean> isVisibleFromArrow = viewModel == null ? null : viewModel.isVisibleFromArrow;
            updateRegistration(1, isVisibleFromArrow);
            Boolean isVisibleFromArrowValue = isVisibleFromArrow == null ? null : isVisibleFromArrow.get();
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset flag
            // hides the arrow with GONE, which frees its space.
            this.fromArrow.setVisibility(ViewDataBinding.safeUnbox(isVisibleFromArrowValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            ObservableField<String> toLanguage = viewModel == null ? null : viewModel.toLanguage;
            updateRegistration(2, toLanguage);
            String toLanguageValue = toLanguage == null ? null : toLanguage.get();
            TextViewBindingAdapter.setText(this.toText, toLanguageValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ObservableField<Boolean> isVisibleToArrow = viewModel == null ? null : viewModel.isVisibleToArrow;
            updateRegistration(3, isVisibleToArrow);
            Boolean isVisibleToArrowValue = isVisibleToArrow == null ? null : isVisibleToArrow.get();
            this.toArrow.setVisibility(ViewDataBinding.safeUnbox(isVisibleToArrowValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ObservableField<String> translateStr = viewModel == null ? null : viewModel.translateStr;
            updateRegistration(4, translateStr);
            String translateStrValue = translateStr == null ? null : translateStr.get();
            // This is the receiving end of the two-way text binding: translateStr, whether set by
            // the view model or written back from this same edit, lands here.
            TextViewBindingAdapter.setText(this.inputEdit, translateStrValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            ObservableField<Boolean> isVisibleFromStr = viewModel == null ? null : viewModel.isVisibleFromStr;
            updateRegistration(5, isVisibleFromStr);
            Boolean isVisibleFromStrValue = isVisibleFromStr == null ? null : isVisibleFromStr.get();
            this.fromVoiceImage.setVisibility(ViewDataBinding.safeUnbox(isVisibleFromStrValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ObservableField<Drawable> isFromVoiceImage = viewModel == null ? null : viewModel.isFromVoiceImage;
            updateRegistration(6, isFromVoiceImage);
            Drawable isFromVoiceImageValue = isFromVoiceImage == null ? null : isFromVoiceImage.get();
            // fromVoiceImage is driven by three separate slots, 5, 6 and 7, so its visibility,
            // drawable and animation each change without rerunning the others.
            ImageViewBindingAdapter.setImageDrawable(this.fromVoiceImage, isFromVoiceImageValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            ObservableField<Boolean> isFromVoiceAnima = viewModel == null ? null : viewModel.isFromVoiceAnima;
            updateRegistration(7, isFromVoiceAnima);
            Boolean isFromVoiceAnimaValue = isFromVoiceAnima == null ? null : isFromVoiceAnima.get();
            // A null Boolean unboxes to false, so the animation stays off until isFromVoiceAnima
            // holds true.
            CustomBindingAdapter.setAnimating(this.fromVoiceImage, ViewDataBinding.safeUnbox(isFromVoiceAnimaValue));
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ObservableField<Boolean> isVisibleResult = viewModel == null ? null : viewModel.isVisibleResult;
            updateRegistration(8, isVisibleResult);
            Boolean isVisibleResultValue = isVisibleResult == null ? null : isVisibleResult.get();
            this.resultLayout.setVisibility(ViewDataBinding.safeUnbox(isVisibleResultValue) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            ObservableField<String> translateResult = viewModel == null ? null : viewModel.translateResult;
            updateRegistration(9, translateResult);
            String translateResultValue = translateResult == null ? null : translateResult.get();
            TextViewBindingAdapter.setText(this.resultText, translateResultValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ObservableField<Drawable> isToVoiceImage = viewModel == null ? null : viewModel.isToVoiceImage;
            updateRegistration(10, isToVoiceImage);
            Drawable isToVoiceImageValue = isToVoiceImage == null ? null : isToVoiceImage.get();
            ImageViewBindingAdapter.setImageDrawable(this.toVoiceImage, isToVoiceImageValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ObservableField<Boolean> isToVoiceAnima = viewModel == null ? null : viewModel.isToVoiceAnima;
            updateRegistration(11, isToVoiceAnima);
            Boolean isToVoiceAnimaValue = isToVoiceAnima == null ? null : isToVoiceAnima.get();
            CustomBindingAdapter.setAnimating(this.toVoiceImage, ViewDataBinding.safeUnbox(isToVoiceAnimaValue));
        }
        // Mask 0x7000 is the list's bit 0x1000 plus the two high bits. An ObservableList change
        // notifies with _all, so an insertion or removal reruns this block.
        if ((dirtyFlags & 0x7000L) != 0) {
            ObservableList observableExplainList = viewModel == null ? null : viewModel.observableExplainList;
            updateRegistration(12, observableExplainList);
            // The adapter gets itemExplainBinding to pick each row's layout and variable; with a
            // null view model, both it and the list are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.itemExplainBinding, observableExplainList, null, null, null, null);
        }
        // Runs the toolbar's own pending bindings in the same pass, after its model was set above.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Every access in this class is inside synchronized (this), so a bit set by a field change
     * cannot be lost between the read and the reset in executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
