package cn.alderex.profrench.ui.toolbar;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import command.BindingCommand;

/**
 * View model of a screen with the shared toolbar (toolbar_layout): a back button that closes the
 * screen, a title and an optional menu button whose click runs {@link #confirmClick()}.
 */
public class ToolbarViewModel<M> extends BaseViewModel<M> {
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<Integer> titleTextColor = new ObservableField<>();
    /** Drawable id of the back button's icon, shown beside its word; 0 for none. */
    public final ObservableField<Integer> backDrawable = new ObservableField<>(0);
    public final ObservableField<Boolean> isVisibleMenu = new ObservableField<>(false);
    public final ObservableField<String> menuText = new ObservableField<>("");
    public final ObservableField<Drawable> menuDrawable = new ObservableField<>();
    public final ObservableField<Integer> menuTextColor = new ObservableField<>();
    /** The layouts bind the toolbar through this field. */
    public final ToolbarViewModel<M> toolbarViewModel = this;

    public final BindingCommand backClick = new BindingCommand(this::finish);
    public final BindingCommand menuClick = new BindingCommand(this::confirmClick);

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public void setTitleText(String text) {
        title.set(text);
    }

    public void setBackDrawable(int drawableRes) {
        backDrawable.set(drawableRes);
    }

    public void setTitleTextColor(int color) {
        titleTextColor.set(color);
    }

    /** Runs when the menu button is clicked; screens with a menu override it. */
    public void confirmClick() {
    }
}
