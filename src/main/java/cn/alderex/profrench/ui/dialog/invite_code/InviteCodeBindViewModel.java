/*
 * Holds the invite code typed into the dialog and sends it to the server on confirm; cancel
 * finishes without a request.
 */
package cn.alderex.profrench.ui.dialog.invite_code;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Binds a friend's invite code to the user; closes the dialog once the server accepts it.
 */
public class InviteCodeBindViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<String> inviteCode = new ObservableField<>();

    public BindingCommand confirmClick = new BindingCommand(this::bindInviteCode);
    public BindingCommand cancelClick = new BindingCommand(this::finish);

    public InviteCodeBindViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    private void bindInviteCode() {
        // A missing or all-space entry trims to empty, so it gets the prompt and no request is
        // sent; " ab12 " is sent as "ab12".
        String code = inviteCode.get() == null ? "" : inviteCode.get().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入邀请码");
            return;
        }
        showDialog();
        // Only the result handling is moved to the main thread; the thread the request itself runs
        // on is left as HttpWrapper sets it.
        addSubscribe(HttpWrapper.bindInviteCode(code).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            dismissDialog();
            toast("绑定成功");
            // The dialog closes only on success; after an error it stays open with the code still
            // entered, ready for another try.
            finish();
        }, e -> {
            dismissDialog();
            toast(e.getMessage());
        }));
    }
}
