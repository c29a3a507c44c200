package cn.alderex.profrench.ui.activity.phase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityPhaseBinding;
import cn.alderex.profrench.ui.fragment.topic.TopicTitleFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The chat settings: speech speed, voice tone, and the topic types (TopicTitleFragment), each of
 * which opens its topics.
 */
public class PhaseActivity extends BaseActivity<ActivityPhaseBinding, PhaseViewModel> {

    /** socketType is the caller's chat kind (0 topic, 1 scene, 3 free talk); the settings are the same for all. */
    public static void start(int socketType) {
        ActivityUtils.startActivity(PhaseActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phase;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PhaseViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(PhaseViewModel.class);
    }

    @Override
    public void initStatus() {
        super.initStatus();
        ImmersionBar.with(this)
                .titleBar(binding.toolbarLayout.toolbar)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.bar_color)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        getSupportFragmentManager().beginTransaction().replace(R.id.phase_topic_layout, new TopicTitleFragment()).commit();
    }

    /** The topic types page sits in a scrolling page, so it tells its height (px) once loaded. */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Messenger.getDefault().register(this, "viewPager_height", Integer.class, height -> {
            View page = findViewById(R.id.phase_topic_layout);
            ViewGroup.LayoutParams params = page.getLayoutParams();
            params.height = height;
            page.setLayoutParams(params);
        });
    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }
}
