/*
 * Serves the profile screen's requests: user info, account removal, counts, avatar upload and
 * update, paged getMyAdjust entries, room entry, signing status and sign URL, member card
 * messages, invite code and the sign dialog. Most methods build a JSON body keyed by the member id
 * or phone from CommonUtil, send it with RxNet, and post the result, or usually null on failure,
 * on a named LiveEventBus channel. The avatar uses two calls: uploadImage sends a file as
 * multipart form data and posts a FileEntity on UPLOAD_AVATAR, and updateUserInfo takes a URL,
 * saves it as the avatar and sets the IM profile. Each request's Disposable is kept under its own
 * key object, and onCleared cancels them all.
 */
package com.belrerio.gxcourt.viewmodel.profile;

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
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.api.UploadManager;
import com.belrerio.gxcourt.entity.AdjustEntity;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.SignUrl;
import com.belrerio.gxcourt.entity.SysCountEntity;
import com.belrerio.gxcourt.entity.UserEntity;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.belrerio.gxcourt.entity.memberCard.SignEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.im.IMMessageMgr;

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

public class ProfileViewModel extends BaseViewModel {
    public ProfileViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getUserInfobj);
        cancelDispose(destroyAccountObj);
        cancelDispose(getSysCountObj);
        cancelDispose(updateUserInfobj);
        cancelDispose(getMyAdjustObj);
        cancelDispose(enterRoomObj);
        cancelDispose(getUserSignObj);
        cancelDispose(getSignUrlObj);
        cancelDispose(getInviteCodeObj);
        cancelDispose(getMemberCardMessageInfobj);
        cancelDispose(getSignObj);
        cancelDispose(uploadImageObj);
    }

    /**
     * Keys, one per request kind. Each is passed to addDispose by its method and listed in
     * onCleared.
     */
    private final Object getUserInfobj = new Object();
    private final Object destroyAccountObj = new Object();
    private final Object getSysCountObj = new Object();
    /**
     * Reused holder for one upload. uploadImage clears it and adds a single file, so each upload
     * sends one file even though the helpers accept a list.
     */
    private final List<File> files = new ArrayList<>();
    private final Object getMyAdjustObj = new Object();
    private final Object enterRoomObj = new Object();
    private final Object updateUserInfobj = new Object();
    private final Object getUserSignObj = new Object();
    private final Object getSignUrlObj = new Object();
    private final Object getInviteCodeObj = new Object();
    private final Object getMemberCardMessageInfobj = new Object();
    private final Object getSignObj = new Object();
    private final Object uploadImageObj = new Object();

    /**
     * Parses the upload response text into FileEntity, because uploadImage reads the raw body
     * itself instead of going through RxNet.
     */
    private Gson mGson = new GsonBuilder().create();

    public void getUserInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getUserInfo(getRequestBody(object)), new RxNetCallBack<UserEntity.DataBean>() {
            @Override
            public void onSuccess(UserEntity.DataBean data) {
                LiveEventBus.get("GET_USER_INFO", UserEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // 401 and 403 go to the ERROR_CODE_631 channel as an Integer instead of a toast.
                // Other failures only toast, and nothing is posted on GET_USER_INFO.
                if (errCode == 403 || errCode == 401) {
                    LiveEventBus.get("ERROR_CODE_631", Integer.class).post(errCode);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }
        });
        addDispose(getUserInfobj, disposable);
    }

    public void destroyAccount() {
        JSONObject object = new JSONObject();
        try {
            object.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().destroyAccount(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Success is signalled by the string "0" and failure by the server's message on
                // the same channel, so a receiver compares against "0".
                LiveEventBus.get("DESTROY_ACCOUNT", String.class).post("0");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LiveEventBus.get("DESTROY_ACCOUNT", String.class).post(errMsg);
            }
        });
        addDispose(destroyAccountObj, disposable);
    }

    public void getSysCount() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getSysCount(getRequestBody(object)), new RxNetCallBack<SysCountEntity.DataBean>() {
            @Override
            public void onSuccess(SysCountEntity.DataBean data) {
                LiveEventBus.get("GET_COUNT", SysCountEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LiveEventBus.get("GET_COUNT", SysCountEntity.DataBean.class).post(null);
            }
        });
        addDispose(getSysCountObj, disposable);
    }

    /**
     * Every path through the callbacks below ends with a post on UPLOAD_AVATAR. It posts the
     * FileEntity only when its code is 200 and null otherwise. A toast is shown when the server
     * returns another code or the upload itself fails.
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
                    // bytes() reads the whole body into memory, and the text from bytesToString is
                    // parsed by Gson. A null entity, which Gson returns for empty input, is
                    // treated as failure without a toast.
                    byte[] bytes = responseBody.bytes();
                    String data = bytesToString(bytes);
                    FileEntity entity = mGson.fromJson(data, FileEntity.class);
                    if (entity == null) {
                        LiveEventBus.get("UPLOAD_AVATAR", FileEntity.class).post(null);
                    } else if (entity.getCode() == 200) {
                        LiveEventBus.get("UPLOAD_AVATAR", FileEntity.class).post(entity);
                    } else {
                        ToastUtil.toastShortMessage(entity.getMsg());
                        LiveEventBus.get("UPLOAD_AVATAR", FileEntity.class).post(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_AVATAR", FileEntity.class).post(null);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    LiveEventBus.get("UPLOAD_AVATAR", FileEntity.class).post(null);
                }

            }

            @Override
            public void onUploadFail(Throwable e) {
                // The Throwable is turned into toast text by ExceptionHandle.handleException
                // before null is posted.
                String err = ExceptionHandle.handleException(e);
                ToastUtil.toastShortMessage(err);
                LiveEventBus.get("UPLOAD_AVATAR", FileEntity.class).post(null);
            }

            // Progress is received here but not used.
            @Override
            public void onProgress(int progress) {
            }
        });
    }

    //上传文件到服务器
    private void uploadFiles(List<File> files, FileUploadObserver<ResponseBody> uploadObserver) {
        //filesToMultipartBody可带进度回调
        UploadManager.getInstance().uploadFile(filesToMultipartBody(files, uploadObserver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // subscribe with an Observer returns nothing to store, so the Disposable
                        // is taken in doOnSubscribe and kept under uploadImageObj as soon as the
                        // upload starts; onCleared cancels it along with the other keys.
                        addDispose(uploadImageObj, disposable);
                    }
                })
                .subscribe(uploadObserver);
    }

    //批量上传，带进度
    public MultipartBody filesToMultipartBody(List<File> files, FileUploadObserver<ResponseBody> uploadObserver) {
        // Each file becomes a part named "file", wrapped in UploadFileRequestBody with the
        // observer. One "scene" field with value SYSTEM_PATH is added after all files, so an empty
        // list yields a body holding only that field.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(file, uploadObserver);
            builder.addFormDataPart("file", file.getName(), fileRequestBody);
        }
        builder.addFormDataPart("scene", "SYSTEM_PATH");
        // FORM sets the multipart/form-data type; without it OkHttp's builder would default to
        // multipart/mixed.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    public void updateUserInfo(String url) {
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", CommonUtil.getMemberId());
            object.put("face", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().updateUserInfo(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Only on success is the URL saved locally and pushed to the IM profile with the
                // stored user name. A failure changes nothing and posts no event.
                CommonUtil.saveMyAvatar(url);
                // A new IMMessageMgr is built from the Application on each successful update.
                IMMessageMgr iMMessageMgr = new IMMessageMgr(getApplication());
                iMMessageMgr.setSelfProfile(CommonUtil.getUserName(), url);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {

            }
        });
        addDispose(updateUserInfobj, disposable);
    }

    /**
     * Pages the member's getMyAdjust entries filtered by status. Results arrive on GET_MY_VIDEO,
     * or null on failure.
     */
    public void getMyAdjusting(int currentPage, int pageSize, String status) {
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
            object.put("status", status);
            object.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyAdjust(getRequestBody(object)), new RxNetCallBack<AdjustEntity.DataBean>() {
            @Override
            public void onSuccess(AdjustEntity.DataBean data) {
                LiveEventBus.get("GET_MY_VIDEO", AdjustEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LiveEventBus.get("GET_MY_VIDEO", AdjustEntity.DataBean.class).post(null);
            }
        });
        addDispose(getMyAdjustObj, disposable);
    }


    /**
     * Sends the same request as MyLawerViewModel.enterRoom but posts on GET_ROOM_INFO_1, so its
     * receivers are separate from those listening on GET_ROOM_INFO.
     */
    public void enterRoom(String channel) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
            object.put("channel", channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().enterRoom(getRequestBody(object)), new RxNetCallBack<MuiltiRoomInfo.DataBean>() {
            @Override
            public void onSuccess(MuiltiRoomInfo.DataBean dataBean) {
                dataBean.setChannelID(channel);
                LiveEventBus.get("GET_ROOM_INFO_1", MuiltiRoomInfo.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LiveEventBus.get("GET_ROOM_INFO_1", MuiltiRoomInfo.DataBean.class).post(null);
                ToastUtil.toastShortMessage(errMsg);
            }
        });
        addDispose(enterRoomObj, disposable);
    }

    public void getUserSign() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getUserSign(getRequestBody(object)), new RxNetCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean hasSign) {
                LiveEventBus.get("GET_IS_SIGN", Boolean.class).post(hasSign);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Failure is posted as false, so receivers cannot tell a failed check from a
                // member who has not signed.
                LiveEventBus.get("GET_IS_SIGN", Boolean.class).post(false);
            }
        });
        addDispose(getUserSignObj, disposable);
    }

    public void getSignUrl() {
        JSONObject object = new JSONObject();
        try {
            object.put("mobilePhone", CommonUtil.getPhone());
            // The member id is appended directly to the end of the sign_return_url resource with
            // no separator added here; for example, id 42 makes "42" the final characters.
            object.put("returnUrl", getApplication().getResources().getString(R.string.sign_return_url) + CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getSignUrl(getRequestBody(object)), new RxNetCallBack<SignUrl.DataBean>() {
            @Override
            public void onSuccess(SignUrl.DataBean dataBean) {
                LiveEventBus.get("GET_SIGN_URL", SignUrl.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LiveEventBus.get("GET_SIGN_URL", SignUrl.DataBean.class).post(null);
            }
        });
        addDispose(getSignUrlObj, disposable);
    }

    public void getMemberCardMessageInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().memberCardMessage(getRequestBody(object)), new RxNetCallBack<List<MemberCardMessageEntity.DataBean>>() {
            @Override
            public void onSuccess(List<MemberCardMessageEntity.DataBean> dataBeans) {
                LiveEventBus.get("GET_MEMBER_MESSAGE", List.class).post(dataBeans);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Code 638 goes to the ERROR_CODE_631 channel as a null List, while other failures
                // only toast. Nothing is posted on GET_MEMBER_MESSAGE on failure.
                if (errCode == 638) {
                    LiveEventBus.get("ERROR_CODE_631", List.class).post(null);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }
        });
        addDispose(getMemberCardMessageInfobj, disposable);
    }

    public void getInviteCode() {
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses RxNet.requestWithoutBody instead of request, and posts the returned String as is,
        // or null on failure.
        Disposable disposable = RxNet.requestWithoutBody(ApiManager.getInstance().getInviteCode(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("GET_INVITECODE", String.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LiveEventBus.get("GET_INVITECODE", String.class).post(null);
            }
        });
        addDispose(getInviteCodeObj, disposable);
    }

    public void getSign() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The sign dialog data goes out on GET_SIGN, with null on failure.
        Disposable disposable = RxNet.request(ApiManager.getInstance().getSignDialog(getRequestBody(object)), new RxNetCallBack<SignEntity.DataBean>() {
            @Override
            public void onSuccess(SignEntity.DataBean data) {
                LiveEventBus.get("GET_SIGN", SignEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LiveEventBus.get("GET_SIGN", SignEntity.DataBean.class).post(null);
            }
        });
        addDispose(getSignObj, disposable);
    }
}
