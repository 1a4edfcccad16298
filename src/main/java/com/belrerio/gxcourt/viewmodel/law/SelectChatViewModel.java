/*
 * Sends four consultation-related requests: recording a consultation with a lawyer, loading
 * free-chat entries, loading a purchase discount and creating a prepaid order. Each method builds
 * a JSON body, sends it through RxNet and returns nothing; the response is published on a fixed
 * LiveEventBus key instead. Every failure in this class also posts null on the same key, so an
 * observer waiting for a reply is always told the call has finished. Each request's Disposable is
 * filed under its own private key object, and onCleared passes all four keys to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.law;

import android.app.Application;

import androidx.annotation.NonNull;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.ChatFreeEntity;
import com.belrerio.gxcourt.entity.ChatTimeEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectChatViewModel extends BaseViewModel {
    public SelectChatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Key object for addRecordUser's subscription. Only its identity matters, because onCleared
     * must pass this same instance to cancelDispose.
     */
    private final Object addRecordUserObj = new Object();

    /**
     * Records a consultation between the current member, read from CommonUtil, and lawyerID, then
     * publishes the returned chat-time data on GET_CHAT_TIME_1. This method makes no cancelDispose
     * call before sending, so repeated calls each add a subscription under the same key.
     */
    public void addRecordUser(String lawyerID, long duration, int consultType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lawyerId", lawyerID);
            jsonObject.put("userId", CommonUtil.getMemberId());
            // A negative duration leaves the key out of the body. For example, -1 sends only
            // lawyerId, userId and consultType, while 0 is still sent as "duration": 0.
            if (duration >= 0) {
                jsonObject.put("duration", duration);
            }
            jsonObject.put("consultType", consultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().addRecordUser(getRequestBody(jsonObject)), new RxNetCallBack<ChatTimeEntity.DataBean>() {
            @Override
            public void onSuccess(ChatTimeEntity.DataBean result) {
                LiveEventBus.get("GET_CHAT_TIME_1", ChatTimeEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the server message is shown and null is posted, so the observer is
                // released even though there is no data.
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("GET_CHAT_TIME_1", ChatTimeEntity.DataBean.class).post(null);
            }
        });
        addDispose(addRecordUserObj, disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(addRecordUserObj);
        cancelDispose(getChatFreeObj);
        cancelDispose(getBuyDiscountMoneyObj);
        cancelDispose(generatePrepaidOrderObj);

    }

    /**
     * Key object for getChatFree's subscription.
     */
    private final Object getChatFreeObj = new Object();

    /**
     * Loads free-chat entries for the given type and posts them on CHAT_FREE_1. The key is typed
     * as a raw List, so observers must cast the elements to ChatFreeEntity.DataBean themselves.
     * Unlike addRecordUser, a failure shows no toast and only posts null.
     */
    public void getChatFree(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getChatFree(getRequestBody(jsonObject)), new RxNetCallBack<List<ChatFreeEntity.DataBean>>() {
            @Override
            public void onSuccess(List<ChatFreeEntity.DataBean> result) {
                LiveEventBus.get("CHAT_FREE_1", List.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("CHAT_FREE_1", List.class).post(null);
            }
        });
        addDispose(getChatFreeObj, disposable);
    }

    /**
     * Key object for getBuyDiscountMoney's subscription.
     */
    private final Object getBuyDiscountMoneyObj = new Object();

    /**
     * Asks for the discount for the current member and the given product, and publishes it on
     * BUY_DISCOUNT_1. The productId argument is sent under the key "type", not "productId".
     */
    public void getBuyDiscountMoney(String productId, int consultType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
            jsonObject.put("type", productId);
            jsonObject.put("consultType", consultType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getbuyDiscount(getRequestBody(jsonObject)), new RxNetCallBack<BuyDiscountMoneyMoneyEntity.DataBean>() {

            @Override
            public void onSuccess(BuyDiscountMoneyMoneyEntity.DataBean result) {
                LiveEventBus.get("BUY_DISCOUNT_1", BuyDiscountMoneyMoneyEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("BUY_DISCOUNT_1", PayEntity.DataBean.class).post(null);
            }
        });
        addDispose(getBuyDiscountMoneyObj, disposable);
    }

    /**
     * Key object for generatePrepaidOrder's subscription.
     */
    private final Object generatePrepaidOrderObj = new Object();

    /**
     * Creates a prepaid order and posts the returned payment data on GET_ORDER_INFO_3. orderPrice
     * is sent as originalPrice and assetCharge as amount. For example, a product listed at 100.0
     * and charged 80.0 goes out as originalPrice 100.0 and amount 80.0. A NaN or infinite price
     * makes org.json throw, which skips every key after it.
     */
    public void generatePrepaidOrder(double orderPrice, double assetCharge, String payType, String orderType,
                                     String lawyerId, int productId, int duration, int consultType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // clientType and client are fixed values on every order built here, whatever the
            // caller passes.
            jsonObject.put("clientType", "app");
            jsonObject.put("payType", payType);
            jsonObject.put("originalPrice", orderPrice);
            jsonObject.put("amount", assetCharge);
            jsonObject.put("orderType", orderType);
            jsonObject.put("productId", productId);
            jsonObject.put("lawyerId", lawyerId);
            jsonObject.put("duration", duration);
            // Here memberId is sent as a string, whereas addRecordUser and getBuyDiscountMoney
            // pass the CommonUtil value without converting it.
            jsonObject.put("memberId", String.valueOf(CommonUtil.getMemberId()));
            jsonObject.put("consultType", consultType);
            jsonObject.put("client", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().generatePrepaidOrder(getRequestBody(jsonObject)), new RxNetCallBack<PayEntity.DataBean>() {
            @Override
            public void onSuccess(PayEntity.DataBean result) {
                LiveEventBus.get("GET_ORDER_INFO_3", PayEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure both shows the server message and posts null, matching addRecordUser's
                // failure handling.
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("GET_ORDER_INFO_3", PayEntity.DataBean.class).post(null);
            }
        });
        addDispose(generatePrepaidOrderObj, disposable);
    }

}
