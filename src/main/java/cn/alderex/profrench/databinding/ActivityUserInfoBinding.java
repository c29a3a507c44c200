/*
 * Holds references to the profile screen's views and its view model, for a binding subclass to
 * fill and bind. The constructor only stores each argument in a final field, so the caller must
 * already have located every view in the inflated layout, and a null argument is kept as null.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.activity.user.UserInfoViewModel;

import com.wustfly.cardviews.ImageCard;

/**
 * The profile screen: the toolbar, the avatar and one row per profile field.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * Of the twenty-two references, toolbarLayout is the only binding rather than a view, and
     * headerImage is the only one typed as ImageCard. The other twenty are nine ConstraintLayouts
     * and eleven TextViews, and nothing in this class ties a text view to the layout around it.
     */
    public final ConstraintLayout constraintLayout19;
    public final ConstraintLayout nickLayout;
    public final ConstraintLayout sexLayout;
    public final ConstraintLayout constraintLayout22;
    public final ConstraintLayout selfDescLayout;
    public final ConstraintLayout selfTagLayout;
    public final ConstraintLayout schoolLayout;
    public final ConstraintLayout schoolDetailLayout;
    public final ConstraintLayout interestTagLayout;
    public final ToolbarLayoutBinding toolbarLayout;
    public final ImageCard headerImage;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView21;
    public final TextView sexView;
    public final TextView textView24;
    public final TextView selfTagView;
    public final TextView textView26;
    public final TextView interestTagView;
    public final TextView textView23;
    public final TextView textView20;
    public final TextView textView25;
    /**
     * Mutable and never assigned by this class, so it stays null until something sets it, and code
     * that reads it must allow for null.
     */
    public UserInfoViewModel mViewModel;

    /**
     * Eleven TextView parameters and nine ConstraintLayout parameters share their types, so the
     * compiler cannot catch two swapped arguments. They must be matched by position against this
     * exact order.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout19, ConstraintLayout nickLayout, ConstraintLayout sexLayout,
            ConstraintLayout constraintLayout22, ConstraintLayout selfDescLayout, ConstraintLayout selfTagLayout,
            ConstraintLayout schoolLayout, ConstraintLayout schoolDetailLayout, ConstraintLayout interestTagLayout,
            ToolbarLayoutBinding toolbarLayout, ImageCard headerImage, TextView textView17, TextView textView18,
            TextView textView21, TextView sexView, TextView textView24, TextView selfTagView, TextView textView26,
            TextView interestTagView, TextView textView23, TextView textView20, TextView textView25) {
        // ViewDataBinding sizes its table of observable listener slots from _localFieldCount, so
        // that count must cover every slot index the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout19 = constraintLayout19;
        this.nickLayout = nickLayout;
        this.sexLayout = sexLayout;
        this.constraintLayout22 = constraintLayout22;
        this.selfDescLayout = selfDescLayout;
        this.selfTagLayout = selfTagLayout;
        this.schoolLayout = schoolLayout;
        this.schoolDetailLayout = schoolDetailLayout;
        this.interestTagLayout = interestTagLayout;
        this.toolbarLayout = toolbarLayout;
        this.headerImage = headerImage;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView21 = textView21;
        this.sexView = sexView;
        this.textView24 = textView24;
        this.selfTagView = selfTagView;
        this.textView26 = textView26;
        this.interestTagView = interestTagView;
        this.textView23 = textView23;
        this.textView20 = textView20;
        this.textView25 = textView25;
    }
}
