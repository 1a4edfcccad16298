/*
 * Uploads feedback images and submits a new feedback entry. uploadImages turns the picked media
 * into files from their compressed paths and sends them as one multipart batch on the io
 * scheduler, handling the reply on the main thread. The reply is parsed with Gson: code 200 posts
 * the parsed entity on "UPLOAD_SUCCESS", and anything else posts null on "UPLOAD_FAILED" after a
 * toast. submitFeedback serializes an AddFeedbackEntity to JSON and sends it, posting the outcome
 * on "ADD_FEEDBACK_SUCCESS" or "ADD_FEEDBACK_FAILED". Each call's subscription is registered under
 * its own key, and both keys are cancelled in onCleared.
 */
package com.belrerio.gxcourt.viewmodel.account;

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
import com.belrerio.gxcourt.entity.AddFeedbackEntity;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.MultiPicEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.luck.picture.lib.entity.LocalMedia;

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

public class AddFeedbackViewModel extends BaseViewModel {

    /**
     * Reused by every uploadImages call. The multipart body is built from it before uploadFiles
     * returns, so clearing it on a later call does not change a body already built.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Only the submit request is registered under this key. The subscription made in uploadFiles
     * is registered under its own key.
     */
    private Object submitFeedbackObj = new Object();
    private Object uploadFilesObj = new Object();
    /**
     * Used both to parse the upload reply and to serialize the feedback entity; default settings
     * leave null fields out of the JSON.
     */
    private Gson mGson = new GsonBuilder().create();

    public AddFeedbackViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(submitFeedbackObj);
        cancelDispose(uploadFilesObj);
    }

    public void uploadImages(List<LocalMedia> images) {
        files.clear();
        for (LocalMedia image : images) {
            // Each image must have a compressed path: a null path makes the File constructor throw
            // NullPointerException.
            files.add(new File(image.getCompressPath()));
        }

        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole reply into memory and can throw IOException, which
                    // is handled below like an upload failure.
                    byte[] bytes = responseBody.bytes();
                    String json = bytesToString(bytes);
                    MultiPicEntity bilBox = mGson.fromJson(json, MultiPicEntity.class);
                    // Only code 200 counts as success; for any other code the server's message is
                    // shown and null is posted on the failure key.
                    if (bilBox.getCode() == 200) {
                        LiveEventBus
                                .get("UPLOAD_SUCCESS", MultiPicEntity.class)
                                .post(bilBox);
                    } else {
                        String msg = bilBox.getMsg();
                        ToastUtil.toastShortMessage(msg);
                        LiveEventBus
                                .get("UPLOAD_FAILED", MultiPicEntity.class)
                                .post(null);
                    }

                } catch (IOException e) {
                    ToastUtil.toastShortMessage(ExceptionHandle.handleException(e));
                    // A read error is reported the same way as a failed upload: a toast, then null
                    // on "UPLOAD_FAILED".
                    LiveEventBus
                            .get("UPLOAD_FAILED", FileEntity.class)
                            .post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(e));
                LiveEventBus
                        .get("UPLOAD_FAILED", FileEntity.class)
                        .post(null);
            }

            // Progress is ignored, although every file part reports progress to this observer
            // through UploadFileRequestBody.
            @Override
            public void onProgress(int progress) {
            }
        });

    }

    /**
     * Sends a new top-level feedback entry for the current member with user type "1".
     */
    public void submitFeedback(String userName, String phone, String title, String feedback, List<String> picUrl) {

        AddFeedbackEntity addFeedbackEntity = new AddFeedbackEntity();
        addFeedbackEntity.setUserId(CommonUtil.getMemberId());
        addFeedbackEntity.setUserType("1");
        addFeedbackEntity.setUsername(userName);
        addFeedbackEntity.setPhone(phone);
        addFeedbackEntity.setTitle(title);
        addFeedbackEntity.setMessage(feedback);
        // With a null picUrl the field stays unset, so Gson leaves it out of the JSON.
        if (picUrl != null) {
            addFeedbackEntity.setPicUrl(picUrl);
        }
        // Parent id 0 is used for a new entry, whereas FeedbackDetailViewModel passes the id of
        // the entry being replied to.
        addFeedbackEntity.setParentId(0);
        // The entity goes through a Gson string into a JSONObject because getRequestBody takes a
        // JSONObject.
        String json = mGson.toJson(addFeedbackEntity);
        JSONObject obj = null;
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().addFeedback(getRequestBody(obj)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LiveEventBus
                        .get("ADD_FEEDBACK_SUCCESS", String.class)
                        .post(s);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                LiveEventBus
                        .get("ADD_FEEDBACK_FAILED", String.class)
                        .post(errorMessage);
            }
        });

        // Registered under submitFeedbackObj so onCleared can cancel a pending submit.
        addDispose(submitFeedbackObj, disposable);
    }

    private void uploadFiles(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {
        UploadManager.getInstance().uploadFileBatch(filesToMultipartBody(files, fileUploadObserver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The subscription is registered as soon as it starts, so onCleared can
                        // cancel an upload that is still running.
                        addDispose(uploadFilesObj, disposable);
                    }
                })
                .subscribe(fileUploadObserver);
    }

    /**
     * Each file becomes a "files" part named after the file. Its body reports progress to the
     * given observer.
     */
    public MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, fileUploadObserver);
            builder.addFormDataPart("files", file.getName(), fileRequestBody);
        }

        // This field also keeps the body non-empty when the file list is empty;
        // MultipartBody.Builder.build throws if there are no parts.
        builder.addFormDataPart("scene", "PLATFORM_PATH");
        // Sets the multipart/form-data content type that the form parts require.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
