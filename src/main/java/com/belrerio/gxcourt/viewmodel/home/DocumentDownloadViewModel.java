/*
 * Runs the network requests behind a document template screen: listing templates, looking up one
 * template's details, creating and cancelling a prepaid order, listing the member's own documents
 * and fetching discount data. Each public method builds a JSON body, sends it through RxNet and
 * returns nothing. Instead, all but cancelPay post the result to a LiveEventBus key that the
 * screen observes, and post null there on failure. Each request is stored under its own key object
 * so that onCleared can dispose it.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.DocTemplateEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.TemplateInfoEntity;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentDownloadViewModel extends BaseViewModel {

    /**
     * Each object serves only as a tag for addDispose and cancelDispose, grouping the subscription
     * of one request type. Only its identity matters, not its content.
     */
    private final Object getDocTemplateObj = new Object();
    private final Object getTemplateInfobj = new Object();
    private final Object generatePrepaidOrderObj = new Object();
    private final Object cancelPayObj = new Object();
    private final Object getMyDocumentObj = new Object();
    private final Object getBuyDiscountMoneyObj = new Object();

    public DocumentDownloadViewModel(Application application) {
        super(application);
    }


    /**
     * Disposes every tracked request when the ViewModel is destroyed, so no callback posts to the
     * bus afterwards.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getDocTemplateObj);
        cancelDispose(getTemplateInfobj);
        cancelDispose(generatePrepaidOrderObj);
        cancelDispose(cancelPayObj);
        cancelDispose(getMyDocumentObj);
        cancelDispose(getBuyDiscountMoneyObj);
    }

    /**
     * Requests one page of templates. A failure posts null on GET_DOC_TEMPLATE, so observers must
     * treat null as an error and not as an empty page.
     */
    public void getDocList(int currentPage, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An earlier page request still in flight is disposed first, so its late result cannot
        // overwrite the page asked for now.
        cancelDispose(getDocTemplateObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getDocTemplate(getRequestBody(object)), new RxNetCallBack<DocTemplateEntity.DataBean>() {
            @Override
            public void onSuccess(DocTemplateEntity.DataBean data) {
                LiveEventBus.get("GET_DOC_TEMPLATE", DocTemplateEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_DOC_TEMPLATE", DocTemplateEntity.DataBean.class).post(null);
            }
        });

        addDispose(getDocTemplateObj, disposable);
    }

    /**
     * Fetches one template's details. The filename argument is set on the response before posting,
     * so the observer receives it together with the data. On failure null is posted and the server
     * message is shown as a toast.
     */
    public void getTemplateUrl(int templateId, String filename) {
        JSONObject object = new JSONObject();
        try {
            object.put("templateId", templateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getTemplateInfo(getRequestBody(object)), new RxNetCallBack<TemplateInfoEntity.DataBean>() {
            @Override
            public void onSuccess(TemplateInfoEntity.DataBean data) {
                data.setFilename(filename);
                LiveEventBus.get("GET_TEMPLATE_INFO", TemplateInfoEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_TEMPLATE_INFO", TemplateInfoEntity.DataBean.class).post(null);
                ToastUtil.toastShortMessage(msg);
            }
        });

        addDispose(getTemplateInfobj, disposable);
    }


    /**
     * Creates an order for the product and posts the resulting payment data on GET_ORDER_INFO, or
     * null after toasting the server message. The member id is sent as a string, while clientType,
     * orderType and client are fixed values.
     */
    public void generatePrepaidOrder(double originalPrice, double amount, String productId, String payType) {
        JSONObject object = new JSONObject();
        try {
            object.put("clientType", "app");
            object.put("payType", payType);
            object.put("amount", amount);
            object.put("originalPrice", originalPrice);
            object.put("orderType", "1");
            object.put("productId", productId);
            object.put("memberId", String.valueOf(CommonUtil.getMemberId()));
            object.put("client", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().generatePrepaidOrder(getRequestBody(object)), new RxNetCallBack<PayEntity.DataBean>() {
            @Override
            public void onSuccess(PayEntity.DataBean data) {
                LiveEventBus.get("GET_ORDER_INFO", PayEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                LiveEventBus.get("GET_ORDER_INFO", PayEntity.DataBean.class).post(null);
            }
        });
        addDispose(generatePrepaidOrderObj, disposable);
    }

    /**
     * Asks the server to cancel the order. Both callbacks are empty, so the outcome is neither
     * shown nor posted.
     */
    public void cancelPay(String orderId) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable disposable = RxNet.request(ApiManager.getInstance().cancelPay(getRequestBody(object)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

        addDispose(cancelPayObj, disposable);
    }

    /**
     * Lists the member's own documents, filtered by search, and posts them on GET_DOC_TEMPLATE,
     * the same key getDocList uses. Any observer of that key therefore receives results from both
     * methods. Unlike getDocList, it does not dispose a pending earlier request before sending.
     */
    public void getMyDocument(int currentPage, int pageSize, String search) {
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
            object.put("userId", CommonUtil.getMemberId());
            object.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getMyDocument(getRequestBody(object)), new RxNetCallBack<DocTemplateEntity.DataBean>() {
            @Override
            public void onSuccess(DocTemplateEntity.DataBean data) {
                LiveEventBus.get("GET_DOC_TEMPLATE", DocTemplateEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_DOC_TEMPLATE", DocTemplateEntity.DataBean.class).post(null);
            }
        });

        addDispose(getMyDocumentObj, disposable);
    }

    /**
     * Fetches discount data for the member and the given type. The result is posted on
     * BUY_DISCOUNT_ONE, and on failure null is posted on the same key with no toast.
     */
    public void getBuyDiscountMoney(String type){
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", CommonUtil.getMemberId());
            object.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getbuyDiscount(getRequestBody(object)), new RxNetCallBack<BuyDiscountMoneyMoneyEntity.DataBean>() {
            @Override
            public void onSuccess(BuyDiscountMoneyMoneyEntity.DataBean data) {
                LiveEventBus.get("BUY_DISCOUNT_ONE",BuyDiscountMoneyMoneyEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("BUY_DISCOUNT_ONE", PayEntity.DataBean.class).post(null);
            }
        });
        addDispose(getBuyDiscountMoneyObj,disposable);
    }
}
