/*
 * Edits the stored user's nickname. onCreate fills the field from SystemStateJudge; saveNick
 * rejects an empty name, writes the name into the user info, uploads the whole info with
 * updateUserInfo behind a progress dialog, and on success signals the "user" token on Messenger
 * and closes the screen.
 */
package cn.alderex.profrench.ui.activity.user.nick;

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
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

import rx.RxSchedulers;

/**
 * Edits the nickname of the stored user and saves it through updatePerson, like the school screen.
 */
public class NickViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> nick = new ObservableField<>();
    public BindingCommand saveClick = new BindingCommand(this::saveNick);

    public NickViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_nick));
        nick.set(SystemStateJudge.getUser().getInfo().getNickName());
    }

    private void saveNick() {
        String name = nick.get();
        // isEmpty treats null and "" alike, but a name of only spaces passes and is saved.
        if (TextUtils.isEmpty(name)) {
            toast("昵称不能为空!");
            return;
        }
        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        // The name is set on the info object before the request, so the object carries it whether
        // or not the upload succeeds.
        info.setNickName(name);
        showDialog();
        addSubscribe(HttpWrapper.updateUserInfo(info).compose(RxSchedulers.applySchedulers()).subscribe(result -> {
            dismissDialog();
            Messenger.getDefault().sendNoMsg("user");
            // The screen closes only after success; on an error the toast shows the message and
            // the typed name stays.
            getUc().getFinishEvent().call();
        }, e -> {
            dismissDialog();
            toast(e.getMessage());
        }));
    }
}
