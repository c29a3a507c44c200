package cn.alderex.profrench;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

/**
 * The application: readies the utilities every screen uses (Utils.getApp, the DialogX wait
 * dialogs) before the first activity starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DialogX.init(this);
    }
}
