/*
 * Supplies the share screen's toolbar title on creation and a single command that hands sharing
 * off to InviteCodeUtils.share when the layout's share button is clicked.
 */
package cn.alderex.profrench.ui.activity.share;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;

import invite.InviteCodeUtils;

public class ShareViewModel extends ToolbarViewModel<DataRepository> {
    public ShareViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
    public BindingCommand shareClick=new BindingCommand(new Action() {
        @Override
        public void call() {
            // No state is passed in; whatever is shared comes from InviteCodeUtils itself.
            InviteCodeUtils.share();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_share));
    }
}
