/*
 * Shows a two-column grid of scene topics for one dictionary type. start() puts the type into the
 * launching intent under "value", initParam reads it back into the type field, and initData passes
 * that field to the view model, which sets the title and loads the topics. initData therefore
 * depends on initParam having filled the type field first.
 */
package cn.alderex.profrench.ui.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityTopicBinding;
import cn.alderex.profrench.viewadapter.recyclerview.GridSpacingItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景话题
 *
 */
public class TopicActivity extends BaseActivity<ActivityTopicBinding, TopicViewModel> {
    public final List itemList = new ArrayList<>();
    public DictData.Type type;

    /**
     * 打开话题页面
     */
    public static void start(DictData.Type type) {
        // The intent is built on the top activity, so callers can open this screen without holding
        // a context of their own.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), TopicActivity.class);
        intent.putExtra("value", type);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    @Override
    public TopicViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TopicViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The key must match the one start() writes. If the activity is launched by any other
        // path, type stays null.
        type = getIntent().getParcelableExtra("value");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setValue(type);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // Pads the toolbar below the status bar and uses dark status-bar icons, because the title
        // bar is light.
        ImmersionBar.with(this)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.bar_color)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        // Spaces the two grid columns with 10dp gaps, converted to pixels for the current screen
        // density.
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(2, SizeUtils.dp2px(10.0F),
                        SizeUtils.dp2px(10.0F),
                        4)
        );
    }

    /**
     * This screen handles no clicks here. Taps on the grid are bound through the item view models.
     */
    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
