/*
 * Runs the paid legal-service application flow. It reads the service price, creates a prepaid
 * order, cancels a payment by order id and submits the application form. Each call posts its
 * outcome on a LiveEventBus key (GET_LAW_FREE, GET_ORDER_INFO_1, VERIFIED_1), with null or -1
 * marking failure, and registers its Disposable under a key object for cancellation. A successful
 * submit also stores the certification flag, username and id card through CommonUtil.
 */
package com.belrerio.gxcourt.viewmodel.law;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.LawFreeEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.PostLawEntity;
import com.belrerio.gxcourt.entity.RegisterEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LawerFreeViewModel extends BaseViewModel {

    /**
     * Key objects tag each request type in the base class's dispose bookkeeping.
     */
    private final Object generatePrepaidOrderObj = new Object();
    private final Object cancelPayObj = new Object();
    private final Object submitObj = new Object();
    private final Object getLawFreeObj = new Object();

    public LawerFreeViewModel(Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(generatePrepaidOrderObj);
        cancelDispose(cancelPayObj);
        cancelDispose(submitObj);
    }

    /**
     * 生成预支付订单
     */
    public void generatePrepaidOrder(double price,
                                     String productId,
                                     String paytype,
                                     String ordertype) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientType", "app");
            jsonObject.put("payType", paytype);
            jsonObject.put("originalPrice", price);
            // The body carries no separate discounted amount: originalPrice and amount are both
            // set to price.
            jsonObject.put("amount", price);
            jsonObject.put("orderType", ordertype);
            jsonObject.put("productId", productId);
            jsonObject.put("memberId", String.valueOf(CommonUtil.getMemberId()));
            jsonObject.put("client", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable request = RxNet.request(ApiManager.getInstance().generatePrepaidOrder(getRequestBody(jsonObject)), new RxNetCallBack<PayEntity.DataBean>() {
            @Override
            public void onSuccess(PayEntity.DataBean dataBean) {
                LiveEventBus.get("GET_ORDER_INFO_1", PayEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure shows a long toast and posts null, so observers on GET_ORDER_INFO_1 can
                // react.
                ToastUtil.toastLongMessage(msg);
                LiveEventBus.get("GET_ORDER_INFO_1", PayEntity.DataBean.class).post(null);
            }
        });
        addDispose(generatePrepaidOrderObj, request);
    }

    /**
     * 取消支付
     */
    public void cancelPay(String orderId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Both callbacks are empty, so the result of the cancellation is never reported.
        Disposable request = RxNet.request(ApiManager.getInstance().cancelPay(getRequestBody(jsonObject)), new RxNetCallBack<String>() {

            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

        addDispose(cancelPayObj, request);
    }


    /**
     * 申请法律服务
     */

    public void submit(PostLawEntity entity) {


        // The entity is serialized with Gson and then reparsed with org.json, because
        // getRequestBody is given a JSONObject throughout.
        Gson gson = new GsonBuilder().create();

        String jsonStr = gson.toJson(entity);
        try {
            // If the Gson output is not a JSON object, such as "null" for a null entity, this
            // throws. The catch only logs, so nothing is sent and VERIFIED_1 is never posted.
            JSONObject jsonObject = new JSONObject(jsonStr);

            Disposable request = RxNet.request(ApiManager.getInstance().submit(getRequestBody(jsonObject)), new RxNetCallBack<RegisterEntity.DataBean>() {
                @Override
                public void onSuccess(RegisterEntity.DataBean dataBean) {
                    // 0 on VERIFIED_1 means success, and the failure branch posts -1.
                    LiveEventBus.get("VERIFIED_1", Integer.class).post(0);

                    // The certification flag and username come from the response, while the id
                    // card is taken from the submitted entity.
                    CommonUtil.saveIsCertification(dataBean.isCertification());
                    CommonUtil.saveUserName(dataBean.getUsername());
                    CommonUtil.saveIdCard(entity.getIdCard());
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                    LiveEventBus.get("VERIFIED_1", Integer.class).post(-1);
                }
            });
            addDispose(submitObj, request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取法律服务定价
     */
    public void getLawFree() {

        // The price lookup takes no parameters, so the body is an empty object.
        JSONObject jsonObject = new JSONObject();


        Disposable request = RxNet.request(ApiManager.getInstance().getLawFree(getRequestBody(jsonObject)), new RxNetCallBack<LawFreeEntity.DataBean>() {
            @Override
            public void onSuccess(LawFreeEntity.DataBean dataBean) {

                LiveEventBus.get("GET_LAW_FREE", LawFreeEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                // Failure toasts the server message and posts null on GET_LAW_FREE.
                LiveEventBus.get("GET_LAW_FREE", LawFreeEntity.DataBean.class).post(null);

            }
        });
        addDispose(getLawFreeObj, request);

    }
}
