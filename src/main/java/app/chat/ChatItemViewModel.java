/*
 * Runs one chat list item: each ChatItemViewModel wraps a ChatMessage and exposes observable
 * fields and binding commands that the item layout reads and fires. The constructor calls
 * loadMessage, which picks a path from the message state. A read message is bound directly. Type 7
 * gets its reply text from SocketClient and then synthesizes speech for it. An audio message is
 * transcribed, then scored for grammar and evaluated for pronunciation. Plain text is shown and
 * scored. Service results arrive through listeners and are written into chatMessage, then saved
 * with the parent's updateMsgRecord. Playback goes through the parent's playVoice and
 * stopPlayVoice: playing tracks the message's media file and voicePlaying tracks the AI voice.
 */
package app.chat;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.base.BaseBottomDialogFragment;
import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.entity.IseResult;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.entity.SpeechBean;
import cn.alderex.libcoremodel.entity.UserMessage;
import cn.alderex.libcoremodel.manage.SpeckMiniMaxCompoundManager;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.libcoremodel.view.popmenu.ChatPopupMenu;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.room.ChatViewModel;
import cn.alderex.profrench.ui.dialog.optimize.SentenceOptimizeDialog;
import cn.alderex.profrench.ui.dialog.readAfter.ReadAfterDialog;
import cn.alderex.profrench.ui.dialog.word.WordDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper;

import command.Action;
import command.ArgCallback;
import command.BindingCommand;

import listener.EvaluateListener;
import listener.SocketListener;
import listener.SpeechListener;
import listener.TranslateListener;

import chat.SocketClient;

import speech.Languages;
import speech.PronunciationClient;
import speech.TranslateClient;

