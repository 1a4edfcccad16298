/*
 * Lists file deliveries by status, uploads one proof image and records a delivery as reached with
 * a proof string. Results reach the screen on LiveEventBus keys: null signals a failed list or
 * upload, and for reach a message other than "0" signals failure. An upload goes from uploadImage
 * through uploadFiles to filesToMultipartBody. Because it goes through UploadManager rather than
 * RxNet, its response is parsed here with Gson. Each request type is tracked under its own key
 * object so onCleared can dispose it.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;
import android.text.TextUtils;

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
import com.belrerio.gxcourt.entity.FileReachEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FileReachViewModel extends BaseViewModel {

    private final Object getFileReachByStatusObj = new Object();
    /**
     * Reused by every upload. uploadImage empties it first, so it holds only the one file being
     * sent.
     */
    private final List<File> files = new ArrayList<>();
    private final Object ticketReachObj = new Object();
    private final Object uploadFileObj = new Object();
    /**
     * Parses the raw upload response into a FileEntity.
     */
    private Gson mGson = new GsonBuilder().create();

    public FileReachViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getFileReachByStatusObj);
        cancelDispose(ticketReachObj);
        cancelDispose(uploadFileObj);
    }

    /**
     * The status argument also picks the bus key. "1" goes to GET_FILE_REACHING, and any other
     * value, null included, goes to GET_FILE_REACHED. The same split applies to success and
     * failure. userId comes from the current member.
     */
    public void getFileReachByStatus(int currentPage, int pageSize, String status) {
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
            object.put("status", status);
            object.put("userId",CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getFileReachByStatus(getRequestBody(object)), new RxNetCallBack<FileReachEntity.DataBean>() {
            @Override
            public void onSuccess(FileReachEntity.DataBean data) {
                if (TextUtils.equals(status,"1")) {
                    LiveEventBus.get("GET_FILE_REACHING", FileReachEntity.DataBean.class).post(data);
                }else {
                    LiveEventBus.get("GET_FILE_REACHED", FileReachEntity.DataBean.class).post(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (TextUtils.equals(status,"1")) {
                    LiveEventBus.get("GET_FILE_REACHING", FileReachEntity.DataBean.class).post(null);
                }else {
                    LiveEventBus.get("GET_FILE_REACHED", FileReachEntity.DataBean.class).post(null);
                }
            }
        });

        addDispose(getFileReachByStatusObj, disposable);
    }

    /**
     * Uploads the file at path and posts the parsed FileEntity on UPLOAD_FILE_PROOF. It posts null
     * instead if the transfer fails, the response cannot be read, or the server code is not 200.
     */
    public void uploadImage(String path) {
        if (!files.isEmpty()) {
            files.clear();
        }
        File file = new File(path);
        files.add(file);
        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody body) {
                try {
                    // The whole response is read into memory. If reading fails, the exception is
                    // printed and null is posted on UPLOAD_FILE_PROOF.
                    byte[] bytes = body.bytes();
                    String s = bytesToString(bytes);
                    FileEntity entity = mGson.fromJson(s, FileEntity.class);
                    // A code of 200 in the parsed body means success. Any other code shows the
                    // server's msg and posts null, even though the HTTP upload itself completed.
                    if (entity.getCode() == 200) {
                        LiveEventBus.get("UPLOAD_FILE_PROOF", FileEntity.class).post(entity);
                    } else {
                        ToastUtil.toastShortMessage(entity.getMsg());
                        LiveEventBus.get("UPLOAD_FILE_PROOF", FileEntity.class).post(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_FILE_PROOF", FileEntity.class).post(null);
                }
            }

            // Progress is not reported here, although the same observer is handed to each file
            // part in filesToMultipartBody.
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onUploadFail(Throwable throwable) {
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(throwable));
                LiveEventBus.get("UPLOAD_FILE_PROOF", FileEntity.class).post(null);
            }

        });
    }

    private void uploadFiles(List<File> list, FileUploadObserver<ResponseBody> callback) {
        MultipartBody requestBody = filesToMultipartBody(list, callback);
        // The upload runs on the io scheduler and callbacks arrive on the main thread, where the
        // toasts and bus posts happen. This subscription is stored with addDispose, so
        // onCleared releases it.
        UploadManager.getInstance()
                .uploadFile(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDispose(uploadFileObj, disposable);
                    }
                })
                .subscribe(callback);
    }

    /**
     * Builds a form body with one part named file per list entry, each wrapping its file in an
     * UploadFileRequestBody that is given the callback, plus a fixed scene field. For one file
     * named a.jpg, the body has two parts: file with filename a.jpg, and scene=CASE_PATH.
     */
    public MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, callback);
            builder.addFormDataPart("file", file.getName(), fileRequestBody);
        }
        builder.addFormDataPart("scene", "CASE_PATH");
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Marks delivery id as reached with the given proof. Success posts the string "0" on
     * FILE_REACH and failure posts the server message, so observers compare the value against "0"
     * to tell the two apart.
     */
    public void reach(String id, String proof) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("proof", proof);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.requestWithoutBody(ApiManager.getInstance().fileReach(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("FILE_REACH", String.class).post("0");
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("FILE_REACH", String.class).post(msg);
            }
        });

        addDispose(ticketReachObj, disposable);
    }
}
