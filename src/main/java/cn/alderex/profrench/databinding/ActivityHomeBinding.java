package cn.alderex.profrench.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.alderex.profrench.ui.HomeViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The home screen: the pages of the three tabs and the bottom navigation that switches them.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final ViewPager2 viewPager;
    public HomeViewModel viewModel;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNav, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }
}
