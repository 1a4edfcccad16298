/*
 * Handles identity verification: it uploads ID photos, submits verification details, resubmits a
 * prebuilt form, loads the scope list and requests a deposit refund. Uploads go through
 * UploadManager as multipart bodies, and their responses are parsed by hand with Gson. The other
 * calls use RxNet with JSON bodies built by getRequestBody. Every result is reported on a
 * LiveEventBus channel, and a successful verification updates the stored certification flag, user
 * name and id card through CommonUtil. onCleared passes all five subscription keys to
 * cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.account;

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
import com.belrerio.gxcourt.entity.LawerScopeEntity;
import com.belrerio.gxcourt.entity.PostLawEntity;
import com.belrerio.gxcourt.entity.RegisterEntity;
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
 * @Description: 认证
 */
public class VerifiedViewModel extends BaseViewModel {
    /**
     * A reused buffer for the upload list. uploadImage empties it on every call, so it holds at
     * most one file while a request body is built.
     */
    private final List<File> files;
    private final Object uploadImageObj;
    /**
     * Parses the raw upload responses, which do not pass through RxNet's typed callbacks.
     */
    private Gson mGson;
    private final Object submitObj;
    private final Object getLawerScopeObj;
    private final Object submitAgainObj;
    private final Object refundObj;

    public VerifiedViewModel(Application application) {
        super(application);
        files = new ArrayList<>();
        uploadImageObj = new Object();
        submitObj = new Object();
        submitAgainObj = new Object();
        refundObj = new Object();
        getLawerScopeObj = new Object();
        mGson = new GsonBuilder()
                .create();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(uploadImageObj);
        cancelDispose(submitObj);
        cancelDispose(getLawerScopeObj);
        cancelDispose(submitAgainObj);
        cancelDispose(refundObj);
    }

