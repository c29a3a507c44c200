/*
 * Shows a role list in a RecyclerView bound to RoleViewModel and reports how tall the enclosing
 * pager must be to fit it. When the view model's uiEvents.event emits an item count,
 * updateViewPagerHeight turns it into a dp height for a grid of two items per row. It keeps that
 * height in the static viewPagerHeight and sends the pixel value over Messenger under the
 * "viewPager_height" token.
 */
package cn.alderex.profrench.ui.fragment.role;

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
import cn.alderex.profrench.databinding.FragmentRoleBinding;
import cn.alderex.profrench.viewadapter.recyclerview.GridSpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;

public class RoleFragment extends BaseFragment<FragmentRoleBinding, RoleViewModel> {

    public String firstParam;
    public String secondParam;

    /**
     * Last height computed, in dp; because it is static, every RoleFragment shares the latest
     * value.
     */
    public static int viewPagerHeight = 0;

    public RoleFragment() {
    }

    /**
     * The height is 90 dp per row, 10 dp per complete pair and a fixed 20 dp. Example: 5 items
     * give 3 rows and 2 pairs, so 90*3 + 10*2 + 20 = 310 dp; 4 items give 90*2 + 10*2 + 20 = 220
     * dp.
     */
    public static void updateViewPagerHeight(Integer itemCount) {
        //计算当前VP的高度是多少
        int rowNums = itemCount % 2 == 0 ? itemCount / 2 : (itemCount / 2 + 1);
        viewPagerHeight = 90 * rowNums + 10 * (itemCount / 2) + 20;
        Messenger.getDefault().send(SizeUtils.dp2px(viewPagerHeight), "viewPager_height");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_role;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The 2 here matches the two items per row that updateViewPagerHeight assumes.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), 4));
    }

    @Override
    public RoleViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(RoleViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // With the fragment as lifecycle owner, each emitted count resizes the pager only while
        // the fragment is active.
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
        // Without arguments, both fields stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }
}
