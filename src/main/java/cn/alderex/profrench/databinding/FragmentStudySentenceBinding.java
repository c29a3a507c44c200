/*
 * Declares the views of the study sentence layout together with the StudyViewModel variable. The
 * views include word, phonetic, translation and example texts, back, icon and sound images, two
 * buttons, a RecyclerView, a divider and several container layouts. The constructor stores the
 * sixteen views it is given and passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.activity.study.StudyViewModel;

public abstract class FragmentStudySentenceBinding extends ViewDataBinding {
  public final Button buttonFirst;

  public final Button buttonSecond;

  public final ImageView imageViewBack;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  /**
   * Typed as plain View, so any view class in the layout can fill it.
   */
  public final View viewDivider;

  public final ImageView imageViewIcon;

  public final ImageView imageViewSound;

  public final ConstraintLayout layoutSentence;

  public final ConstraintLayout layoutTranslate;

  public final RecyclerView recyclerView;

  public final TextView textViewWord;

  public final TextView textViewPhonetic;

  public final TextView textViewTranslation;

  public final TextView textViewExample;

  public final ConstraintLayout layoutContainer;

  /**
   * Not assigned anywhere in this class, so it stays null until code outside sets it.
   */
  public StudyViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order. Swapping two of the same type, such as the two
   * buttons or two ConstraintLayouts, would still compile but attach the wrong views.
   */
  public FragmentStudySentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirst, Button buttonSecond, ImageView imageViewBack,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, View viewDivider,
      ImageView imageViewIcon, ImageView imageViewSound, ConstraintLayout layoutSentence,
      ConstraintLayout layoutTranslate, RecyclerView recyclerView, TextView textViewWord,
      TextView textViewPhonetic, TextView textViewTranslation, TextView textViewExample,
      ConstraintLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imageViewBack = imageViewBack;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.viewDivider = viewDivider;
    this.imageViewIcon = imageViewIcon;
    this.imageViewSound = imageViewSound;
    this.layoutSentence = layoutSentence;
    this.layoutTranslate = layoutTranslate;
    this.recyclerView = recyclerView;
    this.textViewWord = textViewWord;
    this.textViewPhonetic = textViewPhonetic;
    this.textViewTranslation = textViewTranslation;
    this.textViewExample = textViewExample;
    this.layoutContainer = layoutContainer;
  }
}
