/*
 * Runs the member-card requests: getBuyCardResginter, a purchase-finish confirmation, a VIP card
 * change and a VIP benefits lookup. Each call builds a JSON body, sends it through RxNet and
 * publishes its result on its own LiveEventBus key rather than returning it. Failure handling
 * differs from call to call. getBuyCardResginter shows a long toast and posts null, and
 * getVipInterests posts null. getChangeVipCard only shows a toast, and getBuyFinish does nothing,
 * so observers of BUY_FINISH and CHANGE_VIP_CARD receive only successful results. onCleared
 * cancels all four subscription keys.
 */
package com.belrerio.gxcourt.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.entity.memberCard.CreatErweimaEntity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCardResginterViewModel extends BaseViewModel {
    public BuyCardResginterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getBuyCardResginterObj);
        cancelDispose(getBuyFinishObj);
        cancelDispose(getChangeVipCardObj);
        cancelDispose(getVipInterestsObj);
    }

    /**
     * Key object for getBuyCardResginter's subscription.
     */
    private final Object getBuyCardResginterObj = new Object();

    /**
     * cardType is sent as "code". The lawyer arguments fill salesId and salesPhone, and the user
     * arguments fill memberPhone and username. A null lawyerId leaves salesId out, because
     * org.json removes a key that is put with null. The CreatErweimaEntity data is published on
     * CREAT_ERWEIMA.
     */
    public void getBuyCardResginter(String cardType, Integer lawyerId, String lawyerPhone,
                                    String userPhone, String userName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", cardType);
            jsonObject.put("salesId", lawyerId);
            jsonObject.put("salesPhone", lawyerPhone);
            jsonObject.put("memberPhone", userPhone);
            jsonObject.put("username", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().buyCardResginter(getRequestBody(jsonObject)), new RxNetCallBack<CreatErweimaEntity.DataBean>() {
            @Override
            public void onSuccess(CreatErweimaEntity.DataBean result) {
                LiveEventBus.get("CREAT_ERWEIMA", CreatErweimaEntity.DataBean.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // This class uses the long toast for failures, while the consultation and feed
                // view models use the short one.
                ToastUtil.toastLongMessage(msg);
                LiveEventBus.get("CREAT_ERWEIMA", CreatErweimaEntity.DataBean.class).post(null);
            }
        });
        addDispose(getBuyCardResginterObj, disposable);
    }

    /**
     * Key object for getBuyFinish's subscription.
     */
    private final Object getBuyFinishObj = new Object();

    /**
     * Confirms a finished purchase by order code, which is sent under "orderId", and forwards the
     * raw response string on BUY_FINISH.
     */
    public void getBuyFinish(String orderCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().buyFinish(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LiveEventBus.get("BUY_FINISH", String.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        addDispose(getBuyFinishObj, disposable);
    }

    /**
     * Key object for getChangeVipCard's subscription.
     */
    private final Object getChangeVipCardObj = new Object();

    /**
     * phone is sent as "cid" and logCode as "password". memberID comes from the caller rather than
     * from CommonUtil, unlike the other view models.
     */
    public void getChangeVipCard(String code, String phone, String logCode, int memberID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("cid", phone);
            jsonObject.put("password", logCode);
            jsonObject.put("memberId", memberID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback is typed with the whole BuyDiscountMoneyMoneyEntity rather than its
        // DataBean, and that full entity is what CHANGE_VIP_CARD observers receive.
        Disposable disposable = RxNet.request(ApiManager.getInstance().getChangeVipCard(getRequestBody(jsonObject)), new RxNetCallBack<BuyDiscountMoneyMoneyEntity>() {
            @Override
            public void onSuccess(BuyDiscountMoneyMoneyEntity result) {
                LiveEventBus.get("CHANGE_VIP_CARD", BuyDiscountMoneyMoneyEntity.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastLongMessage(msg);
            }
        });
        addDispose(getChangeVipCardObj, disposable);
    }

    /**
     * Key object for getVipInterests's subscription.
     */
    private final Object getVipInterestsObj = new Object();

    /**
     * lawyerType is sent as "cardType". The response is forwarded as an unparsed string on
     * VIP_INTERESTS, or as null on failure.
     */
    public void getVipInterests(String lawyerType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardType", lawyerType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().getVipInterests(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LiveEventBus.get("VIP_INTERESTS", String.class).post(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("VIP_INTERESTS", String.class).post(null);
            }
        });
        addDispose(getVipInterestsObj, disposable);
    }

}
