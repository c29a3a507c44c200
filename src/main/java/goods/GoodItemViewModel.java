/*
 * Row view model for one membership plan in item_vip. It holds the Good, an icon and a selected
 * flag. On a click, it passes its own index in VipViewModel's observableList to setPosition.
 */
package goods;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.MultiItemViewModel;
import cn.alderex.libcoremodel.entity.Good;
import cn.alderex.profrench.ui.activity.vip.VipViewModel;

import command.BindingCommand;

/**
 * A membership plan on sale (item_vip); a click selects it.
 */
public class GoodItemViewModel extends MultiItemViewModel<VipViewModel> {
    private final Good good;
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * If this row is not in observableList, indexOf returns -1, and that value is passed to
     * setPosition.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.setPosition(viewModel.observableList.indexOf(this)));

    public GoodItemViewModel(VipViewModel viewModel, Good good) {
        super(viewModel);
        this.good = good;
    }

    public Good getGood() {
        return good;
    }

    public String getGoodsId() {
        return good.getGoodsId();
    }
}
