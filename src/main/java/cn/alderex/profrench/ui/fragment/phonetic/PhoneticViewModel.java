/*
 * Exposes a list of PhoneticItemViewModel rows and an item binding that renders each row with
 * phonetic_item under the viewModel variable. Nothing in this class adds rows, so the list stays
 * empty unless other code fills it.
 */
package cn.alderex.profrench.ui.fragment.phonetic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import phonetic.PhoneticItemViewModel;

/**
 * The view model fragment_phonetic binds. No screen of the app shows that page, so its list stays empty.
 */
public class PhoneticViewModel extends BaseViewModel<DataRepository> {
    /**
     * As an ObservableArrayList, it notifies the bound adapter on each add or remove.
     */
    public ObservableList<PhoneticItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PhoneticItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.phonetic_item);

    public PhoneticViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
