/*
 * Runs the home screen: onCreate fills the date strings, loads the stored language person and
 * starts three asynchronous requests, for user info (VIP promo visibility), a random daily topic
 * and the voice-type dictionary. Scenes are shown as a paged list; a factory hands Paging one
 * cached positional data source, which fetches numbered pages through HttpWrapper and wraps each
 * item in a SceneViewModel. Refresh invalidates that cached source and raises isFreshEnable, and
 * the next initial load lowers it. Tapping a scene or the daily topic builds a ChatMessage and
 * opens ChatActivity; scene taps depend on the voice dictionary having arrived.
 */
package cn.alderex.profrench.ui.fragment.home;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import scene.SceneViewModel;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.entity.SceneList;
import cn.alderex.libcoremodel.manage.AudioPlayer;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.room.ChatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;

import store.WordBookStore;

import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class HomeFragmentViewModel extends BaseViewModel<DataRepository> {
    //下拉刷新 true 刷新成功false
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);
    //当前日期
    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<String> weekStr = new ObservableField<>();
    //是否是VIP,是否显示VIP推广
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    //主题
    public ObservableField<SceneList.ListBean> mRandTopic = new ObservableField<>();
    //图片圆角
    public ObservableField<Integer> imgRound = new ObservableField<>(13);
    //当前语言
    public ObservableField<LanguagePerson> languagePersonField = new ObservableField<>();
    //播放图标
    public ObservableField<Drawable> voiceImage = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_voice));
    //播放动画
    public ObservableField<Boolean> isVoiceAnima = new ObservableField<>(false);
    /**
     * Plain copy of languagePersonField; read when free talk is clicked, so the click uses
     * whichever person was set last, from the store or from a Messenger message.
     */
    public LanguagePerson mLanguagePerson;
    //语音播放模块
    private AudioPlayer mAudioPlayer;
    //Data source for list
    private ScenePositionalDataSource mDataSource;
    /**
     * Stays null until the voiceType dictionary response arrives; setPosition returns early while
     * it is null.
     */
    private List<DictData.Type> mVoiceTypes;
    /**
     * First item of the random-topic response; toDayTopic does nothing until it is set.
     */
    private SceneList.ListBean mTodayTopic;

    /**
     * The two click commands are created here because their fields are declared without
     * initializers; each Action reads state when it is clicked, not at construction.
     */
    public HomeFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        freeTalkClick = new BindingCommand(new Action() {
            @Override
            public void call() {
                ChatActivity.startFreeTalk(mLanguagePerson);
            }
        });
        speakDaySentenceClick = new BindingCommand(new Action() {
            @Override
            public void call() {
                toDayTopic();
            }
        });
    }

    /**
     * Paging calls create again after every invalidate; a still-valid cached source is returned as
     * is, and an invalid one is replaced and stored back in mDataSource.
     */
    public class PageDataSourceFactory extends DataSource.Factory {
        @Override
        public DataSource create() {
            //只创建一次ItemDataSource，通过invalidate第二次进入方法时重新创建
            if (mDataSource == null || mDataSource.isInvalid()) {
                mDataSource = new ScenePositionalDataSource();
            }
            return mDataSource;
        }
    }

    /**
     * loadData returns a SceneList directly, so each load blocks the thread Paging runs it on
     * until the response arrives.
     */
    public class ScenePositionalDataSource extends PositionalDataSource<SceneViewModel> {
        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<SceneViewModel> callback) {
            List<SceneViewModel> list = new ArrayList<>();
            // The server's pages are numbered from 1, so the initial load always asks for page 1.
            SceneList data = loadData(1);
            if (data != null && data.getList() != null && !data.getList().isEmpty())
                for (SceneList.ListBean datum : data.getList()) {
                    list.add(new SceneViewModel(HomeFragmentViewModel.this, datum));
                }
            // An empty or failed first page is passed on as an empty list. The refresh flag is
            // cleared below either way.
            if (!list.isEmpty()) callback.onResult(list, 0, data.getPagination().getTotal());
            else callback.onResult(list, 0);
            isFreshEnable.set(false);
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<SceneViewModel> callback) {
            List<SceneViewModel> list = new ArrayList<>();
            LogUtils.i("loadRange=" + params.startPosition, params.loadSize);
            //获取当前页
            int startPosition = params.startPosition;
            //获取没页的大小
            int loadSize = params.loadSize;
            //通过余数判断是否要加一页门
            int page;
            // Turns an item offset into a 1-based page number. With loadSize 10, offset 10 gives
            // 10/10+1 = 2; an offset such as 15 is not a multiple, so it gives 15/10+2 = 3.
            if (startPosition % loadSize != 0) {
                page = startPosition / loadSize + 2;
            } else {
                page = startPosition / loadSize + 1;
            }
            SceneList data = loadData(page);
            if (data != null && data.getList() != null && !data.getList().isEmpty())
                for (SceneList.ListBean datum : data.getList()) {
                    list.add(new SceneViewModel(HomeFragmentViewModel.this, datum));
                }
            // An empty or failed page is passed on as an empty one, which ends the paging.
            callback.onResult(list);
        }
    }

    /**
     * Fetches one page of PER_PAGE scenes; page is 1-based.
     */
    private SceneList loadData(int page) {

        return HttpWrapper.getSceneData(page, PER_PAGE);
    }

    private void getUserInfo() {
        addSubscribe(
                HttpWrapper.getUserInfo()
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(userBean -> {
                            if (userBean.getVip().isIsVip()) {
                                isVisibleVipPro.set(false);
                            } else {
                                isVisibleVipPro.set(true);
                            }
                            // The user is stored globally whether or not they are VIP.
                            SystemStateJudge.setUser(userBean);
                        }, throwable -> toast(throwable.getMessage())));
    }

    //获取今日话题
    private void getRandTopic() {
        addSubscribe(
                HttpWrapper.getRandTopic()
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(sceneList -> setRandTopicData(sceneList), throwable -> toast(throwable.getMessage())));
    }

    private void setRandTopicData(List<SceneList.ListBean> sceneList) {
        // An empty response leaves the previous topic and mTodayTopic in place.
        if (!sceneList.isEmpty()) {
            mRandTopic.set(sceneList.get(0));
            mTodayTopic = sceneList.get(0);
        }
    }

    //获取语音字典表
    private void getDicData() {
        addSubscribe(
                HttpWrapper.getDictData("voiceType")
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(dictData -> setDictData(dictData), throwable -> toast(throwable.getMessage())));
    }

    private void setDictData(DictData dictData) {
        mVoiceTypes = dictData.getVoiceType();
    }

    //配置列表分页信息
    PagedList.Config config = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PER_PAGE)
            .setPrefetchDistance(2)
            .setInitialLoadSizeHint(PER_PAGE)
            .setMaxSize(10000)
            .build();

    /**
     * Field initializers run in textual order during construction, so config must stay declared
     * above this line or it would still be null here; the list exists before onCreate runs.
     */
    public LiveData<PagedList<SceneViewModel>> pagedList = new LivePagedListBuilder<>(new PageDataSourceFactory(), config).build();

    private void initDate() {
        //格式化当前时间
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // %tB and %tA give full English month and weekday names because Locale.US is fixed,
        // whatever the device language.
        String month = String.format(Locale.US, "%tB", date);
        String week = String.format(Locale.US, "%tA", date);
        // For example, the fifth of a month gives "March’5" here and "Tuesday" below, depending on
        // the date.
        monthStr.set(month + "’" + day);
        weekStr.set(week);
    }

    private void initLanguageData() {
        mLanguagePerson = WordBookStore.getLanguagePerson();
        languagePersonField.set(mLanguagePerson);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //接收消息 返回人选
        Messenger.getDefault().register(this, LanguagePerson.class, languagePerson -> {
            languagePersonField.set(languagePerson);
            mLanguagePerson = languagePerson;
        });
        // The player is tied to whichever activity is on top when onCreate runs.
        mAudioPlayer = new AudioPlayer(ActivityUtils.getTopActivity());
        //初始化日期
        initDate();
        //获取用户信息
        getUserInfo();
        //获取随机话题
        getRandTopic();
        initLanguageData();
        getDicData();
    }

    public static final int PER_PAGE = 10;


    /**
     * Items count as the same only when they are the same object; contents are then compared with
     * SceneViewModel.equals.
     */
    public DiffUtil.ItemCallback<SceneViewModel> mDiffCallback = new DiffUtil.ItemCallback() {
        public boolean isSameItem(SceneViewModel oldItem, SceneViewModel newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areItemsTheSame(Object o, Object t1) {
            return isSameItem((SceneViewModel) o, (SceneViewModel) t1);
        }

        public boolean contentsEqual(SceneViewModel oldItem, SceneViewModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object o, Object t1) {
            return contentsEqual((SceneViewModel) o, (SceneViewModel) t1);
        }
    };

    public ObservableList<SceneViewModel> observableList = new ObservableArrayList();
    /**
     * Every item uses the item_scene layout and is bound to its viewModel variable.
     */
    public ItemBinding<SceneViewModel> itemBinding = ItemBinding.of((binding, position, item) -> binding.set(BR.viewModel, R.layout.item_scene));

    //刷新
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Invalidating makes Paging call the factory again, which builds a new source and runs
            // loadInitial from page 1.
            getDataSource(HomeFragmentViewModel.this).invalidate();
            isFreshEnable.set(true);
        }
    });

    /**
     * Builds a scene chat message (socket type 1, cover image, English title) and looks up the
     * voice type whose value equals the scene's voiceType.
     */
    public void setPosition(int position, SceneList.ListBean listBean) {
        ChatMessage chatMessage = new ChatMessage(1);
        chatMessage.setUpMsg(listBean.getPrompt());
        chatMessage.setPromptId(listBean.getId());
        chatMessage.setSocketType(1);
        chatMessage.setSceneDesc(listBean.getDescription());
        chatMessage.setSceneImageUrl(listBean.getCover());
        chatMessage.setSceneTitle(listBean.getTitleEn());
        chatMessage.setRead(true);

        // Without a language, or before the voice dictionary has loaded, the method returns before
        // opening the chat, and the message built above is dropped.
        if (listBean.getLanguage() == null || listBean.getLanguage().isEmpty() || mVoiceTypes == null) {
            return;
        }
        for (DictData.Type voiceType : mVoiceTypes) {
            if (Objects.equals(listBean.getVoiceType(), voiceType.getValue())) {
                LanguagePerson languagePerson = new LanguagePerson();
                languagePerson.setLanguage(listBean.getLanguage());
                // Remark fields are read by position: voice (also used as voice type), source
                // language, abbreviation, voice language. With a remark "a,b" only the voice,
                // voice type and source language are set.
                String[] s = voiceType.getRemark().split(",");
                if (s.length >= 1) {
                    languagePerson.setCurVoiceOnline(s[0]);
                    languagePerson.setCurVoiceTypeOnline(s[0]);
                }

                if (s.length >= 2) {
                    languagePerson.setLanguageFrom(s[1]);
                }
                if (s.length >= 3) {
                    languagePerson.setLanguageAbbreviation(s[2]);
                }
                if (s.length >= 4) {
                    languagePerson.setCurVoiceLanguageOnline(s[3]);

                }
                // The first matching voice type opens the chat and ends the method.
                ChatActivity.startWithMessage(chatMessage, languagePerson);
                return;
            }
        }
        // With no matching voice type the chat opens without a language person.
        ChatActivity.startWithMessage(chatMessage, null);
    }

    //自由交谈 / 谈论当日话题  跳转
    public BindingCommand freeTalkClick;
    public BindingCommand speakDaySentenceClick;

    /**
     * Unlike setPosition, the message uses socket type 0, the topic's icon and its title, and the
     * chat opens without a language person.
     */
    public void toDayTopic() {
        if (mTodayTopic == null) return;
        ChatMessage chatMessage = new ChatMessage(1);
        chatMessage.setUpMsg(mTodayTopic.getPrompt());
        chatMessage.setSocketType(0);
        chatMessage.setPromptId(mTodayTopic.getId());
        chatMessage.setSceneDesc(mTodayTopic.getDescription());
        chatMessage.setSceneImageUrl(mTodayTopic.getIcon());
        chatMessage.setSceneTitle(mTodayTopic.getTitle());
        chatMessage.setRead(true);
        ChatActivity.startWithMessage(chatMessage, null);
    }

    public SingleEventHolder uc = new SingleEventHolder();

    /**
     * Wraps a single-shot LiveData event so observers receive each value once.
     */
    public static class SingleEventHolder {
        public SingleLiveEvent singleEvent = new SingleLiveEvent<>();
    }

    /**
     * Static accessors give code outside this class access to the private data source field and to
     * loadData.
     */
    public static ScenePositionalDataSource getDataSource(HomeFragmentViewModel homeFragmentViewModel) {
        return homeFragmentViewModel.mDataSource;
    }

    public static void setDataSource(HomeFragmentViewModel homeFragmentViewModel, ScenePositionalDataSource scenePositionalDataSource) {
        homeFragmentViewModel.mDataSource = scenePositionalDataSource;
    }

    public static SceneList loadSceneList(HomeFragmentViewModel homeFragmentViewModel, int page) {
        return homeFragmentViewModel.loadData(page);
    }
}
