/*
 * Holds the fragment and the adapter position of one shaken option so that option can be reset
 * when its animator stops.
 */
package cn.alderex.profrench.ui.activity.study.choice;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Resets the shaken option once its shake animation has ended.
 */
public class ShakeEndListener extends AnimatorListenerAdapter {
    public final StudyChoiceFragment fragment;
    public final int position;

    public ShakeEndListener(StudyChoiceFragment studyChoiceFragment, int position) {
        this.fragment = studyChoiceFragment;
        this.position = position;
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so the option is reset in that case too.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        fragment.resetSelection(position);
    }
}
