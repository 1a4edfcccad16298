/*
 * Backs the lawyer consultation screens. Each public method builds a JSON body with org.json,
 * sends it through RxNet to an ApiManager endpoint, and reports the outcome on a named
 * LiveEventBus key instead of returning it. Every request's Disposable is registered with the base
 * class under its own key object, so onCleared can cancel it by key. A separate one-second RxJava
 * countdown publishes the remaining seconds on two bus keys. Most failures arrive as a null post
 * on the success key; updateChatTime and cancelPay report nothing, and order creation only shows a
 * toast.
 */
package com.belrerio.gxcourt.viewmodel.law;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.ChatFreeEntity;
import com.belrerio.gxcourt.entity.ChatTimeEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.RecordEntity;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatViewModel extends BaseViewModel {

    /**
     * Each key object identifies one request type in the base class's addDispose and cancelDispose
     * bookkeeping, so a request can be cancelled without holding on to its Disposable.
     */
    private final Object addRecordUserObj = new Object();
    private final Object getRecordUserObj = new Object();
    /**
     * Holds the countdown subscription from startCountDown rather than a network request.
     */
    private final Object msgCountObj = new Object();
    private final Object updateChatTimeObj = new Object();
    private final Object getChatFreeObj = new Object();
    private final Object generatePrepaidOrderObj = new Object();
    private final Object cancelPayObj = new Object();
    private final Object submitReportObj = new Object();
    private final Object getBuyDiscountMoneyObj = new Object();

    public ChatViewModel(Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        // Cancelling by key stops pending requests from posting to the bus after the ViewModel is
        // gone, and cancelCountDown stops further countdown ticks.
        super.onCleared();
        cancelDispose(addRecordUserObj);
        cancelDispose(getRecordUserObj);
        cancelDispose(updateChatTimeObj);
        cancelDispose(getChatFreeObj);
        cancelDispose(generatePrepaidOrderObj);
        cancelDispose(cancelPayObj);
        cancelDispose(submitReportObj);
        cancelDispose(getBuyDiscountMoneyObj);
        cancelCountDown();
    }

    /**
     * 增加法律在线/快速咨询记录
     *
     * @param duration    通话时长，小于0时不上传
     * @param consultType 咨询类型
     */
    public void addRecordUser(String userId, long duration, int consultType) {

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("lawyerId", userId);

            jsonObject.put("userId", CommonUtil.getMemberId());
            // A negative duration leaves the key out of the body; for example, duration -1 sends
            // only lawyerId, userId and consultType.
            if (duration >= 0) {
                jsonObject.put("duration", duration);
            }
            jsonObject.put("consultType", consultType);
        } catch (JSONException e) {
            // With these keys and values, org.json only throws for a null key or a non-finite
            // number. The catch only logs, so the request is still sent with the fields put before
            // the failure.
            e.printStackTrace();
        }
        Disposable request = RxNet.request(ApiManager.getInstance().addRecordUser(getRequestBody(jsonObject)), new RxNetCallBack<ChatTimeEntity.DataBean>() {
            @Override
            public void onSuccess(ChatTimeEntity.DataBean dataBeans) {
                // The failure branch posts null on this same GET_CHAT_TIME key, so observers must
                // read null as a failed request.
                LiveEventBus.get("GET_CHAT_TIME", ChatTimeEntity.DataBean.class).post(dataBeans);
            }

            @Override
            public void onFailure(int code, String msg) {

                LiveEventBus.get("GET_CHAT_TIME", ChatTimeEntity.DataBean.class).post(null);
            }
        });
        addDispose(addRecordUserObj, request);
    }


    /**
     * 获取法律在线/快速咨询记录 分页
     */
    public void getRecordUsers(int page, int pageSize) {


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("currentPage", page);
            jsonObject.put("pageSize", pageSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs cancelDispose on this key before the new query is registered, so a fresh page
        // request replaces the pending one under getRecordUserObj.
        cancelDispose(getRecordUserObj);
        Disposable request = RxNet.request(ApiManager.getInstance().getRecordUser(getRequestBody(jsonObject)), new RxNetCallBack<RecordEntity.DataBean>() {
            @Override
            public void onSuccess(RecordEntity.DataBean dataBeans) {
                LiveEventBus.get("GET_RECORD", RecordEntity.DataBean.class).post(dataBeans);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Null on GET_RECORD marks the failure, the same way as in addRecordUser.
                LiveEventBus.get("GET_RECORD", RecordEntity.DataBean.class).post(null);
            }
        });

        addDispose(getRecordUserObj, request);
    }

    private Disposable disposable;

    /**
     * 倒计时，每秒回调一次剩余秒数
     *
     * @param time 倒计时总秒数
     */
    public void startCountDown(long time) {
        // Disposes the countdown still held in the field, so a restart does not leave the old
        // interval posting alongside the new one.
        if (disposable != null) {
            disposable.dispose();
        }
        // Emits 0, 1, ... time-1: the first value at once, then one per second. For time 3 the
        // posts below carry 3, 2 and 1, and completion then posts 0. A time of 0 completes with no
        // ticks, and a negative time makes intervalRange throw.
        Flowable<Long> flowable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS);
        // onBackpressureDrop discards ticks the main thread has not taken yet instead of queueing
        // them. observeOn makes every post below run on the Android main thread.
        disposable = flowable
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Remaining seconds are the total minus the tick index. The same value goes to
                    // two keys so two separate observers can follow it.
                    LiveEventBus.get("COUNT_DOWN_CHAT_KEY", Long.class).post(time - aLong);
                    LiveEventBus.get("COUNT_DOWN_CHAT_KEY1", Long.class).post(time - aLong);
                })
                .doOnComplete(() -> {
                    // Only COUNT_DOWN_CHAT_KEY receives the closing 0; COUNT_DOWN_CHAT_KEY1 last
                    // sees 1.
                    LiveEventBus.get("COUNT_DOWN_CHAT_KEY", Long.class).post(0L);
                    // Releases what is registered under msgCountObj once the interval has
                    // finished.
                    cancelCountDown();
                })
                .subscribe();
        addDispose(msgCountObj, disposable);
    }

    public void cancelCountDown() {
        // Cancels by the msgCountObj key that startCountDown registered. The disposable field
        // still keeps its reference, and the next start disposes it again.
        cancelDispose(msgCountObj);
    }


    /**
     * 保存用户通话状态
     *
     * @param seId     律师id
     * @param lastTime 最后通话时间
     */
    public void updateChatTime(String seId, int lastTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lawyerId", seId);
            jsonObject.put("userId", CommonUtil.getMemberId());
            jsonObject.put("lastTime", lastTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both callbacks are empty, so neither success nor failure of saving lastTime reaches the
        // UI.
        Disposable request = RxNet.request(ApiManager.getInstance().updateChatTime(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String string) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        addDispose(updateChatTimeObj, request);
    }

    /**
     * 获取咨询计费
     *
     * @param type 咨询类型
     */
    public void getChatFree(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable request = RxNet.request(ApiManager.getInstance().getChatFree(getRequestBody(jsonObject)), new RxNetCallBack<List<ChatFreeEntity.DataBean>>() {
            @Override
            public void onSuccess(List<ChatFreeEntity.DataBean> dataBean) {
                // The list is posted under the raw List type, so observers get it unchecked, and
                // they get null on failure.
                LiveEventBus.get("CHAT_FREE", List.class).post(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {

                LiveEventBus.get("CHAT_FREE", List.class).post(null);
            }
        });
        addDispose(getChatFreeObj, request);
    }

    /**
     * 生成预支付订单
     */
    public void generatePrepaidOrder(double price,
                                     double disCountPrice,
                                     String paytype,
                                     String ordertype,
                                     String lawyerId,
                                     int prepaidPackageId,
                                     int duration,
                                     int consultType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clientType", "app");
            jsonObject.put("payType", paytype);
            // originalPrice carries the undiscounted price, and amount carries disCountPrice, the
            // sum actually charged.
            jsonObject.put("originalPrice", price);
            jsonObject.put("amount", disCountPrice);
            jsonObject.put("orderType", ordertype);
            jsonObject.put("productId", prepaidPackageId);
            jsonObject.put("lawyerId", lawyerId);
            jsonObject.put("duration", duration);
            // memberId is sent as a string here, while addRecordUser puts getMemberId's value as
            // returned.
            jsonObject.put("memberId", String.valueOf(CommonUtil.getMemberId()));
            jsonObject.put("consultType", consultType);
            jsonObject.put("client", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable request = RxNet.request(ApiManager.getInstance().generatePrepaidOrder(getRequestBody(jsonObject)), new RxNetCallBack<PayEntity.DataBean>() {
            @Override
            public void onSuccess(PayEntity.DataBean dataBean) {

                // The created order goes out on GET_ORDER_INFO_2; nothing is posted there when the
                // request fails.
                LiveEventBus.get("GET_ORDER_INFO_2", PayEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the server message is shown: a null order means a free one.
                ToastUtil.toastShortMessage(msg);
            }
        });
        addDispose(generatePrepaidOrderObj, request);
    }

    /**
     * 取消支付
     */
    public void cancelPay(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Both callbacks are empty, so the outcome of the cancellation is not reported.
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
     * 举报
     */
    public void submitRoomReport(int id, String commentId, String reason, String reasonTxt) {
        JSONObject jsonObject = new JSONObject();
        try {
            // moduleId carries the id argument and releaseId the commentId. title holds the chosen
            // reason and content the free text.
            jsonObject.put("moduleId", id);
            jsonObject.put("releaseId", commentId);
            jsonObject.put("type", "3");
            jsonObject.put("title", reason);
            jsonObject.put("userId", String.valueOf(CommonUtil.getMemberId()));
            jsonObject.put("content", reasonTxt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable request = RxNet.request(ApiManager.getInstance().submitReport(getRequestBody(jsonObject)), new RxNetCallBack<String>() {

            @Override
            public void onSuccess(String string) {
                // Success shows a fixed confirmation toast; the failure callback shows nothing.
                ToastUtil.toastShortMessage("举报已提交到后台");
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        addDispose(submitReportObj, request);
    }

    public void getBuyDiscountMoney(String date, int consultTypeId) {


        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
            // The date argument is sent under the key type.
            jsonObject.put("type", date);
            jsonObject.put("consultType", consultTypeId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable request = RxNet.request(ApiManager.getInstance().getbuyDiscount(getRequestBody(jsonObject)), new RxNetCallBack<BuyDiscountMoneyMoneyEntity.DataBean>() {
            @Override
            public void onSuccess(BuyDiscountMoneyMoneyEntity.DataBean dataBeans) {
                // Success posts the discount data on BUY_DISCOUNT, and failure posts null on the
                // same key.
                LiveEventBus.get("BUY_DISCOUNT", BuyDiscountMoneyMoneyEntity.DataBean.class).post(dataBeans);
            }

            @Override
            public void onFailure(int code, String msg) {

                LiveEventBus.get("BUY_DISCOUNT", PayEntity.DataBean.class).post(null);
            }
        });
        addDispose(getBuyDiscountMoneyObj, request);


    }

    private boolean isFirst = false;

}
