/*
 * Binds one word row to a BookWordViewModel. The title and text strings go to two TextViews, the
 * color value goes to the color card, and the click command goes to the outer card. The selected
 * flag sets the text colors, the inner layout background, the icon and the indicator's visibility.
 * The setter and the field-change callbacks only OR bits into mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits and updates just the
 * views whose masks match. Each observable it reads is re-registered in its own local slot, which
 * lets onFieldChange route a later change back to the right bit.
 */
package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.ImageCard;

import command.BindingCommand;

import customadapter.CustomBindingAdapter;

import item.BookWordViewModel;

import t1.CardBindingAdapter;

public class ItemBookWordBindingImpl extends ItemBookWordBinding  {

    /**
     * Both of these are null, so mapBindings gets no included layouts and no id lookup table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 title, 0x2 selected, 0x4 color, 0x8 text, 0x10 view model and 0x20 full
     * invalidate. The field starts as all ones, and the constructor's invalidateAll narrows it to
     * 0x20, a bit that every mask in executeBindings contains.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintCard mboundView0;
    /**
     * This is the inner layout at index 1, whose background follows the selected flag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemBookWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the row's 7 views into an array by index, and the constructor below
        // picks each view out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemBookWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. The casts
        // must agree with the view types found at those array indices, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (ImageCard) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each view carried for mapBindings, so the views keep no binding tag
        // afterwards.
        this.iconImage.setTag(null);
        this.colorCard.setTag(null);
        this.mboundView0 = (ConstraintCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.indicatorView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of ORing it, because 0x20 alone already matches every
                // mask, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter, an observable change or an invalidate, counts as
            // pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BookWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BookWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings. Setting a new model, or null,
            // therefore refreshes every bound view and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        // Lets outside listeners on this binding learn that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 selected, 2 color, 3
        // text. Returning true marks the change as relevant so a rebind follows; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (field id BR._all) marks the title dirty. Other ids return
        // false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or one of its fields is null: null strings,
        // color 0, and the not-selected look because the flag stays false.
        int viewModelSelectedViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelected1 = false;
        int viewModelSelectedViewGreyTextViewColorTextImpl = 0;
        BookWordViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelSelectedViewBgContainerViewBgNormal = 0;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColor = null;
        int viewModelColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        int viewModelSelectedViewPrimaryTextTitleTextColorText = 0;
        android.graphics.drawable.Drawable viewModelSelectedViewIconSelected = null;
        java.lang.String viewModelTextGet = null;

        // 0x3f covers all six bits; with none set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a title change sets only 0x1. 0x1 & 0x31 is nonzero, but 0x1 misses 0x30,
            // 0x32, 0x34 and 0x38, so only titleText is set again.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                    // Re-registers slot 0 on whatever field was just read. With a null model, null
                    // is passed and the old listener for that slot is dropped.
                    updateRegistration(0, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            // The click command is a plain field, not an observable, so only a new model or a full
            // invalidate (the 0x30 bits) reads it again.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    // Slot 1 is the selected flag; a later change to it sets 0x2 through
                    // onChangeViewModelSelected.
                    updateRegistration(1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelected1 = viewModelSelected.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelected1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.selected.get() ? @color/white : @color/black
                viewModelSelectedViewPrimaryTextTitleTextColorText = viewModelSelected1 ? getColorFromResource(titleText, R.color.white) : getColorFromResource(titleText, R.color.black);
                // read viewModel.selected.get() ? View.VISIBLE : View.GONE
                viewModelSelectedViewVisibleViewGone = (viewModelSelected1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.selected.get() ? @color/dark_grey_text : @color/grey_text
                viewModelSelectedViewGreyTextViewColorTextImpl = viewModelSelected1 ? getColorFromResource(contentText, R.color.dark_grey_text) : getColorFromResource(contentText, R.color.grey_text);
                // read viewModel.selected.get() ? @color/bg_content_1 : @color/bg_container_1
                viewModelSelectedViewBgContainerViewBgNormal = viewModelSelected1 ? getColorFromResource(mboundView1, R.color.bg_content_1) : getColorFromResource(mboundView1, R.color.bg_container_1);
                // read viewModel.selected.get() ? @drawable/ic_select_feed : @drawable/ic_unselect_feed
                viewModelSelectedViewIconSelected = viewModelSelected1 ? AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_select_feed) : AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_unselect_feed);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.color;
                    }
                    updateRegistration(2, viewModelColor);


                    // safeUnbox turns a null Integer into 0, so a missing color reaches
                    // setColorRes as 0.
                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = ViewDataBinding.safeUnbox(viewModelColor.get());
                    }
            }
            // Text follows the same pattern as title, using slot 3 and bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    updateRegistration(3, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // These five views are always set together because every one of their values comes
            // from the single selected flag.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelSelectedViewIconSelected);
            // The chosen color int is wrapped as a drawable, because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelSelectedViewBgContainerViewBgNormal));
            this.titleText.setTextColor(viewModelSelectedViewPrimaryTextTitleTextColorText);
            this.contentText.setTextColor(viewModelSelectedViewGreyTextViewColorTextImpl);
            this.indicatorView.setVisibility(viewModelSelectedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs on a color change, a new model or an invalidate, and passes 0 when there is no
            // color.
            CustomBindingAdapter.setColorRes(this.colorCard, viewModelColorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Reapplied only when the model is replaced or everything is invalidated. A null
            // command is passed through unchanged.
            CardBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model or null title field passes a null string to the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // contentText gets the text field under the same rules, driven by bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelTextGet);
        }
    }
}
