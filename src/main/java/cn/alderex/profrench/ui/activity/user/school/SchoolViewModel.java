/*
 * Holds the school name typed on the school screen and saves it. onCreate sets the title and
 * prefills the field from the cached user's info. saveClick rejects an empty name; otherwise it
 * sends the user's info with the new school through HttpWrapper.updateUserInfo. On success it
 * posts the "user" notice and finishes the screen. On failure it shows the error text.
 */
package cn.alderex.profrench.ui.activity.user.school;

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

public class SchoolViewModel extends ToolbarViewModel<DataRepository> {
    //输入
    public ObservableField<String> school = new ObservableField<>();
    //点击
   public BindingCommand saveClick = new BindingCommand(()->saveSchool());
    public SchoolViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        title.set(Utils.getApp().getString(R.string.title_school));
        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        // Prefilling shows the current school, so saving without edits resends the same value.
        school.set(info.getSchool());
    }
    /**
     * 提交学校
     */
    private void saveSchool() {
     String schoolName =  school.get();
     // isEmpty treats both null and "" as empty, so an untouched blank field gives the toast. A
     // name of only spaces passes.
     if (!TextUtils.isEmpty(schoolName)){
          updateUserSchool(schoolName);
     }else {
         toast("最少选择一个学校哦!");
     }
    }

    private void updateUserSchool(String schoolName) {
       // getUser() reads a copy of the cached user, so only that copy takes the new school; the
       // cache is refetched (by Home, on the "user" notice) once the request succeeds.
       UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
       info.setSchool(schoolName);
       // The whole info object goes to the server, not just the school, so every other field is
       // sent as cached.
       addSubscribe(HttpWrapper.updateUserInfo(info).compose(RxSchedulers.applySchedulers()).subscribe(stringResponse -> {
           onSchoolUpdated(stringResponse);
       }, e ->{
           onSchoolUpdateFailed(e);
       }));
    }

    private void onSchoolUpdateFailed(Throwable e) {
        dismissDialog();
        // The screen stays open with the typed name, so the user can retry.
        toast(e.getMessage());
    }

    private void onSchoolUpdated(String stringResponse) {
        dismissDialog();
        // The notice goes out before the finish event, so listeners hear it even as this screen
        // closes.
        Messenger.getDefault().sendNoMsg("user");
        getUc().getFinishEvent().call();
    }
}
