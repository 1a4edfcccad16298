/*
 * Fetches one page of the signed-in member's ledger and reports it on the LiveEventBus channel
 * GET_LEDGER. It posts the page on success and null on failure. The request's Disposable is stored
 * under getLedgerObj, the same key that onCleared passes to cancelDispose.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.LedgerEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class LedgerViewModel extends BaseViewModel {
    public LedgerViewModel(Application application) {
        super(application);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getLedgerObj);
    }

    /**
     * Key for the ledger request. The same instance goes to addDispose in getMyLedger and to
     * cancelDispose in onCleared.
     */
    private final Object getLedgerObj = new Object();

    /**
     * currentPage and pageSize go into the body as given, with no range check. If building the
     * JSON fails, the stack trace is printed and the request is still sent.
     */
    public void getMyLedger(int currentPage, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getLedger(getRequestBody(object)), new RxNetCallBack<LedgerEntity.DataBean>() {
            @Override
            public void onSuccess(LedgerEntity.DataBean data) {
                LiveEventBus.get("GET_LEDGER", LedgerEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Failure posts null on the same channel as success, so subscribers must treat
                // null as "no data".
                LiveEventBus.get("GET_LEDGER", LedgerEntity.DataBean.class).post(null);
            }
        });
        addDispose(getLedgerObj, disposable);
    }
}
