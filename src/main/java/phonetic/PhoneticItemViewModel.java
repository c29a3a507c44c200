package phonetic;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.profrench.ui.fragment.phonetic.PhoneticViewModel;

/**
 * A row of the phonetic page (phonetic_item), which no screen shows.
 */
public class PhoneticItemViewModel extends MultiItemViewModel<PhoneticViewModel> {
    public PhoneticItemViewModel(PhoneticViewModel viewModel) {
        super(viewModel);
    }
}
