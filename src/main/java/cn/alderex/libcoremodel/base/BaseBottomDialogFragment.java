/*
 * Shows a bottom sheet over the activity set by init(), with a data-bound layout and a view model.
 * show() adds the sheet to that activity's fragment manager under the class's simple name.
 * onCreateView inflates the layout, and then onViewCreated creates the view model, binds it and
 * wires its events before initView, initData and initViewObservable run.
 */
package cn.alderex.libcoremodel.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A data-bound bottom sheet, set up, shown and dismissed as a {@link BaseDialogFragment}.
 */
public abstract class BaseBottomDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BottomSheetDialogFragment {
    protected V binding;
    protected VM viewModel;
    /**
     * Set only by init(); show() before init() throws a NullPointerException, and an activity that
     * is no FragmentActivity fails the cast.
     */
    private FragmentActivity activity;

    public void init(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public void show() {
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container, as the dialog places the root view itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        // Close runs dismiss(), so the view model's finish event ends only the sheet, not the
        // activity. Observers use the view's lifecycle owner and stop with the view.
        viewModel.attach(binding, initVariableId(), getLifecycle(), getViewLifecycleOwner(), requireActivity(), this::dismiss);
        viewModel.getUc().getDialogFragmentEvent().observe(getViewLifecycleOwner(), v -> dismiss());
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
