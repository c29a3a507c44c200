package item;

import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.Honor;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.honor.HonorViewModel;

import command.BindingCommand;

/**
 * One medal of the honour wall (item_honor): its name, its image (subtitle) and the picture shown
 * when that image can't be had (rank: won or not yet); a click opens its detail.
 */
public class HonorItemViewModel extends MultiItemViewModel<HonorViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<Integer> rank = new ObservableField<>();
    public BindingCommand clickCommand;

    public HonorItemViewModel(HonorViewModel viewModel, Honor honor) {
        super(viewModel);
        name.set(honor.getName());
        subtitle.set(honor.getImageUrl());
        rank.set(honor.isAcquire() ? R.drawable.ic_honor : R.drawable.ic_honor_locked);
        clickCommand = new BindingCommand(() -> viewModel.goDetail(honor));
    }
}
