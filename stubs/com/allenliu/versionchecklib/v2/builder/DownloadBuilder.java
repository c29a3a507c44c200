// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib), which no registry here serves.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One download mission: offers the new version in a plain dialog with the UIData's title and
 * content; its confirm fetches the file at the UIData's URL with OkHttp into
 * cache/versionchecklib/ under the URL's last path segment, its cancel fetches nothing.
 */
public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final AllenVersionChecker checker;
    private final UIData uiData;

    public DownloadBuilder(AllenVersionChecker checker, UIData uiData) {
        this.checker = checker;
        this.uiData = uiData;
    }

    public void executeMission(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("立即下载", (dialog, which) -> download(context))
                .setNegativeButton("取消", null)
                .show();
    }

    private void download(Context context) {
        File dir = new File(context.getCacheDir(), "versionchecklib");
        File target = new File(dir, String.valueOf(Uri.parse(uiData.getDownloadUrl()).getLastPathSegment()));
        Call call = CLIENT.newCall(new Request.Builder().url(uiData.getDownloadUrl()).build());
        checker.calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                checker.calls.remove(call);
                Log.w("versionchecklib", "download failed: " + uiData.getDownloadUrl(), e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    dir.mkdirs();
                    // The mission ends once the file is written: this stub shows no download
                    // progress and starts no install, whereas the library by default shows
                    // download progress and then opens the downloaded package for installation.
                    try (FileOutputStream out = new FileOutputStream(target)) {
                        r.body().byteStream().transferTo(out);
                    }
                    checker.calls.remove(call);
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
