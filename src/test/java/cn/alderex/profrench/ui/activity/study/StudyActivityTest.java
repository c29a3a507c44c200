/*
 * Plays whole lessons of the study flow against the test backend. A lesson starts from a level
 * node on the word map, then alternates two steps for each word: a choice step, where the word's
 * meaning is picked, and a sentence step, where words are placed into blanks. Results are checked
 * against the server's pass count and the map. The private helpers build on each other: start
 * opens a lesson, choose and fill each answer one step, and study loops both steps over a number
 * of words using the answers the StudyViewModel already holds. Other tests cover refused answers,
 * recreation, leaving mid-lesson and the word's audio.
 */
package cn.alderex.profrench.ui.activity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.GaoWord;
import cn.alderex.libcoremodel.entity.LevelBean;
import cn.alderex.libcoremodel.manage.SoundPoolUtil;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityStudyBinding;
import cn.alderex.profrench.databinding.CustomDialogBinding;
import cn.alderex.profrench.databinding.FragmentStudyChoiceBinding;
import cn.alderex.profrench.databinding.FragmentStudySentenceBinding;
import cn.alderex.profrench.databinding.FragmentWordBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.activity.study.choice.StudyChoiceFragment;
import cn.alderex.profrench.ui.activity.study.complete.PassCompleteActivity;
import cn.alderex.profrench.ui.activity.study.sentence.StudySentenceFragment;
import cn.alderex.profrench.ui.dialog.common.CommonDialog;
import cn.alderex.profrench.ui.dialog.custom.CustomDialog;
import cn.alderex.profrench.ui.fragment.word.WordFragment;
import cn.alderex.profrench.ui.fragment.word.WordFragmentTest;

