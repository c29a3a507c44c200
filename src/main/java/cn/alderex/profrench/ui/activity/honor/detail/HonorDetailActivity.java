/*
 * Shows a single honor. initData reads the Honor from the launching Intent's extras, hands it to
 * HonorDetailViewModel and then starts an endless pulse on honorView. The pulse is an AnimatorSet
 * held in scaleAnimator, whose end listener restarts it after every cycle. Because of that loop,
 * onDestroy strips the listeners before cancelling. onStart styles the system bars the same way
 * HonorActivity does, but with dark status-bar icons.
 */
package cn.alderex.profrench.ui.activity.honor.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseActivity;
import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.entity.Honor;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityHonorDetailBinding;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @Description: 荣誉详情
 */
public class HonorDetailActivity extends BaseActivity<ActivityHonorDetailBinding, HonorDetailViewModel> {

    /**
     * Created in startScaleAnimation during initData and read in onDestroy; it stays null until
     * initData has run.
     */
    private AnimatorSet scaleAnimator;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_honor_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HonorDetailViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(HonorDetailViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // When the Intent carries no extras, the view model is not initialised, but the pulse
        // still starts.
        if (null != bundle) {
            // getParcelable returns null when the key is absent, and that null is passed on to
            // viewModel.initData.
            Honor honor = bundle.getParcelable(BaseViewModel.ParameterField.BUNDLE);
            viewModel.initData(honor);
        }

        //启动缩放动画
        startScaleAnimation();
    }

    //启动缩放动画
    public final void startScaleAnimation() {
        //缩放动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.honorView, "scaleX", 1.0f, 1.1f, 1.0f);
        // Each axis goes 1.0 to 1.1 to 1.0, so one cycle grows the view by 10% and returns it to
        // full size. Playing both axes together keeps its aspect ratio.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.honorView, "scaleY", 1.0f, 1.1f, 1.0f);

        //播放缩放动画
        scaleAnimator = new AnimatorSet();

        //动画时长3秒
        scaleAnimator.setDuration(3000);

        //动画加速减速
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        //一起播放
        scaleAnimator.playTogether(animatorX, animatorY);

        //播放完毕后重复播放动画
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Starting the set again from its own end callback forms the loop: each 3000 ms
                // cycle (the set's duration applies to both child animators) ends and immediately
                // begins the next.
                animation.start();
            }
        });

        //启动动画
        scaleAnimator.start();


    }

    @Override
    protected void onDestroy() {
        // The pulse restarts itself when it ends, so its listener goes before the cancel.
        scaleAnimator.removeAllListeners();
        // AnimatorSet.cancel reports onAnimationEnd to its listeners, which is why the removal has
        // to come first.
        scaleAnimator.cancel();
        super.onDestroy();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, like HonorActivity, so the dark status-bar icons and transparent
        // navigation bar are set again when the page returns to the foreground.
        ImmersionBar.with(this)
                .titleBar(binding.include.toolbar)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.status_bar)
                .navigationBarDarkIcon(false)
                .transparentNavigationBar().init();
    }
}
