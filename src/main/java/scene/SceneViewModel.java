package scene;

import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.SceneList;
import cn.alderex.profrench.ui.fragment.home.HomeFragmentViewModel;

import command.BindingCommand;

/**
 * One scene card of the home grid (item_scene): its cover with rounded corners (cover holds the
 * radius), title and description; a click opens the chat on the scene.
 */
public class SceneViewModel extends MultiItemViewModel<HomeFragmentViewModel> {
    public ObservableField<Integer> cover = new ObservableField<>(10);
    public ObservableField<SceneList.ListBean> scene = new ObservableField<>();
    public BindingCommand clickCommand;

    public SceneViewModel(HomeFragmentViewModel viewModel, SceneList.ListBean listBean) {
        super(viewModel);
        scene.set(listBean);
        clickCommand = new BindingCommand(() -> viewModel.setPosition(
                viewModel.pagedList.getValue() == null ? -1 : viewModel.pagedList.getValue().indexOf(this), listBean));
    }
}
