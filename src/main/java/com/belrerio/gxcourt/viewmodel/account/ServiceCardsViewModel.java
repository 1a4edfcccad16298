/*
 * Fetches the card list for the member id stored in CommonUtil and posts it on
 * GET_CARD_INFO_SUCCESS. onCleared releases the single subscription by its key.
 */
package com.belrerio.gxcourt.viewmodel.account;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceCardsViewModel extends BaseViewModel {
    private final Object getCardMessageInfo;
    public ServiceCardsViewModel(Application application) {
        super(application);
        getCardMessageInfo = new Object();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getCardMessageInfo);
    }

    public void getCardMessageInfo (){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback is typed as a list of DataBean, but the bus channel is declared with the
        // raw List class, so observers receive an unparameterized List.
        Disposable subscribe = RxNet.request(ApiManager.getInstance().memberCardMessage(getRequestBody(jsonObject)), new RxNetCallBack<List<MemberCardMessageEntity.DataBean>>() {
            @Override
            public void onSuccess(List<MemberCardMessageEntity.DataBean> data) {
                    LiveEventBus.get("GET_CARD_INFO_SUCCESS", List.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 638 is the only failure forwarded to observers. Every other code shows a
                // toast and posts nothing, so a screen waiting on these channels gets no result.
                if (code==638){
                    LiveEventBus.get("GET_CARD_INFO_FAILED", String.class).post(msg);
                }else{
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
        addDispose(getCardMessageInfo, subscribe);
    }
}
