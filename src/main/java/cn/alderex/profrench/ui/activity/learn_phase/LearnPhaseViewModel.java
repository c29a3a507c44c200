/*
 * Loads the learning levels from the dictionary endpoint, keeps the level the user tapped, and on
 * confirm writes that level's name into the current user's info and sends it to the server.
 * onCreate starts the load, and the result reaches the activity through levelListLiveData. The
 * activity calls selectLevel on each tap, and confirmClick reads that selection back. A successful
 * update opens HomeActivity and closes the other activities.
 */
package cn.alderex.profrench.ui.activity.learn_phase;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.ui.HomeActivity;

import com.blankj.utilcode.util.ActivityUtils;

import command.Action;
import command.BindingCommand;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class LearnPhaseViewModel extends BaseViewModel<DataRepository> {
    private final MutableLiveData<List<DictData.Type>> levelListLiveData = new MutableLiveData<>();
    private final MutableLiveData<DictData.Type> selectedLevelLiveData = new MutableLiveData<>();

    public BindingCommand confirmClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Without a selection the confirm tap does nothing. Otherwise the user info held by
            // SystemStateJudge gets its level set to the selected level's name, and then the
            // update request is sent.
            if (getSelectedLevel() != null) {
                // 获取用户信息
                UserBean.InfoBean userInfo = SystemStateJudge.getUser().getInfo();
                userInfo.setLevel(getSelectedLevel().getName());
                updateUser(userInfo);
            }
        }
    });

    public LearnPhaseViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void getDicData() {
        // Requests the dictionary entry keyed levelList. Results are observed on the main thread
        // because setDictData uses setValue. A failure only shows the error message.
        addSubscribe(HttpWrapper.getDictData("levelList")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // 成功处理逻辑
                            setDictData(data);
                        },
                        throwable -> {
                            // 失败处理逻辑
                            toast(throwable.getMessage());
                        }
                ));
    }

    public LiveData<List<DictData.Type>> getLevelListLiveData() {
        return levelListLiveData;
    }

    @Nullable
    public DictData.Type getSelectedLevel() {
        return selectedLevelLiveData.getValue();
    }

    public LiveData<DictData.Type> getSelectedLevelLiveData() {
        return selectedLevelLiveData;
    }

    private void setDictData(DictData dictData) {
        List<DictData.Type> levelList = dictData.getLevelList();
        // A missing or empty list is not published, so observers keep the previous value.
        if (levelList == null || levelList.isEmpty()) return;
        levelListLiveData.setValue(levelList);
    }

    private void updateUser(UserBean.InfoBean userInfo) {
        addSubscribe(HttpWrapper.updateUserInfo(userInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            // 更新成功后，跳转到 HomeActivity
                            startActivity(HomeActivity.class);
                            // Clears every activity except HomeActivity, so pressing back does not
                            // return to this screen.
                            ActivityUtils.finishOtherActivities(HomeActivity.class);
                        },
                        throwable -> {
                            dismissDialog();
                            // 失败处理逻辑
                            toast(throwable.getMessage());
                        }
                ));
    }

    public void selectLevel(DictData.Type item) {
        selectedLevelLiveData.setValue(item);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loading starts as soon as the view model is created, before any observer is attached;
        // LiveData then delivers the latest value once the activity starts observing.
        getDicData();
    }
}
