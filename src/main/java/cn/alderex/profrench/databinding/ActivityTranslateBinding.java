/*
 * Holds the translate screen's views, as found in the inflated layout, and the view model that a
 * subclass binds to them. The constructor does no lookups and only stores what it is given, so the
 * caller decides which view fills which field.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.alderex.profrench.ui.activity.translate.TranslateViewModel;

/**
 * The translate screen: languages, the text typed, its translation with speakers, and explanations.
 */
public abstract class ActivityTranslateBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a view; the subclass forwards invalidation,
     * pending checks and the lifecycle owner to it.
     */
    public final ToolbarLayoutBinding toolbarLayout;
    public final TextView fromText;
    public final TextView fromArrow;
    public final TextView exchangeText;
    public final TextView toText;
    public final TextView toArrow;
    public final EditText inputEdit;
    public final ImageView fromVoiceImage;
    public final LinearLayout resultLayout;
    public final TextView resultText;
    public final ImageView toVoiceImage;
    public final RecyclerView recyclerView;
    /**
     * Not final, so the view model can be swapped after construction. The subclass's text watcher
     * reads this field when an edit happens, not when the watcher was attached.
     */
    public TranslateViewModel viewModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observable listener slots
     * from it; the subclass passes 13.
     */
    public ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarLayoutBinding toolbarLayout,
            TextView fromText,
            TextView fromArrow,
            TextView exchangeText,
            TextView toText,
            TextView toArrow,
            EditText inputEdit,
            ImageView fromVoiceImage,
            LinearLayout resultLayout,
            TextView resultText,
            ImageView toVoiceImage,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.fromText = fromText;
        this.fromArrow = fromArrow;
        this.exchangeText = exchangeText;
        this.toText = toText;
        this.toArrow = toArrow;
        this.inputEdit = inputEdit;
        this.fromVoiceImage = fromVoiceImage;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
        this.toVoiceImage = toVoiceImage;
        this.recyclerView = recyclerView;
    }
}
