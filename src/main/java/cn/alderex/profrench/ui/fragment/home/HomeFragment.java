/*
 * Hosts the home tab: it binds fragment_home to a HomeFragmentViewModel, adds grid spacing to its
 * list, and makes a draggable VIP badge open the VIP screen. The binding is only used in initView,
 * which runs after the base class has set it up, so view changes go after super.initView().
 */
package cn.alderex.profrench.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentHomeBinding;
import cn.alderex.profrench.ui.activity.vip.VipActivity;
import cn.alderex.profrench.viewadapter.recyclerview.GridSpacingItemDecoration;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeFragmentViewModel initViewModel() {
        // The ViewModel is fetched from a provider scoped to this fragment, so it outlives
        // configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HomeFragmentViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        super.initView();
        // Spacing is given in dp and converted to pixels, so the gaps keep the same physical size
        // on every screen density.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), 4));

        // Clicks are routed through onVipViewClick so they can be told apart from drags before
        // navigating.
        binding.dragVipView.setOnClickListener((v) -> {
           onVipViewClick(v);
        });
    }

    /**
     * The VIP screen opens only when isDrag() reports false, so moving the badge around does not
     * also navigate.
     */
    private void onVipViewClick(View v) {
        //点击拖拽实现点击跳转会员
        if (!binding.dragVipView.isDrag()) {
            //会员界面
            ActivityUtils.startActivity(VipActivity.class);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
