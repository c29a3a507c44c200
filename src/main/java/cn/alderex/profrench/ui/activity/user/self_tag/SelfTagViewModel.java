/*
 * Lets the user pick up to TAG_SIZE interest tags. onCreate fetches the "interestType" dictionary.
 * Every type becomes an explain item, and types already in the cached user's tags are also marked
 * selected and added as tag items. Two lists must stay in step: each explain item's selected flag,
 * and the tag list that deleteTag and setSelectTag change. tagNum is reset to the tag list size
 * after each change. saveClick sends the tag names through updateUserInfo; on success it posts
 * "user" and finishes.
 */
package cn.alderex.profrench.ui.activity.user.self_tag;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.BR;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.Utils;

import command.Action;
import command.BindingCommand;

import item.ItemExplainViewModel;
import item.ItemTagViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.RxSchedulers;

import java.util.List;
import java.util.stream.Collectors;

public class SelfTagViewModel extends ToolbarViewModel<DataRepository> {
    //输出
    //右上角提示
    public ObservableField<Integer> tagNum = new ObservableField<>(0);
    //提交事件
    //绑定提交按钮
    public static final int TAG_SIZE = 10;
    public BindingCommand saveClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Saving with no tags only shows a toast; nothing is sent.
            if (observableTagList.isEmpty()) {
                toast("最少选择一个标签！");
            } else {
                // Names are sent in tag list order: dictionary order for preselected tags, then in
                // the order later picks were added.
                List<String> tags = observableTagList.stream().map(itemTagViewModel -> tagName(itemTagViewModel)).collect(Collectors.toList());
                updateUserTag(tags);
            }
        }

        private String tagName(ItemTagViewModel itemTagViewModel) {
            return itemTagViewModel.getType().getName();
        }
    });
    //说明列表
    public ObservableList<ItemExplainViewModel> observableExplainList = new ObservableArrayList<>();
    /**
     * Every dictionary option is drawn with interest_tag_item; the item view model receives this
     * view model.
     */
    public ItemBinding<ItemExplainViewModel> itemExplainBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.interest_tag_item));
    //标签列表
    public ObservableList<ItemTagViewModel> observableTagList = new ObservableArrayList<>();
    /**
     * Selected tags are drawn with item_tag.
     */
    public ItemBinding<ItemTagViewModel> itemTagBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_tag));

    public SelfTagViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        title.set(Utils.getApp().getString(R.string.title_self_tag));
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {

        addSubscribe(HttpWrapper.getDictData("interestType").compose(RxSchedulers.applySchedulers()).subscribe(dictData -> {
            setDictData(dictData);
        }, e -> {
            onDictError(e);
        }));
    }

    /**
     * 读取字典表数据
     */
    private void setDictData(final DictData dictData) {
        // The user's saved tag names, matched to dictionary types by name below. A null or empty
        // list means nothing is preselected.
        List<String> tags = SystemStateJudge.getUser().getInfo().getTags();
        List<DictData.Type> interestType = dictData.getInterestType();
        if (interestType != null && !interestType.isEmpty()) {
            for (DictData.Type type : interestType) {
                ItemExplainViewModel explain = new ItemExplainViewModel(this, type);
                // Every type gets an explain item, whether selected or not.
                observableExplainList.add(explain);
                if (tags != null && !tags.isEmpty()) {
                    // Example: dictionary [A, B, C] and saved tags [B] give three explain items
                    // with only B selected, a tag list [B], and tagNum 1.
                    if (tags.contains(type.getName())) {
                        explain.selected = true;
                        observableTagList.add(new ItemTagViewModel(this, type));
                    }
                }
            }
        }
        // Runs even for an empty or missing dictionary, leaving tagNum at 0.
        tagNum.set(observableTagList.size());

    }

    private void onDictError(Throwable e) {
        // On failure both lists stay empty and only the error text is shown.
        toast(e.getMessage());
    }

    /**
     * 删除已选标签
     *
     * @param type         DictData.Type
     * @param tagViewModel ItemTagViewModel
     */
    public void deleteTag(DictData.Type type, ItemTagViewModel tagViewModel) {
        // Removes the given item using the list's equals-based remove. The loop then clears
        // selected on every explain item whose type equals the given type, so both lists agree
        // again.
        observableTagList.remove(tagViewModel);
        for (ItemExplainViewModel explainViewModel : observableExplainList) {
            if (explainViewModel.getType().equals(type)) {
                explainViewModel.selected = false;
            }
        }
        tagNum.set(observableTagList.size());
    }

    /**
     * 选择标签
     *
     * @param type             DictData.Type
     * @param explainViewModel ItemExplainViewModel
     */
    public void setSelectTag(DictData.Type type, ItemExplainViewModel explainViewModel) {
        // Appends a new tag item at the end and updates the count. The explain item's selected
        // flag is not changed here.
        observableTagList.add(new ItemTagViewModel(this, type));
        tagNum.set(observableTagList.size());
    }

    /**
     * 判断已选择的标签个数是否已达最大数
     */
    public boolean isOutSize() {
        // With 9 tags this is false and one more may be added; at 10 it turns true.
        if (observableTagList.size() >= TAG_SIZE) {
            return true;
        }
        return false;
    }

    /**
     * 更新用户标签
     */
    private void updateUserTag(List<String> tags) {
        // As with the school screen, only the copy that getUser() reads takes the new tags; the
        // cache is refetched (by Home, on the "user" notice) once the request succeeds.
        UserBean.InfoBean info = SystemStateJudge.getUser().getInfo();
        // The whole info object is sent with the new tag list, as on the school screen.
        info.setTags(tags);
        addSubscribe(HttpWrapper.updateUserInfo(info).compose(RxSchedulers.applySchedulers()).subscribe(stringResponse -> {
            onTagsUpdated(stringResponse);
        }, e -> {
            onTagsUpdateFailed(e);
        }));
    }

    private void onTagsUpdated(String stringResponse) {
        dismissDialog();
        Messenger.getDefault().sendNoMsg("user");
        // Finishes only on success; listeners have already been told through the "user" notice.
        getUc().getFinishEvent().call();
    }

    private void onTagsUpdateFailed(Throwable e) {
        dismissDialog();
        // On failure the screen stays open and keeps the current selection, so the user can retry.
        toast(e.getMessage());
    }
}
