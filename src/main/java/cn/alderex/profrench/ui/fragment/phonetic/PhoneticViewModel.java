package cn.alderex.profrench.ui.fragment.phonetic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.profrench.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import phonetic.PhoneticItemViewModel;

/**
 * The phonetic chart: the French sounds of R.array.phonetic_sounds ("symbol|example"), one row each.
 */
public class PhoneticViewModel extends BaseViewModel<DataRepository> {
    public ObservableList<PhoneticItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PhoneticItemViewModel> itemBinding = ItemBinding.of(5, R.layout.phonetic_item);

    public PhoneticViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        for (String sound : application.getResources().getStringArray(R.array.phonetic_sounds)) {
            String[] parts = sound.split("\\|");
            observableList.add(new PhoneticItemViewModel(this, parts[0], parts[1]));
        }
    }
}
