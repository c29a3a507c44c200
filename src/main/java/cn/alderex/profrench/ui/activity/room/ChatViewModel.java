/*
 * Drives a chat screen. It keeps the list of row view models the RecyclerView renders and picks
 * each row's layout by message type. Sending is gated by one sessionFinished flag: typed text or a
 * recorded voice is added as a send row and closes the session, which reopens only when
 * setSystemRecordMsg stores a system reply or removeData drops a row. Conversations start through
 * setMessage (scene plus stored history) or setFreeTalk; both set the prompt id, socket type and
 * speaker copied into every later message. Network calls go through HttpWrapper and local records
 * through the repository, with results observed on the main thread and tracked by addSubscribe.
 */
package cn.alderex.profrench.ui.activity.room;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import cn.alderex.libcoremodel.base.BaseDialogFragment;
import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.entity.WeiXin;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.db.table.ChatQuestion;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.entity.MessageResponse;
import cn.alderex.libcoremodel.entity.UserMessage;
import cn.alderex.libcoremodel.manage.AudioPlayer;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.HintDialogBinding;
import cn.alderex.profrench.ui.activity.phase.PhaseActivity;
import cn.alderex.profrench.ui.activity.translate.TranslateActivity;
import cn.alderex.profrench.ui.activity.vip.VipActivity;
import cn.alderex.profrench.ui.activity.word_book.WordBookActivity;
import cn.alderex.profrench.ui.dialog.hint.HintDialog;
import cn.alderex.profrench.ui.dialog.hint.HintDialogViewModel;
import cn.alderex.profrench.ui.dialog.record.RecordingDialog;

import app.chat.ChatItemViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.SpeechUtility;
import com.kongzue.dialogx.dialogs.TipDialog;

import command.Action;
import command.BindingCommand;
import command.ArgCallback;

import common.CommonUtils;

import permission.PermissionInterceptor;

import listener.AudioPlayListener;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.json.JSONObject;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;

public class ChatViewModel extends BaseViewModel<DataRepository> {

    /**
     * Holds one-shot UI events; scrollEvent is fired by toTalkEnd after a row is added.
     */
    public ChatUiEvents uc;
    public ObservableField<String> messageValue = new ObservableField<>();
    public ObservableField<Boolean> isVisibleVipPro = new ObservableField<>();
    public ObservableField<Boolean> isEdittextVisible = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> isSendBtVisible = new ObservableField<>(Boolean.FALSE);
    /**
     * Set by toTalkEnd to the current row count, e.g. 4 after the fourth row is added, so the
     * bound list can position at its end.
     */
    public ObservableField<Integer> stackFromEndPosition = new ObservableField<>(0);
    private String freeMsgCount;
    /**
     * 限制发言
     */
    private boolean isVipLimited;
    /**
     * Created in init, so playback works only after initData has run; onPause and onDestroy stop
     * it.
     */
    private AudioPlayer mAudioPlayer;
    /**
     * mPromptId and mSocketType are copied into every outgoing user message and system
     * placeholder; setMessageData takes them from the opening message, while setFreeTalk sets "0"
     * and 3.
     */
    private String mPromptId;
    private int mSocketType;
    /**
     * Serialized to JSON into each message's languageFrom; replaced by the tone_sex event,
     * setMessage and setFreeTalk.
     */
    private LanguagePerson mLanguagePerson;
    /**
     * True when a new message may be sent. sendUserMessage, setMessageData and the recording
     * callback set it false; setSystemRecordMsg and removeData set it true again. Text and voice
     * input refuse to send while it is false.
     */
    private boolean sessionFinished = true;
    /**
     * 标题是否可点击
     */
    public ObservableField<Boolean> isEnableHeader = new ObservableField<>(Boolean.FALSE);
    /**
     * 人物头像
     */
    public ObservableField<Drawable> header = new ObservableField<>();

