/*
 * Models one speed option of the chat settings. The owning PhaseViewModel learns of taps through
 * selectSpeed and can call setSelected to restyle rows. The selected state is not stored; it lives
 * only in the text colour and background it sets.
 */
package phasespeed;

import androidx.databinding.ObservableField;

import android.graphics.drawable.Drawable;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.phase.PhaseViewModel;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

/**
 * A speech-speed choice of the chat settings (item_phase_speed); the chosen one is drawn in the
 * theme colour.
 */
public class PhaseSpeedViewModel extends MultiItemViewModel<PhaseViewModel> {
    /** The text colour (a colour resource). */
    public ObservableField<Integer> value = new ObservableField<>();
    public ObservableField<String> label = new ObservableField<>();
    public ObservableField<Drawable> background = new ObservableField<>();
    /**
     * The playback speed this option stands for, read by the owner when the row is picked.
     */
    public final float speed;
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.selectSpeed(this));

    public PhaseSpeedViewModel(PhaseViewModel viewModel, String label, float speed, boolean selected) {
        super(viewModel);
        this.label.set(label);
        this.speed = speed;
        // Applies the starting style at once, so a row built as selected is drawn in the theme
        // colour before any tap.
        setSelected(selected);
    }

    /**
     * Sets both bindings together, so text colour and card background always match the same state.
     */
    public void setSelected(boolean selected) {
        value.set(selected ? R.color.theme_color : R.color.chat_tools_text);
        background.set(Utils.getApp().getDrawable(selected ? R.drawable.chat_tools_selected_bg : R.drawable.chat_tools_card_bg));
    }
}
