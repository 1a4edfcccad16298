/*
 * Uploads a chosen image as a multipart form and requests a push address for a new mobile live
 * room. uploadImage reuses one file list and builds the body at once. The upload runs on an IO
 * thread with callbacks on the main thread. The raw reply is parsed with Gson, and the resulting
 * FileEntity, tagged with the caller's type, is posted to UPLOAD_IMAGE. getPusherUrl sends the
 * member id, cover path and live name and posts the room data to GET_PUBLISHER_URL. Both paths
 * post null on failure.
 */
package com.belrerio.gxcourt.viewmodel.classes;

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
import com.belrerio.gxcourt.entity.RoomInfo;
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

public class CamerePushViewModel extends BaseViewModel {

    /**
     * Holds the files for the next upload. uploadImage clears and refills it on each call, so it
     * never holds more than one file.
     */
    private List<File> files = new ArrayList<>();
    private final Object getPublisherUrlObj = new Object();
    /**
     * One Gson instance, reused to parse every upload reply.
     */
    private Gson mGson=new GsonBuilder().create();

    public CamerePushViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void uploadImage(String path, int type) {

        if (!files.isEmpty()){
            files.clear();
        }
        File file = new File(path);
        files.add(file);
        // The multipart body is built from the list before the upload subscribes, so clearing the
        // list on a later call does not change an upload already under way.
        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                try {
                    byte[] bytes = responseBody.bytes();
                    String json=  bytesToString(bytes);
                    // The reply is read as raw bytes and parsed here. A code of 200 counts as
                    // success; any other code shows the server message and posts null.
                    FileEntity fileEntity = mGson.fromJson(json, FileEntity.class);
                    int code = fileEntity.getCode();
                    if (code==200){
                        // Copies the caller's type into the result, because every upload posts to
                        // the same UPLOAD_IMAGE key and observers need to tell which request a
                        // reply answers. For example, uploadImage(path, 2) posts an entity whose
                        // data has type 2.
                        fileEntity.getData().setType(type);
                        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(fileEntity);
                    }else {
                        ToastUtil.toastShortMessage( fileEntity.getMsg());
                        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed read of the body is reported like a server error, by posting null.
                    LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(e));
                LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * subscribeOn moves the upload to an IO thread, and observeOn brings the callbacks, including
     * the toasts, back to the main thread. The disposable is registered under the observer itself,
     * so each upload gets its own key instead of a shared field.
     */
    private void uploadFiles(List<File> files, FileUploadObserver<ResponseBody> observer) {
        UploadManager.getInstance()
                .uploadFile(filesToMultipartBody(files, observer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDispose(observer, disposable);
                    }
                })
                .subscribe(observer);
    }

    /**
     * Wraps each file together with the observer in an UploadFileRequestBody, adds it as a "file"
     * part under its file name, and appends a fixed scene field. With one file a.jpg the form has
     * two parts: file=a.jpg and scene. setType FORM sends the body as multipart/form-data.
     */
    public MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            UploadFileRequestBody fileBody = new UploadFileRequestBody(file, observer);
            builder.addFormDataPart("file", file.getName(), fileBody);
        }
        builder.addFormDataPart("scene", "CERTIFICATE_PAHT");
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Requests a push address for a mobile live room named liveName, with the given cover path.
     * The room data goes to GET_PUBLISHER_URL; on failure the message is shown as a toast and null
     * is posted.
     */
    public void getPusherUrl(String coverPath,String liveName) {

        JSONObject json=new JSONObject();
        try {
            json.put("memberId", CommonUtil.getMemberId());
            json.put("coverPath", coverPath);
            json.put("liveName", liveName);
            json.put("liveType","mobile");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getPublisherUrl(getRequestBody(json)), new RxNetCallBack<RoomInfo.DataBean>() {
            @Override
            public void onSuccess(RoomInfo.DataBean dataBean) {
                LiveEventBus.get("GET_PUBLISHER_URL", RoomInfo.DataBean.class).post(dataBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("GET_PUBLISHER_URL", RoomInfo.DataBean.class).post(null);
            }
        });
        addDispose(getPublisherUrlObj,disposable);
    }


}
