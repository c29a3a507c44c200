/*
 * Runs the sentence-completion step of a study session. The view model's SentenceData supplies a
 * sentence with numbered "{n}" blanks, the expected words, a shuffled list of word chips and a
 * translation. Tapping a chip fills the first empty blank, and tapping a filled blank gives its
 * word back. Check compares every blank with its expected word, ignoring case. If all match, a
 * completion panel with a continue button slides in. Otherwise the wrong blanks are shown in
 * warning colors and are cleared after a short delay. slotChipIndexes and slotWords are parallel
 * arrays that every fill, removal and check must keep in step, and renderSentence redraws the
 * sentence from them after each change.
 */
package cn.alderex.profrench.ui.activity.study.sentence;

import span.BlankSpan;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.alderex.libcoremodel.base.BaseFragment;
import cn.alderex.libcoremodel.entity.GaoWord;
import cn.alderex.libcoremodel.manage.AudioPlayerManager;
import cn.alderex.libcoremodel.manage.SoundPoolUtil;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentStudySentenceBinding;
import cn.alderex.profrench.ui.activity.study.StudyActivity;
import cn.alderex.profrench.ui.activity.study.StudyViewModel;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StudySentenceFragment extends BaseFragment<FragmentStudySentenceBinding, StudyViewModel> {
    /**
     * Chips shown under the sentence; a chip is checked while its word sits in a blank.
     */
    public WordChipAdapter chipAdapter;
    public int colorChipDefault;
    public int colorChipHint;
    public int colorTextAccent;
    public int colorTextPrimary;
    public int colorTextSecondary;
    /**
     * Set in initData and consumed in the next onStart, so the example audio plays once for each
     * view creation, not on every return to the screen.
     */
    public boolean pendingAutoPlay = false;
    public StudyViewModel.SentenceData sentence;
    /**
     * For each blank, the index of the chip that fills it, or -1 when the blank is empty.
     */
    public int[] slotChipIndexes;
    /**
     * Words parallel to slotChipIndexes, or null for an empty blank; check compares these words.
     */
    public String[] slotWords;
    public AnimationDrawable speakingAnimation;
    public boolean speaking = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.P;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Colors are resolved once per view creation instead of on every render.
        this.colorTextPrimary = ContextCompat.getColor(requireContext(), R.color.z);
        this.colorTextSecondary = ContextCompat.getColor(requireContext(), R.color.w);
        this.colorTextAccent = ContextCompat.getColor(requireContext(), R.color.A);
        this.colorChipDefault = ContextCompat.getColor(requireContext(), R.color.k);
        this.colorChipHint = ContextCompat.getColor(requireContext(), R.color.v);
        // Flexbox wraps the chips into centered rows, so any number of chips fits the width.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        layoutManager.setAlignItems(AlignItems.CENTER);
        this.chipAdapter = new WordChipAdapter();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(this.chipAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        this.chipAdapter.setOnChipClickListener(new WordChipAdapter.OnChipClickListener() {
            @Override
            public final void onChipClick(int chipIndex, String word) {
                fillSlot(chipIndex, word);
            }
        });
        setCheckEnabled(false);
        binding.buttonFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCheckClick(view);
            }
        });
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onNextWordClick(view);
            }
        });
        this.pendingAutoPlay = true;
        binding.layoutTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onExampleAudioClick(view);
            }
        });
        // LinkMovementMethod is what delivers taps to the ClickableSpans on filled blanks; the
        // transparent highlight stops a tapped span from flashing.
        binding.textViewExample.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textViewExample.setHighlightColor(Color.TRANSPARENT);
    }

    private void onCheckClick(View v) {
        checkAnswers();
    }

    private void onNextWordClick(View v) {
        // Moves on to the next word without checking the sentence.
        viewModel.proceedToNextWord();
    }

    private void onExampleAudioClick(View v) {
        playExampleAudio();
    }

    private void onContinueClick(View v) {
        viewModel.proceedToNextWord();
    }

    @Override
    public void initViewObservable() {
        viewModel.getSentenceLiveData().observe(getViewLifecycleOwner(), new Observer<StudyViewModel.SentenceData>() {
            @Override
            public final void onChanged(StudyViewModel.SentenceData sentenceData) {
                showSentence(sentenceData);
            }
        });
    }

    private void showSentence(StudyViewModel.SentenceData sentenceData) {
        Integer step = viewModel.getStepLiveData().getValue();
        // Sentence updates are ignored unless the step is the sentence step or not set yet.
        if (step != null && step != StudyViewModel.STEP_SENTENCE) {
            return;
        }
        if (sentenceData == null) {
            // With no sentence for the current word, the step is skipped.
            viewModel.proceedToNextWord();
            return;
        }
        this.sentence = sentenceData;
        // For example, blankCount 2 gives slotChipIndexes [-1, -1] and slotWords [null, null], so
        // every blank starts empty.
        this.slotChipIndexes = new int[sentenceData.blankCount];
        this.slotWords = new String[this.sentence.blankCount];
        for (int i = 0; i < this.sentence.blankCount; i++) {
            this.slotChipIndexes[i] = -1;
            this.slotWords[i] = null;
        }
        String title = viewModel.getProgressLiveData().getValue();
        // The progress text, when there is one, is put in front of the fixed label.
        binding.textViewPhonetic.setText(title == null ? "补全句子" : title + "补全句子");
        binding.textViewWord.setText(this.sentence.translation);
        this.chipAdapter.setItems(this.sentence.shuffledBlanks);
        renderSentence(null);
        setCheckEnabled(false);
    }

    @Override
    public void initView() {
        super.initView();
        SoundPoolUtil.getInstance().loadSounds(getContext(), R.raw.a, R.raw.b);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.pendingAutoPlay) {
            this.pendingAutoPlay = false;
            // The delay gives the view time to appear before audio starts.
            binding.layoutTranslate.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    playExampleAudio();
                }
            }, 300L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioPlayerManager.getInstance().stop();
        stopSpeakingAnimation();
    }

    @Override
    public void onDebouncingClick(View view) {
    }

    /**
     * Puts the word in the first empty blank. For example, with slotChipIndexes [4, -1, -1], chip
     * 2 goes to slot 1. When no blank is empty the tap is ignored and the chip stays unchecked.
     * Check is enabled only when this fill completes the last blank.
     */
    public final void fillSlot(int chipIndex, String word) {
        int slot;
        if (this.sentence == null) {
            return;
        }
        int candidate = 0;
        while (true) {
            if (candidate >= this.slotChipIndexes.length) {
                slot = -1;
                break;
            } else {
                if (this.slotChipIndexes[candidate] == -1) {
                    slot = candidate;
                    break;
                }
                candidate++;
            }
        }
        if (slot == -1) {
            return;
        }
        this.slotChipIndexes[slot] = chipIndex;
        this.slotWords[slot] = word;
        this.chipAdapter.setItemChecked(chipIndex, true);
        renderSentence(null);
        if (isAllSlotsFilled()) {
            setCheckEnabled(true);
        }
    }

    public final void playExampleAudio() {
        GaoWord word = viewModel.getCurrentWordLiveData().getValue();
        if (word == null) {
            return;
        }
        String audioUrl = word.getExampleAudio();
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // The first runnable passed starts the speaker animation and the second stops it, so the
        // icon follows the playback of the example audio.
        AudioPlayerManager.getInstance().play(audioUrl, new Runnable() {
            @Override
            public final void run() {
                startSpeakingAnimation();
            }
        }, new Runnable() {
            @Override
            public final void run() {
                stopSpeakingAnimation();
            }
        });
    }

    /**
     * Returns true when there are no blanks at all.
     */
    public final boolean isAllSlotsFilled() {
        for (int chipIdx : this.slotChipIndexes) {
            if (chipIdx == -1) {
                return false;
            }
        }
        return true;
    }

    public final void removeSlot(final int slotIndex) {
        // The index comes from a placeholder in the sentence text, so it is checked against the
        // array bounds first.
        if (slotIndex < 0 || slotIndex >= this.slotChipIndexes.length) {
            return;
        }
        final int chipIdx = this.slotChipIndexes[slotIndex];
        if (chipIdx == -1) {
            return;
        }
        this.chipAdapter.setItemChecked(chipIdx, false);
        this.slotChipIndexes[slotIndex] = -1;
        this.slotWords[slotIndex] = null;
        renderSentence(null);
        // Removing any word leaves a blank empty, so check is always disabled here.
        setCheckEnabled(false);
    }

    /**
     * Compares slotWords[i] with blanks[i], ignoring case. For example, blanks ["Je", "suis"] and
     * slots ["je", "es"] give wrongIndices [1]. A slot with no matching expected word, or an empty
     * slot, counts as wrong.
     */
    public final void checkAnswers() {
        String word;
        StudyViewModel.SentenceData sentenceData = this.sentence;
        if (sentenceData == null) {
            return;
        }
        List<String> blanks = sentenceData.blanks;
        List<Integer> wrongIndices = new ArrayList<>();
        for (int i = 0; i < this.slotWords.length; i++) {
            String userWord = this.slotWords[i];
            if (i < blanks.size()) {
                word = blanks.get(i);
            } else {
                word = null;
            }
            if (userWord == null || !userWord.equalsIgnoreCase(word)) {
                wrongIndices.add(i);
            }
        }
        if (wrongIndices.isEmpty()) {
            SoundPoolUtil.getInstance().play(R.raw.a);
            showCompletion();
        } else {
            SoundPoolUtil.getInstance().play(R.raw.b);
            // Wrong blanks are drawn in the warning colors and without a click span, so they
            // cannot be removed by hand before the timed removal.
            renderSentence(wrongIndices);
            // Check waits until the wrong words have been given back.
            setCheckEnabled(false);
            // After 700 ms only the wrong words go back to the chips; the right ones stay in
            // place.
            binding.textViewExample.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    removeWrongAnswers(wrongIndices);
                }
            }, 700L);
        }
    }

    private void removeWrongAnswers(List<Integer> wrongIndices) {
        Iterator<Integer> it = wrongIndices.iterator();
        while (it.hasNext()) {
            int slotIdx = it.next();
            // Indices past the slot array are skipped; they can only come from a list made for a
            // different sentence.
            if (slotIdx < this.slotChipIndexes.length) {
                this.chipAdapter.setItemChecked(this.slotChipIndexes[slotIdx], false);
                this.slotChipIndexes[slotIdx] = -1;
                this.slotWords[slotIdx] = null;
            }
        }
        renderSentence(null);
        // Check is enabled again only if every blank is still filled after the removal.
        setCheckEnabled(isAllSlotsFilled());
    }

    public final void setCheckEnabled(boolean enabled) {
        binding.buttonFirst.setEnabled(enabled);
        // The enabled state also switches the background drawable and the text color, so the two
        // states look different.
        binding.buttonFirst.setBackgroundResource(enabled ? R.drawable.b : R.drawable.a);
        binding.buttonFirst.setTextColor(ContextCompat.getColor(requireContext(), enabled ? R.color.y : R.color.x));
    }

    public final void showCompletion() {
        // Locks the step: removing the movement method stops taps on the blanks, and the chips and
        // check button are disabled.
        binding.textViewExample.setMovementMethod(null);
        binding.recyclerView.setEnabled(false);
        this.chipAdapter.setChipsEnabled(false);
        binding.buttonFirst.setEnabled(false);
        final ConstraintLayout layout = binding.layoutContainer;
        layout.setVisibility(View.VISIBLE);
        // Posted so the panel has been laid out and has a height before slideIn reads it.
        layout.post(new Runnable() {
            @Override
            public final void run() {
                StudySentenceFragment.slideIn(layout);
            }
        });
        // The continue listener is attached only here, so it is live only after a correct answer.
        binding.buttonSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onContinueClick(view);
            }
        });
    }

    /**
     * Rebuilds the whole sentence from slotWords. For example, "Je {0} étudiant {1}." with
     * slotWords ["suis", null] gives "Je ", a filled span "suis", " étudiant ", an empty blank
     * span and ".". A placeholder whose index is past slotWords shows as an empty blank, and
     * placeholder text that is not a number makes parseInt throw.
     */
    public final void renderSentence(final List<Integer> wrongSlotIndices) {
        String word;
        StudyViewModel.SentenceData sentenceData = this.sentence;
        if (sentenceData == null) {
            return;
        }
        String sentence = sentenceData.sentence;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int pos = 0;
        // Blanks are written as "{slotIndex}" inside the sentence
        while (pos < sentence.length()) {
            int start = sentence.indexOf('{', pos);
            if (start < 0) {
                ssb.append(sentence.substring(pos));
                break;
            }
            ssb.append(sentence.substring(pos, start));
            int end = sentence.indexOf('}', start);
            final int slotIndex = Integer.parseInt(sentence.substring(start + 1, end));
            pos = end + 1;
            if (slotIndex < this.slotWords.length) {
                word = this.slotWords[slotIndex];
            } else {
                word = null;
            }
            int spanStart = ssb.length();
            if (word != null) {
                boolean isWrong = wrongSlotIndices != null && wrongSlotIndices.contains(slotIndex);
                // Blanks marked wrong get their own fixed background and text colors; other filled
                // blanks use colorChipDefault.
                final int bgColor = isWrong ? -9509 : this.colorChipDefault;
                final int textColor = isWrong ? -17734 : -5183390;
                ssb.append(word);
                ssb.setSpan(new BlankSpan(word, -13421773, textColor, bgColor), spanStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!isWrong) {
                    // Tapping a filled blank gives its word back
                    ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            removeSlot(slotIndex);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Removes the link underline that ClickableSpan draws by default.
                            ds.setUnderlineText(false);
                        }
                    }, spanStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                // An empty blank is a single space drawn by the two-color BlankSpan, which gives
                // it a visible shape.
                ssb.append(" ");
                ssb.setSpan(new BlankSpan(-2500135, -855310), spanStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The movement method is set again on every render, so click spans work after it has been
        // changed elsewhere.
        binding.textViewExample.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textViewExample.setText(ssb);
    }

    /**
     * Places the panel one full height below its resting place and moves it up to 0 over 320 ms,
     * slowing down as it arrives.
     */
    public static void slideIn(final ConstraintLayout layout) {
        float height = layout.getHeight();
        layout.setTranslationY(height);
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY", height, 0.0f);
        animator.setDuration(320L);
        animator.setInterpolator(new DecelerateInterpolator(1.5f));
        animator.start();
    }

    public final void startSpeakingAnimation() {
        if (this.speaking || !isAdded()) {
            return;
        }
        this.speaking = true;
        binding.imageViewIcon.setImageResource(R.drawable.d0);
        // The cast requires the resource to inflate to an AnimationDrawable; any other drawable
        // type would throw ClassCastException here.
        this.speakingAnimation = (AnimationDrawable) binding.imageViewIcon.getDrawable();
        if (this.speakingAnimation != null) {
            this.speakingAnimation.start();
        }
    }

    public final void stopSpeakingAnimation() {
        // Returns early when the fragment is detached or the binding is gone, because a playback
        // callback can arrive after that.
        if (!isAdded() || this.binding == null) {
            return;
        }
        this.speaking = false;
        if (this.speakingAnimation != null) {
            this.speakingAnimation.stop();
            this.speakingAnimation = null;
        }
        // The still speaker icon is a different resource from the animated one started above.
        binding.imageViewIcon.setImageResource(R.drawable.S);
    }

    @Override
    public StudyViewModel initViewModel() {
        // Uses the host StudyActivity's view model, so this step reads the same sentence, step and
        // progress state as the activity.
        return ((StudyActivity) requireActivity()).initViewModel();
    }
}
