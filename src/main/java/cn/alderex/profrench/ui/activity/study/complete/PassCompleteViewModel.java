/*
 * Keeps the pass index given to init and exposes two data-binding commands. startSpellingClick
 * launches StudyActivity for that pass and closes this screen; skipClick only closes it.
 */
package cn.alderex.profrench.ui.activity.study.complete;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.profrench.ui.activity.study.StudyActivity;

import command.Action;
import command.BindingCommand;

public class PassCompleteViewModel extends BaseViewModel<DataRepository> {
    private int mPassIndex;
    public BindingCommand startSpellingClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            StudyActivity.launch(mPassIndex);
            finish();
        }
    });
    public BindingCommand skipClick = new BindingCommand(new Action() {
        @Override
        public final void call() {
            finish();
        }
    });

    public PassCompleteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Must be called before startSpellingClick fires; otherwise the launched index is the int
     * default, 0.
     */
    public void init(int passIndex) {
        this.mPassIndex = passIndex;
    }
}
