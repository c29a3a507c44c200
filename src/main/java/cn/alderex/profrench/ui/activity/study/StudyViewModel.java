/*
 * Drives one lesson as a fixed cycle per word: init loads the current word book once, slices out
 * the lesson's words and publishes the first. For each word it builds shuffled multiple-choice
 * options and a fill-in-the-blank version of its example sentence, then sets the step to the
 * choice stage. The UI calls proceedToSentence to move to the sentence stage and proceedToNextWord
 * to advance, which after the last word sets the finished step instead. The step, the word, its
 * choices and its sentence are held in LiveData fields and the lesson position in the word index.
 */
package cn.alderex.profrench.ui.activity.study;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.GaoWord;
import cn.alderex.libcoremodel.manage.SystemStateJudge;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Arrays;

import store.WordBookStore;

public class StudyViewModel extends BaseViewModel<DataRepository> {

    public static final int STEP_CHOICE = 0;
    public static final int STEP_SENTENCE = 1;
    public static final int STEP_FINISHED = 2;

    /**
     * Lesson size used to slice allWords: lesson n covers indexes (n-1)*5 up to n*5-1.
     */
    private static final int WORDS_PER_LEVEL = 5;
    /**
     * BLANK_MIN and BLANK_MAX bound how many words of an example are turned into blanks.
     */
    private static final int BLANK_MIN = 2;
    private static final int BLANK_MAX = 3;

    /**
     * Matched after lowercasing and stripping outer punctuation; listed words become blanks only
     * through the fallback in buildSentence.
     */
    private static final List<String> FRENCH_STOP_WORDS = Arrays.asList(
            "le", "la", "les", "un", "une", "des", "de", "du", "au", "aux",
            "et", "ou", "mais", "donc", "car", "est", "sont", "était", "ont",
            "je", "tu", "il", "elle", "nous", "vous", "ils", "elles",
            "mon", "ton", "son", "ma", "ta", "sa", "mes", "tes", "ses",
            "que", "qui", "quoi", "dont", "où",
            "ce", "cet", "cette", "ces", "pas", "ne", "plus", "très",
            "bien", "aussi", "par", "sur", "sous", "dans", "avec", "pour",
            "sans"
    );

    /**
     * Null until init publishes a word, which the activity uses to tell a fresh start from a
     * recreated one.
     */
    private final MutableLiveData<Integer> stepLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<GaoWord> currentWordLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<String>> choicesLiveData = new MutableLiveData<>();
    /**
     * Position of the correct answer inside the shuffled list in choicesLiveData; checkChoice
     * compares against it.
     */
    private final MutableLiveData<Integer> correctIndexLiveData = new MutableLiveData<>();

    private final MutableLiveData<SentenceData> sentenceLiveData = new MutableLiveData<>();

    /**
     * Snapshot for one word: blanks holds the answer for placeholder {i} at index i, and
     * shuffledBlanks holds the same words in random order as the word bank.
     */
    public static class SentenceData {
        /** 原始完整例句 */
        public final String example;
        /** 例句翻译 */
        public final String translation;
        /** 句子：目标单词被替换为 {0},{1},... */
        public final String sentence;
        /** 空白数量 */
        public final int blankCount;
        /** 每个空白的正确单词（文档顺序） */
        public final List<String> blanks;
        /** 打乱后的词库 */
        public final List<String> shuffledBlanks;

        public SentenceData(String example, String translation, String sentence, int blankCount, List<String> blanks,
                List<String> shuffledBlanks) {
            this.example = example;
            this.translation = translation;
            this.sentence = sentence;
            this.blankCount = blankCount;
            this.blanks = blanks;
            this.shuffledBlanks = shuffledBlanks;
        }
    }

    private List<GaoWord> allWords;
    private List<GaoWord> levelWords;
    /**
     * Position in levelWords of the word on screen; reset by init and advanced only by
     * proceedToNextWord.
     */
    private int wordIndex = 0;

