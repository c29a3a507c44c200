/*
 * Hosts the main screen: a ViewPager2 with three fragment pages, changed only from the bottom
 * navigation bar. initView builds the pages in a fixed order, and onBottomNavSelected maps each
 * menu id to a page index, so the list order and the index mapping must stay in step. At first the
 * pager keeps one neighbour page alive. One second after setup, preloadPages raises that limit so
 * every page is kept. The view model comes from the shared factory.
 */
package cn.alderex.profrench.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityHomeBinding;
import cn.alderex.profrench.ui.fragment.center.CenterFragment;
import cn.alderex.profrench.ui.fragment.home.HomeFragment;
import cn.alderex.profrench.ui.fragment.word.WordFragment;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding,HomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Dark status bar text over the home_status_bar colour, while the navigation bar icons
        // stay light.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.home_status_bar)
                .navigationBarColor(R.color.navigation_bar)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // 图标显示原色
        binding.bottomNav.setItemIconTintList(null);
        // List order sets the page indices (0 home, 1 word, 2 center), and onBottomNavSelected
        // relies on them.
        List<Fragment> fragments = new ArrayList<>();
        //首页
        fragments.add(new HomeFragment());
        fragments.add(new WordFragment());
        //我的
        fragments.add(new CenterFragment());
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the instance built above for that position instead of creating a new
                // fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Starts with a limit of one neighbour so the first layout creates fewer pages;
        // preloadPages widens it later.
        binding.viewPager.setOffscreenPageLimit(1);
        // Swiping is off, so only the bottom bar can change the page.
        binding.viewPager.setUserInputEnabled(false);
        // Runs about one second after setup, once the first page has had time to show.
        binding.viewPager.postDelayed(() -> preloadPages(), 1000);
        // 先选中首页，设置监听后再次选中
        binding.bottomNav.setSelectedItemId(R.id.tab_home);
        binding.bottomNav.setOnItemSelectedListener(this::onBottomNavSelected);
        binding.bottomNav.setSelectedItemId(R.id.tab_home);

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    /**
     * 预加载多个Fragment
     */
    private void preloadPages() {
        if (binding != null) {
            // A limit of 5 is more than the three pages, so all of them are created and kept
            // alive.
            binding.viewPager.setOffscreenPageLimit(5);
        }
    }

    private boolean onBottomNavSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.tab_home) {
            // Passing false jumps straight to the page with no smooth-scroll animation.
            binding.viewPager.setCurrentItem(0, false);
        } else if (id == R.id.tab_word) {
            binding.viewPager.setCurrentItem(1, false);
        } else if (id == R.id.tab_center) {
            binding.viewPager.setCurrentItem(2, false);
        }
        // Returning true marks the tapped item as selected. An id other than the three is still
        // accepted but leaves the page unchanged.
        return true;
    }

    @Override
    public HomeViewModel initViewModel() {
        // The factory is used because HomeViewModel's constructor needs a DataRepository as well
        // as the Application.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HomeViewModel.class);
    }
}
