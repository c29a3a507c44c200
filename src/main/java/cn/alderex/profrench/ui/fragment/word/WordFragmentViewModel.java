/*
 * Drives the word-level map screen. On creation it fetches how many levels the current book has
 * passed and the honours earned, then turns the book's word count into a list of levels of
 * WORDS_PER_LEVEL words each, marked completed, current or locked. The level list, current lesson
 * name and current level are exposed as LiveData, and the honour count is a bindable field. A
 * "pass_no" message carrying a level number marks that level done, unlocks the next one and saves
 * the new pass count, after which honours are fetched again. Picking another book in the book
 * dialog stores it and rebuilds everything through getPassCount.
 */
package cn.alderex.profrench.ui.fragment.word;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.GaoWord;
import cn.alderex.libcoremodel.entity.Honor;
import cn.alderex.libcoremodel.entity.LevelBean;
import cn.alderex.libcoremodel.entity.WordBook;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.ui.activity.honor.HonorActivity;
import cn.alderex.profrench.ui.activity.study.StudyActivity;
import cn.alderex.profrench.ui.dialog.book.BookDialog;
import cn.alderex.profrench.ui.dialog.custom.CustomDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import command.Action;
import command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

import rx.RxSchedulers;
import store.WordBookStore;

public class WordFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * The level count is the word count divided by this, rounded down.
     */
    private static final int WORDS_PER_LEVEL = 5;

    private final MutableLiveData<List<LevelBean>> levelListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> scoreLiveData = new MutableLiveData<>(0);
    private final MutableLiveData<String> currentLessonNameLiveData = new MutableLiveData<>("Lesson 1");
    private final MutableLiveData<LevelBean> currentLevelInfoLiveData = new MutableLiveData<>(); // 用于存储当前关卡详情
    /**
     * Book whose words were last counted or that was last picked in the book dialog; null when no
     * stored book matches the saved name.
     */
    private WordBook mWordBook;

    /**
     * Number of acquired honours as text, set by setHonorData.
     */
    public ObservableField<String> honorCount = new ObservableField<>();
    public BindingCommand honorClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(HonorActivity.class);
        }
    });
    public BindingCommand studyClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Nothing happens until buildLevelList or markLevelCompleted has set a current level.
            LevelBean value = getCurrentLevelInfoLiveData().getValue();
            if (value!=null) {
                showPassDialog(value);
            }
        }
    });
    public BindingCommand bookClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            openWordBookDialog(WordFragmentViewModel.this);
        }
    });

    public WordFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each "pass_no" message carries the passed level's number, which markLevelCompleted
        // matches against getLevelNo.
        Messenger.getDefault().register(this, "pass_no", Integer.class, integer -> markLevelCompleted(integer));

        // Both requests run asynchronously, so the level list stays empty until the pass count, or
        // its failure, arrives.
        getPassCount();
        getHonor();
    }

    public void loadLevels() {
    }

    public void addScore(int delta) {
        Integer current = scoreLiveData.getValue();
        // A missing score counts as 0; postValue lets this be called off the main thread.
        if (current == null) current = 0;
        scoreLiveData.postValue(current + delta);
    }

    /**
     * 标记当前关卡完成，并解锁下一关。
     */
    public void markLevelCompleted(int levelNo) {
        // Before the first pass count has built the list, the message is dropped.
        List<LevelBean> list = levelListLiveData.getValue();
        if (list == null) return;

        for (int i = 0; i < list.size(); i++) {
            LevelBean item = list.get(i);
            // A level passed before (a repeated one) changes no status and no pass count.
            if (item.getLevelNo() == levelNo && item.isCurrent()) {
                item.setStatus(LevelBean.STATUS_COMPLETED);

                LevelBean lessonBean = null;
                // The last level has no successor, so passing it unlocks nothing.
                if (i + 1 < list.size()) {
                    lessonBean = list.get(i + 1);
                    lessonBean.setStatus(LevelBean.STATUS_CURRENT);
                    currentLessonNameLiveData.postValue(lessonBean.getLessonName());
                    currentLevelInfoLiveData.setValue(lessonBean);
                }
                // The saved pass count is the index plus one, the number of levels up to and
                // including this one: passing level 2 of 4 (index 1) completes it, makes level 3
                // current and stores 2.
                setPassCount(i + 1);

                break;
            }
        }
        // The same list object is changed in place and posted again, so observers receive it with
        // the new statuses.
        levelListLiveData.postValue(list);
    }


    public LiveData<String> getCurrentLessonNameLiveData() {
        return currentLessonNameLiveData;
    }

    public LiveData<LevelBean> getCurrentLevelInfoLiveData() {
        return currentLevelInfoLiveData;
    }

    public LiveData<List<LevelBean>> getLevelListLiveData() {
        return levelListLiveData;
    }

    public LiveData<Integer> getScoreLiveData() {
        return scoreLiveData;
    }

    private void getPassCount() {
        addSubscribe(HttpWrapper.getPassCount(SystemStateJudge.getCurrentBook(WordBookStore.getBooks().get(0).getBookName())).compose(RxSchedulers.applySchedulers()).subscribe(it -> {
            setCurrentPass(it);
        }, throwable -> {
            LogUtils.e(throwable.getMessage());
            // A failed request counts as zero passes, so level 1 becomes current.
            setCurrentPass(0);
        }));
    }

    private void setCurrentPass(Integer passNo) {
        // Example: 23 words give 23 / 5 = 4 levels; fewer than 5 words still give one level.
        int maxLevel = loadWordCount() / WORDS_PER_LEVEL;
        if (maxLevel < 1) maxLevel = 1;

        int currentLevel = passNo + 1;

        // With passNo 2 and 4 levels the name is Lesson 3; once passNo reaches the level count the
        // name stays on the last lesson.
        currentLevel = Math.min(currentLevel, maxLevel);
        String lessonName = "Lesson " + currentLevel;
        currentLessonNameLiveData.postValue(lessonName);
        buildLevelList(passNo, maxLevel);

    }

    private void getHonor() {
        addSubscribe(HttpWrapper.getHonors().compose(RxSchedulers.applySchedulers()).subscribe(it -> {
            setHonorData(it);
        }, throwable -> {
            LogUtils.e(throwable.getMessage());
        }));
    }

    private void setHonorData(List<Honor> honors) {
        // Only honours whose isAcquire returns true are counted.
        int count = (int) honors.stream().filter(honor -> honor.isAcquire()).count();
        honorCount.set(String.valueOf(count));
    }

    private void buildLevelList(int passNo, int maxLevel) {
        List<LevelBean> list = new ArrayList<>();
        for (int i = 0; i < maxLevel; i++) {
            int levelNo = i + 1;
            String title = "Lesson " + levelNo;
            int status;
            // Levels before index passNo are completed, the one at passNo is current and the rest
            // are locked. If passNo is at least maxLevel, every level is completed and
            // currentLevelInfoLiveData keeps its earlier value.
            if (i < passNo) {
                status = LevelBean.STATUS_COMPLETED;
            } else if (i == passNo) {
                status = LevelBean.STATUS_CURRENT;
            } else {
                status = LevelBean.STATUS_LOCKED;
            }
            LevelBean item = new LevelBean(levelNo, title, status, WORDS_PER_LEVEL, 0);
            list.add(item);

            if (item.isCurrent()) {
                currentLevelInfoLiveData.setValue(item);
            }
        }
        levelListLiveData.postValue(list);
    }

    private int loadWordCount() {
        int wordCount;
        // The saved book name is looked up with the first stored book's name passed in, and then
        // matched against the stored books by exact name.
        String bookName = SystemStateJudge.getCurrentBook(WordBookStore.getBooks().get(0).getBookName());
        mWordBook = WordBookStore.getBooks().stream().filter(book -> book.getBookName().equals(bookName)).findFirst().orElse(null);
        if (mWordBook != null) {
            // The word list is written to JSON and read back as a list of GaoWord, and only its
            // size is used; an unmatched name gives 0 words and so one level.
            List<GaoWord> list = GsonUtils.fromJson(GsonUtils.toJson(mWordBook.getWordList()), GsonUtils.getListType(GaoWord.class));
            wordCount = list.size();
        } else {
            wordCount = 0;
        }

        return wordCount;
    }

    public void showPassDialog(LevelBean levelBean) {
        // Pressing start in the dialog launches StudyActivity with this level's number.
        CustomDialog dialog = CustomDialog.newInstance(levelBean);
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setStartListener(() -> {
            StudyActivity.launch(levelBean.getLevelNo());
        });
    }

    public static void openWordBookDialog(WordFragmentViewModel viewModel) {
        viewModel.showWordBookDialog();
    }

    private void showWordBookDialog() {
        BookDialog dialog = BookDialog.newInstance();
        // The dialog is attached to whichever activity is on top at the moment of the click.
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        dialog.setCallback((WordBook wordBook) -> {
            mWordBook = wordBook;
            // The chosen book is saved before getPassCount runs, so the pass count is requested for
            // it and the whole level list is rebuilt.
            SystemStateJudge.setCurrentBook(wordBook.getBookName());
            getPassCount();
        });
    }

    private void setPassCount(int passNo) {
        addSubscribe(HttpWrapper.setPassCount(passNo,SystemStateJudge.getCurrentBook(WordBookStore.getBooks().get(0).getBookName())).compose(RxSchedulers.applySchedulers()).subscribe(it -> {
            // Fetched once the pass count is saved, so the honours count this pass.
            getHonor();
        }, throwable -> {
            // A failed save only shows the error message, and the level stays completed locally.
            toast(throwable.getMessage());
        }));
    }
}
