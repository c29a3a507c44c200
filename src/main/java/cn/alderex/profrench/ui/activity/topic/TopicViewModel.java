/*
 * Loads the topics of one scene type from the network into an observable list that the grid binds
 * to, and opens a chat when a topic is chosen. setValue sets the title, stores the type value in
 * mValue and starts the first fetch. refreshCommand fetches again with the stored value, so it
 * only makes sense after setValue has run. Each response replaces the whole list, and
 * isFreshEnable stays true while a pull-to-refresh request is pending. The toolbar menu opens
 * PhaseActivity.
 */
package cn.alderex.profrench.ui.activity.topic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.libcoremodel.entity.SceneList;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.phase.PhaseActivity;
import cn.alderex.profrench.ui.activity.room.ChatActivity;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import command.Action;
import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.RxSchedulers;

import topicitem.TopicItemViewModel;

/**
 * 场景话题
 *
 */
public class TopicViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * 刷新开关
     */
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    /**
     * 刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // mValue is null until setValue has run, so a refresh before then requests with a null
            // type.
            getTopicItem(mValue);
            // The flag is raised after the request is started, and both callbacks in getTopicItem
            // lower it again.
            isFreshEnable.set(true);
        }
    });


    private String mValue;
    private int titlePosition = -1;

    /**
     * 其他状态观察者
     */
    public static class UiEvents {
        public SingleLiveEvent startEvent = new SingleLiveEvent();
        public SingleLiveEvent stopEvent = new SingleLiveEvent();
    }

    /**
     * 注册UI事件
     */
    public UiEvents uc = new UiEvents();


    /**
     * Every row uses item_topic bound with BR.viewModel, whatever its position.
     */
    public TopicViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);



        //Item1布局
        itemTitleBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.item_topic));
        // Shows the toolbar menu with the text "设置". Tapping it calls confirmClick.
        isVisibleMenu.set(Boolean.TRUE);
        menuText.set("设置");

    }
//-------------------------------------标题------------------------------------------- //标题

    public ObservableList<TopicItemViewModel> observableTitleList = new ObservableArrayList<>();

    /**
     * The binding is assigned in the constructor, so it is null while field initializers run.
     */
    public ItemBinding itemTitleBinding;


    /**
     * 获取话题列表
     */
    private void getTopicItem(final String type) {
        // On success the list is replaced and refreshing ends. On failure refreshing ends and the
        // error message is shown as a toast, while the old list stays on screen.
        addSubscribe(HttpWrapper.topicData(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        data -> {
                            setItemData(data);
                            isFreshEnable.set(false);
                        }, throwable -> {
                            isFreshEnable.set(false);
                            toast(throwable.getMessage());
                        }

                ));
    }


    /**
     * 设置数据
     *
     * @param data 实体
     */
    private void setItemData(final SceneList data) {
        // Clearing first makes a refresh replace the rows instead of adding to them. An empty
        // result leaves the grid empty.
        observableTitleList.clear();
        for (SceneList.ListBean item : data.getList()) {
            // Each row gets this view model as well as its scene, so a row can call back into
            // setPosition.
            observableTitleList.add(new TopicItemViewModel(this, item));
        }
    }


    /**
     * 跳转prompt
     */
    public void setPosition(SceneList.ListBean scene) {
        // Copies the chosen scene's prompt, id, description, icon and English title into a message
        // that is already marked read, then opens the chat with it.
        ChatMessage msg = new ChatMessage(1);
        msg.setUpMsg(scene.getPrompt());
        msg.setPromptId(scene.getId());
        msg.setSocketType(0);
        msg.setSceneDesc(scene.getDescription());
        msg.setSceneImageUrl(scene.getIcon());
        msg.setSceneTitle(scene.getTitleEn());
        msg.setRead(true);

        ChatActivity.start(msg, null);
    }

    @Override
    public void confirmClick() {
        // The menu always opens PhaseActivity with the argument 0.
        PhaseActivity.start(0);
    }

    /**
     * 设置标题并加载话题
     */
    public void setValue(final DictData.Type datum) {
        // The display name goes to the title, while the separate value is both stored for refresh
        // and sent as the request key.
        setTitleText(datum.getName());
        mValue = datum.getValue();
        //获取数据
        getTopicItem(datum.getValue());
    }
}
