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
import com.belrerio.gxcourt.entity.SubpoenaUnreadCountEntity;
import com.belrerio.gxcourt.entity.TicketEntity;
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

/**
 * View model for the ticket list, proof image upload, marking a ticket as reached, and the unread
 * count.
 */
public class TicketServiceViewModel extends BaseViewModel {

    private final Object getTicketServiceObj = new Object();
    private final Object ticketReachObj = new Object();
    private final Object getUnreadCountObj = new Object();
    private final Object uploadImageObj = new Object();
    /**
     * Shared by every upload and emptied before each one, so only the newest path is sent.
     */
    private final List<File> files = new ArrayList<>();
    private Gson mGson;

    public TicketServiceViewModel(Application application) {
        super(application);
        mGson = new GsonBuilder().create();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getTicketServiceObj);
        cancelDispose(ticketReachObj);
        cancelDispose(getUnreadCountObj);
        cancelDispose(uploadImageObj);
    }

    /**
     * 获取送达回证
     *
     * @param currentPage 当前页
     * @param pageSize    每页数量
     * @param status      状态
     */
    public void getTicketService(int currentPage, int pageSize, String status) {
        JSONObject params = new JSONObject();

        try {
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
            params.put("status", status);
            // The list is scoped by the stored phone number, not by member id.
            params.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Status "1" goes to GET_TICKET and every other status to GET_TICKET_2, so two lists can
        // load at once. On failure, null is posted on the same channel.
        Disposable d = RxNet.request(ApiManager.getInstance().getTicketService(getRequestBody(params)), new RxNetCallBack<TicketEntity.DataBean>() {
            @Override
            public void onSuccess(TicketEntity.DataBean data) {
                if (TextUtils.equals(status, "1")) {
                    LiveEventBus.get("GET_TICKET", TicketEntity.DataBean.class).post(data);
                } else {
                    LiveEventBus.get("GET_TICKET_2", TicketEntity.DataBean.class).post(data);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (TextUtils.equals(status, "1")) {
                    LiveEventBus.get("GET_TICKET", TicketEntity.DataBean.class).post(null);
                } else {
                    LiveEventBus.get("GET_TICKET_2", TicketEntity.DataBean.class).post(null);
                }
            }
        });

        addDispose(getTicketServiceObj, d);
    }

    /**
     * 上传图片
     *
     * @param path 文件路径
     */
    public void uploadImage(String path) {
        // One file per call: the list is emptied first, so a path from an earlier call is never
        // sent again.
        if (!files.isEmpty()) {
            files.clear();
        }

        File file = new File(path);

        files.add(file);

        // Callbacks arrive on the main thread. A body code of 200 posts the entity on
        // UPLOAD_PROOF. Any other code, or a transport failure, posts null.
        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                try {
                    // bytes() reads the whole body, which can be consumed only once.
                    byte[] bytes = responseBody.bytes();
                    String str = bytesToString(bytes);
                    FileEntity fileEntity = mGson.fromJson(str, FileEntity.class);
                    int code = fileEntity.getCode();

                    if (code == 200) {
                        LiveEventBus.get("UPLOAD_PROOF", FileEntity.class).post(fileEntity);
                    } else {
                        ToastUtil.toastShortMessage(fileEntity.getMsg());
                        LiveEventBus.get("UPLOAD_PROOF", FileEntity.class).post(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_PROOF", FileEntity.class).post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable throwable) {
                ToastUtil.toastShortMessage(ExceptionHandle.handleException(throwable));

                LiveEventBus.get("UPLOAD_PROOF", FileEntity.class).post(null);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * 上传多个图片
     */
    private void uploadFiles(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {
        // Runs on the io scheduler and delivers to the main thread. The Disposable is kept under
        // its own key, so onCleared cancels it.
        UploadManager.getInstance()
                .uploadFile(filesToMultipartBody(files, fileUploadObserver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDispose(uploadImageObj, disposable);
                    }
                })
                .subscribe(fileUploadObserver);
    }

    /**
     * 将文件列表转换为上传请求体
     */
    public MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> fileUploadObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (File file : files) {
            // Each file is wrapped with the observer so the body can report upload progress.
            UploadFileRequestBody fileRQ = new UploadFileRequestBody(file, fileUploadObserver);

            builder.addFormDataPart("file", file.getName(), fileRQ);
        }

        // The scene is always "CASE_PATH" here. The FORM type makes the request
        // multipart/form-data.
        builder.addFormDataPart("scene", "CASE_PATH");
        builder.setType(MultipartBody.FORM);

        return builder.build();
    }

    /**
     * 送达回证
     *
     * @param id 送达回证id
     */
    public void reach(long id,String proof) {
        JSONObject params = new JSONObject();

        try {
            params.put("id", id);
            params.put("proof",proof);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Success posts "0" on TICKET_REACH and failure posts the error text, so listeners compare
        // against "0".
        Disposable d = RxNet.request(ApiManager.getInstance().ticketReach(getRequestBody(params)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LiveEventBus.get("TICKET_REACH", String.class).post("0");
            }

            @Override
            public void onFailure(int code, String error) {
                LiveEventBus.get("TICKET_REACH", String.class).post(error);
            }
        });

        addDispose(ticketReachObj, d);
    }

    /**
     * 获取未读数量
     */
    public void getUnreadCount() {
        JSONObject params = new JSONObject();

        try {
            params.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable d = RxNet.request(ApiManager.getInstance().getUnreadCount(getRequestBody(params)), new RxNetCallBack<SubpoenaUnreadCountEntity.DataBean>() {
            @Override
            public void onSuccess(SubpoenaUnreadCountEntity.DataBean data) {
                // A null result posts nothing. Failures are ignored too, so listeners keep the
                // last count they received.
                if (data == null) {
                    return;
                }

                LiveEventBus.get("GET_UNREAD_COUNT_D", Integer.class)
                        .post(data.getCount());
            }

            @Override
            public void onFailure(int code, String error) {
            }
        });

        addDispose(getUnreadCountObj, d);
    }
}
