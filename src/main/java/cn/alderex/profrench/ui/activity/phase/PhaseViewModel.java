/*
 * Builds the two chat settings lists: one speed row per entry of the fixed SPEEDS and SPEED_LABELS
 * arrays, and one tone row per chat partner from CommonUtils.getLanguagePerson(). Each row starts
 * selected when it matches the value stored in SystemStateJudge. Rows call back into selectSpeed
 * or selectTone on tap; these store the choice and then walk the list so that only the tapped row
 * looks selected.
 */
package cn.alderex.profrench.ui.activity.phase;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import common.CommonUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import phasespeed.PhaseSpeedViewModel;

/**
 * The chat settings: the speech speed and the chat partner's voice tone, both kept in
 * SystemStateJudge; a new tone is handed to the chat room as "tone_sex".
 */
public class PhaseViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * SPEEDS and SPEED_LABELS are parallel arrays: index i pairs a rate with its label, so both
     * must keep the same length and order.
     */
    private static final float[] SPEEDS = {0.75f, 1f, 1.25f};
    private static final String[] SPEED_LABELS = {"慢速", "正常", "快速"};
    public ObservableList<PhaseSpeedViewModel> speedList = new ObservableArrayList<>();
    public ItemBinding<PhaseSpeedViewModel> speedBinding = ItemBinding.of(BR.viewModel, R.layout.item_phase_speed);
    public ObservableList<ToneItemViewModel> toneList = new ObservableArrayList<>();
    public ItemBinding<ToneItemViewModel> toneBinding = ItemBinding.of(BR.viewModel, R.layout.tone_item);

    public PhaseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("对话设置");
        float speed = SystemStateJudge.getSpeechSpeed();
        for (int i = 0; i < SPEEDS.length; i++) {
            // Selection uses exact float equality, so a stored speed that is none of 0.75, 1 or
            // 1.25 leaves no row selected.
            speedList.add(new PhaseSpeedViewModel(this, SPEED_LABELS[i], SPEEDS[i], SPEEDS[i] == speed));
        }
        List<LanguagePerson> persons = CommonUtils.getLanguagePerson();
        for (int i = 0; i < persons.size(); i++) {
            // The stored voice tone is an index into the person list: a stored value of 1 starts
            // the second person's row selected.
            toneList.add(new ToneItemViewModel(this, persons.get(i), i, i == SystemStateJudge.getVoiceToneSex()));
        }
    }

    public void selectSpeed(PhaseSpeedViewModel item) {
        SystemStateJudge.setSpeechSpeed(item.speed);
        for (PhaseSpeedViewModel speed : speedList) {
            speed.setSelected(speed == item);
        }
    }

    public void selectTone(ToneItemViewModel item) {
        SystemStateJudge.setVoiceToneSex(item.index);
        for (ToneItemViewModel tone : toneList) {
            tone.setSelected(tone == item);
        }
        // Sent after the choice is stored and the rows redrawn, and it carries the LanguagePerson
        // itself rather than its index.
        Messenger.getDefault().send(item.person, "tone_sex");
    }
}
