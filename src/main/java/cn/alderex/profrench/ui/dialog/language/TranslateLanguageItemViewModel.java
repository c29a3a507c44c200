/*
 * Row view model for one LanguagePerson in the language dialog, carrying whether the row is marked
 * and a tap command.
 */
package cn.alderex.profrench.ui.dialog.language;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.LanguagePerson;

import command.BindingCommand;

/**
 * One language of the dialog; selected when it is a current one.
 */
public class TranslateLanguageItemViewModel extends MultiItemViewModel<TranslateLanguageViewModel> {
    public final LanguagePerson person;
    public final boolean selected;
    public BindingCommand clickCommand;

    public TranslateLanguageItemViewModel(TranslateLanguageViewModel viewModel, LanguagePerson person, boolean selected) {
        super(viewModel);
        this.person = person;
        this.selected = selected;
        // A tap posts this row's person to the parent's selectedEvent, which the dialog observes
        // to report the pick and close.
        clickCommand = new BindingCommand(() -> viewModel.selectedEvent.setValue(person));
    }
}
