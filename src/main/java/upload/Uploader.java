package upload;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import request.HttpRequest;
import rx.RxSchedulers;

/**
 * Uploads one file: asks /base/comm/upload for the upload sign, sends the file as the form field
 * "file" to the storage URL the sign names, and answers the key the storage gives it (the
 * file's URL) on the main thread. The path is set before each upload; a failure is logged.
 */
public class Uploader {
    private static final Uploader INSTANCE = new Uploader();
    private String filePath;

    public static Uploader getInstance() {
        return INSTANCE;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void upload(UploadCallback callback) {
        File file = new File(filePath);
        callback.onStart();
        HttpWrapper.getUploadSign()
                .flatMap(sign -> HttpRequest.upload(sign.getUrl()).file("file", file).as(String.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(callback::onSuccess, e -> LogUtils.e("upload failed", e));
    }

    public interface UploadCallback {
        void onStart();

        void onSuccess(String key);
    }
}
