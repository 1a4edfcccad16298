/*
 * Fetches one page of law websites and posts the result to GET_WEBSITE through LiveEventBus, where
 * null means the load failed. getLawWebsites builds currentPage and pageSize into the request
 * body, and onCleared cancels the request key when the view model is cleared.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.WebsiteEntity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSiteViewModel extends BaseViewModel {

    private final Object getWebSitesObj = new Object();

    public WebSiteViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getWebSitesObj);
    }

    /**
     * 获取网页列表
     *
     * @param currentPage 当前页
     * @param pageSize    每页数量
     */
    public void getLawWebsites(int currentPage, int pageSize) {
        JSONObject params = new JSONObject();

        try {
            params.put("currentPage", currentPage);
            params.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // cancelDispose runs on this key before each new request, the same step onCleared takes.
        // The previous page's request is released before the next one is filed under the same key.
        cancelDispose(getWebSitesObj);
        Disposable d = RxNet.request(ApiManager.getInstance().getWebSites(getRequestBody(params)), new RxNetCallBack<WebsiteEntity.DataBean>() {
            @Override
            public void onSuccess(WebsiteEntity.DataBean data) {
                LiveEventBus.get("GET_WEBSITE", WebsiteEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String error) {
                // No toast is shown here. The screen learns of a failure only from the null posted
                // on GET_WEBSITE, so observers must handle null as well as a page.
                LiveEventBus.get("GET_WEBSITE", WebsiteEntity.DataBean.class).post(null);

            }
        });

        addDispose(getWebSitesObj, d);
    }
}