    /**
     * Uploads one image and tags the result with photoType, so an observer can tell which photo
     * slot it fills. For example, photoType 2 with a payload code of 200 posts a FileEntity whose
     * data type is 2. A non-200 code, an IOException while reading the body and a transport
     * failure all post null on UPLOAD_IMAGE. Of these, only the non-200 code and the transport
     * failure also show a toast.
     */
    public void uploadImage(String imagePath,int photoType){
        if (!files.isEmpty()){
            files.clear();
        }
        File file = new File(imagePath);
        files.add(file);
        uploadFiles(files, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                try {
                    // Reads the whole body in one call. An OkHttp ResponseBody can be consumed
                    // only once, so nothing else may read it afterwards.
                    byte[] bytes = responseBody.bytes();
                    String content = bytesToString(bytes);
                    FileEntity fileEntity = mGson.fromJson(content, FileEntity.class);
                    int code = fileEntity.getCode();
                    // Success is judged from the code field inside the parsed payload.
                    if (code ==200){
                        fileEntity.getData().setType(photoType);
                        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(fileEntity);
                    }else {
                        ToastUtil.toastShortMessage(fileEntity.getMsg());
                        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                String errorMsg = ExceptionHandle.handleException(e);
                ToastUtil.toastShortMessage(errorMsg);
                LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).post(null);

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Runs the upload on the IO scheduler and delivers results on the main thread. doOnSubscribe
     * registers the disposable under uploadImageObj as soon as the subscription starts, because
     * subscribe(observer) returns nothing that could be stored.
     */
    private void uploadFiles(List<File> file ,FileUploadObserver<ResponseBody> observer) {
        UploadManager.getInstance()
                .uploadFile(filesToMultipartBody(file,observer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDispose(uploadImageObj, disposable);
                    }
                })
                .subscribe(observer);
    }

    /**
     * 多文件上传
     * @param files
     * @return
     */
    public MultipartBody  filesToMultipartBody( List<File> files, FileUploadObserver<ResponseBody> observer) {
        // Adds one part named file for each file, each wrapped in an UploadFileRequestBody
        // together with the observer, then adds a fixed scene field. With the one-element list
        // that uploadImage passes, the body has exactly two parts.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file,observer);
            builder.addFormDataPart("file", file.getName(), fileRequestBody);
        }
        builder.addFormDataPart("scene", "CERTIFICATE_PAHT");
        // FORM gives the body the multipart/form-data type; OkHttp's builder otherwise defaults to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Builds the verification body from the arguments plus the stored member id and a fixed
     * card-type string. justice and enterprise are nested objects added only when non-null, so a
     * request carries either, both or neither of them. isRcipient is sent under the key mailing.
     */
    public void submit(String userName, String idCard, String frontPhoto, String backPhoto,
                       int memberType,JSONObject justice,JSONObject enterprise,
                       String sex, String nation ,String birthday ,String address ,String NativePlace,String email,
                       boolean isRcipient
                        ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
            jsonObject.put("username", userName);
            jsonObject.put("cardType", "身份证");
            jsonObject.put("idCard", idCard);
            jsonObject.put("positivePath", frontPhoto);
            jsonObject.put("backPath", backPhoto);
            jsonObject.put("memberType", memberType);
            if (justice!= null){
                jsonObject.put("solicitorReq", justice);
            }
            if (enterprise!= null){
                jsonObject.put("companyReq", enterprise);
            }
            jsonObject.put("gender", sex);
            jsonObject.put("email", email);
            jsonObject.put("address", address);
            jsonObject.put("hometown", NativePlace);
            jsonObject.put("mailing", isRcipient);
            jsonObject.put("ethnic", nation);
            jsonObject.put("birthday", birthday);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success VERIFIED gets 0, and the stored id card is the one passed in, not a value
        // taken from the response. On failure the message is toasted and -1 is posted.
        Disposable subscribe = RxNet.request(ApiManager.getInstance().submit(getRequestBody(jsonObject)), new RxNetCallBack<RegisterEntity.DataBean>() {
            @Override
            public void onSuccess(RegisterEntity.DataBean data) {
                LiveEventBus.get("VERIFIED", Integer.class).post(0);
                CommonUtil.saveIsCertification(data.isCertification());
                CommonUtil.saveUserName(data.getUsername());
                CommonUtil.saveIdCard(idCard);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("VERIFIED", Integer.class).post(-1);
            }
        });
        addDispose(submitObj, subscribe);

    }

    /**
     * Asks for page 1 with a page size of 1000, so the whole list comes back in one response as
     * long as it has no more than 1000 entries. GET_LAW_SCOPE_1 receives the data, or null after a
     * toasted failure.
     */
    public void getLawerScope() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("currentPage", 1);
            jsonObject.put("pageSize", 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable subscribe = RxNet.request(ApiManager.getInstance().getLawerScope(getRequestBody(jsonObject)), new RxNetCallBack<LawerScopeEntity.DataBean>() {
            @Override
            public void onSuccess(LawerScopeEntity.DataBean data) {
                LiveEventBus.get("GET_LAW_SCOPE_1", LawerScopeEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("GET_LAW_SCOPE_1", LawerScopeEntity.DataBean.class).post(null);
            }
        });
        addDispose(getLawerScopeObj, subscribe);
    }

    /**
     * Serializes the entity with Gson and reparses it as a JSONObject so it can pass through
     * getRequestBody to the same submit endpoint that submit uses. If that parse fails, no request
     * is sent and VERIFIED_1 receives nothing.
     */
    public void submitAgain(PostLawEntity postLawEntity) {
        Gson gson = new GsonBuilder().create();
        String postLawJson = gson.toJson(postLawEntity);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(postLawJson);
            Disposable subscribe = RxNet.request(ApiManager.getInstance().submit(getRequestBody(jsonObject)), new RxNetCallBack<RegisterEntity.DataBean>() {
                @Override
                public void onSuccess(RegisterEntity.DataBean data) {
                    // VERIFIED_1 has three outcomes. A deposit status other than "0" or "2" posts
                    // 0 and updates the stored profile; a status of "0" or "2" posts 1 and stores
                    // nothing; a failed request posts -1. TextUtils.equals accepts null, so a null
                    // status takes the first branch.
                    if (!TextUtils.equals(data.getDepositStatus(), "0") && !TextUtils.equals(data.getDepositStatus(), "2")) {
                        LiveEventBus.get("VERIFIED_1", Integer.class).post(0);
                        CommonUtil.saveIsCertification(data.isCertification());
                        CommonUtil.saveUserName(data.getUsername());
                        CommonUtil.saveIdCard(postLawEntity.getIdCard());
                    } else {
                        LiveEventBus.get("VERIFIED_1", Integer.class).post(1);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                    LiveEventBus.get("VERIFIED_1", Integer.class).post(-1);
                }
            });
            addDispose(submitAgainObj, subscribe);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the order id with a fixed reason string and type "4". GET_REFUND receives 200 on
     * success and the server's code on failure, so observers branch on the number. Code 635 is
     * posted without a toast; every other failure code also shows the message.
     */
    public void refundRequest(String orderId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("reason", "退回押金");
            jsonObject.put("type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable subscribe = RxNet.request(ApiManager.getInstance().getRefund(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("GET_REFUND", Integer.class).post(200);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_REFUND", Integer.class).post(code);
                if (code!=635){
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
        addDispose(refundObj, subscribe);

    }
}
