/*
 * Hosts one level of study: it reads the lesson number from the launching intent, asks the shared
 * view model to load that lesson once, and then reacts to the view model's step and progress
 * values. Each step value either swaps the fragment in the single container and recolors the
 * header, or, for the finished step, broadcasts the lesson number, opens the completion page and
 * closes this one. The close icon and the back key both lead to the same confirmation dialog, and
 * only its left button ends the page.
 */
package cn.alderex.profrench.ui.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityStudyBinding;
import cn.alderex.profrench.ui.activity.study.choice.StudyChoiceFragment;
import cn.alderex.profrench.ui.activity.study.complete.PassCompleteActivity;
import cn.alderex.profrench.ui.activity.study.sentence.StudySentenceFragment;
import cn.alderex.profrench.ui.dialog.common.CommonDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

import listener.DialogClickListener;

/**
 * Study page.
 * Colored header bar (changes per step), single container for both steps.
 */
public class StudyActivity extends BaseActivity<ActivityStudyBinding, StudyViewModel> {

    /**
     * Lesson number read in initData and reused by finishLevel for both the broadcast and the
     * completion page.
     */
    public int levelIndex;

    /**
     * Starts from whatever activity is on top, so callers need no context of their own; the extra
     * key must match the one read in initData.
     */
    public static void launch(int levelIndex) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), StudyActivity.class);
        intent.putExtra("extra_level_index", levelIndex);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.w;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return BR.viewModel;
    }

    @Override
    public void initStatus() {
        super.initStatus();
        // The header view is handed to ImmersionBar as the title bar, so it is laid out below the
        // status bar.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .titleBar(binding.titleBar)
                .keyboardEnable(true)
                .navigationBarColor(R.color.B)
                .init();
    }

    @Override
    public StudyViewModel initViewModel() {
        // Obtained through ViewModelProviders, so a recreated activity gets the same instance with
        // its step already set, which the null check in initData relies on.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(StudyViewModel.class);
    }

    @Override
    public void initData() {
        // A missing extra falls back to lesson 1.
        levelIndex = getIntent().getIntExtra("extra_level_index", 1);
        // A recreated screen (a rotation) finds its retained view model midway through the level.
        if (viewModel.getStepLiveData().getValue() == null) {
            viewModel.init(levelIndex);
        }

        // The close icon and the back-key callback below both end in showExitDialog.
        binding.closeImage.setOnClickListener(this::onCloseClicked);

        // 拦截返回键弹出确认退出
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                confirmExit(StudyActivity.this);
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Both observers are tied to this activity's lifecycle; on recreation the current step is
        // delivered again, which rebuilds the fragment for it.
        viewModel.getStepLiveData().observe(this, this::onStepChanged);
        viewModel.getProgressLiveData().observe(this, this::showProgress);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {
    }

    private void onCloseClicked(View v) {
        showExitDialog();
    }

    private void onStepChanged(Integer step) {
        // Any other value is ignored; the view model only ever sets the three step constants.
        switch (step) {
            case StudyViewModel.STEP_CHOICE:
                showChoiceStep();
                break;
            case StudyViewModel.STEP_SENTENCE:
                showSentenceStep();
                break;
            case StudyViewModel.STEP_FINISHED:
                finishLevel();
                break;
        }
    }

    /**
     * Each call creates a fresh fragment and replaces whatever fills the container, so repeating a
     * step discards the earlier fragment.
     */
    public final void showChoiceStep() {
        binding.closeImage.setImageResource(R.drawable.V);
        binding.progressText.setTextColor(Utils.getApp().getColor(R.color.B));
        binding.titleBar.setBackgroundColor(Utils.getApp().getColor(R.color.l));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.x, new StudyChoiceFragment())
                .commit();
    }

    /**
     * Same swap as showChoiceStep, with the sentence fragment and the other header colors; reached
     * when the view model moves to STEP_SENTENCE.
     */
    public final void showSentenceStep() {
        binding.closeImage.setImageResource(R.drawable.p);
        binding.progressText.setTextColor(Utils.getApp().getColor(R.color.c));
        binding.titleBar.setBackgroundColor(Utils.getApp().getColor(R.color.u));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.x, new StudySentenceFragment())
                .commit();
    }

    private void showProgress(String progress) {
        binding.progressText.setText(progress);
    }

    /**
     * The dialog is attached to the top activity; only the left button finishes this page, and the
     * right one leaves the level running.
     */
    public final void showExitDialog() {
        CommonDialog dialog = CommonDialog.newInstance(
                "温馨提示！",
                "是否退出本次学习？",
                "确认退出",
                "继续学习");
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setListener(new DialogClickListener() {
            @Override
            public void onRightClick() {
            }

            @Override
            public void onLeftClick() {
                finish();
            }
        });
    }

    /**
     * Static entry used by the back-key callback; it only delegates to showExitDialog.
     */
    public static void confirmExit(StudyActivity activity) {
        activity.showExitDialog();
    }

    /**
     * Broadcasts the 1-based lesson number under "pass_no", then opens the completion page for the
     * same lesson. This page finishes last.
     */
    public final void finishLevel() {
        Messenger.getDefault().send(levelIndex, "pass_no");
        PassCompleteActivity.launch(levelIndex);
        finish();
    }
}
