/*
 * Fetches a URL asynchronously with one shared OkHttpClient and writes the body under the external
 * storage Download folder, reporting through OnDownloadListener. On a successful response the body
 * is copied in 4096-byte blocks, with a percentage sent after each block when the length is known.
 * onDownloadFailed is called in these cases: a URL that cannot be parsed, a network failure, a
 * non-2xx or bodyless response, or an IO error while creating the folder or writing.
 * onDownloadSuccess is called once the copy completes.
 */
package com.common.app.base.http.download;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp into the public Download folder:
 * &lt;external storage&gt;/Download + dir + name. The listener is called on the download thread.
 */
public class DownloadUtil {

    private static volatile DownloadUtil instance;
    private final OkHttpClient mClient = new OkHttpClient();

    private DownloadUtil() {
    }

    public static DownloadUtil get() {
        if (instance == null) {
            synchronized (DownloadUtil.class) {
                if (instance == null) {
                    instance = new DownloadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param url     下载地址
     * @param saveDir 保存目录, relative to the Download folder, e.g. "/download/"
     * @param name    保存的文件名
     */
    public void download(Context context, String url, String saveDir, String name, OnDownloadListener listener) {
        Request request;
        try {
            // A URL that cannot be parsed is reported on the caller's thread before any request is
            // made. Every other outcome arrives on OkHttp's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Not an http(s) url.
            listener.onDownloadFailed();
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // The body is not read on this path, so the response is closed here to release
                    // the connection.
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                // saveDir is joined as plain text, so it needs a leading slash: "/app/" gives
                // <storage>/Download/app/.
                File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/Download" + saveDir);
                File file = new File(dir, name);
                // contentLength is -1 when the server sends no length. In that case no progress is
                // reported, only the final result.
                long total = body.contentLength();
                long sum = 0;
                byte[] buf = new byte[4096];
                try (InputStream is = body.byteStream()) {
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    try (OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Multiplying before dividing keeps the percentage exact in long
                                // arithmetic. For example, a total of 10000 gives 40, 81, then 100
                                // after blocks of 4096, 4096 and 1808.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                } catch (IOException e) {
                    // A partly written file would look downloaded to FileUtil.isExist.
                    file.delete();
                    listener.onDownloadFailed();
                    return;
                } finally {
                    // The response is closed on both the copy path and the error path. On the
                    // error path the failure callback has already run by this point.
                    response.close();
                }
                listener.onDownloadSuccess();
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
