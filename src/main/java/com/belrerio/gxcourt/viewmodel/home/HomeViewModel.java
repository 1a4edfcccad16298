/*
 * Issues the home screen's network requests and hands every outcome to LiveEventBus channels
 * instead of returning values or keeping fields. Each public method builds a JSON body, often from
 * member details held by CommonUtil, sends it through RxNet.request to an ApiManager endpoint, and
 * registers the returned Disposable with addDispose under its own key object. Success posts the
 * response on a fixed string channel. Most failures post null on that same channel, so observers
 * must treat null as failure. Methods share no mutable state and read no other method's result, so
 * they can be called in any order.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.http.RxNet;
import com.common.app.base.http.RxNetCallBack;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.api.ApiManager;
import com.belrerio.gxcourt.entity.AcceptScopeEntity;
import com.belrerio.gxcourt.entity.BlackResultEntity;
import com.belrerio.gxcourt.entity.HomeCaseEntity;
import com.belrerio.gxcourt.entity.HomeMessageEntity;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.entity.NewsEntity;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.entity.ShortVideoEntity;
import com.belrerio.gxcourt.entity.SubpoenaUnreadCountEntity;
import com.belrerio.gxcourt.global.CommonUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewModel extends BaseViewModel {

    /**
     * Each key object stands for one kind of request in addDispose and cancelDispose. Only its
     * identity matters, so repeated calls to the same method register under the same key.
     */
    private final Object getAcceptanceScopeObj = new Object();
    private final Object relationCaseWithCodeObj = new Object();
    private final Object getCarouselObj = new Object();
    private final Object getLiveListObj = new Object();
    private final Object getShortVideobj = new Object();
    private final Object getCaseObj = new Object();
    private final Object getArticleObj = new Object();
    private final Object getReCommendLawerObj = new Object();
    private final Object getRecommendLiveObj = new Object();
    private final Object getRecommendVideobj = new Object();
    private final Object getHomeMessageObj = new Object();
    private final Object getUnreadCountObj = new Object();
    private final Object isNotInBlackListObj = new Object();
    private Object getMessagesObj = new Object();

    public HomeViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        // Every key passed to addDispose below is also passed to cancelDispose here. A new request
        // method needs its key added to both places.
        super.onCleared();
        cancelDispose(getAcceptanceScopeObj);
        cancelDispose(relationCaseWithCodeObj);
        cancelDispose(getCarouselObj);
        cancelDispose(getLiveListObj);
        cancelDispose(getShortVideobj);
        cancelDispose(getCaseObj);
        cancelDispose(getArticleObj);
        cancelDispose(getReCommendLawerObj);
        cancelDispose(getRecommendLiveObj);
        cancelDispose(getRecommendVideobj);
        cancelDispose(getHomeMessageObj);
        cancelDispose(getUnreadCountObj);
        cancelDispose(isNotInBlackListObj);
        cancelDispose(getMessagesObj);
    }

    /**
     * 获取法院受理范围
     */
    public void getAcceptanceScope() {
        // The request takes no body. The channel is typed with the raw List.class, so observers
        // receive an unchecked List of AcceptScopeEntity.DataBean.
        Disposable dis = RxNet.request(ApiManager.getInstance().getAcceptScope(), new
                RxNetCallBack<List<AcceptScopeEntity.DataBean>>() {
                    @Override
                    public void onSuccess(List<AcceptScopeEntity.DataBean> dataBean) {
                        LiveEventBus.get("ACCEPT_SCOPE", List.class).post(dataBean);
                    }

                    @Override
                    public void onFailure(int errorCode, String error) {
                        // A 403 goes only to the ERROR_CODE_631 channel, with the code itself as
                        // payload. In that case no toast is shown and ACCEPT_SCOPE receives
                        // nothing, not even null. Any other code shows the server message and then
                        // posts null.
                        if (errorCode == 403) {
                            LiveEventBus.get("ERROR_CODE_631", Integer.class).post(errorCode);
                        } else {
                            ToastUtil.toastShortMessage(error);
                            LiveEventBus.get("ACCEPT_SCOPE", List.class).post(null);
                        }
                    }
                });
        addDispose(getAcceptanceScopeObj, dis);
    }

    /**
     * 根据关联码获取关联案件信息
     *
     * @param association
     */
    public void relationCaseWithCode(String association) {
        // Combines the stored member id, phone, id card and user name with the association code
        // passed in. With Android's org.json, put with a null value removes the key, so a getter
        // that returns null simply leaves that field out.
        JSONObject object = new JSONObject();
        try {
            object.put("memberId", CommonUtil.getMemberId());
            object.put("telephone", CommonUtil.getPhone());
            object.put("cardId", CommonUtil.getIdCard());
            object.put("username", CommonUtil.getUserName());
            object.put("association", association);
        } catch (JSONException e) {
            // A JSONException is only logged. The request below is still sent with whatever keys
            // were added before it.
            e.printStackTrace();
        }
        Disposable dis = RxNet.request(ApiManager.getInstance().relationCase(getRequestBody(object)), new RxNetCallBack<RelationCaseEntity.DataBean>() {
            @Override
            public void onSuccess(RelationCaseEntity.DataBean dataBean) {
                LiveEventBus.get("RELATION_CASE", RelationCaseEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                // Shows the server's error text, then posts null, so RELATION_CASE observers get
                // an event on every failure as well as on success.
                ToastUtil.toastShortMessage(error);
                LiveEventBus.get("RELATION_CASE", RelationCaseEntity.DataBean.class).post(null);
            }
        });
        addDispose(relationCaseWithCodeObj, dis);
    }

    /**
     * 获取轮播图
     */
    public void getCarousel() {
        JSONObject object = new JSONObject();
        // An empty JSON object is still sent, because the endpoint method takes a request body.
        Disposable dis = RxNet.request(ApiManager.getInstance().getCarousel(getRequestBody(object)), new RxNetCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> dataBean) {
                LiveEventBus.get("GET_CAROUSEL", List.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                // Null is posted before the 403 check. Unlike getAcceptanceScope, a 403 here
                // therefore gives both a null GET_CAROUSEL event and an ERROR_CODE_631 event, in
                // that order, and no toast.
                LiveEventBus.get("GET_CAROUSEL", List.class).post(null);
                if (errorCode == 403) {
                    LiveEventBus.get("ERROR_CODE_631", Integer.class).post(errorCode);
                }
            }
        });
        addDispose(getCarouselObj, dis);
    }

    /**
     * 获取直播列表
     */
    public void getLiveList(int currentPage, int pageSize) {

        // currentPage and pageSize are forwarded unchanged, with no range check here. For example,
        // getLiveList(1, 10) sends {"currentPage":1,"pageSize":10}, and any paging limits come
        // from the server.
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getLiveList(getRequestBody(object)), new RxNetCallBack<LiveEntity.DataBean>() {
            @Override
            public void onSuccess(LiveEntity.DataBean dataBean) {
                LiveEventBus.get("GET_LIVES", LiveEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                // Failure shows no toast and forwards no error code, so GET_LIVES observers see
                // only null.
                LiveEventBus.get("GET_LIVES", LiveEntity.DataBean.class).post(null);
            }
        });
        addDispose(getLiveListObj, dis);
    }

    /**
     * 获取短视频
     * @param currentPage
     * @param pageSize
     */
    public void getShortVideo(int currentPage, int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getShortVideos(getRequestBody(object)), new RxNetCallBack<ShortVideoEntity.DataBean>() {
            @Override
            public void onSuccess(ShortVideoEntity.DataBean dataBean) {
                LiveEventBus.get("GET_SHORT_VIDEO", ShortVideoEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_SHORT_VIDEO", ShortVideoEntity.DataBean.class).post(null);
            }
        });
        // No earlier request under this key is cancelled first, unlike NoticeViewModel.getNotice.
        // Two quick calls can both post to GET_SHORT_VIDEO, in whichever order their responses
        // arrive.
        addDispose(getShortVideobj, dis);
    }

    /**
     * 获取首页案件
     * @param currentPage
     * @param pageSize
     */
    public void getCase(int currentPage, int pageSize) {

        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same paging body as getLiveList. HomeCaseEntity.DataBean is posted on GET_HOME_CASE, and
        // failure posts null without a toast.
        Disposable dis = RxNet.request(ApiManager.getInstance().getHomeCase(getRequestBody(object)), new RxNetCallBack<HomeCaseEntity.DataBean>() {
            @Override
            public void onSuccess(HomeCaseEntity.DataBean dataBean) {
                LiveEventBus.get("GET_HOME_CASE", HomeCaseEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_HOME_CASE", HomeCaseEntity.DataBean.class).post(null);
            }
        });
        addDispose(getCaseObj, dis);
    }

    /**
     * 获取文章
     * @param currentPage
     * @param pageSize
     */
    public void getArticle(int currentPage, int pageSize,String type,String search) {

        // type and search are sent as given. A null in either is dropped from the body by org.json
        // rather than sent as a JSON null.
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", currentPage);
            object.put("pageSize", pageSize);
            object.put("type", type);
            object.put("search", search);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getArticle(getRequestBody(object)), new RxNetCallBack<MediaEntity.DataBean>() {
            @Override
            public void onSuccess(MediaEntity.DataBean dataBean) {
                LiveEventBus.get("GET_ARTICLE", MediaEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_ARTICLE", MediaEntity.DataBean.class).post(null);
            }
        });
        addDispose(getArticleObj, dis);
    }

    public void getReCommendLawer() {
        // Always asks for the first page of 12 entries with recStatus "1" for the current member.
        // The method takes no paging arguments.
        JSONObject object = new JSONObject();
        try {
            object.put("currentPage", 1);
            object.put("pageSize", 12);
            object.put("recStatus", "1");
            object.put("memberId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getReCommendLawer(getRequestBody(object)), new RxNetCallBack<LawEntity.DataBean>() {
            @Override
            public void onSuccess(LawEntity.DataBean dataBean) {
                LiveEventBus.get("GET_RECOMMEND_LAWER", LawEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_RECOMMEND_LAWER", LawEntity.DataBean.class).post(null);
            }
        });
        addDispose(getReCommendLawerObj, dis);
    }

    public void getRecommendLive() {
        // Sends an empty body. The list of LiveEntity.DataBean.ContentBean is posted on a raw List
        // channel, so element types are unchecked for observers.
        JSONObject object = new JSONObject();

        Disposable dis = RxNet.request(ApiManager.getInstance().getRecommendLive(getRequestBody(object)), new RxNetCallBack<List<LiveEntity.DataBean.ContentBean>>() {
            @Override
            public void onSuccess(List<LiveEntity.DataBean.ContentBean> dataBean) {
                LiveEventBus.get("GET_RECOMMEND_LIVE", List.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_RECOMMEND_LIVE", List.class).post(null);
            }
        });
        addDispose(getRecommendLiveObj, dis);
    }

    public void getRecommendVideo() {
        // The member id goes under the key userId here, not memberId, with a fixed first page of
        // 10.
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
            object.put("currentPage", 1);
            object.put("pageSize", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable dis = RxNet.request(ApiManager.getInstance().getRecommendVideo(getRequestBody(object)), new RxNetCallBack<List<MediaEntity.DataBean.ContentBean>>() {
            @Override
            public void onSuccess(List<MediaEntity.DataBean.ContentBean> dataBean) {
                LiveEventBus.get("GET_RECOMMEND_VIDEO", List.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_RECOMMEND_VIDEO", List.class).post(null);
            }
        });
        addDispose(getRecommendVideobj, dis);
    }

    /**
     * 获取通知
     */
    public void getNotice() {

        // Calls the getHomeMessage endpoint and posts on GET_HOME_MESSAGE, sending the member id
        // under userId.
        JSONObject object = new JSONObject();
        try {
            object.put("userId", CommonUtil.getMemberId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getHomeMessage(getRequestBody(object)), new RxNetCallBack<List<HomeMessageEntity.DataBean>>() {
            @Override
            public void onSuccess(List<HomeMessageEntity.DataBean> dataBean) {
                LiveEventBus.get("GET_HOME_MESSAGE", List.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_HOME_MESSAGE", List.class).post(null);
            }
        });
        addDispose(getHomeMessageObj, dis);
    }

    /**
     * 获取消息未读数量
     */
    public void getUnreadCount() {
        JSONObject object = new JSONObject();
        try {
            // The unread count is looked up by the stored phone number, not by the member id.
            object.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getUnreadCount(getRequestBody(object)), new RxNetCallBack<SubpoenaUnreadCountEntity.DataBean>() {
            @Override
            public void onSuccess(SubpoenaUnreadCountEntity.DataBean dataBean) {
                // Only the count is forwarded, as an Integer. A null body posts nothing, and the
                // empty onFailure below also posts nothing, so GET_UNREAD_COUNT observers hear
                // only about successful lookups.
                if (dataBean != null) {
                    LiveEventBus.get("GET_UNREAD_COUNT", Integer.class).post(dataBean.getCount());
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {

            }
        });
        addDispose(getUnreadCountObj, dis);
    }

    public void isInBlackList(String groupId, int userId) {
        JSONObject object = new JSONObject();
        try {
            // groupId is sent as a string and userId as a JSON number.
            object.put("groupId", groupId);
            object.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Disposable dis = RxNet.request(ApiManager.getInstance().isNotInBlackList(getRequestBody(object)), new RxNetCallBack<BlackResultEntity.DataBean>() {
            @Override
            public void onSuccess(BlackResultEntity.DataBean dataBean) {
                // The BlackResultEntity.DataBean is posted unchanged, so reading its meaning is
                // left to observers of GET_BLACK_ISNOT_IN_HOME.
                LiveEventBus.get("GET_BLACK_ISNOT_IN_HOME", BlackResultEntity.DataBean.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                // Failure shows the server text before posting null, like relationCaseWithCode.
                ToastUtil.toastShortMessage(error);
                LiveEventBus.get("GET_BLACK_ISNOT_IN_HOME", BlackResultEntity.DataBean.class).post(null);
            }
        });
        addDispose(isNotInBlackListObj, dis);
    }

    /**
     * 获取消息列表
     */
    public void getAllMessages() {
        // Keyed by phone like getUnreadCount. The message list is posted on GET_NEWS_MESSAGE as a
        // raw List, and null is posted on failure.
        JSONObject object = new JSONObject();
        try {
            object.put("telephone", CommonUtil.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Disposable dis = RxNet.request(ApiManager.getInstance().getMessages(getRequestBody(object)), new RxNetCallBack<List<NewsEntity.DataBean>>() {
            @Override
            public void onSuccess(List<NewsEntity.DataBean> dataBean) {
                LiveEventBus.get("GET_NEWS_MESSAGE", List.class).post(dataBean);
            }

            @Override
            public void onFailure(int errorCode, String error) {
                LiveEventBus.get("GET_NEWS_MESSAGE", List.class).post(null);
            }
        });
        addDispose(getMessagesObj, dis);
    }
}
