/*
 * Uploads a picked file as a multipart form, reports progress and the parsed result, and also
 * sends reply messages and file deletions. uploadFile puts the path into the shared files list,
 * and uploadFiles builds the body through filesToMultipartBody and subscribes the observer. The
 * observer's callbacks post PROGRESS_VALUE and UPLOAD_IMAGE events. UPLOAD_IMAGE carries a
 * FileEntity on success and null on the failure paths, so observers must check for null. The other
 * two methods use RxNet and post to RESPOND or FILE_DELETE.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.ExceptionHandle;
import com.common.app.base.http.FileUploadObserver;
import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.http.UploadFileRequestBody;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.api.UploadManager;
import com.belrerio.gxcourt.entity.FileEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadViewModel extends BaseViewModel {

    /**
     * This list is reused for each upload. uploadFile empties it first, so it holds exactly one
     * file when uploadFiles runs.
     */
    private List<File> files;
    private Gson mGson;
    private Object postRespondMsgObj = new Object();
    private Object deleteFileObj = new Object();
    private Object uploadFileObj = new Object();

    public UploadViewModel(Application application) {
        super(application);
        files = new ArrayList<>();
        mGson = new GsonBuilder().create();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(postRespondMsgObj);
        cancelDispose(deleteFileObj);
        cancelDispose(uploadFileObj);
    }

    /**
     * type chooses the scene form field and is also set on the returned data. It is captured by
     * the observer, so each upload's result carries the type it was started with.
     */
    public void uploadFile(String url, int type) {
        if (!files.isEmpty()) {
            files.clear();
        }

        File file = new File(url);

        files.add(file);

        uploadFiles(files, type, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                try {
                    // The whole response body is read into memory and decoded with bytesToString
                    // before Gson maps it to FileEntity. A read failure lands in the IOException
                    // branch below.
                    byte[] bytes = responseBody.bytes();
                    String str = bytesToString(bytes);
                    FileEntity fileEntity = mGson.fromJson(str, FileEntity.class);

                    int code = fileEntity.getCode();
                    // The request's type is set on the returned data, when present, before the
                    // code check, so listeners can route the result.
                    if (fileEntity.getData() != null) {
                        fileEntity.getData().setType(type);
                    }
                    // Only code 200 counts as success. Any other code shows the server's msg and
                    // posts null.
                    if (code == 200) {
                        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(fileEntity);
                    } else {
                        ToastUtil.toastShortMessage(fileEntity.getMsg());
                        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable throwable) {
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(throwable));
                LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
            }

            @Override
            public void onProgress(int progress) {
                // Progress values go out on their own key, separate from the result, so a listener
                // can follow progress without handling UPLOAD_IMAGE.
                LiveEventBus.get("PROGRESS_VALUE", Integer.class).post(progress);
            }
        });

    }

    /**
     * 上传多个文件
     */
    private void uploadFiles(List<File> files, int type, FileUploadObserver<ResponseBody> fileUploadObserver) {
        // Runs on the io scheduler and delivers to the main thread. The Disposable is kept under
        // its own key for this upload.
        UploadManager.getInstance()
                .uploadFile(filesToMultipartBody(files, type, fileUploadObserver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // doOnSubscribe is where the Disposable is captured, because subscribe
                        // with an Observer returns nothing that could be stored.
                        addDispose(uploadFileObj, disposable);
                    }
                })
                .subscribe(fileUploadObserver);
    }

    /**
     * 将文件列表转换为上传请求体
     */
    public MultipartBody filesToMultipartBody(List<File> files, int type, FileUploadObserver<ResponseBody> fileUploadObserver) {
        // The same observer is given to every part's UploadFileRequestBody and is also subscribed
        // to the response, so each part's body and the response share one observer object.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (File file : files) {
            UploadFileRequestBody fileRQ = new UploadFileRequestBody(file, fileUploadObserver);

            builder.addFormDataPart("file", file.getName(), fileRQ);
        }

        // type 1 sends scene CASE_PATH. Any other value, for example 2 or 0, sends EVIDENCE_PATH.
        if (type == 1) {
            builder.addFormDataPart("scene", "CASE_PATH");
        } else {
            builder.addFormDataPart("scene", "EVIDENCE_PATH");
        }

        // FORM sets the multipart/form-data content type. Each file part uses the field name
        // "file", so several files would share that name.
        builder.setType(MultipartBody.FORM);

        return builder.build();
    }

    public void postRespondMsg(String msg) {
        try {
            // msg must already be JSON object text. If parsing fails, the exception is caught
            // below, nothing is sent and no RESPOND event fires, so a listener waiting on it gets
            // no reply.
            JSONObject params = new JSONObject(msg);

            Disposable d = RxNet.request(ApiManager.getInstance().respond(getRequestBody(params)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // Success posts "0" and failure posts the error text on the same key, so
                    // listeners compare the value against "0".
                    LiveEventBus.get("RESPOND", String.class).post("0");
                }

                @Override
                public void onFailure(int code, String error) {
                    LiveEventBus.get("RESPOND", String.class).post(error);
                }
            });

            addDispose(postRespondMsgObj, d);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @param position 要删除文件的位置
     */
    public void deleteFile(String filePath, int position) {
        JSONObject params = new JSONObject();

        try {
            params.put("filePath", filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable d = RxNet.request(ApiManager.getInstance().deleteFile(getRequestBody(params)), new RxNetCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                // The caller's position is echoed back on success so the screen can remove that
                // item. Failure only shows a toast and posts nothing.
                LiveEventBus.get("FILE_DELETE", Integer.class).post(position);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });

        addDispose(deleteFileObj, d);
    }
}
