package cn.alderex.profrench.ui.activity.study.complete;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.profrench.ui.activity.study.StudyActivity;

import f.a_2;
import f.b_2;

public class PassCompleteViewModel extends BaseViewModel<DataRepository> {
    private int mPassIndex;
    /**
     * Restarts study for the same pass, then closes this screen.
     */
    public b_2 startSpellingClick = new b_2(new a_2() {
        @Override
        public void call() {
            StudyActivity.launch(PassCompleteViewModel.this.mPassIndex);
            PassCompleteViewModel.this.finish();
        }
    });
    public b_2 skipClick = new b_2(new a_2() {
        @Override
        public final void call() {
            PassCompleteViewModel.this.finish();
        }
    });

    public PassCompleteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Must be called before startSpellingClick fires. Until then the pass index is 0.
     */
    public void init(int passIndex) {
        this.mPassIndex = passIndex;
    }
}
