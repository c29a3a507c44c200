/*
 * Builds the language dialog's rows from the Languages list and exposes the event that a row tap
 * fires.
 */
package cn.alderex.profrench.ui.dialog.language;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.event.SingleLiveEvent;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import speech.Languages;

public class TranslateLanguageViewModel extends BaseViewModel<DataRepository> {
    /**
     * Fired by a row tap, carrying that row's LanguagePerson.
     */
    public SingleLiveEvent<LanguagePerson> selectedEvent = new SingleLiveEvent<>();
    public ObservableList<TranslateLanguageItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<TranslateLanguageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.translate_language_item);

    public TranslateLanguageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setLanguages(String from, String to) {
        // Clearing first keeps a second call from appending a duplicate set of rows.
        observableList.clear();
        for (LanguagePerson person : Languages.getInstance().getLanguages()) {
            String name = person.getLanguageFrom();
            // A row is marked when its getLanguageFrom name equals either current name; with from
            // "英语" and to "法语", both of those rows are marked and every other row is not.
            observableList.add(new TranslateLanguageItemViewModel(this, person, name.equals(from) || name.equals(to)));
        }
    }
}
