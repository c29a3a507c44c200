package phonetic;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.profrench.ui.fragment.phonetic.PhoneticViewModel;

/**
 * One sound of the phonetic chart (phonetic_item): its symbol and an example word.
 */
public class PhoneticItemViewModel extends MultiItemViewModel<PhoneticViewModel> {
    public final String symbol;
    public final String example;

    public PhoneticItemViewModel(PhoneticViewModel viewModel, String symbol, String example) {
        super(viewModel);
        this.symbol = symbol;
        this.example = example;
    }
}
