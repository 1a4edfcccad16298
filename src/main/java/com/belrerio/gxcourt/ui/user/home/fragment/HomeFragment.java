/*
 * Builds and drives the app's home screen: a grid of feature tiles, article, lawyer, live-room and
 * video lists, a scrolling notice bar, a news red dot and several dialogs. onSubscribeUi creates
 * the lists and their adapters, initEvent wires every click, and initData subscribes to
 * LiveEventBus keys whose payloads refill those adapters and views. Each time the fragment becomes
 * visible, getHomeData rebuilds the tiles and issues every view-model request again. The adapters
 * must exist before any click listener is set or any bus payload arrives, and the tapped live room
 * and the relation dialog are held in fields so that later bus callbacks can act on them.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.ClearableEditTextWithIcon;
import io.reactivex.rxjava3.core.Observable;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentLayoutBinding;
import com.belrerio.gxcourt.entity.BlackResultEntity;
import com.belrerio.gxcourt.entity.HomeMessageEntity;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.entity.NewsEntity;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.classes.adapter.ArticleAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.FeaturesAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.ReCommendLawerAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.RecommendLiveAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.RecommendVideoAdapter;
import com.belrerio.gxcourt.ui.user.law.activity.SelectChatActivity;
import com.belrerio.gxcourt.viewmodel.home.HomeViewModel;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页
 */
@Route(path = "/user/home/fragment")
public class HomeFragment extends BaseFragment<HomeFragmentLayoutBinding, HomeViewModel> {
    /**
     * Number of articles asked for in each article request; requestData passes it together with
     * the current page.
     */
    private static final int PAGE_SIZE = 5;
    /**
     * Page cursor for the article list; the pull-to-refresh handler resets it to 1 before
     * reloading, and requestData reads it.
     */
    private final HomeFragment.PageInfo pageInfo = new HomeFragment.PageInfo();
    private FeaturesAdapter featuresAdapter;
    private ReCommendLawerAdapter reCommendLawerAdapter;
    private RecommendLiveAdapter recommendLiveAdapter;
    private RecommendVideoAdapter recommendVideoAdapter;
    /**
     * Each adapter is null until initRecyclerView runs, so initEvent and every refresh callback
     * depend on that method having run first.
     */
    private ArticleAdapter articleAdapter;
    // 案件关联框
    private Dialog relationDialog;
    /**
     * Live room from the most recent tap, kept until the blacklist answer arrives; if two rooms
     * are tapped before an answer, the answer opens the later one.
     */
    private LiveEntity.DataBean.ContentBean item;
    /**
     * Reused buffer of notice texts; refreshNoticeUI clears and refills it, then hands it to the
     * scrolling notice view.
     */
    private final List<String> emptyMsgList = new ArrayList<>();

