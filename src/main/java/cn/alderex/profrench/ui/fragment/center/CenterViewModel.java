/*
 * Drives the personal center screen: it keeps a user's nickname, avatar, VIP text and today's date
 * label in observable fields, and exposes click commands that open other screens or dialogs. On
 * creation it listens on Messenger for UserBean and WeiXin events, then either applies the user
 * cached in SystemStateJudge or requests one over HTTP. getUserInfo caches each fetched user
 * before applying it through setUserStatus, which is the single place the fields are filled.
 * isFreshEnable is the shared refresh flag: refreshCommand raises it, and both outcomes of the
 * request lower it again.
 */
package cn.alderex.profrench.ui.fragment.center;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.bus.entity.WeiXin;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.room.ChatActivity;
import cn.alderex.profrench.ui.activity.set.SettingActivity;
import cn.alderex.profrench.ui.activity.share.ShareActivity;
import cn.alderex.profrench.ui.activity.user.UserInfoActivity;
import cn.alderex.profrench.ui.activity.vip.VipActivity;
import cn.alderex.profrench.ui.dialog.common.CommonDialog;
import cn.alderex.profrench.ui.dialog.invite_code.InviteCodeBindDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;

import listener.DialogClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import rx.RxSchedulers;

import invite.InviteCodeUtils;

import store.WordBookStore;

public class CenterViewModel extends BaseViewModel<DataRepository> {

    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> headerRes = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.ic_header_default));
    public ObservableField<String> headerUrl = new ObservableField<>();
    public ObservableField<Boolean> isImgCircle = new ObservableField<>(true);
    /**
     * Starts false and returns to false after every request, whether it succeeds or fails, so a
     * refresh never stays stuck on.
     */
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);

    public ObservableField<String> nickName = new ObservableField<>("");
    /**
     * These two defaults are the non-VIP texts, and setUserStatus writes the same pair back when a
     * user turns out not to be VIP.
     */
    public ObservableField<String> vipHint = new ObservableField<>("开通PRO会员享特权");
    public ObservableField<String> vipTime = new ObservableField<>("立即开通");
    public ObservableField<String> monthStr = new ObservableField<>();
    public ObservableField<LanguagePerson> languagePersonField = new ObservableField<>();



    public CenterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //网络请求数据
        Messenger.getDefault().register(this, UserBean.class, (userBean -> setUserStatus(userBean)));
        Messenger.getDefault().register(this, WeiXin.class, (weiXin -> {

            // Only a WeiXin event of type 3 that reports success triggers a refetch; every other
            // event is ignored.
            if (weiXin.getType() == 3 && weiXin.isOk()) {
                getUserInfo();
            }
        }));
        // A cached user avoids a network call on open, and only a missing cache falls back to the
        // request.
        UserBean userBean = SystemStateJudge.getUser();
        if (userBean != null) {
            setUserStatus(userBean);
        } else {
            getUserInfo();
        }
        initDate();
    }


    /**
     * 免费对话
     */
    public LanguagePerson mLanguagePerson;

    public BindingCommand vipClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //VIP
            ActivityUtils.startActivity(VipActivity.class);
        }
    });


    public BindingCommand userInfoClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(UserInfoActivity.class);
        }
    });

    public BindingCommand setClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(SettingActivity.class);
        }
    });
    public BindingCommand freeTalkClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The person of the voice chosen last, as Home's free talk uses.
            mLanguagePerson = WordBookStore.getLanguagePerson();
            ChatActivity.start(mLanguagePerson);
        }
    });
    //邀请好友
    public BindingCommand inviteClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Without a cached user (its request failed) there is no invite code to send yet.
            UserBean user = SystemStateJudge.getUser();
            if (user != null) {
                InviteCodeUtils.invite(user.getInfo().getInviteCode());
            }
        }
    });
    public BindingCommand shareClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ActivityUtils.startActivity(ShareActivity.class);
        }
    });

    public BindingCommand serviceClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showContactDialog();

        }
    });
    public BindingCommand inviteCodeClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            showInviteCodeDialog();
        }
    });
    /**
     * Raises the refresh flag before requesting, and getUserInfo clears it on success and on error
     * alike.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            isFreshEnable.set(true);
            getUserInfo();
        }
    });

    private void getUserInfo() {
        // The subscription is handed to addSubscribe, and RxSchedulers supplies the threading for
        // the request and its callbacks.
        addSubscribe(HttpWrapper.getUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(userBean -> {
                            // The user is cached first, so inviteClick and later openings see the
                            // fresh copy.
                            SystemStateJudge.setUser(userBean);
                            setUserStatus(userBean);
                            isFreshEnable.set(false);
                        },
                        throwable -> {
                            isFreshEnable.set(false);
                            LogUtils.e(throwable.getMessage());
                        }));
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Locale.US keeps the month name in English whatever the device language is; for the fifth
        // of March the label becomes "March’5".
        String month = String.format(Locale.US, "%tB", date);
        monthStr.set(month + "’" + day);
    }

    /**
     * Reads the user's info without a check, while the VIP part is optional: if getVip() is null,
     * the VIP texts keep whatever they last showed.
     */
    private void setUserStatus(UserBean userBean) {
        //默认没有开通VIP,如果有开会员则显示VIP信息
        nickName.set(userBean.getInfo().getNickName());
        headerUrl.set(userBean.getInfo().getAvatarUrl());
        if (userBean.getVip() != null) {
            UserBean.VipBean vipBean = userBean.getVip();
            if (!vipBean.isIsVip()) {
                vipHint.set("开通PRO会员享特权");
                vipTime.set("立即开通");
            } else {
                // This label is the fallback, so any VIP type other than 0, 1 or 2 shows the
                // permanent-member text.
                String vipTimeStr = "永久会员 | ";
                SimpleDateFormat yearFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                // The expiry string is parsed with TimeUtils' default pattern and reformatted to
                // date only, then joined as the type label, the date and the due suffix.
                String yearTerm = TimeUtils.date2String(TimeUtils.string2Date(vipBean.getExpireTime()), yearFormat);

                switch (vipBean.getType()) {
                    case 0:
                        vipTimeStr = "当天会员 | ";
                        break;
                    case 1:
                        vipTimeStr = "月季会员 | ";
                        break;
                    case 2:
                        vipTimeStr = "年度会员 | ";
                        break;
                }
                vipTime.set(vipTimeStr + yearTerm + "到期");
                // The hint is set in both branches, so a user who loses VIP status after a refresh
                // goes back to the default texts.
                vipHint.set("欢迎您，尊贵的PRO会员");
            }
        }
    }


    private void showInviteCodeDialog() {
        InviteCodeBindDialog dialog = new InviteCodeBindDialog();
        // The dialog is attached to whichever activity is on top, since the ViewModel has no
        // activity of its own.
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    private void showContactDialog() {
        // The right button's action copies the same number that the dialog shows.
        CommonDialog dialog = CommonDialog.newInstance("添加微信联系我们", "13800000000", "取消", "复制");
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
        // The listener is set after show(); clicks only arrive through it, and the left button
        // does nothing extra here.
        dialog.setListener(new DialogClickListener() {
            @Override
            public void onRightClick() {
                ClipboardUtils.copyText("13800000000");
                // The toast confirms the copy, because copyText gives no visible feedback.
                toast("已复制到粘贴板");

            }

            @Override
            public void onLeftClick() {

            }
        });
    }
}
