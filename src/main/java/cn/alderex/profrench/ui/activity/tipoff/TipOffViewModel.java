/*
 * Backs the tip-off form with a fixed list of report categories in the spinner, records the chosen
 * position, and validates and submits the form. No dictionary is fetched, so classType keeps its
 * built-in labels. Selected text from onItemSelectedCommand becomes a position through indexOf.
 * submit checks category, contact and description in that order, then sends the request behind a
 * progress dialog that both result handlers dismiss.
 */
package cn.alderex.profrench.ui.activity.tipoff;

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

import java.util.Arrays;
import java.util.List;

public class TipOffViewModel extends ToolbarViewModel<DataRepository> {
    public static void setSelectedIndex(TipOffViewModel viewModel, int index) {
        viewModel.mIndex = index;
    }

    public ObservableField<String> touchWay = new ObservableField<>();
    public ObservableField<String> feedbackDesc = new ObservableField<>();
    /**
     * Position 0 is the hint, so the real choices are positions 1 to 6.
     */
    public ObservableField<List<String>> classType = new ObservableField<>(Arrays.asList(
            "请选择投诉类型"
            , "发布色情/违法信息"
            , "存在欺诈骗钱行为"
            , "侵犯未成年人权益"
            , "水军/营销广告"
            , "网络暴力/侵权"
            , "其他"
    ));
    public ObservableField<Integer> spinnerArrow = new ObservableField<>(R.drawable.P);
    //提交按钮点击事件
    public BindingCommand submitClick;
    private List<DictData.Type> mComplainType;
    /**
     * Starts at 0, so submit refuses until a category has been picked.
     */
    private int mIndex;
    public BindingCommand onItemSelectedCommand;

    public TipOffViewModel(@NonNull Application application, DataRepository model) {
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
                // Maps the selected label back to its position with indexOf, which returns the
                // first match.
                List<String> types = classType.get();
                if (null != types) {
                    setSelectedIndex(TipOffViewModel.this, types.indexOf(item));
                }
            }
        });
    }

    /**
     * Shows the success toast, then fires the finish event so the screen closes.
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
     * The checks stop at the first failure, each with its own toast, so the user sees one message
     * at a time.
     */
    private void submit() {
        if (mIndex == 0) {
            toast("请选择投诉类型！");
            return;
        }
        // 联系方式不能为空
        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }

        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }

        // Shown only once every check has passed.
        showDialog();
        // The chosen category only gates submission; the type argument sent is always the constant
        // "1".
        addSubscribe(HttpWrapper.complainSubmit(touchWay.get(), feedbackDesc.get(), "1")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                            submitSuccess(result);
                        }, throwable -> submitError(throwable)
                ));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the title is set here; the spinner relies on the built-in list.
        setTitleText(Utils.getApp().getString(R.string.t0));
    }

}
