/*
 * Holds the home tab's views for the screen to drive: the daily speaking entry, the icon, country
 * and person images, the person's name and type, the free-talk and title texts, the scene
 * RecyclerView and the draggable VIP view. The constructor passes the binding component, root and
 * local field count up to ViewDataBinding and then stores each kept view once. mViewModel is a
 * mutable HomeFragmentViewModel slot that this class leaves null.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.libcoremodel.view.DragView;
import cn.alderex.profrench.ui.fragment.home.HomeFragmentViewModel;

/**
 * The home tab: the voice person and free talk, today's topic, the scene grid and the draggable
 * VIP entry.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final View layoutSpeakDay;
    public final ImageView imageViewIcon;
    public final ImageView imageViewCountry;
    public final ImageView imageViewPerson;
    /**
     * Kept as a plain View, so callers need a cast for anything beyond View methods.
     */
    public final View scrollView;
    public final RecyclerView recyclerView;
    public final TextView textViewTitle;
    public final TextView textViewPersonName;
    public final TextView textViewPersonType;
    public final TextView textViewFreeTalk;
    /**
     * A DragView from the core library rather than a standard widget, so its drag behaviour comes
     * from that class.
     */
    public final DragView dragVipView;
    public HomeFragmentViewModel mViewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View personLayout,
            View topicHeader, View layoutSpeakDay, View sceneHeader, View dateLayout, ImageView sceneIcon,
            ImageView imageViewIcon, ImageView topicArrow, ImageView imageViewCountry, ImageView imageViewPerson,
            TextView sceneTitle, View scrollView, RecyclerView recyclerView, TextView topicLabel,
            TextView textViewTitle, TextView homeTitle, TextView textViewPersonName, TextView textViewPersonType,
            TextView textViewFreeTalk, DragView dragVipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSpeakDay = layoutSpeakDay;
        this.imageViewIcon = imageViewIcon;
        this.imageViewCountry = imageViewCountry;
        this.imageViewPerson = imageViewPerson;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
        this.textViewPersonName = textViewPersonName;
        this.textViewPersonType = textViewPersonType;
        this.textViewFreeTalk = textViewFreeTalk;
        this.dragVipView = dragVipView;
    }
}
