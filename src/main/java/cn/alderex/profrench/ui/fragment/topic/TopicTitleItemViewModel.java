/*
 * Loads the "topicType" dictionary through HttpWrapper, turns each entry into a TopicItemViewModel
 * and exposes them as a bindable list for TopicTitleFragment's grid. A load starts in onCreate and
 * again on each refreshCommand. On success, setDictData rebuilds the list and emits its size on
 * uiEvents.event so the fragment can resize its pager; on failure, the error message is shown as a
 * toast. setPosition opens TopicActivity for a given type.
 */
package cn.alderex.profrench.ui.fragment.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.topic.TopicActivity;

import command.Action;
import command.BindingCommand;

import rx.RxSchedulers;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import topicitem.TopicItemViewModel;

/**
 * 对每一个fragment的viewModel
 */
public class TopicTitleItemViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    /**
     * Rebuilt from scratch on each successful load, in the order the types arrive.
     */
    public ObservableList<TopicItemViewModel> observableTitleList = new ObservableArrayList<TopicItemViewModel>();
    /**
     * Every item uses the same layout and binding variable, BR.viewModel, matching the
     * fragments' initVariableId.
     */
    public ItemBinding itemTitleBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.item_topic_title));
    private int mValue;

    /**
     * isFreshEnable is set true here. setDictData clears it after a successful load, the error
     * handler after a failed one.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            isFreshEnable.set(true);
            reloadTopicTypes(TopicTitleItemViewModel.this);
        }
    });

    private static void reloadTopicTypes(TopicTitleItemViewModel model) {
        model.getTopicTypeData();
    }

    /**
     * Each call starts a new request, and every response that completes rebuilds the list.
     */
    private void getTopicTypeData() {
        addSubscribe(HttpWrapper.getDictData("topicType")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(dictData -> {
                    setDictData(dictData);
                }, throwable -> {
                    // The list keeps whatever the last successful load built.
                    toast(throwable.getMessage());
                    isFreshEnable.set(false);
                }));
    }

    private void setDictData(DictData dictData) {
        isFreshEnable.set(false);
        // Clearing first makes a reload replace the items rather than append to them.
        observableTitleList.clear();
        List<DictData.Type> topicTypes = dictData.getTopicType();
        // A null type list leaves the list empty, and 0 is still emitted, so the pager shrinks to
        // its minimum height.
        if (topicTypes != null) {
            for (int i = 0; i < topicTypes.size(); i++) {
                DictData.Type title = topicTypes.get(i);
                TopicItemViewModel itemTitleViewModel =
                        new TopicItemViewModel(TopicTitleItemViewModel.this, title, i);
                observableTitleList.add(itemTitleViewModel);
            }
        }
        // Only the count is sent; TopicTitleFragment computes the pager height from it.
        uiEvents.event.setValue(observableTitleList.size());
    }

    public TopicUiEvents uiEvents = new TopicUiEvents();

    public static class TopicUiEvents {
        public SingleLiveEvent<Integer> event = new SingleLiveEvent<>();
    }

    public TopicTitleItemViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getTopicTypeData();
    }

    /**
     * Passes the given type object itself, not an index, to TopicActivity.start.
     */
    public void setPosition(DictData.Type title) {
        TopicActivity.start(title);
    }
}
