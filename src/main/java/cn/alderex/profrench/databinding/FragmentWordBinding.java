/*
 * Declares the word fragment binding's base type, holding seven views passed in by a subclass
 * constructor: study button, frame layout, recycler view, container layout, honor card,
 * honor-count text and map view. It also holds the WordFragmentViewModel variable that the
 * subclass sets and reads while binding. The view fields are final and are assigned right after
 * the superclass records the root and the local field count.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.fragment.word.WordFragmentViewModel;
import cn.alderex.profrench.ui.fragment.word.WordMapView;

import com.wustfly.cardviews.TextCard;

public abstract class FragmentWordBinding extends ViewDataBinding {

    public final Button studyButton;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout containerLayout;
    public final TextCard honorCard;
    public final TextView honorCountText;
    public final WordMapView mapView;
    /**
     * Assigned by the subclass's setViewModel; null until then.
     */
    public WordFragmentViewModel viewModel;

    public FragmentWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button studyButton
        , FrameLayout frameLayout
        , RecyclerView recyclerView
        , ConstraintLayout containerLayout
        , TextCard honorCard
        , TextView honorCountText
        , WordMapView mapView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.studyButton = studyButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.honorCard = honorCard;
        this.honorCountText = honorCountText;
        this.mapView = mapView;
    }
}
