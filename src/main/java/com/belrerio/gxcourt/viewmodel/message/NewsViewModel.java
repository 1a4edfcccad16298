/*
 * Fetches message lists for the phone number from CommonUtil and marks single messages read,
 * publishing results on LiveEventBus. The two list getters send the same body to different
 * endpoints but post to the same GET_NEWS channel and register under the same getMessagesObj key,
 * so a subscriber cannot tell which endpoint a list came from. Null on GET_NEWS means a failure.
 * readMessage uses its own key and reports success on READ_MESSAGE.
 */
package com.belrerio.gxcourt.viewmodel.message;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.NewsEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsViewModel extends BaseViewModel {

    /**
     * Key shared by getAllMessages and getAdminMessages; neither calls cancelDispose on it before
     * sending, unlike getBuyCardRecord in MyServiceCardViewModel.
     */
    private Object getMessagesObj = new Object();
    private Object readMessageObj = new Object();

    public NewsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        cancelDispose(getMessagesObj);
        cancelDispose(readMessageObj);
    }

    public void getAllMessages() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getMessages(getRequestBody(jsonObject)), new RxNetCallBack<List<NewsEntity.DataBean>>() {
            @Override
            public void onSuccess(List<NewsEntity.DataBean> messages) {
                // The channel is typed with raw List, so subscribers receive an unchecked List
                // whose elements are NewsEntity.DataBean.
                LiveEventBus.get("GET_NEWS", List.class).post(messages);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_NEWS", List.class).post(null);
            }
        });

        this.addDispose(getMessagesObj, disposable);
    }

    public void getAdminMessages(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().getAdminMessages(getRequestBody(jsonObject)), new RxNetCallBack<List<NewsEntity.DataBean>>() {
            @Override
            public void onSuccess(List<NewsEntity.DataBean> messages) {
                LiveEventBus.get("GET_NEWS", List.class).post(messages);
            }

            @Override
            public void onFailure(int code, String msg) {
                LiveEventBus.get("GET_NEWS", List.class).post(null);
            }
        });

        this.addDispose(getMessagesObj, disposable);

    }

    /**
     * position is not sent; it is echoed on READ_MESSAGE once the server accepts messageId. For
     * example, readMessage(42, 3) posts 3, which lets the caller update row 3 of its list. A
     * failure posts nothing.
     */
    public void readMessage(int messageId, int position){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageId", messageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable disposable = RxNet.request(ApiManager.getInstance().readMessage(getRequestBody(jsonObject)), new RxNetCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LiveEventBus.get("READ_MESSAGE", Integer.class).post(position);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

        this.addDispose(readMessageObj, disposable);
    }
}
