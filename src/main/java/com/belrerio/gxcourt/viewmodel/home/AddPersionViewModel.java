/*
 * Uploads one image file from a path as a multipart form and reports the parsed result on the
 * UPLOAD_IMAGE key. uploadImage puts the file into the shared files list, and filesToMultipartBody
 * turns that list into a form. uploadFiles sends the form through UploadManager, running the
 * request on the IO scheduler and the callbacks on the main thread. The response is decoded with
 * Gson into a FileEntity tagged with photoType and posted; any failure posts null instead.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.ExceptionHandle;
import com.common.app.base.http.FileUploadObserver;
import com.common.app.base.http.UploadFileRequestBody;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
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

public class AddPersionViewModel extends BaseViewModel {
    /**
     * Reused across calls and cleared at the start of each upload, so each request from
     * uploadImage carries one file, the latest path.
     */
    private List<File> files = new ArrayList<>();
    private Gson mGson;
    private final Object uploadImageObj = new Object();

    public AddPersionViewModel(Application application) {
        super(application);
        mGson = new GsonBuilder().create();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(uploadImageObj);
    }


    /**
     * photoType is not sent to the server; it is written into the decoded data so observers can
     * tell which upload a result belongs to.
     */
    public void uploadImage(String path,int photoType) {
        if(!files.isEmpty()){
            files.clear();
        }
        File file = new File(path);
        files.add(file);
        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody fileBean) {
                try {
                    byte[] bytes = fileBean.bytes();
                    String str = bytesToString(bytes);
                    FileEntity fileEntity = mGson.fromJson(str, FileEntity.class);
                    int code = fileEntity.getCode();
                    // The type is set only when data is present, and before the code check, so a
                    // FileEntity without data is still judged by its code alone.
                    if (fileEntity.getData() != null) {
                        fileEntity.getData().setType(photoType);
                    }
                    // Only code 200 counts as success; any other code shows the server's msg and
                    // posts null.
                    if(code == 200){
                        LiveEventBus.get("UPLOAD_IMAGE",FileEntity.class).post(fileEntity);
                    }else{
                        ToastUtil.toastShortMessage(fileEntity.getMsg());
                        LiveEventBus.get("UPLOAD_IMAGE",FileEntity.class).post(null);
                    }
                } catch (IOException e) {
                    // An IOException while reading the body is printed and null is posted,
                    // so observers still hear that this upload failed.
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_IMAGE",FileEntity.class).post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(e));
                LiveEventBus.get("UPLOAD_IMAGE",FileEntity.class).post(null);
            }

            @Override
            public void onProgress(int progress) {

            }
        });

    }

    private void uploadFiles(List<File> files, FileUploadObserver<ResponseBody> responseBodyFileUploadObserver) {
        MultipartBody multipartBody = filesToMultipartBody(files, responseBodyFileUploadObserver);
        UploadManager.getInstance()
                .uploadFile(multipartBody)
                .subscribeOn(Schedulers.io())//请求网络 in IO Thread
                .observeOn(AndroidSchedulers.mainThread())//ui显示在主线程
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // doOnSubscribe hands over the Disposable as soon as the subscription
                        // starts, so an upload still in progress is already held under
                        // uploadImageObj when onCleared runs.
                        addDispose(uploadImageObj, disposable);
                    }
                })
                .subscribe(responseBodyFileUploadObserver);
    }

    /**
     * 多文件上传
     * @param files 文件列表
     */
    public MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> responseBodyFileUploadObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            // The same observer is given to every part's request body and is also the subscriber
            // in uploadFiles.
            UploadFileRequestBody fileRQ = new UploadFileRequestBody(file,responseBodyFileUploadObserver);
            builder.addFormDataPart("file", file.getName(), fileRQ);
        }
        // Every form carries this scene field alongside the file parts, with its value sent as
        // written.
        builder.addFormDataPart("scene","CERTIFICATE_PAHT");
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
