/*
 * Records the user's voice in the sentence dialog and reports the saved file. transcribeClick
 * checks the microphone permission and asks through XXPermissions when needed. startRecord then
 * resets the timer text, marks recording as active, and starts both a one-second tick stream and a
 * WaveRecorder writing to a new timestamped file. stopRecordClick and closeClick stop the
 * recording and the timer through cancelRecord. sendRecordClick does the same, and then sendRecord
 * posts the file path on resultEvent and closes the dialog. recorder and mSubscribe hold the
 * current recording and timer and are replaced on every start.
 */
package cn.alderex.profrench.ui.dialog.introduce;

import android.Manifest;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.manage.recoder.WaveRecorder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import command.Action;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import permission.PermissionInterceptor;

public class IntroduceViewModel extends BaseViewModel<DataRepository> {




    //保存掉句子
    public ObservableField<String> sentence = new ObservableField<>();
    //保存的时间
    public ObservableField<String> timeField = new ObservableField<>();
    //是否在 说话
    public ObservableField<Boolean> isTranscribe = new ObservableField<>(false);
    //是否展示 动画
    public ObservableField<Boolean> isShowAnimate = new ObservableField<>(true);

    private DecimalFormat mDecimalFormat;
    /**
     * Recording limit in seconds; once the timer passes it, the recording is stopped.
     */
    private final int maxRecordSeconds = 120;

    /**
     * Path of the last recording handed to resultEvent.
     */
    private String mWavPath;

    /**
     * Current timer subscription, null until the first recording starts.
     */
    private Disposable mSubscribe;
    private WaveRecorder recorder;

    //关闭Dialog事件的命令通知
    public BindingCommand closeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Stops any recording and the timer before the dialog closes.
            cancelRecord();
            //设置是否在转化
            isTranscribe.set(false);
            getUc().getDialogFragmentEvent().call();
        }
    });

    //转化的按钮的回调命令
    public BindingCommand transcribeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showPermissionDialogHit();
        }
    });

    //停止录制音频的回调命令
    public BindingCommand stopRecordClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            cancelRecord();
            //设置是否在转化
            isTranscribe.set(false);
        }
    });

    //发送录制音频的回调命令
    public BindingCommand sendRecordClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            cancelRecord();
            //设置是否在转化
            isTranscribe.set(false);
            // cancelRecord has already stopped the recorder and the timer; sendRecord then reads
            // the file path and passes it on.
            sendRecord();
        }
    });

    //Dialog 的事件
    public static class IntroduceEvents{

        /**
         * startEvent fires when recording starts; stopEvent fires on every stop, cancel, timeout
         * or send.
         */
        public SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();//开始
        public SingleLiveEvent<Void> stopEvent = new SingleLiveEvent<>();//停止
        public SingleLiveEvent<String> resultEvent = new SingleLiveEvent<>();//结果
    }
    public IntroduceEvents uc = new IntroduceEvents();



    public IntroduceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setIntroduce(String str) {
        sentence.set(str);
    }//句子

    private void checkRecordAudioPermission(){
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Manifest.permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // Only RECORD_AUDIO is requested, so all is true once that permission is
                        // granted.
                        if (all) {
                            startRecord();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // never means the user blocked further prompts, so the app's permission
                        // settings screen is opened instead.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予录音权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), denied);
                        } else {
                            ToastUtils.showShort("获取录音权限失败");
                        }
                    }
                });
    }

    private void showPermissionDialogHit(){
        // Skips the request when the permission is already held.
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Manifest.permission.RECORD_AUDIO)) {
            startRecord();
        } else {
            checkRecordAudioPermission();
        }
    }

    private void startRecord(){
        timeField.set("00:00");
        //回调开始录制的事件
        isTranscribe.set(true);
        uc.startEvent.call();
        startTime();
        //录制文件
        String wavPath = PathUtils.getInternalAppFilesPath() + "/audioFile" + System.currentTimeMillis() + ".mp3";
        // A new recorder replaces any earlier one each time recording starts.
        recorder = new WaveRecorder(wavPath);
        recorder.startRecording();
    }

    private void sendRecord(){
        //停止录制并取得文件路径
        recorder.stopRecording();
        mWavPath = recorder.getFilePath();
        uc.stopEvent.call();
        stopCountDownTime();
        isTranscribe.set(false);
        // The observer in IntroduceDialog forwards this path to its SentenceListener; setValue
        // must be called on the main thread.
        uc.resultEvent.setValue(mWavPath);
        //关闭当前页面
        getUc().getDialogFragmentEvent().call();
    }

    /**
     * Can run when nothing was recording: stopEvent still fires, the timer is only disposed if one
     * exists, and the recorder reference is kept.
     */
    private void cancelRecord(){
        //未开始录制时没有录音器
        if (recorder != null) {
            recorder.stopRecording();
        }
        uc.stopEvent.call();
        stopCountDownTime();
    }

    private void startTime(){
        // Emits 0 to 120, one a second from the first second on. Each value is shifted up by one,
        // so second n shows n, and only the final 121 passes the limit and stops the recording
        // instead of being shown.
        mSubscribe = Observable.intervalRange(0, maxRecordSeconds + 1,1,1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(tick -> tick + 1)
                .subscribe(seconds -> {
                    // At 121 this calls cancelRecord, which disposes this very subscription, so no
                    // further ticks arrive.
                    if (seconds>maxRecordSeconds){
                        //超出时间时，自己停止说话
                        cancelRecord();
                    }else {
                        //设置时间
                        setTime(seconds);
                    }
                });
        // Registered with the base view model's subscriptions; stopCountDownTime disposes it and
        // removes it again.
        addSubscribe(mSubscribe);
    }

    private void stopCountDownTime() {
        // mSubscribe is null until the first start, and disposing an already disposed subscription
        // has no further effect.
        if (mSubscribe != null) {
            mSubscribe.dispose();
            removeSubscribe(mSubscribe);
        }
    }

    private void setTime(Long seconds) {
        if (mDecimalFormat ==null){
            mDecimalFormat = new DecimalFormat("00");
        }
        // Integer division splits the count into minutes and seconds, and the "00" pattern pads
        // each part to two digits. For example, 75 gives 1 and 15, shown as 01:15, and the last
        // shown value, 120, gives 02:00.
        String m = mDecimalFormat.format(seconds / 60);
        String s = mDecimalFormat.format(seconds % 60);
        timeField.set(m + ":" + s);
    }

}
