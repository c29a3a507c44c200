package cn.alderex.libcoremodel.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A data-bound screen. onCreate runs initParam, binds the layout of initContentView with the view
 * model of initViewModel as initVariableId (the view model then follows this lifecycle and its
 * events reach this activity), and then runs initStatus, initView, initData and
 * initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        viewModel.attach(binding, initVariableId(), getLifecycle(), this, this, this::finish);
        initStatus();
        initView();
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    public abstract void onDebouncingClick(@NonNull View view);

    /** Reads the intent; runs before the layout is bound. */
    public void initParam() {
    }

    /** Sets up the status and navigation bars. */
    public void initStatus() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
