/*
 * Edits the stored user's self-introduction text. onCreate loads the current text from
 * SystemStateJudge. record opens IntroduceDialog with that text, and its listener passes back a
 * file path that is sent to the speech-to-text service, whose data field replaces the text. save
 * rejects empty text, writes a new IntroduceBean into the user info, uploads it with
 * updateUserInfo, and on success posts the bean and a "user" signal on Messenger, then closes the
 * screen.
 */
package cn.alderex.profrench.ui.activity.user.introduce;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.dialog.introduce.IntroduceDialog;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

import org.json.JSONObject;

import rx.RxSchedulers;

/**
 * The self-introduction of the stored user. The record button opens IntroduceDialog, whose
 * recording is turned into text; save sends it through updatePerson and hands the new
 * IntroduceBean to whoever listens (the profile screen).
 */
public class IntroduceViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> introduce = new ObservableField<>();
    public BindingCommand recordClick = new BindingCommand(this::record);
    public BindingCommand saveClick = new BindingCommand(this::save);

    public IntroduceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_introduce));
        UserBean.InfoBean.IntroduceBean bean = SystemStateJudge.getUser().getInfo().getIntroduce();
        // A user with no introduction yet leaves the field null, which shows as an empty box.
        introduce.set(bean == null ? null : bean.getContent());
    }

    private void record() {
        IntroduceDialog dialog = IntroduceDialog.newInstance(introduce.get());
        dialog.setListener(this::transcribe);
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    private void transcribe(String path) {
        // The progress dialog is dismissed in both the success and the error handler, so it never
        // stays up after the request ends.
        showDialog();
        addSubscribe(HttpWrapper.speechTurnToText(path).compose(RxSchedulers.applySchedulers()).subscribe(s -> {
            dismissDialog();
            // optString returns an empty string when the reply has no data field, so such a reply
            // clears the text; a reply that is not JSON makes the JSONObject constructor throw.
            introduce.set(new JSONObject(s).optString("data"));
        }, e -> {
            dismissDialog();
            toast(e.getMessage());
        }));
    }

    private void save() {
        String content = introduce.get();
        // isEmpty covers both null and "", but text of only spaces passes.
        if (TextUtils.isEmpty(content)) {
            toast("自我介绍不能为空!");
            return;
        }
        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        UserBean.InfoBean.IntroduceBean bean = new UserBean.InfoBean.IntroduceBean(content);
        // The info object is changed in place and then uploaded whole, so its other fields go to
        // the server as they are.
        info.setIntroduce(bean);
        showDialog();
        addSubscribe(HttpWrapper.updateUserInfo(info).compose(RxSchedulers.applySchedulers()).subscribe(result -> {
            dismissDialog();
            // Posted without a token, so listeners registered for the IntroduceBean type get the
            // new bean; the "user" token is then signalled with no payload.
            Messenger.getDefault().send(bean);
            Messenger.getDefault().sendNoMsg("user");
            // The screen closes only on success; on failure it stays open with the text kept for
            // another try.
            getUc().getFinishEvent().call();
        }, e -> {
            dismissDialog();
            toast(e.getMessage());
        }));
    }
}
