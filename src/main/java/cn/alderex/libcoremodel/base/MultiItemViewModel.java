package cn.alderex.libcoremodel.base;

/**
 * A row of a list with several row layouts: it keeps the view model of its screen and the item
 * type that picks its layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    private Object itemType;

    public MultiItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return itemType;
    }

    public void multiItemType(Object itemType) {
        this.itemType = itemType;
    }
}
