package cn.alderex.libcoremodel.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The view model of a screen. It holds the model, follows the screen's lifecycle
 * ({@link #onCreate()}, {@link #onPause()}, {@link #onDestroy()}), and asks the screen through
 * the events of {@link #getUc()} to start an activity, show or dismiss the wait dialog and close.
 * Its subscriptions are disposed and its Messenger registrations dropped when it is cleared.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleEventObserver {
    protected M model;
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public UIChangeLiveData getUc() {
        return uc;
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void removeSubscribe(Disposable disposable) {
        disposables.remove(disposable);
    }

    public void showDialog() {
        uc.showDialogEvent.setValue("请稍后...");
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.call();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /** Starts clz with bundle as the intent's extras. */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        uc.startActivityEvent.setValue(intent);
    }

    public void finish() {
        uc.finishEvent.call();
    }

    public void toast(String text) {
        ToastUtils.showShort(text);
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
        Messenger.getDefault().unregister(this);
    }

    /**
     * Binds this view model to a screen: as variableId of binding, as an observer of lifecycle,
     * and its events to activity, where close ends the screen.
     */
    void attach(ViewDataBinding binding, int variableId, Lifecycle lifecycle, LifecycleOwner ui, Activity activity, Runnable close) {
        binding.setVariable(variableId, this);
        binding.setLifecycleOwner(ui);
        lifecycle.addObserver(this);
        uc.startActivityEvent.observe(ui, activity::startActivity);
        uc.showDialogEvent.observe(ui, title -> WaitDialog.show(activity, title));
        uc.dismissDialogEvent.observe(ui, v -> WaitDialog.dismiss(activity));
        uc.finishEvent.observe(ui, v -> close.run());
    }

    /** The events a view model sends to its screen. */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dialogFragmentEvent = new SingleLiveEvent<>();

        /** Closes the screen. */
        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        /** Dismisses a dialog fragment. */
        public SingleLiveEvent<Void> getDialogFragmentEvent() {
            return dialogFragmentEvent;
        }
    }

    /** Keys of the values handed between screens. */
    public static final class ParameterField {
        public static final String BUNDLE = "BUNDLE";
    }
}
