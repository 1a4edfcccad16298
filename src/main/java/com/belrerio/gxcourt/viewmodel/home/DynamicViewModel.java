/*
 * Loads pages of articles filtered by type and search text, and posts each page, or null on
 * failure, on GET_ARTICLE_1 for the observing screen.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.MediaEntity;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicViewModel extends BaseViewModel {

    private final Object getArticleObj = new Object();


    public DynamicViewModel(Application application) {
        super(application);
    }


    /**
     * Disposes the pending article request so it cannot post after the ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getArticleObj);
    }

    public void getArticle(int currentPage, int pageSize, String type, String search){
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
            object.put("type", type);
            object.put("search",search);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Any earlier article request still running is disposed first. A slower earlier result,
        // for example from a previous search term, therefore cannot replace the newer one.
        cancelDispose(getArticleObj);
        Disposable disposable = RxNet.request(ApiManager.getInstance().getArticle(getRequestBody(object)), new RxNetCallBack<MediaEntity.DataBean>() {
            @Override
            public void onSuccess(MediaEntity.DataBean data) {
                LiveEventBus.get("GET_ARTICLE_1", MediaEntity.DataBean.class).post(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_ARTICLE_1", MediaEntity.DataBean.class).post(null);
            }
        });

        addDispose(getArticleObj,disposable);
    }
}
