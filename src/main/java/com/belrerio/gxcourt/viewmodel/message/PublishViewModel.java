/*
 * Uploads picked images, then publishes a post whose picture list is whatever the upload returns.
 * uploadBatch turns each LocalMedia's compressed path into a File, sends them all in one multipart
 * request, and reports progress on PROGRESS_VALUE. On a code 200 reply it posts the parsed entity
 * on UPLOAD_PIC and, if the reply lists at least one path, calls publishDynamic with those paths
 * and the same content. publishDynamic posts "0" on PUBLISH_DYNAMIC for success or the server
 * message otherwise, and every upload failure posts null on UPLOAD_PIC.
 */
package com.belrerio.gxcourt.viewmodel.message;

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
import com.belrerio.gxcourt.entity.MultiPicEntity;
import com.belrerio.gxcourt.entity.PostDynamicEntity;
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

public class PublishViewModel extends BaseViewModel {

    /**
     * Reused list of files for the latest uploadBatch call, emptied at the start of each call. The
     * multipart body is built as soon as uploadFiles is called, so refilling this list later does
     * not alter an upload already under way.
     */
    private final List<File> files = new ArrayList<>();
    private final Object publishDynamicObj = new Object();
    private final Object uploadBatchObj = new Object();
    /**
     * Serializes PostDynamicEntity for publishDynamic and parses the upload reply in uploadBatch.
     */
    private Gson mGson = new GsonBuilder().create();

    public PublishViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(publishDynamicObj);
        cancelDispose(uploadBatchObj);
    }

    public void publishDynamic(List<String> picPaths, String content) {

        PostDynamicEntity postDynamicEntity = new PostDynamicEntity();
        postDynamicEntity.setContent(content);
        postDynamicEntity.setPicPaths(picPaths);
        postDynamicEntity.setUserId(CommonUtil.getMemberId());
        // The entity goes through Gson to a string and back into a JSONObject because the request
        // body is built from a JSONObject. If that parse throws, nothing is sent or posted.
        String json = mGson.toJson(postDynamicEntity);
        try {
            JSONObject jsonObject = new JSONObject(json);
            Disposable disposable = RxNet.request(ApiManager.getInstance().publishDynamic(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // "0" marks success; any other string on this channel is the server's failure
                    // message.
                    LiveEventBus.get("PUBLISH_DYNAMIC", String.class).post("0");
                }

                @Override
                public void onFailure(int code, String msg) {
                    LiveEventBus.get("PUBLISH_DYNAMIC", String.class).post(msg);
                }
            });
            this.addDispose(publishDynamicObj, disposable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void uploadBatch(List<LocalMedia> medias, String content) {
        if (!files.isEmpty()) {
            files.clear();
        }

        for (int i = 0; i < medias.size(); i++) {
            File file = new File(medias.get(i).getCompressPath());
            files.add(file);
        }

        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody responseBody) {

                try {
                    byte[] responseBytes = responseBody.bytes();
                    String responseJson = bytesToString(responseBytes);


                    MultiPicEntity multiPicEntity = mGson.fromJson(responseJson, MultiPicEntity.class);
                    // Only code 200 counts as success; any other code shows the server message and
                    // posts null. If the data list is null or empty, UPLOAD_PIC still receives the
                    // entity, but publishDynamic is not called, so no PUBLISH_DYNAMIC event
                    // follows.
                    if (multiPicEntity.getCode() == 200) {
                        LiveEventBus.get("UPLOAD_PIC", MultiPicEntity.class).post(multiPicEntity);

                        List<String> data = multiPicEntity.getData();
                        if (data != null && data.size() > 0) {
                            publishDynamic(data, content);
                        }
                    } else {
                        ToastUtil.toastShortMessage(multiPicEntity.getMsg());
                        LiveEventBus.get("UPLOAD_PIC", MultiPicEntity.class).post(null);
                    }
                } catch (IOException e) {
                    // A failed body read posts null on UPLOAD_PIC and nothing on PUBLISH_DYNAMIC.
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_PIC", MultiPicEntity.class).post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(e));
                LiveEventBus.get("UPLOAD_PIC", MultiPicEntity.class).post(null);
            }

            @Override
            public void onProgress(int progress) {
                LiveEventBus.get("PROGRESS_VALUE", Integer.class).post(progress);
            }
        });
    }

    private void uploadFiles(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {
        // Runs the request on the io scheduler and delivers callbacks on the main thread, so the
        // observer's toasts and posts run there. doOnSubscribe registers the subscription under
        // uploadBatchObj, which is the key onCleared passes to cancelDispose.
        UploadManager.getInstance().uploadFileBatch(filesToMultipartBody(files, fileUploadObserver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDispose(uploadBatchObj, disposable);
                    }
                })
                .subscribe(fileUploadObserver);
    }

    /**
     * Each file becomes a "files" part named after the file and wrapped with the same observer,
     * then one "scene" field is added. With an empty list the body holds only the scene field.
     */
    public MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, fileUploadObserver);
            builder.addFormDataPart("files", file.getName(), uploadFileRequestBody);
        }
        builder.addFormDataPart("scene", "PLATFORM_PATH");
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
