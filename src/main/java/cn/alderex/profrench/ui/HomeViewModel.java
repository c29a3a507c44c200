/*
 * Runs the home screen's background work. On creation it starts the chat socket and service,
 * listens for two message-bus tokens, and fetches the free message count and the user profile.
 * Fetched values are stored in SystemStateJudge, and the profile is also sent on the bus.
 * onDestroy disconnects the socket, stops the service and releases the sound pool. Each request is
 * registered with addSubscribe and delivers its result on the main thread.
 */
package cn.alderex.profrench.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.GaoWord;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SoundPoolUtil;
import cn.alderex.libcoremodel.manage.SystemStateJudge;

import com.blankj.utilcode.util.LogUtils;

import chat.ChatService;
import chat.SocketClient;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 首页
 */
public class HomeViewModel extends BaseViewModel<DataRepository> {
  public HomeViewModel(@NonNull Application application, DataRepository repository) {
    super(application, repository);
  }
  public ArrayList<GaoWord> beanList ;


  @Override
  public void onCreate() {
    super.onCreate();
    // Started here and stopped in onDestroy, so the socket and chat service live as long as this
    // view model.
    SocketClient.getInstance().connect();
    ChatService.getInstance().start();
    // The 'end_talk' message triggers the end-talk request, and the 'user' message triggers a
    // fresh profile fetch.
    Messenger.getDefault().register(this, "end_talk", this::endTalk);
    Messenger.getDefault().register(this, "user", this::getUserInfo);
    getFreeMessageCount();
    getUserInfo();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SocketClient.getInstance().disconnect();
    ChatService.getInstance().stop();
    SoundPoolUtil.getInstance().release();
  }

  private void endTalk() {
    addSubscribe(HttpWrapper.endTalk().observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {

    }));
  }

  private void getFreeMessageCount() {
    addSubscribe(HttpWrapper.getCommParam("freeCount").observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
      SystemStateJudge.setFreeCount(s);
    }, e -> {
      // A failure here is shown as a toast, while a profile failure is only logged.
      toast(e.getMessage());
    }));
  }

  private void getUserInfo() {
    addSubscribe(HttpWrapper.getUserInfo().observeOn(AndroidSchedulers.mainThread()).subscribe((UserBean userBean) -> {
      SystemStateJudge.setUser(userBean);
      // Sent on the bus without a token, after the profile has been stored in SystemStateJudge.
      Messenger.getDefault().send(userBean);
    }, e -> {
      LogUtils.e(e.getMessage());
    }));
  }
}