    public StudyViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void init(int levelIndex) {
        loadWords();
        // With no words loaded nothing is published and the step stays null, so a later init call
        // tries again.
        if (allWords == null || allWords.isEmpty())
            return;

        // Lessons are numbered from 1: with five words per lesson, lesson 2 takes words 5 to 9,
        // and end is clipped at the list size.
        int start = (levelIndex - 1) * WORDS_PER_LEVEL;
        int end = Math.min(start + WORDS_PER_LEVEL, allWords.size());
        // Copied so the lesson list is a standalone list rather than a view into allWords.
        levelWords = new ArrayList<>(allWords.subList(start, end));

        wordIndex = 0;
        showCurrentWord();
    }

    private void loadWords() {
        // Loads only once per view model; later init calls reuse the list.
        if (allWords != null)
            return;
        // The current book name is looked up with the first book's name passed as the default
        // argument.
        String bookName = SystemStateJudge.getCurrentBook(
                WordBookStore.getBooks().get(0).getBookName());
        // The first book with exactly that name wins; with no match allWords stays null and init
        // returns early.
        WordBookStore.getBooks().stream()
                .filter(b -> b.getBookName().equals(bookName))
                .findFirst()
                .ifPresent(book -> {
                    // Serializing the book's word list and parsing it back through Gson yields a
                    // list of GaoWord objects.
                    String json = GsonUtils.toJson(book.getWordList());
                    Type type = GsonUtils.getListType(GaoWord.class);
                    allWords = GsonUtils.fromJson(json, type);
                });
    }

    private void showCurrentWord() {
        GaoWord word = levelWords.get(wordIndex);
        currentWordLiveData.setValue(word);
        progressLiveData.setValue((wordIndex + 1) + "/" + levelWords.size());
        buildChoices(word);
        buildSentence(word);
        // The step is set last, so observers reacting to STEP_CHOICE find the word, progress,
        // choices and sentence already published; the third of five words shows progress 3/5.
        stepLiveData.setValue(STEP_CHOICE);
    }

    private void buildChoices(GaoWord word) {
        List<String> options = word.getOptions();
        String correct = word.getCorrect();
        // A word without options or a correct answer gets an empty choice list with index 0.
        if (options == null || options.isEmpty() || TextUtils.isEmpty(correct)) {
            choicesLiveData.setValue(new ArrayList<>());
            correctIndexLiveData.setValue(0);
            return;
        }
        List<String> choices = new ArrayList<>(options);
        Collections.shuffle(choices);
        int correctIndex = choices.indexOf(correct);
        // If the correct answer is not among the options it overwrites the first shuffled slot, so
        // one choice is always correct: options A, B, C with answer D, shuffled to C, A, B, become
        // D, A, B with index 0.
        if (correctIndex < 0) {
            choices.set(0, correct);
            correctIndex = 0;
        }
        correctIndexLiveData.setValue(correctIndex);
        choicesLiveData.setValue(choices);
    }

