/*
 * Drives the honor wall. onCreate sets the toolbar title, back icon and title color, then requests
 * the honor list once. Each returned Honor is wrapped in an HonorItemViewModel, with this
 * ViewModel as its first argument, and placed in observableList. The layout renders that list
 * through itemBinding. goDetail opens HonorDetailActivity with the chosen Honor packed under
 * ParameterField.BUNDLE, the same key HonorDetailActivity reads back.
 */
package cn.alderex.profrench.ui.activity.honor;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.Honor;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.honor.detail.HonorDetailActivity;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import item.HonorItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * @Description: 荣誉墙页面ViewModel
 */
public class HonorViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableList<HonorItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every position uses the same item_honor layout and binds its HonorItemViewModel to the
     * layout's viewModel variable.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_honor);
    });

    public HonorViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.honor_title));
        setBackDrawable(R.drawable.ic_back);
        setTitleTextColor(Utils.getApp().getColor(R.color.theme_color));
        //获取数据
        getHonorData();
    }

    private void getHonorData() {
        // Results are delivered on the main thread because changing observableList notifies the
        // bound RecyclerView. On error the message is only logged, and the list keeps whatever it
        // held before (empty on the first load).
        addSubscribe(HttpWrapper.getHonors().observeOn(AndroidSchedulers.mainThread()).subscribe(honors -> {
                    setData(honors);
                },
                throwable -> {
                    LogUtils.e(throwable.getMessage());
                }));

    }

    private void setData(List<Honor> honors) {
        // Clearing first makes a repeated load replace the items rather than append to them; the
        // server order is kept.
        observableList.clear();
        for (int i = 0; i < honors.size(); i++) {
            HonorItemViewModel item = new HonorItemViewModel(this, honors.get(i));
            observableList.add(item);
        }
    }

    //跳转到荣誉详情页
    public void goDetail(Honor honor) {
        //跳转页面
        Bundle bundle = new Bundle();
        // putParcelable requires Honor to be Parcelable; HonorDetailActivity.initData reads it
        // back with getParcelable under this same key.
        bundle.putParcelable(BaseViewModel.ParameterField.BUNDLE, honor);
        startActivity(HonorDetailActivity.class, bundle);
    }

}
