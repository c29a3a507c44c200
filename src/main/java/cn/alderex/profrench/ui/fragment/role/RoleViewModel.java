/*
 * Holds the role screen's state for RoleFragment: a refresh flag for data binding and uiEvents,
 * whose event carries an item count that the fragment turns into a pager height.
 */
package cn.alderex.profrench.ui.fragment.role;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.DictData;

import java.util.List;

public class RoleViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    private List<DictData.Type> mVoiceTypes;
    public RoleUiEvents uiEvents = new RoleUiEvents();


    public static class RoleUiEvents {
        /**
         * RoleFragment observes this and passes each Integer it receives to updateViewPagerHeight.
         */
        public SingleLiveEvent<Integer> event = new SingleLiveEvent<>();
    }

    public RoleViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