import xml.XmlConverter.TranslateRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class ChatItemViewModel extends MultiItemViewModel<ChatViewModel> {
    /**
     * Holds the ChatMessage passed to loadMessage, and is set again after speech recognition;
     * MenuClickListener reads it to delete the item.
     */
    public ObservableField messageField = new ObservableField();
    /**
     * Holds the trimmed message text, or a SpannableStringBuilder with red spans once
     * highlightErrorWords has run.
     */
    public ObservableField textField = new ObservableField();
    public ObservableField inputField = new ObservableField("");
    public ObservableField audioVisible = new ObservableField(true);
    public ObservableField evaluationVisible = new ObservableField(false);
    public ObservableField systemMessageVisible = new ObservableField(false);
    public ObservableField grammarVisible = new ObservableField(false);
    /**
     * Paired with voicePlaying: d0 is set whenever the AI voice stops and f0 when it starts.
     */
    public ObservableField playIcon = new ObservableField(Utils.getApp().getDrawable(R.drawable.d0));
    public ObservableField voicePlaying = new ObservableField(false);
    public ObservableField translating = new ObservableField(false);
    public ObservableField translateLoading = new ObservableField(false);
    public ObservableField grammarLoading = new ObservableField(false);
    public ObservableField translateResult = new ObservableField("");
    public ObservableField grammarResult = new ObservableField("");
    public ObservableField scoreText = new ObservableField("");
    public ObservableField grammarScore = new ObservableField();
    /**
     * Paired with playing for the message's own media file, switching between d0 and f0 the same
     * way as playIcon.
     */
    public ObservableField playDrawable = new ObservableField(Utils.getApp().getDrawable(R.drawable.d0));
    public ObservableField playing = new ObservableField(false);
    /**
     * Paired with optimizing while the grammar result is being spoken through speakCommand.
     */
    public ObservableField optimizeIcon = new ObservableField(Utils.getApp().getDrawable(R.drawable.d0));
    public ObservableField optimizing = new ObservableField(false);
    /**
     * Default text; loadMessage replaces it for type 5 messages with one that includes the
     * parent's free message count.
     */
    public ObservableField vipTip = new ObservableField("今日免费对话7次已用完，开通会员可以无限对话!");
    /**
     * Set to true when the auto-blur setting is on and speech synthesis starts; only
     * updateBlurAfterPause sets it back to false.
     */
    public ObservableField blurred = new ObservableField(false);
    /**
     * lookingUp and wordLoading are set to false when a word dialog opens and back to true when it
     * closes.
     */
    public ObservableField lookingUp = new ObservableField(false);
    public ObservableField wordLoading = new ObservableField(false);
    public ObservableField languageLevel = new ObservableField();
    public ObservableField readVisible = new ObservableField(false);
    /**
     * Receives the content of each word that highlightErrorWords flags; this class only ever adds
     * to it.
     */
    public ObservableList errorWords = new ObservableArrayList();
    public ChatMessage chatMessage;
    public LanguagePerson languagePerson;
    /**
     * textComplete and wasPlaying must both be true before updateBlurAfterPause clears the blur on
     * a type 7 message.
     */
    public boolean textComplete;
    public boolean wasPlaying;
    public BindingCommand playCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            togglePlayback(chatMessage);
        }
    });
    public BindingCommand readAfterCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            openReadAfterDialogFor(chatMessage);
        }
    });
    /**
     * Three cases: if the AI voice is playing it is stopped; with no cached AI voice URL one is
     * synthesized, and synthesizeVoice plays and caches it; otherwise the cached URL is played
     * again.
     */
    public BindingCommand voiceCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (Boolean.TRUE.equals(voicePlaying.get())) {
                voicePlaying.set(false);
                playIcon.set(Utils.getApp().getDrawable(R.drawable.d0));
                viewModel.stopPlayVoice();
            } else if (TextUtils.isEmpty(chatMessage.getAiVoice())) {
                synthesizeMessageAudio(chatMessage);
            } else {
                playAudioSource(chatMessage.getAiVoice());
            }
        }
    });
    public BindingCommand translateCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Toggles the panel, with null counting as shown. A fetch starts on every tap while
            // no translation is cached, including the tap that hides the panel.
            translating.set(Boolean.FALSE.equals(translating.get()));
            if (TextUtils.isEmpty(chatMessage.getTranslate())) {
                translateLoading.set(true);
                translateCurrentMessage();
            } else {
                translateResult.set(chatMessage.getTranslate());
            }
        }
    });
    public BindingCommand grammarCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Unlike translateCommand, a grammar request is only made when the tap opens the
            // panel, and a cached result is only shown in that case. The field starts as false, so
            // the first tap opens it.
            grammarVisible.set(Boolean.FALSE.equals(grammarVisible.get()));
            if (TextUtils.isEmpty(chatMessage.getGrammarLogic())) {
                if (Boolean.TRUE.equals(grammarVisible.get())) {
                    grammarLoading.set(true);
                    requestGrammarOptimize();
                }
            } else if (Boolean.TRUE.equals(grammarVisible.get())) {
                grammarResult.set(chatMessage.getGrammarLogic());
            }
        }
    });
    public BindingCommand sentenceOptimizeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The dialog is given the whole current message; the second argument is passed as
            // null.
            BaseBottomDialogFragment baseBottomDialogFragment = SentenceOptimizeDialog.newInstance(chatMessage, null);
            baseBottomDialogFragment.init(ActivityUtils.getTopActivity());
            baseBottomDialogFragment.show();
        }
    });
    /**
     * The binding passes in the tapped View, which is used as the popup anchor.
     */
    public BindingCommand menuCommand = new BindingCommand(view -> {
        showChatMenu((View) view);
    });
    public BindingCommand recordCompleteCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            LogUtils.e("isTextComplete");
            // Shows the read panel and hides the system panel. textComplete must be set before
            // updateBlurAfterPause runs, because that method checks it.
            readVisible.set(true);
            systemMessageVisible.set(false);
            textComplete = true;
            viewModel.setSystemRecordMsg(chatMessage);
            updateBlurAfterPause();
        }
    });
    public BindingCommand wordLookupCommand = new BindingCommand(new ArgCallback() {
        // Both loading flags are cleared before the dialog opens and set again in the close
        // listener. The dialog uses the item's source language, or Languages.DEFAULT_LANGUAGE when
        // languagePerson is null.
        public void lookUpWord(String word) {
            LogUtils.i("s");
            lookingUp.set(false);
            wordLoading.set(false);
            WordDialog wordDialog;
            if (languagePerson == null) {
                wordDialog = WordDialog.newInstance(word, Languages.DEFAULT_LANGUAGE);
            } else {
                wordDialog = WordDialog.newInstance(word, languagePerson.getLanguageFrom());
            }
            wordDialog.init(ActivityUtils.getTopActivity());
            wordDialog.show();
            wordDialog.setOnCloseListener(() -> {
                wordLoading.set(true);
                lookingUp.set(true);
            });
        }

        @Override
        public void call(Object word) {
            lookUpWord((String) word);
        }
    });
    public BindingCommand openVipCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewModel.openVip();
        }
    });
    public BindingCommand sendTextCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Builds a separate message so the stored one stays unchanged: its text is the grammar
            // result, but it keeps the original language JSON and media path for the read-after
            // dialog.
            ChatMessage msg = new ChatMessage();
            msg.setText((String) grammarResult.get());
            msg.setLanguageFrom(chatMessage.getLanguageFrom());
            msg.setMediaFilePath(chatMessage.getMediaFilePath());
            openReadAfterDialogFor(msg);
        }
    });
    public BindingCommand speakCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Does nothing until a grammar result exists. Otherwise it marks optimizing and speaks
            // that result with the item's voice.
            if (!TextUtils.isEmpty((CharSequence) grammarResult.get())) {
                optimizing.set(true);
                optimizeIcon.set(Utils.getApp().getDrawable(R.drawable.f0));
                playSpeechSynth((String) grammarResult.get(), languagePerson);
            }
        }
    });

    public ChatItemViewModel(ChatViewModel viewModel, ChatMessage message) {
        // super stores the parent in viewModel before loadMessage runs, and loadMessage needs it
        // to start services and read the free message count.
        super(viewModel);
        loadMessage(message);
    }

    /**
     * Package-private so MenuClickListener can reach the parent's list and its deleteMsg.
     */
    ChatViewModel getChatViewModel() {
        return viewModel;
    }

    // The syllables come either as a JSON array or as a single object
    public static void appendWordSyllables(List list, IseResult.IseWord word) {
        // A word with no syllable data is left out of the list. When the string form starts with
        // '[' it is parsed as a list, for example two syllables give a two-element syllBean.
        // Otherwise the single object is wrapped in a one-element list.
        if (word.getSyll() == null) {
            return;
        }
        String syllables = word.getSyll().toString().trim();
        if (syllables.charAt(0) == '[') {
            List<IseResult.SyllBean> spList =
                    GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), GsonUtils.getListType(IseResult.SyllBean.class));
            word.setSyllBean(spList);
        } else {
            IseResult.SyllBean spBean =
                    GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), IseResult.SyllBean.class);
            List<IseResult.SyllBean> spList = new ArrayList<>();
            spList.add(spBean);
            word.setSyllBean(spList);
        }
        list.add(word);
    }
    /**
     * Follows the same steps as appendWordSyllables; parseIseResult calls it when the result holds
     * a single sentence with several words.
     */
    public static void appendWordSyllablesCopy(List list, IseResult.IseWord word) {
        if (word.getSyll() == null) {
            return;
        }
        String syllables = word.getSyll().toString().trim();
        if (syllables.charAt(0) == '[') {
            List<IseResult.SyllBean> spList =
                    GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), GsonUtils.getListType(IseResult.SyllBean.class));
            word.setSyllBean(spList);
        } else {
            IseResult.SyllBean spBean =
                    GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), IseResult.SyllBean.class);
            List<IseResult.SyllBean> spList = new ArrayList<>();
            spList.add(spBean);
            word.setSyllBean(spList);
        }
        list.add(word);
    }

    private void showChatMenu(View view) {
        ChatPopupMenu chatPopupMenu = new ChatPopupMenu(0);
        chatPopupMenu.setModal(true);
        chatPopupMenu.setOnItemClickListener(new MenuClickListener(this, chatPopupMenu));
        chatPopupMenu.show(view, chatMessage.getType());
    }

    private void saveUserMessage(ChatMessage message) {
        viewModel.setUserMessage(message);
    }

    public final void parseIseResult(IseResult result) {
        // Collects every word of the evaluation into one flat list. The sentence field can be an
        // array or a single object, and each sentence's word field is a list only when word_count
        // is above 1. For example, word_count "1" is parsed as one IseWord.
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapter = result.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        Object sentenceBean = readChapter.getSentence();
        List<IseResult.IseWord> words = new ArrayList<>();
        String sentences = sentenceBean.toString().trim();
        if (sentences.charAt(0) == '[') {
            List<IseResult.SentenceBean> sentenceList =
                    GsonUtils.fromJson(GsonUtils.toJson(sentenceBean), GsonUtils.getListType(IseResult.SentenceBean.class));
            for (IseResult.SentenceBean sentence : sentenceList) {
                if (Integer.parseInt(sentence.getWord_count()) > 1) {
                    List<IseResult.IseWord> data =
                            GsonUtils.fromJson(GsonUtils.toJson(sentence.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                    // In the list branches a word without syllables is dropped, but in both
                    // single-word branches the word is added before its syllables are checked.
                    data.forEach(word -> appendWordSyllables(words, word));
                } else {
                    IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(sentence.getWord()), IseResult.IseWord.class);
                    words.add(word);
                    if (word.getSyll() == null) {
                        continue;
                    }
                    String syllables = word.getSyll().toString().trim();
                    if (syllables.charAt(0) == '[') {
                        List<IseResult.SyllBean> spList =
                                GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), GsonUtils.getListType(IseResult.SyllBean.class));
                        word.setSyllBean(spList);
                    } else {
                        IseResult.SyllBean spBean =
                                GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> spList = new ArrayList<>();
                        spList.add(spBean);
                        word.setSyllBean(spList);
                    }
                }
            }
        } else {
            IseResult.SentenceBean sentence =
                    GsonUtils.fromJson(GsonUtils.toJson(sentenceBean), IseResult.SentenceBean.class);
            if (Integer.parseInt(sentence.getWord_count()) > 1) {
                List<IseResult.IseWord> data =
                        GsonUtils.fromJson(GsonUtils.toJson(sentence.getWord()), GsonUtils.getListType(IseResult.IseWord.class));
                data.forEach(word -> appendWordSyllablesCopy(words, word));
            } else {
                IseResult.IseWord word = GsonUtils.fromJson(GsonUtils.toJson(sentence.getWord()), IseResult.IseWord.class);
                words.add(word);
                if (word.getSyll() != null) {
                    String syllables = word.getSyll().toString().trim();
                    if (syllables.charAt(0) == '[') {
                        List<IseResult.SyllBean> spList =
                                GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), GsonUtils.getListType(IseResult.SyllBean.class));
                        word.setSyllBean(spList);
                    } else {
                        IseResult.SyllBean spBean =
                                GsonUtils.fromJson(GsonUtils.toJson(word.getSyll()), IseResult.SyllBean.class);
                        List<IseResult.SyllBean> spList = new ArrayList<>();
                        spList.add(spBean);
                        word.setSyllBean(spList);
                    }
                }
            }
        }
        // The flattened list goes on to error highlighting, so syllBean must be filled by this
        // point for any word that has syllable data.
        highlightErrorWords(words);
    }

    public final void requestGrammarOptimize() {
        // Sends the current text, with this item, to the parent to get an optimized sentence.
        viewModel.getGrammarOptimize(chatMessage.getText(), this);
    }

    public final void requestGrammarScore(ChatMessage chatMessage) {
        viewModel.getGrammarScore(chatMessage, this);
    }

    public void togglePlayback(ChatMessage chatMessage) {
        // A null playing counts as not playing, so the tap starts playback. Stopping goes through
        // the parent before the flag and icon are reset.
        if (Boolean.TRUE.equals(playing.get())) {
            viewModel.stopPlayVoice();
            playing.set(false);
            playDrawable.set(Utils.getApp().getDrawable(R.drawable.d0));
        } else {
            playing.set(true);
            playDrawable.set(Utils.getApp().getDrawable(R.drawable.f0));
            // Passes this item along so the parent can associate playback with it.
            viewModel.playVoice(chatMessage.getMediaFilePath(), this);
        }
    }

    public void updateAiVoice(ChatMessage message) {
        // Plays the new voice first, then caches its URL on the bound message and saves it, so
        // voiceCommand can replay it without a new synthesis.
        playAudioSource(message.getAiVoice());
        chatMessage.setAiVoice(message.getAiVoice());
        viewModel.updateMsgRecord(chatMessage);
    }

    public final void applyMessage(ChatMessage message) {
        // Swaps the bound message and always hides the audio panel. Text is only replaced when
        // present, so a null text keeps the earlier textField value.
        chatMessage = message;
        audioVisible.set(false);
        if (message.getText() != null) {
            textField.set(message.getText().trim());
        }
        // Only type 8 messages show the evaluation panel, and only when they are audio. A stored
        // evaluator result is rendered again, and the message is saved each time.
        if (message.getType() == 8) {
            if (message.isAudio()) {
                evaluationVisible.set(true);
                String evaluatorResult = message.getEvaluatorResult();
                if (evaluatorResult != null) {
                    applyEvaluationResult(evaluatorResult);
                }
            } else {
                evaluationVisible.set(false);
            }
            viewModel.updateMsgRecord(message);
        }
        // Copied for every type, so a null score clears the shown value.
        grammarScore.set(message.getGrammarScore());
    }

    public final void bindMessageAgain(ChatMessage message) {
        applyMessage(message);
    }

    public final void startAudioRecognition(ChatMessage message) {
        // The engine string combines "16k_" with the language abbreviation, for example "16k_fr".
        // It reads the media path from chatMessage, which loadMessage assigns before calling this
        // method.
        TranslateClient translateClient = TranslateClient.getInstance();
        if (languagePerson != null) {
            translateClient.prepare(chatMessage.getMediaFilePath(), "16k_" + languagePerson.getLanguageAbbreviation());
        } else {
            translateClient.prepare(chatMessage.getMediaFilePath(), TranslateClient.ENGINE_DEFAULT);
        }
        translateClient.start(new EvaluateListener() {
            @Override
            public void onFail() {
                // A failed recognition removes this item from the parent's list.
                viewModel.removeData(ChatItemViewModel.this);
            }

            @Override
            public void onResult(String result) {
                // The recognized text is written into the message. It is then shown and saved,
                // sent for a grammar score, and sent for pronunciation evaluation, in that order.
                message.setText(result);

                messageField.set(message);
                showTextMessage(message);
                requestGrammarScore(message);
                evaluateSpokenMessage(message);
            }
        });
    }

    public void updateGrammarLogic(String result) {
        // Caches the optimized sentence on the message and stops the loader, so later taps on
        // grammarCommand show it without a new request.
        grammarResult.set(result);
        chatMessage.setGrammarLogic(result);
        grammarLoading.set(false);
        viewModel.updateMsgRecord(chatMessage);
    }

    public void updateGrammarScore(String data) {
        // Shows and caches the score, and saves the message.
        grammarScore.set(data);
        chatMessage.setGrammarScore(data);
        viewModel.updateMsgRecord(chatMessage);
    }

    public final void loadMessage(ChatMessage message) {
        // Level 1 for Chinese and Japanese, 0 for English or no language, 2 for the rest
        if (!TextUtils.isEmpty(message.getLanguageFrom())) {
            // languageFrom holds a LanguagePerson as JSON, and it is parsed again for each message
            // that is loaded.
            languagePerson = GsonUtils.fromJson(message.getLanguageFrom(), LanguagePerson.class);
            if (languagePerson.getLanguageAbbreviation().equals("zh") || languagePerson.getLanguageAbbreviation().equals("ja")) {
                languageLevel.set(1);
            } else {
                if (languagePerson.getLanguageAbbreviation().equals("en")) {
                    languageLevel.set(0);
                } else languageLevel.set(2);
            }
        } else {
            languageLevel.set(0);
        }
        // chatMessage must be set before the branches below, because startAudioRecognition and
        // sendSocketMessage read it.
        messageField.set(message);
        chatMessage = message;
        // A type 5 item shows only the limit tip, and playDrawable is not reset for it.
        if (message.getType() == 5) {
            vipTip.set("今日免费对话及纠错" + viewModel.getFreeMsgCount() + "次已用完，开通会员可以无限对话及纠错!");
        } else {
            // The read flag is checked before the type, so a read type 7 message is bound as it is
            // and no new reply is requested.
            if (message.isRead()) {
                readVisible.set(true);
                audioVisible.set(false);
                bindReadMessage(message);
            } else if (message.getType() == 7) {
                systemMessageVisible.set(true);
                bindSocketMessage(message);
            } else {
                systemMessageVisible.set(false);
                evaluationVisible.set(false);
                if (message.isAudio()) {
                    audioVisible.set(true);
                    startAudioRecognition(message);
                } else {
                    audioVisible.set(false);
                    showTextMessage(message);
                    requestGrammarScore(message);
                }
            }
            // Every non-type-5 item starts with the d0 play icon.
            playDrawable.set(Utils.getApp().getDrawable(R.drawable.d0));
        }
    }

    public void onMediaFileSaved(String filePath) {
        // Stores the saved file path, starts playback of it (when not already playing), and binds
        // the message again so the view reflects it.
        chatMessage.setMediaFilePath(filePath);
        togglePlayback(chatMessage);
        bindMessageAgain(chatMessage);
        LogUtils.i("msg===", "setMediaFilePath");
    }

    public final void bindReadMessage(ChatMessage message) {
        applyMessage(message);
    }

    public final void bindSocketMessage(ChatMessage message) {
        // Text already present means the reply exists, so only its speech is synthesized.
        // Otherwise the socket is asked for a reply to getUpMsg.
        if (!TextUtils.isEmpty(message.getText())) {
            sendAudioMessage(message);
        } else {
            sendSocketMessage(message, message.getUpMsg());
        }
    }

    public final void showTextMessage(ChatMessage message) {
        LogUtils.i("setTextMsg");
        applyMessage(message);
        // The bound text shows at once, and the parent gets the user message 100 ms later on the
        // UI thread.
        ThreadUtils.runOnUiThreadDelayed(() -> saveUserMessage(message), 100);
    }

    public final void highlightErrorWords(List<IseResult.IseWord> words) {
        // Spans are applied to the original text, but positions are found in a lowercased copy.
        // Content is searched as it is, so a word in upper case will not match.
        SpannableStringBuilder spanString = new SpannableStringBuilder(chatMessage.getText());
        String chatString = chatMessage.getText().toLowerCase();
        int index = 0;
        for (IseResult.IseWord word : words) {
            List<IseResult.SyllBean> syllBeans = word.getSyllBean();
            // A word is wrong when its own result or any of its syllables is not "0"
            if ("0".equals(word.getDp_message())) {
                // Here the word's own result is "0", so it counts as wrong only if a syllable's
                // serr_msg is not "0".
                if (syllBeans.stream().anyMatch(obj -> !"0".equals(obj.getSerr_msg()))) {
                    word.setError(true);
                }
            } else {
                word.setError(true);
            }
            if (word.isError()) {
                String errorWord = word.getContent();
                errorWords.add(errorWord);
                // Searching starts after the previous match so a repeated word marks its next
                // occurrence. For example, with "Je suis là" and "suis" flagged, start is 3, index
                // becomes 7 and characters 3 to 7 turn red. A word not found is still added to
                // errorWords.
                int start = chatString.indexOf(errorWord, index);
                if (start != -1) {
                    index = start + errorWord.length();
                    LogUtils.i(start);
                    spanString.setSpan(new ForegroundColorSpan(Color.RED), start, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        textField.set(spanString);
    }

    public final void applyTranslation(SpeechTranslateHelper.Translate data) {
        if (data.isSuccess()) {
            // Several results are stored one to a line. Certain place names are rewritten before
            // the value is stored and shown.
            String translation = TextUtils.join("\n", data.getTranslations()).replace("台湾", "中国台湾").replace("香港", "中国香港");
            chatMessage.setTranslate(translation);
            translateResult.set(translation);
            viewModel.updateMsgRecord(chatMessage);
            UserMessage userMessage = SystemStateJudge.getUserMessage();
            // After a successful translation, a user who is not a VIP (or has no user message)
            // causes a new UserMessage to be posted on the Messenger bus.
            if (userMessage == null || !userMessage.isIsVip()) {
                Messenger.getDefault().send(new UserMessage());
            }
        } else {
            // A failed result closes the panel, shows a short toast and hides the audio panel. The
            // translation cache is left empty, so the next tap tries again.
            translating.set(false);
            ToastUtils.showShort("出错啦！");
            audioVisible.set(false);
        }
    }

    public final void applyEvaluationResult(String text) {
        // The raw evaluator text is converted by TranslateRequestBuilder into a form Gson can map
        // onto IseResult.
        IseResult iseResult = GsonUtils.fromJson(new TranslateRequestBuilder(text).build().toString(), IseResult.class);
        IseResult.XmlResultBean.ReadSentenceBean.RecPaperBean.ReadChapterBean readChapter = iseResult.getXml_result().getRead_sentence().getRec_paper().getRead_chapter();
        evaluationVisible.set(true);
        // The total score is truncated, not rounded: "87.6" shows as "87".
        scoreText.set(String.valueOf((int) Double.parseDouble(readChapter.getTotal_score())));
        parseIseResult(iseResult);
    }

    public final void openReadAfterDialogFor(ChatMessage message) {
        // The dialog is shown over whichever activity is on top at that moment.
        BaseBottomDialogFragment readAfterDialog = ReadAfterDialog.newInstance(message, null);
        readAfterDialog.init(ActivityUtils.getTopActivity());
        readAfterDialog.show();
    }

    public void sendSocketMessage(ChatMessage chatMessage, String msg) {
        SocketClient socketClient = SocketClient.getInstance();
        if (languagePerson != null) {
            // The parameter chatMessage shadows the field; reply text is written into the message
            // that was passed in. Without languagePerson no prompt is sent.
            socketClient.prepare(chatMessage.getSocketType(), chatMessage.getPromptId(), msg, languagePerson.getPrompt());
        } else socketClient.prepare(chatMessage.getSocketType(), chatMessage.getPromptId(), msg, null);
        socketClient.start(new SocketListener() {
            @Override
            public void onFail() {
                viewModel.removeData(ChatItemViewModel.this);
            }

            @Override
            public void onMessage(String text) {
                // A null reply removes the item, but the log line and the VIP check below still
                // run.
                if (text == null) {
                    viewModel.removeData(ChatItemViewModel.this);
                } else {
                    if (text.startsWith("AI:")) {
                        // replace removes every "AI:", not only a leading one, so "AI:Bonjour"
                        // becomes "Bonjour". Either way the text is then voiced through
                        // sendAudioMessage.
                        String reply = text.replace("AI:", "");
                        chatMessage.setText(reply);
                        sendAudioMessage(chatMessage);
                    } else {
                        chatMessage.setText(text);
                        sendAudioMessage(chatMessage);
                    }
                }
                LogUtils.e("socket=" + text);
                UserMessage userMessage = SystemStateJudge.getUserMessage();
                // As in applyTranslation, a user who is not a VIP causes a UserMessage to be
                // posted after each reply.
                if (userMessage == null || !userMessage.isIsVip()) {
                    Messenger.getDefault().send(new UserMessage());
                }
            }

            @Override
            public void onVipLimit() {
                // At the limit a VIP prompt is added and this pending item is removed.
                viewModel.addVipMessage();
                viewModel.removeData(ChatItemViewModel.this);
            }
        });
    }

    public void stopPlaybackIfPlaying() {
        // The blur is only reconsidered when media playback was active. wasPlaying stays true
        // afterwards, so a later recordCompleteCommand can clear the blur.
        if ((Boolean) playing.get()) {
            playing.set(false);
            playDrawable.set(Utils.getApp().getDrawable(R.drawable.d0));
            voicePlaying.set(false);
            playIcon.set(Utils.getApp().getDrawable(R.drawable.d0));
            wasPlaying = true;
            updateBlurAfterPause();
        }
        // The optimize and AI voice indicators are reset on every call, whether or not anything
        // was playing.
        optimizing.set(false);
        optimizeIcon.set(Utils.getApp().getDrawable(R.drawable.d0));
        voicePlaying.set(false);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.d0));
    }

    /**
     * A missing languagePerson falls back to NORMAL_VOICE.
     */
    public final void synthesizeVoice(ChatMessage message, LanguagePerson languagePerson) {
        // The voice comes from languagePerson.getCurVoiceOnline(). On success the URL is played
        // and then cached as aiVoice on the message, which is saved.
        SpeckMiniMaxCompoundManager minimax = SpeckMiniMaxCompoundManager.getInstance();
        minimax.setText(message.getText(), languagePerson != null ? languagePerson.getCurVoiceOnline() : SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        minimax.synthesize(new SpeechListener() {
            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(SpeechBean data) {
                playAudioSource(data.getAudioUrl());
                message.setAiVoice(data.getAudioUrl());
                viewModel.updateMsgRecord(message);
            }
        });
    }

    public final void sendAudioMessage(ChatMessage message) {
        sendAudioWithSpeech(message, languagePerson);
    }

    /**
     * A missing languagePerson falls back to NORMAL_VOICE.
     */
    public final void playSpeechSynth(String text, LanguagePerson languagePerson) {
        // The blur setting is read with false as the default. The blur is only turned on here; it
        // is never turned off.
        boolean autoBlur = SystemStateJudge.getIsAutoBlur(false);
        if (autoBlur) {
            blurred.set(true);
        }
        SpeckMiniMaxCompoundManager minimax = SpeckMiniMaxCompoundManager.getInstance();
        if (languagePerson != null) {
            minimax.setText(text, languagePerson.getCurVoiceOnline());
        } else {
            minimax.setText(text, SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        }
        minimax.synthesize(new SpeechListener() {
            @Override
            public void onFail() {
                // Only the optimize indicator is reset on failure; nothing else changes.
                optimizing.set(false);
                optimizeIcon.set(Utils.getApp().getDrawable(R.drawable.d0));
            }

            @Override
            public void onSuccess(SpeechBean data) {
                // The synthesized URL is played through the parent without being stored on any
                // message.
                viewModel.playVoice(data.getAudioUrl(), ChatItemViewModel.this);
            }
        });
    }

    /**
     * A missing languagePerson falls back to NORMAL_VOICE. On failure the text is still shown,
     * without audio.
     */
    public final void sendAudioWithSpeech(ChatMessage message, LanguagePerson languagePerson) {
        // Applies the same blur rule as playSpeechSynth before synthesis starts.
        boolean autoBlur = SystemStateJudge.getIsAutoBlur(false);
        if (autoBlur) {
            blurred.set(true);
        }
        SpeckMiniMaxCompoundManager minimax = SpeckMiniMaxCompoundManager.getInstance();
        minimax.setText(message.getText(), languagePerson != null ? languagePerson.getCurVoiceOnline() : SpeckMiniMaxCompoundManager.NORMAL_VOICE);
        minimax.synthesize(new SpeechListener() {
            @Override
            public void onFail() {
                bindMessageAgain(message);
            }

            @Override
            public void onSuccess(SpeechBean data) {
                // The URL is written to both the passed message and the field, which can be the
                // same object. togglePlayback starts playback when playing is false; after that
                // the message is bound again.
                message.setMediaFilePath(data.getAudioUrl());
                chatMessage.setMediaFilePath(data.getAudioUrl());
                togglePlayback(message);
                bindMessageAgain(message);
            }
        });
    }

    public final void playAudioSource(String url) {
        // Clearing playing keeps the media flag and the AI voice flag from both showing as active
        // at once.
        playing.set(false);
        voicePlaying.set(true);
        playIcon.set(Utils.getApp().getDrawable(R.drawable.f0));
        viewModel.playVoice(url, ChatItemViewModel.this);
    }

    public final void synthesizeMessageAudio(ChatMessage message) {
        // Passes the item's own languagePerson to synthesizeVoice.
        synthesizeVoice(message, languagePerson);
    }

    public final void translateCurrentMessage() {
        // Translates from the item's source language, or Languages.DEFAULT_LANGUAGE, into
        // Languages.TARGET_LANGUAGE.
        Languages languages = Languages.getInstance();
        if (languagePerson != null) {
            languages.prepare(chatMessage.getText(), languagePerson.getLanguageFrom(), Languages.TARGET_LANGUAGE);
        } else {
            languages.prepare(chatMessage.getText(), Languages.DEFAULT_LANGUAGE, Languages.TARGET_LANGUAGE);
        }
        languages.start(new TranslateListener() {
            @Override
            public void onFail() {
                translating.set(false);
                ToastUtils.showShort("出错啦！");
                audioVisible.set(false);
            }

            @Override
            public void onResult(SpeechTranslateHelper.Translate data) {
                // The loader stops on any result; a null result changes nothing else.
                translateLoading.set(false);
                if (data != null) {
                    applyTranslation(data);
                }
            }
        });
    }

    public final void updateBlurAfterPause() {
        // Unblurs only a type 7 message that had playback stopped and whose recording has
        // completed; the other cases leave blurred as it is.
        if (chatMessage.getType() == 7 && wasPlaying) {
            if (textComplete) {
                blurred.set(false);
            }
        }
    }

    public final void evaluateSpokenMessage(ChatMessage message){
        PronunciationClient pronunciationClient = PronunciationClient.getInstance();
        // Evaluates the recording at the media path against the message's current text, so the
        // text must be set before this is called.
        pronunciationClient.prepare(message.getText(),message.getMediaFilePath());
        pronunciationClient.start(new PronunciationClient.PronunciationListener() {
            @Override
            public void onResult(EvaluatorResult data) {
                if (data != null) {
                    // The result is shown first, then cached on the bound message and saved, so
                    // applyMessage can render it again for type 8 audio. onError leaves the item
                    // unchanged.
                    String resultString = data.getResultString();
                    applyEvaluationResult(resultString);
                    chatMessage.setEvaluatorResult(resultString);
                    viewModel.updateMsgRecord(chatMessage);
                }
            }

            @Override
            public void onError(SpeechError error) {

            }
        });
    }
}
