/*
 * Fills a tile's bound fields from one of two sources: a scene list entry shown by the topic
 * screen, or a dictionary type shown by the title list. The click command keeps the source object
 * and hands it back unchanged to that screen's setPosition, so the screen gets the entry or type
 * itself rather than an index.
 */
package topicitem;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.libcoremodel.entity.SceneList;
import cn.alderex.profrench.ui.activity.topic.TopicViewModel;
import cn.alderex.profrench.ui.fragment.topic.TopicTitleItemViewModel;

import command.BindingCommand;

/**
 * A topic tile: a topic of the topic list (item_topic) or a topic type (item_topic_title). A tap
 * hands the item to its screen's setPosition.
 */
public class TopicItemViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * Holds the entry's title or the type's name; description holds the entry's description or the
     * type's English name.
     */
    public final String title;
    public final String description;
    public final String icon;
    public final BindingCommand itemClick;

    public TopicItemViewModel(TopicViewModel viewModel, SceneList.ListBean item) {
        super(viewModel);
        title = item.getTitle();
        description = item.getDescription();
        icon = item.getIcon();
        itemClick = new BindingCommand(() -> viewModel.setPosition(item));
    }

    public TopicItemViewModel(TopicTitleItemViewModel viewModel, DictData.Type type, int position) {
        super(viewModel);
        title = type.getName();
        description = type.getEnName();
        // Title tiles have no icon, so icon is null for them.
        icon = null;
        itemClick = new BindingCommand(() -> viewModel.setPosition(type));
    }
}
