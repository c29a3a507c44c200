/*
 * Shows the topic types in a two-per-row grid bound to TopicTitleItemViewModel and sizes the
 * surrounding pager to fit. The view model loads the types and emits their count on
 * uiEvents.event. The observer here feeds that count to updateViewPagerHeight, which stores a dp
 * height in the static viewPagerHeight and sends its pixel value over Messenger with the
 * "viewPager_height" token.
 */
package cn.alderex.profrench.ui.fragment.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentTopicBinding;
import cn.alderex.profrench.viewadapter.recyclerview.GridSpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 主题fragment
 */
public class TopicTitleFragment extends BaseFragment<FragmentTopicBinding, TopicTitleItemViewModel> {

    public int firstParam;

    /**
     * Height in dp; because it is static, all instances share the latest value.
     */
    public static int viewPagerHeight = 0;

    public TopicTitleFragment() {
    }

    /**
     * Uses the same two-per-row rule as RoleFragment but a 10 dp constant: 5 items give 90*3 +
     * 10*2 + 10 = 300 dp, and 0 items give 10 dp.
     */
    public static void updateViewPagerHeight(Integer itemCount) {
        //计算当前VP的高度是多少
        int rowNums = itemCount % 2 == 0 ? itemCount / 2 : (itemCount / 2 + 1);
        viewPagerHeight = 90 * rowNums + 10 * (itemCount / 2) + 10;
        Messenger.getDefault().send(SizeUtils.dp2px(viewPagerHeight), "viewPager_height");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The 2 matches the two items per row that the height formula assumes.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), 4));
    }

    @Override
    public TopicTitleItemViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TopicTitleItemViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each count emitted after a load resizes the pager, so it tracks the latest list.
        viewModel.uiEvents.event.observe(this, itemCount -> {
            updateViewPagerHeight(itemCount);
        });
    }

    @Override
    public void onDebouncingClick(View v) {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // param1 is read as an int; when no arguments are set, firstParam stays 0.
            firstParam = getArguments().getInt("param1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
