/*
 * Shows the word-learning levels as a path of items with a map view drawn over them, plus a study
 * button for the current level. initData creates an empty levelList; setupLevelList then installs
 * SPathLayoutManager and WordLevelAdapter and attaches mapView, and bindLessonTitle wires the
 * button. When the view model's level LiveData delivers a non-empty list, the observer copies it
 * into levelList, refreshes the adapter, map points and button text, and scrolls to the current
 * level. Tapping a current or completed level, or the button, asks the view model to show the pass
 * dialog; tapping a locked level shows a toast.
 */
package cn.alderex.profrench.ui.fragment.word;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.LevelBean;
import cn.alderex.libcoremodel.manage.SPathLayoutManager;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentWordBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;


public class WordFragment extends BaseFragment<FragmentWordBinding, WordFragmentViewModel> {

    public WordLevelAdapter levelAdapter;
    /**
     * Raw list of LevelBean, created empty by initLevelList and refilled by the LiveData observer;
     * findCurrentLevel reads it.
     */
    public List levelList;

    private void resetProgress() {
        binding.mapView.updatePoints();
    }

    /**
     * position is an adapter index, already converted from a level number by scrollToLevel.
     * Without a layout manager this does nothing.
     */
    private void scrollLevelIntoView(int position) {
        SPathLayoutManager layoutManager = (SPathLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // The level lands 100 dp from the top.
        layoutManager.scrollToPositionWithOffset(position, SizeUtils.dp2px(100.0F));
        // Waiting 100 ms lets the scroll move the items before the map points are recomputed.
        binding.recyclerView.postDelayed(() -> resetProgress(), 100);
    }

    /**
     * Any change to the RecyclerView's bounds recomputes the map points.
     */
    private void onLevelLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        binding.mapView.updatePoints();
    }

    private void onLearnButtonClick(View v) {
        // With no levels loaded, the button does nothing.
        LevelBean level = findCurrentLevel();
        if (level != null) {
            showLevelPassDialog(level);
        }
    }

    /**
     * initData calls initLevelList first because the adapter is constructed with levelList.
     */
    public final void setupLevelList() {
        SPathLayoutManager layoutManager = new SPathLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        levelAdapter = new WordLevelAdapter(requireContext(), levelList);
        levelAdapter.setOnLevelClickListener(this::onLevelClick);
        binding.recyclerView.setAdapter(levelAdapter);

        // Attached after the adapter is set; later layout and data changes call
        // mapView.updatePoints.
        binding.mapView.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLevelLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    public final void bindLessonTitle() {
        LevelBean level = findCurrentLevel();
        if (level != null) {
            // On the first call from initData, levelList is still empty, so the text is set only
            // once the observer delivers levels.
            binding.studyButton.setText("学习 " + level.getLessonName());
        }

        // The listener is set even when there is no level; onLearnButtonClick looks up the current
        // level at click time.
        binding.studyButton.setOnClickListener(this::onLearnButtonClick);
    }

    public final void showLockedTip() {
        showToast("完成先前学习才可以解锁哦！");
    }

    public void showToast(String content) {
        int screenHeight = ScreenUtils.getScreenHeight(); // 获取屏幕高度
        // The y offset counts up from the bottom, so half the screen height puts the toast near
        // the middle: a 2000 px screen gives 1000 px.
        ToastUtils.make().setGravity(Gravity.BOTTOM, 0, screenHeight / 2) // 设置为中间偏下位置
                .show(content);
    }

    public final void showLevelPassDialog(LevelBean level) {
        // Showing the dialog is left to the view model.
        viewModel.showPassDialog(level);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_word;
    }

    @Override
    public void initData() {
        super.initData();
        initLevelList();
        //初始化RecyclerView
        setupLevelList();
        bindLessonTitle();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so binding is not touched after that.
        viewModel.getLevelListLiveData().observe(getViewLifecycleOwner(), new Observer() {
            public void onLevelListChanged(List list) {
                // A null or empty list is ignored, so the levels already shown stay in place.
                if (list != null && !list.isEmpty()) {

                    // 更新本地数据
                    levelList.clear();
                    // levelList is refilled in place so the same list object stays in use; the
                    // adapter also gets the new list through setLevels.
                    levelList.addAll(list);
                    // 更新适配器数据
                    levelAdapter.setLevels(list);
                    // 更新进度
                    binding.mapView.updatePoints();
                    // 更新标题
                    LevelBean currentLevel = findCurrentLevel();
                    if (currentLevel != null) {
                        binding.studyButton.setText("学习 " + currentLevel.getLessonName());
                    }
                    // 滚动到当前关卡
                    scrollToLevel(list, currentLevel.getLevelNo());
                }
            }

            @Override
            public void onChanged(Object o) {
                // The raw Observer passes an Object, so it is cast to List before it is handled.
                onLevelListChanged((List) o);
            }
        });
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public void onStart() {
        // Runs in each onStart, so ImmersionBar sets containerLayout as the title bar every time
        // the fragment becomes visible.
        super.onStart();
        //初始化沉浸式
        ImmersionBar.setTitleBar(this, binding.containerLayout);
    }

    /**
     * Returns the first level with STATUS_CURRENT, or the last level if none has that status. It
     * returns null only when the list is null or empty.
     */
    public final LevelBean findCurrentLevel() {
        if (levelList == null) {
            return null;
        }
        for (Object obj : levelList) {
            // Every element is cast to LevelBean, so the list must hold only LevelBean objects.
            LevelBean level = (LevelBean) obj;
            if (level.getStatus() == LevelBean.STATUS_CURRENT) {//当前关卡
                return level;
            }
        }
        return levelList.isEmpty() ? null : (LevelBean) levelList.get(levelList.size() - 1);
    }

    @Override
    public WordFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WordFragmentViewModel.class);
    }

    public final void onLevelClick(LevelBean level, int position) {
        // A completed level falls through to the same dialog as the current one. A status outside
        // the three LevelBean statuses does nothing.
        switch (level.getStatus()) {
            case LevelBean.STATUS_COMPLETED:
            case LevelBean.STATUS_CURRENT: // 当前
                showLevelPassDialog(level);
                break;
            case LevelBean.STATUS_LOCKED: // 未开始
                showLockedTip();
                break;
        }
    }

    public final void initLevelList() {
        // Until levels arrive, this empty list makes findCurrentLevel return null.
        levelList = new ArrayList();
    }

    public final void scrollToLevel(List list, int levelNo) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Posting runs the scroll after the current message, so it follows the adapter update made
        // just before; for example, levelNo 3 scrolls to position 2.
        binding.recyclerView.post(() -> {
            // Levels are numbered from 1, adapter positions from 0.
            scrollLevelIntoView(levelNo - 1);
        });
    }
}
