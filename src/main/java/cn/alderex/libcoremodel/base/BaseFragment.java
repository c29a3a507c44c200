package cn.alderex.libcoremodel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A data-bound fragment. Its view is the layout of initContentView; once it is created the view
 * model of initViewModel is bound as initVariableId (it follows this fragment's lifecycle, its
 * events reach the activity), then initView, initData and initViewObservable run.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        viewModel.attach(binding, initVariableId(), getLifecycle(), getViewLifecycleOwner(), requireActivity(), requireActivity()::finish);
        initView();
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void onDebouncingClick(View view);

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