    public ObservableField<String> headerDrawable = new ObservableField<>();
    public ObservableField<Boolean> isHeaderCircle = new ObservableField<>(Boolean.TRUE);
    public ObservableField<Boolean> isScene = new ObservableField<>(Boolean.FALSE);
    /**
     * 修改标题
     */
    public ObservableField<String> title = new ObservableField<>("对话");
    /**
     * Read from SystemStateJudge in endTalk and stamped onto typed messages.
     */
    private int mSex;

    public BindingCommand setClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opens PhaseActivity with the current socket type.
            PhaseActivity.start(mSocketType);
        }
    });
    public BindingCommand hintClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showHint();
        }
    });
    public BindingCommand personLanguageClick = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });
    public BindingCommand vipClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(VipActivity.class);
        }
    });
    public BindingCommand backClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Broadcasts the end_talk notice before the screen closes.
            Messenger.getDefault().sendNoMsg("end_talk");
            getUc().getFinishEvent().call();
        }
    });
    /**
     * Bound to the input's editor action; only the send action is handled, other action ids are
     * ignored.
     */
    public BindingCommand sendKeyBoardActionClick = new BindingCommand<Integer>(actionId -> {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (!TextUtils.isEmpty(messageValue.get())) {
                if (sessionFinished) {
                    // Once limited, each typed send only appends another VIP row and returns
                    // before the keyboard is hidden; the typed text stays in the field.
                    if (isVipLimited) {
                        addVipMessage();
                        return;
                    } else {
                        // Type 8 selects the send-text layout in itemBinding.
                        ChatMessage message = new ChatMessage(messageValue.get(), 8);
                        message.setAsr(true);
                        message.setSex(mSex);
                        sendUserMessage(message);
                        // The input is cleared only after the message was queued.
                        messageValue.set(null);
                    }
                } else {
                    toast(Utils.getApp().getString(R.string.chat_session_busy));
                }
            } else {
                toast(Utils.getApp().getString(R.string.chat_message_empty));
            }
            // Reached after a send, after the busy toast and after the empty-text toast, but not
            // after the VIP branch.
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        }
    });
    public BindingCommand editTextChangeListener = new BindingCommand(new ArgCallback<String>() {
        @Override
        public void call(String data) {
            // The send button shows only while the input holds text.
            isSendBtVisible.set(!TextUtils.isEmpty(data));
        }
    });
    public BindingCommand onVoiceClick = new BindingCommand(() -> {
        showPermissionDialogHit();
    });
    public BindingCommand randomTopicClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            getRandomQuestion();
        }
    });
    public BindingCommand wordBookClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(WordBookActivity.class);
        }
    });
    public BindingCommand translateClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(TranslateActivity.class);
        }
    });
    public ObservableList<ChatItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Picks a row layout from the item's type: 7 receive text, 8 send text, 1 send image, 9
     * message, 5 VIP. Any other type sets no layout.
     */
    public ItemBinding itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        int itemType = (Integer) ((ChatItemViewModel) item).getItemType();
        if (7 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_receive_text_item);
        } else if (8 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_send_text_item);
        } else if (1 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_send_img_item);
        } else if (9 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_message);
        } else if (5 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.im_chat_recycler_vip_item);
        }
    });

    public ChatViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        uc = new ChatUiEvents();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shows the hint dialog only when SystemStateJudge reports it has not been shown.
        if (!SystemStateJudge.getHint()) {
            showHint();
        }
        //支付 成功回调
        Messenger.getDefault().register(this, WeiXin.class, weiXin -> {
            //需要匹配对应的 支付页面
            if (weiXin.getType() == 3 && weiXin.isOk()) {
                // Only a successful WeiXin event of type 3 lifts the limit; user info is refetched
                // so the VIP prompt visibility updates.
                isVipLimited = false;
                getUserInfo();
            }
        });

        // Any UserMessage event triggers a refetch; the event's own payload is not used.
        Messenger.getDefault().register(this, UserMessage.class, bean -> getUserMessage());
        Messenger.getDefault().register(this, "tone_sex", LanguagePerson.class, new ArgCallback<LanguagePerson>() {
            @Override
            public void call(LanguagePerson data) {
                //拿到发音人 的语种
                mLanguagePerson = data;
                // A speaker change on the tone_sex channel swaps the avatar and fetches that
                // speaker's question bank with isRandom true, so one random question is posted.
                header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
                //拉取对应人物的资料库
                getQuestionData(data.getLanguageAbbreviation(), true);
            }
        });
    }

    /**
     * Order matters: init creates the audio player that playVoice needs, and endTalk runs first.
     */
    public void initData() {
        // Ends any prior talk on the server and captures the voice tone sex used for typed
        // messages.
        endTalk();
        getUserInfo();
        //获取免费消息 数量配置
        getFreeMessageCount();
        //初始化讯飞SDK
        init();
        //获取用户消息比如推送
        getUserMessage();
    }

    private void init() {
        //开放平台注册的应用appid
        SpeechUtility.createUtility(ActivityUtils.getTopActivity(), "appid=YOUR_APP_ID");
        // The player is built on the application context.
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    /**
     * Only stops playback; called from onDestroy.
     */
    private void unInitSDK() {
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unInitSDK();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen is paused.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    public void openVip() {
        ActivityUtils.startActivity(VipActivity.class);
    }

    public static class ChatUiEvents {
        public SingleLiveEvent scrollEvent = new SingleLiveEvent();
    }

    /**
     * 给信息入库
     *
     * @param message
     */
    private void insertMsgRecord(ChatMessage message) {
        // Every stored record is marked read before the insert.
        message.setRead(true);
        // The insert result is ignored; the subscription is only tracked by addSubscribe.
        addSubscribe(model.insertRecord(message).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                }));
    }

    /**
     * 更新信息
     *
     * @param message
     */
    public void updateMsgRecord(ChatMessage message) {
        // Same pattern as insertMsgRecord: the update result is ignored.
        addSubscribe(model.updateRecord(message).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                }));
    }

    /**
     * 资料库 数据问题
     */
    private void queryQuestionRecord(List<ChatQuestion> questionData, boolean isRandom) {
        // Reads the questions already asked from local storage. When isRandom is false the result
        // is not used.
        addSubscribe(model.queryChatQuestionRecord().observeOn(AndroidSchedulers.mainThread())
                .subscribe(questions -> {
                    if (isRandom) {
                        // questions are the stored ones, questionData the full bank from the
                        // server or cache.
                        setQuestionMsg(questions, questionData);
                    }
                }));
    }

    /**
     * 设置系统默认问题
     *
     * @param questions
     */
    private void setQuestionMsg(List<ChatQuestion> questions, List<ChatQuestion> data) {
        //去掉 不符合条件的 数据
        if (questions.isEmpty()) {
            //获取随机数据
            ChatQuestion chatQuestion = data.get(new Random().nextInt(data.size()));
            // With no stored questions any bank entry may be picked; type 7 is the receive-text
            // row.
            ChatMessage message = new ChatMessage(chatQuestion.getContent(), 7);
            // Prompt id "0" and socket type 3 match the values setFreeTalk sets.
            message.setPromptId("0");
            message.setSocketType(3);
            //保存发音人信息
            message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
            setSystemMsg(message);
        } else {
            // Keeps bank entries not in the stored list, compared with ChatQuestion equality.
            // Example: a bank of 5 with 2 asked leaves 3, and nextInt(3) picks index 0 to 2.
            List<ChatQuestion> list = data.stream().filter(it -> !questions.contains(it))
                    .collect(Collectors.toList());
            //全部问过后 重新从整个资料库中选
            if (list.isEmpty()) {
                // If all 5 were asked the filter leaves none, so the whole bank is drawn from
                // again.
                list = data;
            }
            //获取随机数据
            ChatQuestion chatQuestion = list.get(new Random().nextInt(list.size()));
            ChatMessage message = new ChatMessage(chatQuestion.getContent(), 7);
            message.setPromptId("0");
            message.setSocketType(3);
            //保存发音人信息
            message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
            setSystemMsg(message);
        }
        toTalkEnd();
    }

    /**
     * 删除 信息
     *
     * @param message
     */
    private void deleteMsgRecord(ChatMessage message) {
        // Deletes the stored record and ignores the result; deleteMsg removes the row before
        // calling this.
        addSubscribe(model.deleteRecord(message)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                }));
    }

    /**
     * 拉取资料 库
     */
    private void getQuestionData(String code, boolean isRandom) {
        // Fetches the question bank for a language code and caches it in SystemStateJudge for the
        // random-topic button, then checks stored questions. Failures only toast.
        addSubscribe(HttpWrapper.getChatQuestion(code).observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatQuestions -> {
                    SystemStateJudge.setChatQuestionList(chatQuestions);
                    queryQuestionRecord(chatQuestions, isRandom);
                }, throwable -> toast(throwable.getMessage())));
    }

    /**
     * Uses the bank cached by the last getQuestionData, so it depends on an earlier fetch having
     * succeeded.
     */
    private void getRandomQuestion() {
        List<ChatQuestion> chatQuestionList = SystemStateJudge.getChatQuestionList();
        queryQuestionRecord(chatQuestionList, true);
    }

    /**
     * 获取免费 消息数
     */
    private void getFreeMessageCount() {
        // Caches the free-message count config in SystemStateJudge; getFreeMsgCount reads it back.
        addSubscribe(HttpWrapper.getCommParam("freeCount")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    SystemStateJudge.setFreeCount(s);
                }, throwable -> toast(throwable.getMessage())));
    }


    /**
     * 获取用户 信息
     */

    private void getUserInfo() {
        // VIP users have the VIP prompt hidden, others see it; the user is then cached in
        // SystemStateJudge.
        addSubscribe(HttpWrapper.getUserInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    if (userBean.getVip().isIsVip()) {
                        isVisibleVipPro.set(false);
                    } else {
                        isVisibleVipPro.set(true);
                    }
                    SystemStateJudge.setUser(userBean);
                }, throwable -> toast(throwable.getMessage())));
    }

    /**
     * 拉取 用户信息 包括通知
     */
    private void getUserMessage() {
        // Caches user notices in SystemStateJudge; runs at start and on every UserMessage event.
        addSubscribe(HttpWrapper.getUserMessage().observeOn(AndroidSchedulers.mainThread())
                .subscribe(userMessage -> {
                    SystemStateJudge.setUserMessage(userMessage);
                }, throwable -> toast(throwable.getMessage())));
    }


    /**
     * 查询所有信息
     *
     * @param message
     */
    private void queryMsgRecord(ChatMessage message) {
        // Loads all stored chat records, renders them, then applies the opening message.
        addSubscribe(model.queryChatRecord().observeOn(AndroidSchedulers.mainThread())
                .subscribe(chatMessages -> {
                    setRecordData(chatMessages, message);
                }));
    }

    /**
     * 渲染 信息
     *
     * @param chatMessages
     * @param message
     */
    private void setRecordData(List<ChatMessage> chatMessages, ChatMessage message) {
        // Each stored record becomes a row whose layout comes from its own type.
        for (ChatMessage chatMessage : chatMessages) {
            ChatItemViewModel itemViewModel = new ChatItemViewModel(this, chatMessage);
            itemViewModel.multiItemType(chatMessage.getType());
            observableList.add(itemViewModel);
        }
        //滑动 Recyclerview 底部
        toTalkEnd();
        // Runs after the history rows are added, so the opening prompt row lands below them.
        setMessageData(message);
    }

    /**
     * 设置居间 信息
     *
     * @param message
     */
    private void setMessageData(ChatMessage message) {
        // A null message renders history only and leaves the session open.
        if (message != null) {
            // Sending stays blocked until setSystemRecordMsg or removeData reopens the session.
            sessionFinished = false;
            // Marks the screen as being in scene mode.
            isScene.set(true);
            mPromptId = message.getPromptId();
            mSocketType = message.getSocketType();
            setDefaultSystemMessage(message.getUpMsg());
        }
    }

    /**
     * upMsg is the text the system row must answer. The current mPromptId, mSocketType and
     * mLanguagePerson are copied in, so they must be set before this call.
     */
    public void setDefaultSystemMessage(String upMsg) {
        // Type 7 receive row flagged as audio, with no text of its own.
        ChatMessage message = new ChatMessage(7);
        message.setAudio(true);
        message.setUpMsg(upMsg);
        message.setPromptId(mPromptId);
        message.setSocketType(mSocketType);
        message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        ChatItemViewModel viewModel = new ChatItemViewModel(this, message);
        viewModel.multiItemType(message.getType());
        observableList.add(viewModel);
        toTalkEnd();
    }

    /**
     * Appends a ready-made message as a row without changing session state.
     */
    public void setSystemMsg(ChatMessage message) {
        ChatItemViewModel viewModel = new ChatItemViewModel(this, message);
        viewModel.multiItemType(message.getType());
        observableList.add(viewModel);
        toTalkEnd();
    }

    /**
     * 设置发言位 文字消息
     */
    public void setMessage(ChatMessage message, LanguagePerson languagePerson) {
        // The header is not clickable in scene or default mode; setFreeTalk turns it on.
        isEnableHeader.set(false);
        //是否是场景
        if (languagePerson != null) {
            // Scene mode uses the given speaker, and the scene image URL becomes the header.
            mLanguagePerson = languagePerson;
            headerDrawable.set(message.getSceneImageUrl());
        } else {
            // Otherwise the speaker is taken from CommonUtils' list using the voice tone sex value
            // as the index, and its avatar resource becomes the header.
            mLanguagePerson = CommonUtils.getLanguagePerson().get(SystemStateJudge.getVoiceToneSex());
            header.set(Utils.getApp().getDrawable(mLanguagePerson.getHeaderImg()));
        }
        // The speaker is stamped onto the opening message before the history and placeholder use
        // it.
        message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        if (languagePerson != null) {
            //拉取该场景下的 资料库
            getQuestionData(languagePerson.getLanguageAbbreviation(), false);
        } else {
            // Without a scene the "en" bank is fetched. Both branches pass false, so no random
            // question is posted.
            getQuestionData("en", false);
        }
        // Loading history and applying the opening message do not wait for the bank request.
        queryMsgRecord(message);
    }


    /**
     * Free talk has no opening message: the prompt id and socket type are set directly, and a
     * random question from the speaker's bank is posted when it arrives.
     */
    public void setFreeTalk(LanguagePerson languagePerson) {
        mPromptId = "0";
        mSocketType = 3;
        isEnableHeader.set(Boolean.TRUE);
        //拿到发音人 的语种
        mLanguagePerson = languagePerson;
        //拉取对应人物的资料库
        getQuestionData(languagePerson.getLanguageAbbreviation(), true);
        header.set(Utils.getApp().getDrawable(languagePerson.getHeaderImg()));
        //修改标题
        title.set(languagePerson.getPersonName());
    }

    private void endTalk() {
        // Captures the tone sex before the server call; the response is ignored.
        mSex = SystemStateJudge.getVoiceToneSex();
        addSubscribe(HttpWrapper.endTalk().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                }));
    }

    /**
     * 减免对话框
     */
    private void showHint() {
        // Built and shown over the current top activity.
        BaseDialogFragment<HintDialogBinding, HintDialogViewModel> fragment = new HintDialog();
        fragment.init(ActivityUtils.getTopActivity());
        fragment.show();
    }

    /**
     * 提醒申请 录音权限
     */
    public void showPermissionDialogHit() {
        // With the permission granted, the recorder opens only while sessionFinished is true;
        // otherwise a busy tip appears. Without the permission, the request flow runs.
        if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.RECORD_AUDIO)) {
            if (sessionFinished) {
                showVoiceDialog();
            } else {
                TipDialog.show("正在处理信息，请稍后！");
            }
        } else {
            //没有 录音权限
            checkRecordAudioPermission();
        }
    }

    /**
     * 申请录音权限
     */
    private void checkRecordAudioPermission() {
        // Requests the microphone through an interceptor that shows the given rationale text.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请麦克风权限，以便您能通过发送语音完成翻译、聊天、模拟考试等服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens the recorder only if every requested permission was granted, with
                        // the same busy check as showPermissionDialogHit.
                        if (all) {
                            if (sessionFinished) {
                                showVoiceDialog();
                            } else {
                                TipDialog.show("正在处理信息，请稍后！");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never true means further prompts are blocked, so the app's permission
                        // settings page is opened instead.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予录音权限");
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(),
                                    permissions);
                        } else {
                            toast("获取录音权限失败");
                        }
                    }
                });
    }

    /**
     * 展示录音对话框
     */
    private void showVoiceDialog() {
        // sessionFinished is not checked here; both callers check it before opening.
        RecordingDialog recordingDialog = new RecordingDialog();
        recordingDialog.init(ActivityUtils.getTopActivity());
        recordingDialog.show();
        //录音结束回调
        recordingDialog.setOnRecordListener(voicePath -> {
            // The session is closed as soon as a recording arrives; sendUserMessage sets the flag
            // again.
            sessionFinished = false;
            //拿到路径 后封装成信息
            ChatMessage message = new ChatMessage();
            // Type 8 send row flagged as audio, carrying the recorded file path.
            message.setType(8);
            message.setAudio(true);
            message.setMediaFilePath(voicePath);
            sendUserMessage(message);
        });
    }

    /**
     * Turns the limit on and appends a type 5 VIP row; later typed sends add only more VIP rows
     * until a matching payment event clears the flag.
     */
    public void addVipMessage() {
        isVipLimited = true;
        ChatMessage message = new ChatMessage(5);
        ChatItemViewModel viewModel = new ChatItemViewModel(this, message);
        viewModel.multiItemType(5);
        observableList.add(viewModel);
        toTalkEnd();
    }

    /**
     * Stamps the current prompt id, socket type and speaker, appends the row and closes the
     * session. Nothing is stored here; setUserMessage stores a message.
     */
    private void sendUserMessage(ChatMessage message) {
        message.setSocketType(mSocketType);
        message.setPromptId(mPromptId);
        message.setLanguageFrom(GsonUtils.toJson(mLanguagePerson));
        ChatItemViewModel viewModel = new ChatItemViewModel(this, message);
        viewModel.multiItemType(message.getType());
        observableList.add(viewModel);
        sessionFinished = false;
        toTalkEnd();
    }

    /**
     * 播放语音
     */
    public void playVoice(String path, ChatItemViewModel itemViewModel) {
        // Stops every row except the caller, so only one row plays at a time.
        for (ChatItemViewModel viewModel : observableList) {
            if (viewModel != itemViewModel) {
                viewModel.stopPlaybackIfPlaying();
            }
        }
        // Without init the other rows are still stopped, but nothing plays.
        if (mAudioPlayer != null) {
            mAudioPlayer.setDataSource(path);
            //播放类型
            mAudioPlayer.start(AudioManager.STREAM_MUSIC);
            // Stop, completion and error each reset the calling row's playing state; start and
            // progress are ignored.
            mAudioPlayer.setOnPlayListener(new AudioPlayListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    itemViewModel.stopPlaybackIfPlaying();
                }


                @Override
                public void onProgress(long progress) {

                }

                @Override
                public void onCompletion() {
                    //播放完毕也是
                    itemViewModel.stopPlaybackIfPlaying();
                }

                @Override
                public void onError(String message) {
                    //播放错误
                    itemViewModel.stopPlaybackIfPlaying();
                }
            });
        }
    }

    /**
     * Stops the shared player.
     */
    public void stopPlayVoice() {
        mAudioPlayer.stop();
    }


    /**
     * Returns the cached config value from SystemStateJudge, not the freeMsgCount field.
     */
    public String getFreeMsgCount() {
        return SystemStateJudge.getFreeCount();
    }

    /**
     * 文字转语音
     */
    public void textToVoice(String text, String local, ChatItemViewModel itemViewModel) {
        // Sends the text and locale to the speech endpoint and passes the data.url field of the
        // JSON reply to the row. Errors dismiss any dialog and toast.
        addSubscribe(HttpWrapper.textToVoice(text, local)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    itemViewModel.onMediaFileSaved(new JSONObject(s).getJSONObject("data").getString("url"));
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    /**
     * Same request, but the URL is stored on the message as aiVoice before the row is updated. On
     * error the row is still updated with the unchanged message.
     */
    public void textToAiVoice(ChatMessage message, String local, ChatItemViewModel itemViewModel) {
        addSubscribe(HttpWrapper.textToVoice(message.getText(), local)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    message.setAiVoice(new JSONObject(s).getJSONObject("data").getString("url"));
                    itemViewModel.updateAiVoice(message);
                }, throwable -> {
                    itemViewModel.updateAiVoice(message);
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    public void getGrammarScore(ChatMessage message, ChatItemViewModel itemViewModel) {
        // Wraps the text in quotes and asks the chat service for a grammar score out of 100,
        // answered as digits only. Only the first message of the first choice is used; empty
        // replies leave the row unchanged.
        addSubscribe(HttpWrapper.chatSession("\"" + message.getText() + "\",根据这句话的语法正确度百分制帮我打个分数，只需要回答准确的阿拉伯数字").observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            LogUtils.i(response);
            List<MessageResponse.ChoicesBean> choices = response.getChoices();
            if (!choices.isEmpty()) {
                if (!choices.get(0).getMessages().isEmpty()) {
                    itemViewModel.updateGrammarScore(choices.get(0).getMessages().get(0).getText());
                }
            }
        }, throwable -> {
            toast(throwable.getMessage());
        }));
    }

    public void getGrammarOptimize(String text, ChatItemViewModel itemViewModel) {
        // Asks for a concise, idiomatic rewrite in the speaker's language, falling back to English
        // when no speaker is set. Replies are handled as in getGrammarScore.
        addSubscribe(HttpWrapper.chatSession("\"" + text + "\"， 优化改成地道" + (mLanguagePerson != null ? mLanguagePerson.getLanguage() : "英语") + "表达，简洁地道").observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            LogUtils.i(response);
            List<MessageResponse.ChoicesBean> choices = response.getChoices();
            if (!choices.isEmpty()) {
                if (!choices.get(0).getMessages().isEmpty()) {
                    itemViewModel.updateGrammarLogic(choices.get(0).getMessages().get(0).getText());
                }
            }
        }, throwable -> {
            toast(throwable.getMessage());
        }));
    }

    /**
     * Removing a row also reopens the session, so the user can send again.
     */
    public void removeData(ChatItemViewModel item) {
        observableList.remove(item);
        sessionFinished = true;
    }

    /**
     * Removes the row by list position, then deletes the stored record; the position must point to
     * the row holding chatMessage.
     */
    public void deleteMsg(int position, ChatMessage chatMessage) {
        observableList.remove(position);
        deleteMsgRecord(chatMessage);
    }

    /**
     * The size is read after the new row was added, so 4 rows give 4, and then the scroll event
     * fires.
     */
    public void toTalkEnd() {
        stackFromEndPosition.set(observableList.size());
        uc.scrollEvent.call();
    }

    /**
     * Stores the finished system reply and reopens the session for the next message.
     */
    public void setSystemRecordMsg(ChatMessage chatMessage) {
        chatMessage.setRead(true);
        insertMsgRecord(chatMessage);
        //系统处理结束 可以进行下一次发言了
        sessionFinished = true;
    }

    /**
     * Stores the user's message and appends a system placeholder whose upMsg is that message's
     * text.
     */
    public void setUserMessage(ChatMessage message) {
        message.setRead(true);
        insertMsgRecord(message);
        setDefaultSystemMessage(message.getText());
    }
}
