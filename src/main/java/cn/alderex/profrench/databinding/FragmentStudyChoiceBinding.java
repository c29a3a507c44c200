/*
 * Declares the views of the study choice layout and the StudyViewModel variable. The views are a
 * button, an image, three texts, two linear layouts and a RecyclerView.
 * FragmentStudyChoiceBindingImpl picks each view from its bindings array and passes them in this
 * constructor's parameter order, so the two orders must agree.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.ui.activity.study.StudyViewModel;

public abstract class FragmentStudyChoiceBinding extends ViewDataBinding {
  public final Button button;

  public final LinearLayout layoutTop;

  public final ImageView imageView;

  public final LinearLayout layoutBottom;

  public final RecyclerView recyclerView;

  public final TextView textLeft;

  public final TextView textCenter;

  public final TextView textRight;

  /**
   * Assigned by the subclass's setViewModel and null until then.
   */
  public StudyViewModel mViewModel;

  public FragmentStudyChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout layoutTop, ImageView imageView, LinearLayout layoutBottom,
      RecyclerView recyclerView, TextView textLeft, TextView textCenter, TextView textRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layoutTop = layoutTop;
    this.imageView = imageView;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.textLeft = textLeft;
    this.textCenter = textCenter;
    this.textRight = textRight;
  }
}
