package com.common.app.base.http;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Runs a Retrofit call on the io scheduler, unwraps the BaseResponse envelope and reports to the
 * callback on the main thread.
 */
public class RxNet {

    /*服务器返回成功的code*/
    private static final int SUCCESS_CODE = 200;
    /*请求本身失败(无服务器code)时的code*/
    private static final int ERROR_CODE = -1;

    private RxNet() {
    }

    public static <T> Disposable request(Observable<BaseResponse<T>> api, final RxNetCallBack<T> callBack) {
        return api.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == SUCCESS_CODE) {
                        callBack.onSuccess(response.getData());
                    } else {
                        callBack.onFailure(response.getCode(), response.getMsg());
                    }
                }, throwable -> callBack.onFailure(errorCode(throwable), ExceptionHandle.handleException(throwable)));
    }

    /**
     * For calls declared with a raw BaseResponse (no data type): on success the callback gets the
     * data as text, or the message when there is no data.
     */
    public static Disposable requestWithoutBody(Observable<BaseResponse> api, final RxNetCallBack<String> callBack) {
        return api.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == SUCCESS_CODE) {
                        Object data = response.getData();
                        callBack.onSuccess(data == null ? response.getMsg() : String.valueOf(data));
                    } else {
                        callBack.onFailure(response.getCode(), response.getMsg());
                    }
                }, throwable -> callBack.onFailure(errorCode(throwable), ExceptionHandle.handleException(throwable)));
    }

    private static int errorCode(Throwable throwable) {
        return throwable instanceof HttpException ? ((HttpException) throwable).code() : ERROR_CODE;
    }
}
