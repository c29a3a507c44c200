/*
 * Holds the contact and description fields two-way bound from the layout and submits them when
 * submitClick fires. submitFeedback first checks the contact, then the description, stopping with
 * a toast at the first empty one. Otherwise it shows a loading dialog, sends both values through
 * HttpWrapper.feedbackSubmit and handles the reply on the main thread. Success shows a toast and
 * finishes the page, and failure shows the error message.
 */
package cn.alderex.profrench.ui.activity.feedback;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * @Description: 用户反馈页面ViewModel
 */
public class FeedbackViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> touchWay = new ObservableField<>();
    public ObservableField<String> feedbackDesc = new ObservableField<>();

    public FeedbackViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.feedback_title));
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        // TextUtils.isEmpty treats null as empty, so a field the user never touched fails here,
        // while whitespace-only text passes.
        if (TextUtils.isEmpty(touchWay.get())) {
            toast("请填写联系方式！");
            return;
        }

        if (TextUtils.isEmpty(feedbackDesc.get())) {
            toast("反馈内容不能为空！");
            return;
        }
        showDialog();
        // Results are observed on the main thread because the dialog, toast and finish event all
        // touch the UI.
        addSubscribe(HttpWrapper.feedbackSubmit(touchWay.get(), feedbackDesc.get()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            dismissDialog();
            toast(Utils.getApp().getString(R.string.feedback_submit_success));
            // The finish event is raised only on success; on failure the page stays open with its
            // input, so the user can submit again.
            getUc().getFinishEvent().call();
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
        }));

    }

    public BindingCommand submitClick = new BindingCommand(() -> {
        submitFeedback();
    });


}
