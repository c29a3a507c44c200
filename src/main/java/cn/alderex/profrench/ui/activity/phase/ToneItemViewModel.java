/*
 * Holds one chat partner and its index in the person list for a tone row, and shows selection by
 * swapping the row's background drawable. A tap forwards this row to PhaseViewModel.selectTone,
 * which stores the index and reselects the rows.
 */
package cn.alderex.profrench.ui.activity.phase;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.profrench.R;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

/**
 * A voice tone of the chat settings (tone_item): one chat partner of CommonUtils.getLanguagePerson(),
 * at index in that list.
 */
public class ToneItemViewModel extends MultiItemViewModel<PhaseViewModel> {
    public final LanguagePerson person;
    public final int index;
    public ObservableField<Drawable> background = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.selectTone(this));

    public ToneItemViewModel(PhaseViewModel viewModel, LanguagePerson person, int index, boolean selected) {
        super(viewModel);
        this.person = person;
        this.index = index;
        setSelected(selected);
    }

    public void setSelected(boolean selected) {
        // Selection is shown only through the background; no flag is kept, so the row cannot
        // report whether it is selected.
        background.set(Utils.getApp().getDrawable(selected ? R.drawable.chat_tools_selected_bg : R.drawable.chat_tools_card_bg));
    }
}
