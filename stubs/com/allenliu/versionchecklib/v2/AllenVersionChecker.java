// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib), which no registry here serves.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

/** Starts the download of a new version and cancels the running ones. */
public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(this, uiData);
    }

    public void cancelAllMission() {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }
}