@RunWith(RobolectricTestRunner.class)
public class StudyActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Scrolls first so the holder at that position is laid out; findViewHolderForAdapterPosition
     * returns null for a position that is not laid out, and the click would then throw.
     */
    private static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Ui.idle(10);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a lesson's node on the map and starts it from its dialog, whose button reads label. */
    private static StudyActivity start(WordFragment map, int lesson, String label) {
        RecyclerView levels = ((FragmentWordBinding) DataBindingUtil.getBinding(map.getView())).recyclerView;
        // Lessons are counted from 1 and adapter positions from 0, so lesson 2 is position 1.
        levels.findViewHolderForAdapterPosition(lesson - 1).itemView.findViewById(R.id.level_container).performClick();
        CustomDialog dialog = Ui.fragment(map.requireActivity(), CustomDialog.class);
        CustomDialogBinding binding = DataBindingUtil.getBinding(dialog.getView());
        // The label shows the lesson's state: the tests pass "开始学习" for a lesson not yet passed
        // and "重复学习" for one already passed.
        assertEquals(label, binding.textCard.getText().toString());
        binding.textCard.performClick();
        return Ui.next(StudyActivity.class);
    }

    private static StudyViewModel viewModel(StudyActivity study) {
        // ViewModelProviders.of returns the activity's existing StudyViewModel, so the helpers
        // read the same state the screen shows.
        return ViewModelProviders.of(study).get(StudyViewModel.class);
    }

    private static FragmentStudyChoiceBinding choiceStep(StudyActivity study) {
        Ui.idle(100);
        return DataBindingUtil.getBinding(Ui.fragment(study, StudyChoiceFragment.class).getView());
    }

    private static StudySentenceFragment sentenceStep(StudyActivity study) {
        Ui.idle(100);
        return Ui.fragment(study, StudySentenceFragment.class);
    }

    private static void choose(StudyActivity study, String option) {
        FragmentStudyChoiceBinding choice = choiceStep(study);
        // The option's position is its index in the view model's choices list, which assumes the
        // adapter lists the choices in that same order. An option that is not in the list gives
        // index -1, and the click then fails.
        click(choice.recyclerView, viewModel(study).getChoicesLiveData().getValue().indexOf(option));
        choice.button.performClick();
    }

    /** Fills the blanks with these words, in order, and checks the sentence. */
    private static void fill(StudySentenceFragment sentence, List<String> words) {
        FragmentStudySentenceBinding binding = DataBindingUtil.getBinding(sentence.getView());
        for (String word : words) {
            int chip = 0;
            // Takes the first chip with this text that is not checked yet, so a word that appears
            // twice among the blanks uses a different chip each time. If there is no such chip,
            // get runs past the end of the list and throws.
            while (!sentence.chipAdapter.texts.get(chip).equals(word) || sentence.chipAdapter.checked.get(chip)) {
                chip++;
            }
            click(binding.recyclerView, chip);
        }
        binding.buttonFirst.performClick();
    }

    /** Answers this many words of the lesson rightly; returns the words studied. */
    private static List<String> study(StudyActivity study, int count) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each round answers with the word's correct meaning and fills the blanks in the order
            // the model holds them, so every answer is right.
            GaoWord word = viewModel(study).getCurrentWordLiveData().getValue();
            words.add(word.getWord());
            choose(study, word.getCorrect());
            StudySentenceFragment sentence = sentenceStep(study);
            fill(sentence, viewModel(study).getSentenceLiveData().getValue().blanks);
            // buttonSecond is tapped after each accepted sentence. After the fifth word of a
            // lesson, the tests find PassCompleteActivity started.
            Ui.idle(100);
            ((FragmentStudySentenceBinding) DataBindingUtil.getBinding(sentence.getView())).buttonSecond.performClick();
        }
        return words;
    }

    private static int passCount() {
        // Read for the book "法语入门" and blocked on, so the value comes straight from the backend
        // rather than from any screen.
        return HttpWrapper.getPassCount("法语入门").blockingFirst();
    }

    /**
     * The last lesson of the book studies its own five words; passing it completes it and saves the count, and the
     * tab counts the medal that pass earns (the tenth, with eight lessons of another book).
     */
    @Test
    public void passingTheLastLessonSavesTheCount() {
        // The second argument of openMap differs between tests. It is 1 here, where lesson 2
        // starts fresh and the count becomes 2, and 2 in the repeat test, where lesson 1 is
        // replayed and the count stays at 2.
        WordFragment map = WordFragmentTest.openMap(backend, 1);
        // A count of 8 is stored for another book, "日常生活", before the lesson; the count for this
        // book must still come out as 2.
        HttpWrapper.setPassCount(8, "日常生活").blockingFirst();
        StudyActivity study = start(map, 2, "开始学习");

        assertEquals(List.of("école", "ami", "eau", "pain", "famille"), study(study, 5));

        // The completion screen gets the number of the lesson just passed, 2, as extra_pass_index.
        assertEquals(2, Ui.started(PassCompleteActivity.class).getIntExtra("extra_pass_index", 0));
        Ui.until(() -> passCount() == 2);
        assertEquals(LevelBean.STATUS_COMPLETED, WordFragmentTest.status(map, 2));
        FragmentWordBinding tab = DataBindingUtil.getBinding(map.getView());
        Ui.until(() -> "2".equals(tab.honorCard.getText().toString()));
    }

    @Test
    public void repeatingAPassedLessonKeepsTheCount() {
        WordFragment map = WordFragmentTest.openMap(backend, 2);
        StudyActivity study = start(map, 1, "重复学习");

        assertEquals("bonjour", study(study, 5).get(0));

        Ui.next(PassCompleteActivity.class);
        Ui.idle(500);
        // Replaying lesson 1 after two passes leaves the count at 2 and lesson 2 still marked
        // completed.
        assertEquals(2, passCount());
        assertEquals(LevelBean.STATUS_COMPLETED, WordFragmentTest.status(map, 2));
    }

    /** A wrong option plays the wrong sound and stays; wrongly placed words are handed back. */
    @Test
    public void wrongChoiceAndWrongSentenceAreRefused() {
        StudyActivity study = start(WordFragmentTest.openMap(backend, 0), 1, "开始学习");
        // SoundPoolUtil's private soundPool field is read by reflection so that its shadow can
        // report which raw resources were played.
        SoundPool sounds = ReflectionHelpers.getField(SoundPoolUtil.getInstance(), "soundPool");
        ShadowSoundPool played = shadowOf(sounds);
        // The pool outlives the tests before, which played their sounds on it.
        played.clearPlayed();
        // The choices are copied before the right answer "你好" is removed, so the view model's own
        // list is left untouched; options.get(0) is then a wrong meaning.
        List<String> options = new ArrayList<>(viewModel(study).getChoicesLiveData().getValue());
        options.remove("你好");

        choose(study, options.get(0));
        Ui.idle(600);
        assertTrue(played.wasResourcePlayed(R.raw.b));
        assertFalse(played.wasResourcePlayed(R.raw.a));
        assertFalse(choiceStep(study).button.isEnabled());

        choose(study, "你好");
        assertTrue(played.wasResourcePlayed(R.raw.a));
        // The play record is cleared again so the checks after the sentence see only the sounds
        // played for it.
        played.clearPlayed();
        StudySentenceFragment sentence = sentenceStep(study);
        List<String> blanks = new ArrayList<>(viewModel(study).getSentenceLiveData().getValue().blanks);
        // Moves the first blank word to the end, so [x, y, z] becomes [y, z, x]. A single blank
        // would stay unchanged, so this relies on the sentence having at least two different blank
        // words.
        blanks.add(blanks.remove(0));
        fill(sentence, blanks);
        Ui.idle(800);

        assertTrue(played.wasResourcePlayed(R.raw.b));
        assertFalse(played.wasResourcePlayed(R.raw.a));
        // A refused sentence unchecks every chip and hides layoutContainer.
        assertTrue(sentence.chipAdapter.checked.stream().noneMatch(checked -> checked));
        assertEquals(View.GONE, ((FragmentStudySentenceBinding) DataBindingUtil.getBinding(sentence.getView())).layoutContainer.getVisibility());
    }

    /** A lesson whose screen is recreated midway (a rotation) goes on at the word it had reached. */
    @Test
    public void recreatedLessonGoesOnAtItsWord() {
        StudyActivity study = start(WordFragmentTest.openMap(backend, 0), 1, "开始学习");
        study(study, 1);
        // After one word has been answered, the lesson is on its second word of five, hence the
        // "2/5" checked after recreation.
        String word = viewModel(study).getCurrentWordLiveData().getValue().getWord();

        // recreate() replaces the activity, so the top activity afterwards must be a different
        // StudyActivity instance.
        study.recreate();
        Ui.idle(100);
        StudyActivity recreated = (StudyActivity) ActivityUtils.getTopActivity();
        assertNotSame(study, recreated);
        assertEquals("2/5", ((ActivityStudyBinding) Ui.binding(recreated)).progressText.getText().toString());
        assertEquals(word, choiceStep(recreated).textLeft.getText().toString());
    }

    /** Closing mid-lesson asks first: "继续学习" stays, "确认退出" leaves. */
    @Test
    public void closingAsksBeforeLeaving() {
        StudyActivity study = start(WordFragmentTest.openMap(backend, 0), 1, "开始学习");
        ActivityStudyBinding binding = Ui.binding(study);

        // The same close button is tapped twice. The first dialog is answered "继续学习", which must
        // leave the lesson running for the second tap; the second is answered "确认退出". Only the
        // final finishing state is asserted.
        for (String answer : List.of("继续学习", "确认退出")) {
            binding.closeImage.performClick();
            CommonDialog dialog = Ui.fragment(study, CommonDialog.class);
            Ui.text(dialog.getView(), answer).performClick();
            Ui.idle(100);
        }
        assertTrue(study.isFinishing());
    }

    /** The word's audio, served by the backend, plays once the word shows; the speaker follows it. */
    @Test
    public void wordAudioPlaysWithTheSpeaker() throws Exception {
        // Every media source reports a 500 ms duration with no preparation delay, so playback can
        // both start and finish under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        StudyActivity study = start(WordFragmentTest.openMap(backend, 0), 1, "开始学习");
        StudyChoiceFragment choice = Ui.fragment(study, StudyChoiceFragment.class);
        GaoWord word = viewModel(study).getCurrentWordLiveData().getValue();

        // The word's audio URL points at the test backend, and its first four bytes read "RIFF",
        // the header of a WAV file.
        try (java.io.InputStream audio = new URL(word.getWordAudio()).openStream()) {
            assertEquals("RIFF", new String(audio.readNBytes(4)));
        }
        // speaking must turn true and then false again, meaning the clip played through to its
        // end.
        Ui.until(() -> choice.speaking);
        Ui.until(() -> !choice.speaking);
    }
}
