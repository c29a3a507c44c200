/*
 * Holds the male/female choice for the gender screen and saves it to the server. onCreate turns
 * the toolbar menu into a confirm button and seeds the choice from the stored user's gender.
 * manClick and girlClick set isSexMan and swap the two tint colours so that one option looks
 * selected. confirmClick writes the choice into the stored user's info and sends it. On success it
 * posts a "user" message and finishes the screen; on failure it toasts the error.
 */
package cn.alderex.profrench.ui.activity.user.sex;

import android.app.Application;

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

import command.Action;
import command.BindingCommand;

import rx.RxSchedulers;

public class SexViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * These hold colour resource ids, not colour values, for the two option backgrounds; the
     * initial pair matches isSexMan starting as true.
     */
    public ObservableField<Integer> manBackGroundTint = new ObservableField<>(R.color.color_selected);
    public ObservableField<Integer> girlBackGroundTint = new ObservableField<>(R.color.color_default);
    public ObservableField<Boolean> isSexMan = new ObservableField<>(true);
    public BindingCommand manClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            manBackGroundTint.set(R.color.color_selected);
            girlBackGroundTint.set(R.color.color_default);
            isSexMan.set(true);
        }
    });

    public BindingCommand girlClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            isSexMan.set(false);
            manBackGroundTint.set(R.color.color_default);
            girlBackGroundTint.set(R.color.color_selected);
        }
    });

    public SexViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void confirmClick() {
        super.confirmClick();
        updateUserSex();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes the toolbar's menu the confirm button, whose tap arrives in confirmClick.
        isVisibleMenu.set(Boolean.TRUE);
        toolbarViewModel.menuText.set(Utils.getApp().getString(R.string.confirm));
        menuDrawable.set(Utils.getApp().getDrawable(R.drawable.bg_menu));
        menuTextColor.set(Utils.getApp().getColor(R.color.color_default));
        title.set(Utils.getApp().getString(R.string.title_sex));
        UserBean user = SystemStateJudge.getUser();
        if (null != user) {
            if (null != user.getInfo()) {
                int userSex = user.getInfo().getGender();
                // Any gender other than 1, such as 0 or 2, shows female as selected, because only
                // 1 sets isSexMan to true.
                isSexMan.set(userSex == 1);
                if (userSex == 1) {
                    manBackGroundTint.set(R.color.color_selected);
                    girlBackGroundTint.set(R.color.color_default);
                } else {
                    manBackGroundTint.set(R.color.color_default);
                    girlBackGroundTint.set(R.color.color_selected);
                }
            }
        }
    }

    private void updateUserSex() {
        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        // 1 = male, 2 = female
        info.setGender(Boolean.TRUE.equals(this.isSexMan.get()) ? 1 : 2);
        // The "user" message is sent with no payload, and then the finish event closes the screen.
        // Both happen only on success, so a failed save leaves the screen open and shows the
        // throwable's message.
        addSubscribe(HttpWrapper.updateUserInfo(info).compose(RxSchedulers.applySchedulers()).subscribe(result -> {
            dismissDialog();
            Messenger.getDefault().sendNoMsg("user");
            getUc().getFinishEvent().call();
        }, throwable -> {
            dismissDialog();
            toast(throwable.getMessage());
        }));

    }
}