    /**
     * Registers every bus observer against the view lifecycle, so callbacks stop when the view is
     * destroyed and never touch a missing binding.
     */
    @Override
    protected void initData() {
        // Answer to a case-relation request: the progress spinner and the code dialog close in
        // every case, but only a non-null result opens the user's case list.
        LiveEventBus.get("RELATION_CASE", RelationCaseEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), data -> {
                    // 关联案件结果
                    dismissProgressDialog();
                    hideDialog();
                    if (data != null) {
                        routeToMyCase();
                    }
                });
        // The article, lawyer, live, video and notice keys each feed straight into the refresh
        // method that owns that list.
        LiveEventBus.get("GET_ARTICLE", MediaEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapter);
        LiveEventBus.get("GET_RECOMMEND_LAWER", LawEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapterLawer);
        // The live, video and notice keys are typed as a raw List, so the element type is fixed
        // only by the method signature of each receiver.
        LiveEventBus.get("GET_RECOMMEND_LIVE", List.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapterLive);
        LiveEventBus.get("GET_RECOMMEND_VIDEO", List.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapterVideo);
        LiveEventBus.get("GET_HOME_MESSAGE", List.class)
                .observe(getViewLifecycleOwner(), data -> refreshNoticeUI(data));
        // The unread-count payload is received here but not used.
        LiveEventBus.get("GET_UNREAD_COUNT", Integer.class)
                .observe(getViewLifecycleOwner(), data -> {

                });
        // Answer to the blacklist check started by a live-room tap: a false result means the
        // viewer is not blocked, so the stored room is passed as "RoomInfo" to the audience
        // screen; true shows a toast, and null only stops the spinner.
        LiveEventBus.get("GET_BLACK_ISNOT_IN_HOME", BlackResultEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), data -> {
                    dismissProgressDialog();
                    if (data != null) {
                        if (!data.isResult()) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("RoomInfo", item);
                            ARouterHelper.routerToWithBundle(requireActivity(), "/user/classes/audience/activity", bundle);
                        } else {
                            ToastUtil.toastShortMessage("你被主播拉黑，无法进入");
                        }
                    }
                });

        // Drives the news red dot: null changes nothing, an empty list hides it, and any entry
        // with readFlag 0 shows it. For example, flags [1, 0, 1] stop the loop at index 1 and the
        // dot is shown.
        LiveEventBus.get("GET_NEWS_MESSAGE", List.class)
                .observe(getViewLifecycleOwner(), items -> {
                    if (items == null) return;
                    if (items.size() > 0) {
                        boolean allRead = true;
                        for (int i = 0; i < items.size(); i++) {
                            // Each element is cast to NewsEntity.DataBean; a list of any other
                            // type would throw here.
                            NewsEntity.DataBean item = (NewsEntity.DataBean) items.get(i);
                            if (item.getReadFlag() == 0) {
                                allRead = false;
                                break;
                            }
                        }
                        if (allRead) {
                            mBinding.ivRedDot.setVisibility(View.GONE);
                        } else {
                            mBinding.ivRedDot.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.ivRedDot.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Opens the lawsuit screen with index 1, used after a case has been linked successfully.
     */
    private void routeToMyCase() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/lawsuit/activity", bundle);
    }

    private void refreshAdapterVideo(List<MediaEntity.DataBean.ContentBean> items) {
        recommendVideoAdapter.setList(items);
    }

    /**
     * Shows the empty image in place of the grid when the list is null or has no entries;
     * otherwise it shows the grid.
     */
    private void refreshAdapterLive(List<LiveEntity.DataBean.ContentBean> items) {
        recommendLiveAdapter.setList(items);
        if (items == null || items.size() == 0) {
            mBinding.ivLiveEmpty.setVisibility(View.VISIBLE);
            mBinding.rvLive.setVisibility(View.GONE);
        } else {
            mBinding.ivLiveEmpty.setVisibility(View.GONE);
            mBinding.rvLive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the swipe spinner and re-enables load-more on every answer. A null answer clears the
     * list and marks the load as failed, while a non-null answer replaces the list with that
     * page's content.
     */
    private void refreshAdapter(MediaEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (dataBean == null) {
            articleAdapter.setList(null);
            articleAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<MediaEntity.DataBean.ContentBean> items = dataBean.getContent();
            articleAdapter.setList(items);
        }
    }

    /**
     * A null answer clears the lawyer row so that its empty view is shown; otherwise the row takes
     * the answer's content.
     */
    private void refreshAdapterLawer(LawEntity.DataBean dataBean) {
        if (dataBean == null) {
            reCommendLawerAdapter.setList(null);
        } else {
            List<LawEntity.DataBean.ContentBean> items = dataBean.getContent();
            reCommendLawerAdapter.setList(items);
        }
    }


    /**
     * Reloads the whole home page each time the fragment is shown again, so tiles that depend on
     * login state and all lists are fetched anew.
     */
    @Override
    public void onSupportVisible() {
        getHomeData();
    }

    /**
     * Stops the notice scroll while the fragment is hidden; it resumes in refreshNoticeUI once new
     * notices arrive.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        stopScoll();
    }

    /**
     * Fetches one page of the "article" category at the current page, PAGE_SIZE items at a time.
     */
    private void requestData() {
        mViewModel.getArticle(pageInfo.page, PAGE_SIZE, "article", null);
    }

    private void getReCommendLawer() {
        mViewModel.getReCommendLawer();
    }

    /**
     * A single call fetches both recommended live rooms and recommended videos.
     */
    private void getRecommendLive() {
        mViewModel.getRecommendLive();
        mViewModel.getRecommendVideo();
    }

    /**
     * Sets every click and refresh handler; it reads all five adapters, so initRecyclerView must
     * have run before it.
     */
    @Override
    protected void initEvent() {
        // Pull-to-refresh sets the article page back to 1 and then reloads every section, not just
        // the articles.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getHomeData();
        });
        mBinding.rlProsecuteLayout.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showCourtNotice(requireContext());
        });
        // Linking a case needs certification status "2"; any other value, including an empty one,
        // shows the verification prompt.
        mBinding.rlResponse.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (!TextUtils.equals(CommonUtil.isCertification(), "2")) {
                showVerifiedDialog(requireActivity());
            } else {
                showRelationCaseCodeDialog(requireContext());
            }
        });
        // Opens the article detail screen with the item's video id and flag 1; a null item at that
        // position does nothing.
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaEntity.DataBean.ContentBean item = articleAdapter.getItem(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getVideoId());
                bundle.putInt("flag", 1);
                ARouterHelper.routerToWithBundle(requireActivity(), "/user/home/consultdetail/activity", bundle);
            }
        });
        // 律师更多
        mBinding.tvLawerMore.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (CommonUtil.isLogin() == 0) {
                ARouterHelper.routerTo(requireActivity(), "/user/account/login/activity");
                return;
            }
            LiveEventBus.get("ROUTE_TO_LAWER", Integer.class)
                    .post(1);
        });

        // 直播更多
        mBinding.tvLiveMore.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (CommonUtil.isLogin() == 0) {
                ARouterHelper.routerTo(requireActivity(), "/user/account/login/activity");
                return;
            }
            LiveEventBus.get("ROUTE_TO_VIDEO", Integer.class)
                    .post(2);
        });

        // 视频更多
        mBinding.tvVideoMore.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (CommonUtil.isLogin() == 0) {
                ARouterHelper.routerTo(requireActivity(), "/user/account/login/activity");
                return;
            }
            LiveEventBus.get("ROUTE_TO_VIDEO", Integer.class)
                    .post(1);
        });
        featuresAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps within 800 ms of the last one are dropped. (RxView.clicks subscribed here took
            // the tile's click listener over, so a first tap opened nothing.)
            Observable.just(view)
                    .filter(v -> !DoubleUtils.isFastDoubleClick())
                    .subscribe((data) -> {
                        // The switch dispatches on the tile's code string, not on its position,
                        // because the tile list changes with login state. For example, when logged
                        // out the download tile is omitted, so position 5 holds code "6" and opens
                        // the search page. A code outside 0 to 10 does nothing.
                        ImageEntity item = (ImageEntity) adapter.getData().get(position);
                        switch (Integer.parseInt(item.url)) {
                            case 0:
                                routeToScope();
                                break;
                            case 1:
                                routeToCalculate();
                                break;
                            case 2:
                                routeToCourtFacts();
                                break;
                            case 3:
                                routeToNotice();
                                break;
                            case 4:
                                routeToOpenCourtNotice();
                                break;
                            case 5:
                                routeToDownloadFile();
                                break;
                            case 6:
                                routeToSearchPage();
                                break;
                            case 7:
                                routeToGuide();
                                break;
                            case 8:
                                routeToWork();
                                break;
                            case 9:
                                routeToFilePage();
                                break;
                            case 10:
                                routeToTicketPage();
                                break;
                        }
                    });
        });

        // 律师item点击事件
        reCommendLawerAdapter.setOnItemClickListener((adapter, view, position) -> onLawyerAdapterItemClick(adapter, view, position));

        // 热门直播间跳转
        recommendLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Live rooms need a login; the room is stored in the field and a progress spinner
            // stays until the GET_BLACK_ISNOT_IN_HOME callback dismisses it.
            if (CommonUtil.isLogin() == 0) {
                ARouterHelper.routerTo(requireActivity(), "/user/account/login/activity");
                return;
            }
            item = recommendLiveAdapter.getItem(position);
            // 跳转之前判断黑名单
            showProgressDialog("请稍后");
            // true 在主播的黑名单里
            // false 不在主播的黑名单里
            mViewModel.isInBlackList(item.getUserId(), CommonUtil.getMemberId());
        });
        // Video tiles open the player with no login check, passing the whole entity and its path
        // as separate extras.
        recommendVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaEntity.DataBean.ContentBean item = recommendVideoAdapter.getItem(position);
            if (item == null)
                return;
            Intent intent = new Intent(requireContext(), SimplePlayerActivity.class);
            intent.putExtra("video", item);
            intent.putExtra("video_path", item.getVideoPath());
            startActivity(intent);
        });

        mBinding.tvDynamicMore.setOnClickListener(view -> {
            ARouterHelper.routerTo(requireActivity(), "/user/home/dynamic/activity");
        });

        // 消息更多
        mBinding.rlNews.setOnClickListener(v -> {
            ARouterHelper.routerToWithLogin(requireActivity(), "/user/circle/news/activity");
        });

        // 通知消息点击事件
        mBinding.tvNotice.setOnItemClickListener(position -> {
            ARouterHelper.routerToWithLogin(requireActivity(), "/user/circle/news/activity");
        });

        // 客服电话
        mBinding.btnService.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showServiceDialog(requireContext());
        });

    }

    /**
     * Logged-out users go to login, and member type 2 gets no action. Otherwise a lawyer whose
     * type is "1" opens a one-to-one chat, and any other type goes to the chat-selection screen
     * carrying the whole lawyer entity.
     */
    private void onLawyerAdapterItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (CommonUtil.isLogin() == 0) {
            ARouterHelper.routerTo(requireActivity(), "/user/account/login/activity");
            return;
        }
        if (CommonUtil.getMemberType() == 2) {// 律师身份
            return;
        }
        LawEntity.DataBean.ContentBean item = reCommendLawerAdapter.getItem(position);
        if (item == null)
            return;

        // The chat peer id is the lawyer's member id as a string, and the display name is the
        // username.
        UserModel userInfo = new UserModel();
        userInfo.userId = String.valueOf(item.getMemberId());
        userInfo.userName = item.getUsername();
        if (item.getLawyerType().equals("1")) {
            startC2CChatActivity(userInfo, item.getPlatform());
        } else {// 转诊律师
            Intent intent = new Intent(getContext(), SelectChatActivity.class);
            intent.putExtra("lawEntity", item);
            startActivity(intent);
        }
    }

    /**
     * The contact_phone string is both the dialog title and the number that is dialed. ACTION_DIAL
     * only opens the dialer with the number filled in; it does not place the call.
     */
    private void showServiceDialog(Context context) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(context.getString(R.string.contact_phone))
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction("呼叫", (dialog, index) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + getString(R.string.contact_phone));
                    intent.setData(data);
                    startActivity(intent);
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    private void routeToTicketPage() {
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/home/ticket/activity");
    }

    private void routeToFilePage() {
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/home/filereach/activity");
    }

    private void routeToCourtFacts() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/courtfacts/activity");
    }

    /**
     * Opens the in-app web page with the cost-calculation title and the URL from the canculate_url
     * string resource.
     */
    private void routeToCalculate() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", "诉费计算");
        bundle.putString("EXTRA_URL", getString(R.string.canculate_url));
        ARouterHelper.routerToWithBundle(requireActivity(),
                "/user/web/explorer", bundle);
    }

    private void routeToOpenCourtNotice() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/opencourt/activity");
    }

    private void routeToNotice() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/notice/activity");
    }

    /**
     * Builds a one-to-one conversation descriptor; NEW_TASK is added to the intent, and the
     * lawyer's platform is passed as an extra.
     */
    private void startC2CChatActivity(UserModel userModel, String userType) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C.value());
        info.setId(userModel.userId);
        info.setChatName(userModel.userName);
        Intent intent = new Intent(_mActivity, ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("platform", userType);
        startActivity(intent);
    }

    /**
     * Tiles are rebuilt first so that login-dependent tiles match the current state. The notice
     * and unread requests run only for logged-in users, while getAllMessages is always sent.
     */
    private void getHomeData() {
        initFunctions();
        requestData();
        requestNotice();
        getReCommendLawer();
        getRecommendLive();
        getUnreadCount();
        mViewModel.getAllMessages();
    }

    private void getUnreadCount() {
        if (CommonUtil.isLogin() == 0)
            return;
        mViewModel.getUnreadCount();
    }

    /**
     * The notice bar is hidden before the request and shown again only by refreshNoticeUI, so a
     * logged-out user never sees it; INVISIBLE keeps its space in the layout.
     */
    private void requestNotice() {
        mBinding.flNotice.setVisibility(View.INVISIBLE);
        if (CommonUtil.isLogin() == 0)
            return;
        mViewModel.getNotice();
    }

    private void routeToDownloadFile() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/download/activity");
    }

    private void routeToSearchPage() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/website/activity");
    }

    private void routeToGuide() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/guide/activity");
    }

    private void routeToWork() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/work/activity");
    }

    private void routeToScope() {
        ARouterHelper.routerTo(requireActivity(), "/user/home/scope/activity");
    }

    /**
     * Builds the view before any data arrives: corner styling, refresh colour, all list adapters
     * and the notice scroller settings.
     */
    @Override
    protected void onSubscribeUi() {
        initLayoutRadius();
        mBinding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        initRecyclerView();
        setupScollText();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets the notice view's text style, its still time between lines and its animation time, in
     * the view's own units.
     */
    private void setupScollText() {
        mBinding.tvNotice.setText(12, 0, Color.parseColor("#FF61696C"));
        mBinding.tvNotice.setTextStillTime(30000);
        mBinding.tvNotice.setAnimTime(300);
    }

    /**
     * Any non-empty list replaces the buffered texts with each entry's message content, shows the
     * bar and restarts scrolling if it was paused. A null or empty list hides the bar but leaves
     * the previous texts in the buffer.
     */
    private void refreshNoticeUI(List<HomeMessageEntity.DataBean> dataBeans) {
        if (dataBeans != null && dataBeans.size() > 0) {
            if (!emptyMsgList.isEmpty()) {
                emptyMsgList.clear();
            }
            for (HomeMessageEntity.DataBean item : dataBeans) {
                emptyMsgList.add(item.getMessageContent());
            }
            mBinding.flNotice.setVisibility(View.VISIBLE);
            mBinding.tvNotice.setTextList(emptyMsgList);
            if (mBinding.tvNotice.isPause()) {
                mBinding.tvNotice.startAutoScroll();
            }
        } else {
            mBinding.flNotice.setVisibility(View.INVISIBLE);
        }
    }

    private void stopScoll() {
        mBinding.tvNotice.stopAutoScroll();
    }

    /**
     * Rebuilds the tile list in a fixed order, and each tile carries its routing code as a string.
     * Code "5" is added only when logged in. Codes "9" and "10" need a login and a user type that
     * is neither empty nor "0", so a logged-out user sees 8 tiles.
     */
    private void initFunctions() {
        List<ImageEntity> list = new ArrayList<>();
        list.add(new ImageEntity(R.mipmap.icon_function_scope, "0", "受理范围", 0));
        list.add(new ImageEntity(R.mipmap.icon_function_cost_calculate, "1", "诉费计算", 0));
        list.add(new ImageEntity(R.mipmap.icon_function_live, "2", "庭审实况", 0));
        list.add(new ImageEntity(R.mipmap.icon_function_notice, "3", "公告送达", 0));
        list.add(new ImageEntity(R.mipmap.icon_function_kaiting_service, "4", "开庭公告", 0));
        if (CommonUtil.isLogin() != 0) {
            list.add(new ImageEntity(R.mipmap.icon_function_download_file, "5", "文书下载", 0));
        }
        list.add(new ImageEntity(R.mipmap.icon_function_search, "6", "法律检索", 0));
        list.add(new ImageEntity(R.mipmap.icon_function_susong_guide, "7", "诉讼引导", 0));
        list.add(new ImageEntity(R.mipmap.icon_function_home_work, "8", "找工作", 0));
        String userType = CommonUtil.getUserType();
        Log.e("TAG", "initRecyclerView: " + userType);
        if (!TextUtils.isEmpty(userType) && !userType.equals("0") && CommonUtil.isLogin() != 0) {
            list.add(new ImageEntity(R.mipmap.icon_function_file_reach, "9", "文书送达", 0));
            list.add(new ImageEntity(R.mipmap.icon_function_ticket_reach, "10", "传票派送", 0));
        }
        // The null check lets this run before initRecyclerView has made the adapter; in that case
        // the list is built and discarded.
        if (featuresAdapter != null) {
            featuresAdapter.setList(list);
        }
    }

    private void initRecyclerView() {
        // Feature tiles are laid out four per row with no extra spacing.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 4);
        mBinding.rvFunction.setLayoutManager(gridLayoutManager);
        mBinding.rvFunction.addItemDecoration(new GridSpacingItemDecoration(4, QMUIDisplayHelper.dpToPx(0), false));
        featuresAdapter = new FeaturesAdapter(R.layout.home_item_feature_layout, null);
        mBinding.rvFunction.setAdapter(featuresAdapter);

        // 原告案例
        LinearLayoutManager yuangaoLayoutManager = new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false);
        mBinding.rvCase.setLayoutManager(yuangaoLayoutManager);
        articleAdapter = new ArticleAdapter(R.layout.item_article_layout, null);
        mBinding.rvCase.setAdapter(articleAdapter);
        // The article list shows this empty layout whenever its data is empty, including after a
        // null answer.
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        articleAdapter.setEmptyView(emptyView);

        // 推荐律师
        LinearLayoutManager lawerLayoutManager = new LinearLayoutManager(requireContext(),
                RecyclerView.HORIZONTAL, false);
        mBinding.rvLawer.setLayoutManager(lawerLayoutManager);
        reCommendLawerAdapter = new ReCommendLawerAdapter(R.layout.item_recommend_lawer_layout, null);
        mBinding.rvLawer.setAdapter(reCommendLawerAdapter);

        // Reuses the same empty layout for lawyers but hides its text and swaps in the lawyer
        // background image.
        View emptyView2 = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView2.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("当前没有推荐的律师");
        tvEmptyMsg.setVisibility(View.GONE);
        ImageView ivEmtpyBg = emptyView2.findViewById(R.id.empty_bg);
        ivEmtpyBg.setImageResource(R.mipmap.lawer_empty_bg);
        reCommendLawerAdapter.setEmptyView(emptyView2);

        // 直播推荐
        GridLayoutManager recommendGridLayoutManager = new GridLayoutManager(requireContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Two columns with 15 dp between items; the video grid below uses the same settings and
        // the same item layout.
        mBinding.rvLive.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dpToPx(15), false));
        mBinding.rvLive.setLayoutManager(recommendGridLayoutManager);
        recommendLiveAdapter = new RecommendLiveAdapter(R.layout.item_live_layout, null);
        mBinding.rvLive.setAdapter(recommendLiveAdapter);

        View emptyView3 = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg3 = emptyView3.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg3.setVisibility(View.GONE);
        tvEmptyMsg3.setText("当前没有主播直播");

        // 视频推荐
        GridLayoutManager recommendVideoGridLayoutManager = new GridLayoutManager(requireContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvVideo.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dpToPx(15), false));
        mBinding.rvVideo.setLayoutManager(recommendVideoGridLayoutManager);
        recommendVideoAdapter = new RecommendVideoAdapter(R.layout.item_live_layout, null);
        mBinding.rvVideo.setAdapter(recommendVideoAdapter);
        View emptyView4 = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        recommendVideoAdapter.setEmptyView(emptyView4);

    }

    private void loadMore() {
        requestData();
    }

    /**
     * Rounds the top panel and gives the two action cards a 6 dp radius, a 3 dp shadow and a
     * shadow alpha of 0.8.
     */
    private void initLayoutRadius() {
        mBinding.llTopView.setRadius(QMUIDisplayHelper.dpToPx(8));
        mBinding.rlProsecuteLayout.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6),
                QMUIDisplayHelper.dpToPx(3), 0.8f);
        mBinding.rlResponse.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6),
                QMUIDisplayHelper.dpToPx(3), 0.8f);
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes only as long
     * as this fragment does.
     */
    @Override
    protected HomeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_layout;
    }

    /**
     * Highlights only the URL part of "网址：" plus the URL. indexOf gives the prefix length, so with
     * a 3-character prefix the spans run from 3 to 3 plus the URL length. Both strings are built
     * the same way, so the indices match.
     */
    private void showCourtNotice(Context context) {
        String text = "网址：" + getResources().getString(R.string.web_url); //文本内容
        String link = getResources().getString(R.string.web_url); //需要显示效果的文字内容
        int startIndex = text.indexOf(link);

        SpannableString spannableString = new SpannableString("网址：" + getString(R.string.web_url));
        QMUITouchableSpan touchableSpan = new QMUITouchableSpan(R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent,
                R.color.colorAccent) {
            // Opens the URL with a generic VIEW intent, which hands it to the device's browser or
            // another matching app.
            @Override
            public void onSpanClick(View widget) {
                // 用浏览器打开网址
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(getString(R.string.web_url));
                intent.setData(content_url);
                startActivity(intent);
            }
        };
        // The touchable span handles taps, and the foreground and transparent background spans set
        // the colour and clear the press background over the same range.
        spannableString.setSpan(touchableSpan, startIndex, startIndex + link.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R.color.colorAccent)), startIndex,
                startIndex + link.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//对需要高亮的文字设置颜色
        spannableString.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), startIndex,
                startIndex + link.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//对高亮的文字设置透明背景色
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("请登录象律师法律服务平台")
                .setMessage(spannableString)
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    /**
     * Cancel only closes; "去认证" closes the dialog and opens verification through the
     * login-checking route.
     */
    private void showVerifiedDialog(Activity context) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("实名认证").setMessage(getString(R.string.verified_tip))
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction("去认证", (dialog, index) -> {
                    dialog.dismiss();
                    ARouterHelper.routerToWithLogin(context, "/user/account/verified/activity");
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    /**
     * Custom dialog: width is the screen width minus 30 dp and height is a fixed 460 dp. OK
     * proceeds to the prosecute screen only when the agreement radio button is checked and shows a
     * toast otherwise.
     */
    private void showNoticeDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_susong_layout, null);
        dialog.setContentView(view);
        // The inflated view has layout params only after setContentView attaches it, so this
        // lookup must follow that call or it returns null.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - QMUIDisplayHelper.dpToPx(30);
        layoutParams.height = QMUIDisplayHelper.dpToPx(460);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.show();
        QMUIConstraintLayout rootView = dialog.findViewById(R.id.dialog_root_view);
        rootView.setRadius(QMUIDisplayHelper.dpToPx(4));
        RadioButton radioButton = dialog.findViewById(R.id.rb_notice);
        QMUIRoundButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnOk = dialog.findViewById(R.id.btn_ok);
        btnCancel.setChangeAlphaWhenPress(true);
        btnOk.setChangeAlphaWhenPress(true);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            if (!radioButton.isChecked()) {
                ToastUtil.toastShortMessage("请仔细阅读诉讼须知，同意后勾选下方按钮");
                return;
            }
            dialog.dismiss();
            ARouterHelper.routerToWithLogin(requireActivity(), "/user/home/prosecute/activity");
        });
    }

    /**
     * Opens the case-code dialog and stores it in relationDialog. OK sends the trimmed code to
     * relationCase unless it is empty, and the dialog stays open until the RELATION_CASE answer or
     * Cancel closes it.
     */
    private void showRelationCaseCodeDialog(Context context) {
        relationDialog = new Dialog(context, R.style.QMUI_Dialog);
        relationDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yingsu_layout, null);
        relationDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - QMUIDisplayHelper.dpToPx(30);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(relationDialog.getWindow()).setGravity(Gravity.CENTER);
        relationDialog.show();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        QMUIConstraintLayout rootView = relationDialog.findViewById(R.id.dialog_root_view);
        rootView.setRadius(QMUIDisplayHelper.dpToPx(4));
        ClearableEditTextWithIcon etCaseCode = relationDialog.findViewById(R.id.et_case_code);
        etCaseCode.setFocusable(true);
        etCaseCode.setFocusableInTouchMode(true);
        // Focus and the soft keyboard are requested 300 ms after the dialog is shown, not at once.
        etCaseCode.postDelayed(() -> {
            etCaseCode.requestFocus();
            inputManager.showSoftInput(etCaseCode, 0);
        }, 300);
        QMUIRoundButton btnCancel = relationDialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnOk = relationDialog.findViewById(R.id.btn_ok);
        btnCancel.setChangeAlphaWhenPress(true);
        btnOk.setChangeAlphaWhenPress(true);
        btnCancel.setOnClickListener(v -> relationDialog.dismiss());
        btnOk.setOnClickListener(v -> {
            String caseCode = Objects.requireNonNull(etCaseCode.getText()).toString().trim();
            if (TextUtils.isEmpty(caseCode)) {
                ToastUtil.toastShortMessage("请输入案件关联码");
                return;
            }
            relationCase(caseCode);
        });
        // Closing the dialog by any path also hides the keyboard that was opened for the code
        // field.
        relationDialog.setOnDismissListener(dialog -> {
            inputManager.hideSoftInputFromWindow(etCaseCode.getWindowToken(), 0);
            dialog.dismiss();
        });
    }

    /**
     * Safe to call when no code dialog has been opened yet or it is already closed; both cases do
     * nothing.
     */
    private void hideDialog() {
        if (relationDialog != null && relationDialog.isShowing()) {
            relationDialog.dismiss();
        }
    }

    /**
     * The spinner started here is closed by the RELATION_CASE observer when the answer arrives.
     */
    private void relationCase(String caseCode) {
        showProgressDialog("请稍后");
        mViewModel.relationCaseWithCode(caseCode);
    }

    /**
     * One-based page counter: page starts at 1, nextPage adds one, and reset and isFirstPage both
     * test against 1.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
