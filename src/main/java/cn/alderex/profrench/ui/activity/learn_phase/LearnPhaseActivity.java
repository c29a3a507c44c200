/*
 * Shows the learning levels as a wrapping row of tags and passes the tapped tag to
 * LearnPhaseViewModel, which holds the selection. initData builds the adapter and the Flexbox
 * layout, and initViewObservable subscribes to the view model's level list. showLevels writes to
 * levelAdapter, so setupLevelList must have run before the first list is delivered. The confirm
 * action lives in the view model and reads the stored selection back.
 */
package cn.alderex.profrench.ui.activity.learn_phase;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityLearnPhaseBinding;

import com.blankj.utilcode.util.Utils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class LearnPhaseActivity extends BaseActivity<ActivityLearnPhaseBinding, LearnPhaseViewModel> {

    public LevelTagAdapter levelAdapter;

    @Override
    public void onStart() {
        // Runs on every start, so the status and navigation bar styling is applied again when the
        // user returns to this screen; binding.titleBar is passed so the bar library can keep the
        // title view clear of the status bar.
        super.onStart();
        //沉浸式状态栏
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .titleBar(binding.titleBar)
                .navigationBarColor(R.color.theme_color)
                .init();
    }

    public final void setupLevelList() {
        levelAdapter = new LevelTagAdapter();

        // Tags flow left to right and wrap onto a new line when a row is full; each line is packed
        // to the start and its items are centered vertically.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.CENTER);

        binding.rvLevel.setLayoutManager(layoutManager);
        binding.rvLevel.setAdapter(levelAdapter);

        // A tap only records the choice in the view model; nothing is sent to the server until the
        // confirm command runs.
        levelAdapter.setOnItemClickListener((item, position) -> onLevelSelected(item, position));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_learn_phase;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void showLevels(List<DictData.Type> items) {
        // A null or empty list leaves whatever the adapter already shows.
        if (items == null || items.isEmpty()) return;
        levelAdapter.submitList(items);

    }

    private void onLevelSelected(DictData.Type item, int position) {
        viewModel.selectLevel(item);
    }

    @Override
    public void initViewObservable() {
        viewModel.getLevelListLiveData().observe(this, this::showLevels);
    }

    @Override
    public void initData() {
        setupLevelList();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public LearnPhaseViewModel initViewModel() {
        // 使用工厂类获取 ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(LearnPhaseViewModel.class);
    }
}
