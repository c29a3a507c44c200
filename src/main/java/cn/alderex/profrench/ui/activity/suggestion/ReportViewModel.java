/*
 * Backs the complaint-report form. onCreate fetches the complaint-type dictionary, whose result
 * replaces the spinner labels with a hint plus one label per type. Selected item text arrives
 * through onItemSelectedCommand and is turned back into a position with indexOf. submit maps that
 * position to a dictionary entry, checks contact and description, and sends the request behind a
 * progress dialog.
 */
package cn.alderex.profrench.ui.activity.suggestion;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import command.ArgCallback;
import command.BindingCommand;
import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportViewModel extends ToolbarViewModel<DataRepository> {
    public static void setSelectedIndex(ReportViewModel viewModel, int index) {
        viewModel.mIndex = index;
    }

    public ObservableField<String> touchWay = new ObservableField<>();
    public ObservableField<String> feedbackDesc = new ObservableField<>();
    /**
     * Position 0 is always the hint. These built-in labels show only until the dictionary arrives,
     * because submit needs dictionary entries rather than these strings.
     */
    public ObservableField<List<String>> classType = new ObservableField<>(Arrays.asList("请选择投诉类型", "虚假信息", "不友善内容", "存在歧视内容", "出现有害建议"));
    public ObservableField<Integer> spinnerArrow = new ObservableField<>(R.drawable.P);
    //提交按钮点击事件
    public BindingCommand submitClick;
    private List<DictData.Type> mComplainType;
    /**
     * This is the spinner position in classType. It starts at 0, the hint, so nothing counts as
     * chosen until a selection arrives.
     */
    private int mIndex;
    public BindingCommand onItemSelectedCommand;

    public ReportViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        submitClick = new BindingCommand(() -> {
            submit();
        });
        onItemSelectedCommand = new BindingCommand(new ArgCallback<String>() {
            @Override
            public void call(String item) {
                onItemSelected(item);
            }

            public void onItemSelected(String item) {
                LogUtils.i(item);
                List<String> types = classType.get();
                if (null != types) {
                    setSelectedIndex(ReportViewModel.this, types.indexOf(item));
                }
            }
        });
    }

    private void getDicData() {
        addSubscribe(HttpWrapper.getDictData("complainType")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(dictData -> {
                            setDictData(dictData);
                        }, throwable -> dictError(throwable)
                ));
    }

    /**
     * On failure the built-in labels stay, mComplainType remains null, and submit keeps refusing.
     */
    private void dictError(Throwable throwable) {
        toast(throwable.getMessage());
    }

    /**
     * The finish event fires after the toast, so the screen closes once the report is accepted.
     */
    private void submitSuccess(String result) {
        dismissDialog();
        toast(Utils.getApp().getString(R.string.n0));
        getUc().getFinishEvent().call();
    }

    private void submitError(Throwable throwable) {
        dismissDialog();
        toast(throwable.getMessage());
    }

    /**
     * 设置字典信息
     */
    private void setDictData(DictData dictData) {
        List<String> types = new ArrayList<>();
        mComplainType = dictData.getComplainType();
        // When the dictionary has no type list, the spinner keeps its previous labels. The hint
        // goes in first so that spinner position i matches mComplainType entry i − 1; for example,
        // picking the second type gives position 2 and entry 1.
        if (null != mComplainType) {
            types.add("请选择投诉类型");
            for (DictData.Type type : mComplainType) {
                types.add(type.getName());
            }
            classType.set(types);
        }
    }

    private void submit() {
        // Without the dictionary no type value is known, so no type counts as chosen.
        if (mIndex == 0 || mComplainType == null) {
            toast("请选择投诉类型！");
            return;
        }
        // 下拉列表首项为提示语，类型下标需减一
        String type = mComplainType.get(mIndex - 1).getValue();
        // 联系方式不能为空
        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }

        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }

        // The dialog appears only after every check passes, and both submitSuccess and submitError
        // dismiss it.
        showDialog();
        addSubscribe(HttpWrapper.complainSubmit(touchWay.get(), feedbackDesc.get(), type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            submitSuccess(result);
                        }, throwable -> submitError(throwable)
                ));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The fetch starts here, so the spinner shows the built-in labels until it completes.
        setTitleText(Utils.getApp().getString(R.string.r0));
        getDicData();
    }

}
