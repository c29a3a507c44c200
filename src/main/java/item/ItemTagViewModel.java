/*
 * Wraps one chosen interest type as a tag row of the tag screen. Its delete command hands both the
 * type and this row object to SelfTagViewModel.deleteTag, which decides what removal does.
 */
package item;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.profrench.ui.activity.user.self_tag.SelfTagViewModel;

import command.BindingCommand;

/**
 * A chosen interest tag (item_tag); a click removes it.
 */
public class ItemTagViewModel extends MultiItemViewModel<SelfTagViewModel> {
    private final DictData.Type type;
    /**
     * Built at field initialisation, but the lambda only reads viewModel and type when it runs,
     * after the constructor has set them.
     */
    public BindingCommand deleteClick = new BindingCommand(() -> viewModel.deleteTag(getType(), this));

    public ItemTagViewModel(SelfTagViewModel viewModel, DictData.Type type) {
        super(viewModel);
        this.type = type;
    }

    public DictData.Type getType() {
        return type;
    }
}
