/*
 * Hosts the personal center screen by inflating fragment_center and binding it to a
 * CenterViewModel, where all of its data loading and click handling live. The fragment only
 * supplies the layout, the binding variable id and the ViewModel, and it handles no view clicks
 * itself.
 */
package cn.alderex.profrench.ui.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import cn.alderex.libcoremodel.base.BaseFragment;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentCenterBinding;

import com.blankj.utilcode.util.Utils;

public class CenterFragment extends BaseFragment<FragmentCenterBinding, CenterViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CenterViewModel initViewModel() {
        // The ViewModel is obtained through ViewModelProviders scoped to this fragment, so the
        // same instance is returned after configuration changes instead of being rebuilt.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(CenterViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_center;
    }

    @Override
    public void onDebouncingClick(View v) {

    }
}