    private void buildSentence(GaoWord word) {
        try {
            String example = word.getExample();
            String translation = word.getTranslation();
            if (TextUtils.isEmpty(example)) {
                sentenceLiveData.setValue(null);
                return;
            }

            // 按空格分词，保留标点附着在单词上
            String[] tokens = example.split("\\s+");

            // 找出所有合格索引（跳过停用词和太短的词）
            List<Integer> eligible = new ArrayList<>();
            for (int i = 0; i < tokens.length; i++) {
                // Leading and trailing non-letters are stripped before the tests, so "«Bonjour»,"
                // is tested as Bonjour, while "là." becomes là and fails the three-letter minimum.
                String bare = tokens[i].replaceAll("^[^\\p{L}]+|[^\\p{L}]+$", "");
                if (bare.length() >= 3 && !isFrenchStopWord(bare))
                    eligible.add(i);
            }

            // 随机选取 2~3 个
            Collections.shuffle(eligible);
            // Caps the count at three and at the number eligible: 5 eligible give 3, 2 give 2, 1
            // gives 1 and 0 gives 0, which triggers the fallback.
            int count = Math.min(
                    Math.max(BLANK_MIN, Math.min(eligible.size(), BLANK_MAX)),
                    eligible.size());
            // With nothing eligible, letter-bearing tokens are taken from the start, stop words
            // and short words included: in "Il est là." the blanks become Il and est.
            if (count < 1) {
                // 退路：取前几个词
                for (int i = 0; i < tokens.length && eligible.size() < BLANK_MIN; i++) {
                    // A token without letters, such as a lone dash, can't be a blank.
                    if (!eligible.contains(i) && tokens[i].matches(".*\\p{L}.*"))
                        eligible.add(i);
                }
                count = Math.min(BLANK_MIN, eligible.size());
            }
            // Reached only when no token of the example contains a letter.
            if (count < 1) {
                sentenceLiveData.setValue(null);
                return;
            }

            // Eligible was shuffled, so its first count entries are a random pick of positions.
            List<Integer> selectedIdx = new ArrayList<>(eligible.subList(0, count));
            Collections.sort(selectedIdx); // 保持文档顺序，{0} 最早出现

            // 构建：{N} 替换 + 正确答案（解包标点）
            List<String> correctWords = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            int blankTag = 0;
            // Tokens are rejoined with single spaces, so runs of whitespace in the example
            // collapse to one.
            for (int i = 0; i < tokens.length; i++) {
                if (i > 0)
                    sb.append(" ");
                if (selectedIdx.indexOf(i) >= 0) {
                    String token = tokens[i];
                    String bare = token.replaceAll("^[^\\p{L}]+|[^\\p{L}]+$", "");
                    // The bare word runs from the token's first letter to its last, so prefix and
                    // suffix keep the punctuation: "«Bonjour»," yields prefix «, answer Bonjour
                    // and suffix », giving «{0}»,.
                    int prefixEnd = token.indexOf(bare.charAt(0));
                    int suffixStart = token.lastIndexOf(bare.charAt(bare.length() - 1)) + 1;
                    String prefix = token.substring(0, prefixEnd);
                    String suffix = token.substring(suffixStart);
                    correctWords.add(bare);
                    sb.append(prefix);
                    sb.append("{");
                    sb.append(blankTag);
                    sb.append("}");
                    sb.append(suffix);
                    blankTag++;
                } else {
                    sb.append(tokens[i]);
                }
            }

            List<String> shuffled = new ArrayList<>(correctWords);
            Collections.shuffle(shuffled);
            sentenceLiveData.setValue(new SentenceData(example, translation, sb.toString(), count, correctWords, shuffled));
        } catch (Exception e) {
            // Any failure while building leaves the word without a sentence, the same as an empty
            // example.
            sentenceLiveData.setValue(null);
        }
    }

    private boolean isFrenchStopWord(String word) {
        return FRENCH_STOP_WORDS.contains(word.toLowerCase());
    }

    /**
     * Only changes the step; the sentence data was already built in showCurrentWord.
     */
    public void proceedToSentence() {
        stepLiveData.setValue(STEP_SENTENCE);
    }

    public void proceedToNextWord() {
        wordIndex++;
        // After the last word the finished step is set instead of showing another word, and
        // wordIndex is left one past the end.
        if (wordIndex >= levelWords.size()) {
            stepLiveData.setValue(STEP_FINISHED);
        } else {
            showCurrentWord();
        }
    }

    public boolean checkChoice(int index) {
        Integer correctIndex = correctIndexLiveData.getValue();
        // Before any word is shown there is no correct index, so every answer counts as wrong.
        if (correctIndex == null)
            return false;
        return index == correctIndex;
    }

    /**
     * The getters hand out read-only LiveData; values are set only inside this class.
     */
    public LiveData<Integer> getStepLiveData() {
        return stepLiveData;
    }

    public LiveData<String> getProgressLiveData() {
        return progressLiveData;
    }

    public LiveData<GaoWord> getCurrentWordLiveData() {
        return currentWordLiveData;
    }

    public LiveData<List<String>> getChoicesLiveData() {
        return choicesLiveData;
    }

    public LiveData<SentenceData> getSentenceLiveData() {
        return sentenceLiveData;
    }
}
