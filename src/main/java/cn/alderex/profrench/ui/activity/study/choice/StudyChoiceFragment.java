/*
 * Runs the word-choice step of a study session. It shows the current word and its phonetic
 * spelling, plays the word's audio shortly afterwards, and lists the choices from the shared
 * StudyViewModel. Picking an option enables the confirm button. Confirm asks the view model to
 * judge the pick: a right answer plays one sound and moves on to the sentence step. A wrong answer
 * plays another sound, turns the option red, shakes it, and then clears the pick. selectedIndex in
 * the fragment and selectedPosition in the adapter must agree, and resetSelection brings them back
 * in line after a shake.
 */
package cn.alderex.profrench.ui.activity.study.choice;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.libcoremodel.base.BaseFragment;
import cn.alderex.libcoremodel.entity.GaoWord;
import cn.alderex.libcoremodel.manage.AudioPlayerManager;
import cn.alderex.libcoremodel.manage.SoundPoolUtil;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.FragmentStudyChoiceBinding;
import cn.alderex.profrench.ui.activity.study.StudyActivity;
import cn.alderex.profrench.ui.activity.study.StudyViewModel;

import java.util.List;

public class StudyChoiceFragment extends BaseFragment<FragmentStudyChoiceBinding, StudyViewModel> {
    /**
     * Created in initData, so it exists only after the view is set up.
     */
    public ChoiceOptionAdapter adapter;
    /**
     * Index of the picked option, or -1 when none is picked; confirm does nothing at -1.
     */
    public int selectedIndex = -1;
    public AnimationDrawable speakerAnimation;
    /**
     * Stops a second start from replacing an animation that is already running.
     */
    public boolean speaking = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.O;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        this.adapter = new ChoiceOptionAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(false);
        this.adapter.setOnOptionClickListener(new ChoiceOptionAdapter.OnOptionClickListener() {
            @Override
            public final void onOptionClick(int index) {
                onOptionSelected(index);
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConfirmClick(view);
            }
        });
        binding.layoutBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onSpeakClick(view);
            }
        });
        // Confirm stays disabled until an option is picked.
        setConfirmEnabled(false);
    }

    private void onOptionSelected(int index) {
        this.selectedIndex = index;
        this.adapter.setSelectedPosition(index);
        setConfirmEnabled(true);
    }

    private void onConfirmClick(View v) {
        // Guards against a confirm tap arriving before any pick or after a reset.
        if (this.selectedIndex < 0) {
            return;
        }
        boolean isCorrect = viewModel.checkChoice(this.selectedIndex);
        if (isCorrect) {
            SoundPoolUtil.getInstance().play(R.raw.a);
            // No reset is needed on success, because the view model moves the session on to the
            // sentence step.
            viewModel.proceedToSentence();
            return;
        }
        SoundPoolUtil.getInstance().play(R.raw.b);
        markWrong(this.selectedIndex);
    }

    private void onSpeakClick(View v) {
        playWordAudio();
    }

    @Override
    public void initViewObservable() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not registered twice when it is recreated.
        viewModel.getCurrentWordLiveData().observe(getViewLifecycleOwner(), new Observer<GaoWord>() {
            @Override
            public final void onChanged(GaoWord word) {
                showWord(word);
            }
        });
        viewModel.getChoicesLiveData().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> choices) {
                showChoices(choices);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Loads the two sound effects that the confirm handler plays for right and wrong answers.
        SoundPoolUtil.getInstance().loadSounds(getContext(), R.raw.a, R.raw.b);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback when the fragment leaves the screen and puts the speaker icon back to its
        // still image.
        AudioPlayerManager.getInstance().stop();
        stopSpeakingAnimation();
    }

    @Override
    public void onDebouncingClick(View view) {
    }

    private void showWord(GaoWord word) {
        if (word == null) {
            return;
        }
        binding.textLeft.setText(word.getWord());
        String phonetic = word.getPhonetic();
        // A phonetic such as "mɛʁsi" is shown as "/mɛʁsi/"; a null or empty phonetic shows
        // nothing, with no bare slashes.
        binding.textRight.setText(TextUtils.isEmpty(phonetic) ? "" : "/" + phonetic + "/");
        // playWordAudio reads the current word again when the 300 ms delay ends, so it plays
        // whatever word is current at that moment.
        binding.layoutBottom.postDelayed(new Runnable() {
            @Override
            public final void run() {
                playWordAudio();
            }
        }, 300L);
    }

    private void showChoices(List<String> choices) {
        if (choices == null) {
            return;
        }
        // A new choice list clears the pick both here and in the adapter, because setItems also
        // resets selectedPosition, and it disables confirm.
        this.selectedIndex = -1;
        this.adapter.setItems(choices);
        setConfirmEnabled(false);
    }

    public final void playWordAudio() {
        GaoWord word = viewModel.getCurrentWordLiveData().getValue();
        if (word == null) {
            return;
        }
        String audioUrl = word.getWordAudio();
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        // The speaker animation is started directly before play; the second argument to play is
        // null, and the last runnable stops the animation.
        startSpeakingAnimation();
        AudioPlayerManager.getInstance().play(audioUrl, null, new Runnable() {
            @Override
            public final void run() {
                stopSpeakingAnimation();
            }
        });
    }

    public final void markWrong(int position) {
        this.adapter.markWrong(position);
        // The shake is posted to a later pass of the message queue, after the wrong-style change
        // has been sent to the RecyclerView.
        binding.recyclerView.post(new Runnable() {
            @Override
            public final void run() {
                shakeOption(position);
            }
        });
    }

    private void shakeOption(int prevIndex) {
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(prevIndex);
        // A null holder means the row is not laid out, for example when it is scrolled off screen,
        // so the option is reset at once without animating.
        if (holder == null) {
            resetSelection(prevIndex);
            return;
        }
        View target = holder.itemView;
        // The row swings left and right with offsets of 22, 16 and then 8 pixels, and ends back at
        // 0 so no offset is left behind.
        ObjectAnimator shake = ObjectAnimator.ofFloat(target, "translationX", 0.0f, -22.0f, 22.0f, -16.0f, 16.0f, -8.0f, 8.0f, 0.0f);
        shake.setDuration(480L);
        shake.setInterpolator(new DecelerateInterpolator());
        shake.addListener(new ShakeEndListener(this, prevIndex));
        shake.start();
    }

    /**
     * For example, if option 2 was wrong, resetItem(2) clears the adapter selection and restyles
     * row 2. If the user tapped option 3 during the shake, selectedIndex is 3, so row 3 is
     * selected again and confirm stays enabled. Otherwise the pick is dropped and confirm is
     * disabled.
     */
    public final void resetSelection(int prevIndex) {
        this.adapter.resetItem(prevIndex);
        // An option picked while the shake ran keeps its pick.
        if (this.selectedIndex != prevIndex) {
            this.adapter.setSelectedPosition(this.selectedIndex);
            return;
        }
        this.selectedIndex = -1;
        setConfirmEnabled(false);
    }

    public final void setConfirmEnabled(boolean enabled) {
        binding.button.setEnabled(enabled);
        // A disabled button is drawn at half opacity, so the user can see the state.
        binding.button.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final void startSpeakingAnimation() {
        // The isAdded check makes a start that arrives after the fragment is detached do nothing.
        if (this.speaking || !isAdded()) {
            return;
        }
        this.speaking = true;
        binding.imageView.setImageResource(R.drawable.e0);
        // The cast requires the resource to inflate to an AnimationDrawable; any other drawable
        // type would throw ClassCastException here.
        this.speakerAnimation = (AnimationDrawable) binding.imageView.getDrawable();
        if (this.speakerAnimation != null) {
            this.speakerAnimation.start();
        }
    }

    public final void stopSpeakingAnimation() {
        // May be called from onStop or from a playback callback after the view is gone, so it
        // returns early without a binding.
        if (!isAdded() || this.binding == null) {
            return;
        }
        this.speaking = false;
        if (this.speakerAnimation != null) {
            this.speakerAnimation.stop();
            this.speakerAnimation = null;
        }
        binding.imageView.setImageResource(R.drawable.e0);
    }

    @Override
    public StudyViewModel initViewModel() {
        // Uses the host StudyActivity's view model, so this step shares word and choice state with
        // the activity; any other host activity fails the cast.
        return ((StudyActivity) requireActivity()).initViewModel();
    }
}
