/*
 * Drives the membership screen. onCreate subscribes to UserBean messages and starts three
 * independent requests: one for the user, one for the goods and one for the agreement parameter.
 * User data updates the membership hint and header text. Goods become GoodItemViewModel rows, and
 * the first row is selected. setPosition keeps one row marked as selected and records its index in
 * mPosition. createOrder reads that index to order the good, then passes the new order id to
 * payWx, whose result goes to WxPayUtil.pay. The two link commands open pages in WebActivity.
 */
package cn.alderex.profrench.ui.activity.vip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.Good;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.web.WebActivity;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import command.Action;
import command.ArgCallback;
import command.BindingCommand;

import java.text.SimpleDateFormat;
import java.util.List;

import goods.GoodItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import pay.WxPayUtil;
import rx.RxSchedulers;

public class VipViewModel extends ToolbarViewModel<DataRepository> {
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> avatar = new ObservableField(Utils.getApp().getDrawable(R.drawable.ic_default_avatar));
    public ObservableField<String> mobile = new ObservableField("188****1234");
    public ObservableField<String> vipHint = new ObservableField("开通会员，享受更多尊贵特权");
    /**
     * These are the goods rows; their indexes are the values that mPosition refers to.
     */
    public ObservableList<GoodItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses item_vip, with the row model bound to the layout's viewModel variable.
     */
    public ItemBinding<GoodItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_vip));
    public BindingCommand createOrderClick = new BindingCommand(() -> createOrder());
    public BindingCommand registerClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            WebActivity.start(Utils.getApp().getString(R.string.vip_agreement), "https://static.app.example/french/vip_service.html");
        }
    });
    public BindingCommand privacyClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            WebActivity.start(Utils.getApp().getString(R.string.privacy_policy), "https://static.app.example/french/privacy.html");
        }
    });
    /**
     * Index of the selected row, or -1 before any row is selected; createOrder does nothing while
     * it is -1.
     */
    private int mPosition = -1;
    private String vipAgreementData;
    private String privacyData;

    public VipViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    private void createOrder() {
        // An empty list or no selection means there is no good to order, so the tap is ignored
        // without a message.
        if (!observableList.isEmpty() && mPosition != -1) {
            String goodsId = observableList.get(mPosition).getGoodsId();
            // The dialog stays up across both the order request and the payment request; it is
            // dismissed by the error handler here or by either handler in payWx.
            showDialog();
            // The requests are chained: the order id from this call feeds payWx, so payment is
            // requested only for an order that was created.
            addSubscribe(HttpWrapper.createGoodOrder(goodsId).compose(RxSchedulers.applySchedulers()).subscribe(orderNumber -> {
                payWx(orderNumber.getOrderId());
            }, o -> {
                dismissDialog();
                toast(o.getMessage());
                LogUtils.e(o.getMessage());

            }));
        }

    }

    private void getAgreementData() {
        addSubscribe(HttpWrapper.getCommParam("vipAgreement").compose(RxSchedulers.applySchedulers()).subscribe(o -> {
            LogUtils.i(o);
            vipAgreementData = o;
        }, o -> toast(o.getMessage())));
    }

    private void getData() {
        showDialog();
        addSubscribe(HttpWrapper.getGoods().compose(RxSchedulers.applySchedulers()).subscribe(o -> {
            dismissDialog();
            setGoods(o);
        }, o -> {
            dismissDialog();
            toast(o.getMessage());
            LogUtils.e(o.getMessage());
        }));
    }

    private void getUserInfo() {
        // The fetched user is broadcast, cached in SystemStateJudge, and then applied to this
        // screen's fields.
        addSubscribe(HttpWrapper.getUserInfo().compose(RxSchedulers.applySchedulers()).subscribe(o -> {
            Messenger.getDefault().send(o);
            SystemStateJudge.setUser(o);
            setUserStatus(o);
        }, o -> toast(o.getMessage())));
    }

    private void payWx(String orderId) {
        addSubscribe(HttpWrapper.payWx(orderId).compose(RxSchedulers.applySchedulers()).subscribe(o -> {
            dismissDialog();
            WxPayUtil.pay(o);
            LogUtils.i(o);
        }, o -> {
            dismissDialog();
            toast(o.getMessage());
            LogUtils.e(o.getMessage());
        }));
    }

    /**
     * Once the list is filled, the first good is selected by default, if there is one.
     */
    private void setGoods(List<Good> list) {
        // Rows are added in the order the goods arrive. With three goods, rows 0 to 2 are added
        // and row 0 is selected. An empty list leaves mPosition at -1, so ordering stays disabled.
        for (Good good : list) {
            observableList.add(new GoodItemViewModel(this, good));
        }
        if (!list.isEmpty()) {
            setPosition(0);
        }
    }

    private void setUserStatus(UserBean data) {
        // Without vip data nothing changes, and the hint and header keep their initial text.
        if (null != data.getVip()) {
            UserBean.VipBean vipData = data.getVip();
            if (!vipData.isIsVip()) {
                vipHint.set(Utils.getApp().getString(R.string.vip_hint_not_vip));
            } else {
                // For a member, TimeUtils parses the expiry time string and reformats it in
                // yyyy-MM-dd form before a suffix is appended.
                SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
                TimeUtils.string2Date(vipData.getExpireTime());
                String times = TimeUtils.date2String(TimeUtils.string2Date(vipData.getExpireTime()), sdf);
                vipHint.set(times + "到期");
            }
            mobile.set(data.getInfo().getNickName());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the hint and header in step with UserBean objects posted through Messenger. call
        // casts its argument, so only UserBean objects should arrive under this registration.
        Messenger.getDefault().register(this, UserBean.class, new ArgCallback() {
            public void onUserChanged(UserBean o) {
                VipViewModel.this.setUserStatus(o);
            }

            @Override
            public void call(Object o) {
                onUserChanged((UserBean) o);
            }
        });
        getUserInfo();
        getData();
        getAgreementData();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        // Re-selecting the current row does nothing. position must be a valid index into
        // observableList.
        if (position != mPosition) {
            GoodItemViewModel item = observableList.get(position);
            item.icon.set(Utils.getApp().getDrawable(R.drawable.bg_good_selected));
            item.selected.set(true);
            // Every other row is reset to the normal background and unselected. For example,
            // moving from row 0 to row 2 marks row 2, clears rows 0 and 1, and sets mPosition to
            // 2.
            for (GoodItemViewModel goodItemViewModel : observableList) {
                if (goodItemViewModel != item) {
                    goodItemViewModel.icon.set(Utils.getApp().getDrawable(R.drawable.bg_good_normal));
                    goodItemViewModel.selected.set(false);
                }
            }
            mPosition = position;
        }
    }
}
