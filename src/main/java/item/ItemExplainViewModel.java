package item;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.profrench.ui.activity.user.self_tag.SelfTagViewModel;

import command.BindingCommand;

/**
 * A row of explanation text: a translation's explanation, or an interest type of the tag screen,
 * which a tap selects.
 */
public class ItemExplainViewModel extends MultiItemViewModel<BaseViewModel> {
    public final String text;
    public boolean selected;
    private DictData.Type type;
    public BindingCommand clickCommand = new BindingCommand(this::select);

    public ItemExplainViewModel(BaseViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }

    public ItemExplainViewModel(SelfTagViewModel viewModel, DictData.Type type) {
        this(viewModel, type.getName());
        this.type = type;
    }

    public DictData.Type getType() {
        return type;
    }

    /** Adds the interest type to the chosen tags, once and while there is room. */
    private void select() {
        if (type != null && !selected && !((SelfTagViewModel) viewModel).isOutSize()) {
            selected = true;
            ((SelfTagViewModel) viewModel).setSelectTag(type, this);
        }
    }
}
