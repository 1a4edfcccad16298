/*
 * Uploads a face image as a multipart form and posts the parsed result to UPLOAD_FACE. The image
 * is either a Bitmap, first saved to a PNG file in the background, or a file path. The class also
 * sends JSON requests about an agreement: confirming an entrustment, changing its status, fetching
 * protocol and court record data, getting a signing page address, and checking whether the member
 * has signed. Each of these reports on its own LiveEventBus key, except modStatus, which posts
 * nothing. Every request is filed under its own tag, and onCleared passes all seven tags to
 * cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;
import android.graphics.Bitmap;
import android.king.signature.util.BitmapUtil;
import android.text.TextUtils;

import com.common.app.base.http.ExceptionHandle;
import com.common.app.base.http.FileUploadObserver;
import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.http.UploadFileRequestBody;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.api.UploadManager;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.ProtocolEntity;
import com.belrerio.gxcourt.entity.RecordCourtEntity;
import com.belrerio.gxcourt.global.CommonUtil;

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

public class FaceVerifyViewModel extends BaseViewModel {

    /**
     * There is one tag per request kind. Each method passes its tag to addDispose, and onCleared
     * passes it to cancelDispose.
     */
    private final Object confirmEntrustObj = new Object();
    private final Object modAgeementStatusObj = new Object();
    private final Object getProtocolObj = new Object();
    private final Object getSignH5Obj = new Object();
    private final Object getRecordObj = new Object();
    private final Object getIsSignObj = new Object();
    private final Object uploadFileObj = new Object();
    /**
     * Reused across uploads. uploadImage(String) clears it and adds one file, so each upload
     * carries exactly one file part.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Parses the upload response body into FileEntity inside onUploadSuccess.
     */
    private Gson gson = new GsonBuilder().create();

    public FaceVerifyViewModel(Application app) {
        super(app);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(confirmEntrustObj);
        cancelDispose(modAgeementStatusObj);
        cancelDispose(getProtocolObj);
        cancelDispose(getSignH5Obj);
        cancelDispose(getRecordObj);
        cancelDispose(getIsSignObj);
        cancelDispose(uploadFileObj);
    }

    /**
     * Saves the bitmap as a PNG at quality 100 in runInBackground, then hands the returned path to
     * uploadImage(String). A null or empty path shows a fixed failure toast and posts nothing to
     * UPLOAD_FACE, so observers get no event in that case.
     */
    public void uploadImage(Bitmap bitmap) {
        MultiThreadExecutor.getInstance(getApplication()).execute(new MultiThreadExecutor.NimTask<String>() {
            @Override
            public String runInBackground() {
                return BitmapUtil.saveImage(getApplication(), bitmap, 100, "PNG");
            }

            @Override
            public void onCompleted(String path) {
                if (!TextUtils.isEmpty(path)) {
                    uploadImage(path);
                } else {
                    ToastUtil.toastShortMessage("上传失败");
                }
            }
        });
    }

    /**
     * Clears the shared list before adding the file. The multipart body is built from the list
     * inside uploadFiles before subscribing, so a later call does not change a body already built.
     */
    public void uploadImage(String path) {
        if (!files.isEmpty())
            files.clear();
        File file = new File(path);
        files.add(file);
        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole response into memory before it is turned into a
                    // string and parsed by Gson.
                    byte[] bytes = responseBody.bytes();
                    String string = bytesToString(bytes);
                    FileEntity fileEntity = gson.fromJson(string, FileEntity.class);
                    // The body carries its own status. Only code 200 counts as success. Any other
                    // code shows the body's msg and posts null, even though the upload itself
                    // completed.
                    if (fileEntity.getCode() == 200) {
                        LiveEventBus.get("UPLOAD_FACE", FileEntity.class)
                                .post(fileEntity);
                    } else {
                        ToastUtil.toastShortMessage(fileEntity.getMsg());
                        LiveEventBus.get("UPLOAD_FACE", FileEntity.class)
                                .post(null);
                    }
                } catch (IOException e) {
                    // If reading the body fails, null is posted, so UPLOAD_FACE observers still
                    // get an event for this upload.
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_FACE", FileEntity.class)
                            .post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                // Transport and HTTP errors are turned into a display message by ExceptionHandle,
                // then null is posted so UPLOAD_FACE observers see the failure.
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(e));
                LiveEventBus.get("UPLOAD_FACE", FileEntity.class)
                        .post(null);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * Runs the upload on the io scheduler and delivers callbacks on the main thread, where the
     * toasts and posts above are made. This subscription is added to its own tag, so onCleared
     * cancels it.
     */
    private void uploadFiles(List<File> files, final FileUploadObserver<ResponseBody> fileUploadObserver) {
        UploadManager.getInstance().uploadFile(filesToMultipartBody(files, fileUploadObserver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDispose(uploadFileObj, disposable);
                    }
                })
                .subscribe(fileUploadObserver);
    }

    /**
     * Each file becomes a part named "file", wrapped in an UploadFileRequestBody that is given the
     * observer. After the files, one plain "scene" field with a fixed value is added, and the body
     * is sent as multipart/form-data. For the single saved bitmap this gives two parts.
     */
    private MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (File file : files) {
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, fileUploadObserver);
            builder.addFormDataPart("file", file.getName(), fileRequestBody);
        }
        builder.addFormDataPart("scene", "CERTIFICATE_PAHT");
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * On success, "0" is posted to both CONFIRM_ENTRUST and CONFIRM_ENTRUST_1. On failure, only
     * CONFIRM_ENTRUST receives null after the toast, so a CONFIRM_ENTRUST_1 observer hears only
     * about successes.
     */
    public void confirmAgeement(String entrustId, String confirmPath) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("entrustId", entrustId);
            jsonObject.put("confirmPath", confirmPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().confirmEntrust(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus.get("CONFIRM_ENTRUST", String.class)
                        .post("0");
                LiveEventBus.get("CONFIRM_ENTRUST_1", String.class)
                        .post("0");
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
                LiveEventBus.get("CONFIRM_ENTRUST", String.class)
                        .post(null);
            }
        });
        addDispose(confirmEntrustObj, disposable);
    }

    /**
     * Sends only id and status. Success is silent and failure only shows the server message, so
     * callers get no event either way.
     */
    public void modStatus(String id, String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().modAgeementStatus(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
        addDispose(modAgeementStatusObj, disposable);
    }

    /**
     * Requests protocol data for the incident and the signed-in member and posts it to
     * GET_PROTOCOL. Failures use a long toast and post null.
     */
    public void getProtocol(String incidentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("incidentId", incidentId);
            jsonObject.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getProtocol(getRequestBody(jsonObject)), new RxNetCallBack<ProtocolEntity.DataBean>() {
            @Override
            public void onSuccess(ProtocolEntity.DataBean dataBean) {
                LiveEventBus.get("GET_PROTOCOL", ProtocolEntity.DataBean.class)
                        .post(dataBean);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtil.toastLongMessage(errorMsg);
                LiveEventBus.get("GET_PROTOCOL", ProtocolEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getProtocolObj, disposable);
    }

    /**
     * callBack and contractNum are passed to the server as given, and the returned string is
     * posted to GET_SIGN_H5 unchanged. On failure, null is posted before the long toast, the
     * reverse of the order used by the other methods here.
     */
    public void getSignH5(String incidentId, String contractNum, String type, String callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("incidentId", incidentId);
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("contractNum", contractNum);
            jsonObject.put("type", type);
            jsonObject.put("callBack", callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getSignH5(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String url) {
                LiveEventBus.get("GET_SIGN_H5", String.class)
                        .post(url);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                LiveEventBus.get("GET_SIGN_H5", String.class)
                        .post(null);
                ToastUtil.toastLongMessage(errorMsg);
            }
        });
        addDispose(getSignH5Obj, disposable);
    }

    /**
     * Uses the same body shape as getProtocol (incidentId, memberId) but a different endpoint. The
     * result goes to GET_RECORD_COURT, or null after a long toast on failure.
     */
    public void getRecord(String incidentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("incidentId", incidentId);
            jsonObject.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getRecord(getRequestBody(jsonObject)), new RxNetCallBack<RecordCourtEntity.DataBean>() {
            @Override
            public void onSuccess(RecordCourtEntity.DataBean recordCourtEntity) {
                LiveEventBus.get("GET_RECORD_COURT", RecordCourtEntity.DataBean.class)
                        .post(recordCourtEntity);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtil.toastLongMessage(errorMsg);
                LiveEventBus.get("GET_RECORD_COURT", RecordCourtEntity.DataBean.class)
                        .post(null);
            }
        });
        addDispose(getRecordObj, disposable);
    }

    /**
     * The answer arrives as a Boolean on HAS_SIGN. Failure posts null, so observers see three
     * states: true, false, or null for a failed check.
     */
    public void getIsSign(String type, String incidentId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("incidentId", incidentId);
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getIsSign(getRequestBody(jsonObject)), new RxNetCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean isSign) {
                LiveEventBus.get("HAS_SIGN", Boolean.class)
                        .post(isSign);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
                LiveEventBus.get("HAS_SIGN", Boolean.class)
                        .post(null);
            }
        });
        addDispose(getIsSignObj, disposable);
    }

}
