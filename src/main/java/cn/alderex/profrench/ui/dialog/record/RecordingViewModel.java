/*
 * Starts a WAV recording as soon as the view model is created and shows the elapsed time as mm:ss
 * in timeField. The send command and the last timer tick both go through send: it stops the timer
 * and the recorder, publishes the file path on resultEvent and fires the dialog event. Cancel also
 * stops both, but it deletes the file instead of publishing it. recorder and timer are created in
 * onCreate, so every command depends on onCreate having run.
 */
package cn.alderex.profrench.ui.dialog.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.manage.recoder.WaveRecorder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import command.BindingCommand;

/**
 * Records from the moment the dialog opens: send hands on the WAV file, cancel drops it. A
 * recording ends by itself after MAX_SECONDS and is sent.
 */
public class RecordingViewModel extends BaseViewModel<DataRepository> {
    /**
     * Ticks run from 1 to this value, so the last tick shows 01:00 and triggers send.
     */
    private static final int MAX_SECONDS = 60;
    public ObservableField<String> timeField = new ObservableField<>("00:00");
    /** The path of a finished recording. */
    public SingleLiveEvent<String> resultEvent = new SingleLiveEvent<>();
    private WaveRecorder recorder;
    private Disposable timer;

    /**
     * Stopping comes before the delete so the recorder has finished writing when the file is
     * removed.
     */
    public BindingCommand cancelClick = new BindingCommand(() -> {
        stop();
        FileUtils.delete(recorder.getFilePath());
        getUc().getDialogFragmentEvent().call();
    });

    public BindingCommand sendClick = new BindingCommand(this::send);

    public RecordingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each recording gets a new file in the app's internal files directory, named with the
        // current time in milliseconds.
        recorder = new WaveRecorder(PathUtils.getInternalAppFilesPath() + "/record_" + System.currentTimeMillis() + ".wav");
        recorder.startRecording();
        // intervalRange(1, 60, 1, 1, SECONDS) emits 1, 2, …, 60, one value per second starting one
        // second after subscribing, and then completes.
        timer = Observable.intervalRange(1, MAX_SECONDS, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // For example, s = 45 gives 00:45 and s = 60 gives 01:00.
                    timeField.set(String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60));
                    if (s == MAX_SECONDS) {
                        send();
                    }
                });
        addSubscribe(timer);
    }

    private void stop() {
        // Disposing the timer stops later ticks, so a manual send before sixty seconds is never
        // followed by an automatic second send.
        timer.dispose();
        recorder.stopRecording();
    }

    private void send() {
        stop();
        resultEvent.setValue(recorder.getFilePath());
        getUc().getDialogFragmentEvent().call();
    }

    @Override
    protected void onCleared() {
        // The recorder is stopped here too, in case the view model is cleared without a send or
        // cancel.
        recorder.stopRecording();
        super.onCleared();
    }
}
