/*
 * Backs a notice dialog that shows two fixed texts. Tapping yesClick records that the notice was
 * acknowledged and then fires the base dialog-fragment event.
 */
package cn.alderex.profrench.ui.dialog.hint;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.manage.SystemStateJudge;

import command.Action;
import command.BindingCommand;

public class HintDialogViewModel extends BaseViewModel<DataRepository> {

    //模式算法名称
    public ObservableField<String> modelName = new ObservableField<>("豆包企业版大模型算法");
    //网信算备
    public ObservableField<String> modelArithmetic = new ObservableField<>("网信算备110108823483901230065号");



    //我知道了的回调命令
    public BindingCommand yesClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            //在点击我知道了后，设置提示标记为true
            SystemStateJudge.setHint(true);
            getUc().getDialogFragmentEvent().call();
        }
    });


    public HintDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
