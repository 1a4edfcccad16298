/*
 * Shows one paged list of the user's collected items, choosing articles, videos, cases or users
 * from the "type" argument. onSubscribeUi reads that argument, builds the matching adapter and
 * subscribes to the LiveEventBus results. getData maps the same type to a CollectViewModel
 * request, and each result lands in a refreshAdapter method that fills or extends the list. A
 * single PageInfo is shared by swipe refresh, visibility refresh and load-more: the first two
 * reset it to page 1, and only a non-null result advances it.
 */
package com.belrerio.gxcourt.ui.user.profile.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileFragmentCollectLayoutBinding;
import com.belrerio.gxcourt.entity.CollectCaseEntity;
import com.belrerio.gxcourt.entity.HomeCaseEntity;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.classes.adapter.VideoAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.HomeCaseAdapter;
import com.belrerio.gxcourt.ui.user.profile.adapter.ArticleCollectAdapter;
import com.belrerio.gxcourt.ui.user.profile.adapter.LawerCollectAdapter;
import com.belrerio.gxcourt.viewmodel.profile.CollectViewModel;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

/**
 * Registered as an ARouter destination so the fragment can be created from this path.
 */
@Route(path = "/user/my/collect/fragment")
public class CollectFragment extends BaseFragment<ProfileFragmentCollectLayoutBinding, CollectViewModel> {

    /**
     * Rows asked for per request; a reply shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * One counter serves whichever list type is active, since initRecyclerView builds at most one
     * adapter.
     */
    private final PageInfo pageInfo = new PageInfo();

    private HomeCaseAdapter homeCaseAdapter;
    /**
     * Raw argument value ("article", "video", "case" or "user"). It stays null when the fragment
     * has no arguments, and falls back to "article" when arguments exist without the key.
     */
    private String type;
    private ArticleCollectAdapter articleAdapter;
    private VideoAdapter videoAdapter;
    private LawerCollectAdapter lawerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_collect_layout;
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs each time the fragment becomes visible, so the list reloads from page 1 with the
     * spinner shown; the matching refreshAdapter call hides it again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    /**
     * Issues the request for the current page. The type string is first mapped to an index (case
     * 0, article 1, video 2, user 3), and the index picks the view model call, which also receives
     * the raw type. An unrecognised type leaves the index at -1, so nothing is requested.
     */
    private void getData() {
        int type2 = -1;
        switch (type) {
            case "article":
                type2 = 1;
                break;
            case "video":
                type2 = 2;
                break;
            case "case":
                type2 = 0;
                break;
            case "user":
                type2 = 3;
                break;
        }
        // Same mapping as initRecyclerView, so the request targets the kind of list whose adapter
        // was built.
        switch (type2) {
            case 0:
                mViewModel.getCollectCase(type, pageInfo.page, PAGE_SIZE);
                break;
            case 1:
                mViewModel.getCollectArt(type, pageInfo.page, PAGE_SIZE);
                break;
            case 2:
                mViewModel.getCollectVideo(type, pageInfo.page, PAGE_SIZE);
                break;
            case 3:
                mViewModel.getCollectLawer(type, pageInfo.page, PAGE_SIZE);
                break;
        }

    }

    @Override
    protected CollectViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CollectViewModel.class);
    }

    private void refreshAdapterArt(MediaEntity.DataBean bean) {
        mBinding.swipeLayout.setRefreshing(false);
        articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null result counts as a failure. The list is cleared on page 1 and the page is not advanced, so
        // a retry asks for the same page again.
        if (bean == null) {
            if (pageInfo.isFirstPage()) {
                articleAdapter.setList(null);
            }
            articleAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<MediaEntity.DataBean.ContentBean> content = bean.getContent();
            if (pageInfo.isFirstPage()) {
                articleAdapter.setList(content);
            } else {
                articleAdapter.addData(content);
            }

            // For example, page 1 returns 10 rows: the list is replaced, load-more stays open and
            // page becomes 2. Page 2 then returns 4 rows: they are appended, load-more is ended
            // and page becomes 3.
            if (content.size() < PAGE_SIZE) {
                articleAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                articleAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advancing only after a successful reply keeps the next loadMore pointing at the page
            // that follows the rows already shown.
            pageInfo.nextPage();
        }
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });
    }

    /**
     * Fixes the type, builds that type's adapter and subscribes the four result channels plus the
     * removal channel. All of them are tied to the view lifecycle, so they stop with the view.
     */
    @Override
    protected void onSubscribeUi() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.type = arguments.getString("type", "article");
        }
        initRecyclerView();
        // Each channel feeds its own refresh method, which works on the adapter for that one type.
        LiveEventBus.get("GET_COLLECT_ARTICLE", MediaEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapterArt);
        LiveEventBus.get("GET_COLLECT_VIDEO", MediaEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapterVideo);
        LiveEventBus.get("GET_COLLECT_LAWER", LawEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapterLawer);
        LiveEventBus.get("GET_COLLECT_CASE_1", CollectCaseEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapterCase);
        // The posted Integer is used as a position in the user list: the row's favourite flag is
        // cleared and the row is removed. A position with no item is ignored.
        LiveEventBus.get("CANCEL_FAVORITE_2", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            LawEntity.DataBean.ContentBean item = lawerAdapter.getItem(integer);
            if (item != null) {
                item.setFavorites(false);
                lawerAdapter.remove(integer.intValue());
                ToastUtil.toastShortMessage("取消收藏");
            }

        });

    }

    /**
     * Same flow as refreshAdapterArt, applied to the case list. A null reply clears page 1 and
     * fails load-more without advancing; otherwise page 1 replaces the list and later pages
     * append.
     */
    private void refreshAdapterCase(CollectCaseEntity.DataBean bean) {
        mBinding.swipeLayout.setRefreshing(false);
        homeCaseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean == null) {
            if (pageInfo.isFirstPage()) {
                homeCaseAdapter.setList(null);
            }
            homeCaseAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<HomeCaseEntity.DataBean.ContentBean> content = bean.getContent();

            if (pageInfo.isFirstPage()) {
                homeCaseAdapter.setList(content);
            } else {
                homeCaseAdapter.addData(content);
            }

            if (content.size() < PAGE_SIZE) {
                homeCaseAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                homeCaseAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        }
    }

    /**
     * Same flow for the collected users list, driven by GET_COLLECT_LAWER.
     */
    private void refreshAdapterLawer(LawEntity.DataBean bean) {
        mBinding.swipeLayout.setRefreshing(false);
        lawerAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean == null) {
            if (pageInfo.isFirstPage()) {
                lawerAdapter.setList(null);
            }
            lawerAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<LawEntity.DataBean.ContentBean> content = bean.getContent();

            if (pageInfo.isFirstPage()) {
                lawerAdapter.setList(content);
            } else {
                lawerAdapter.addData(content);
            }

            if (content.size() < PAGE_SIZE) {
                lawerAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                lawerAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        }
    }

    /**
     * Same flow for the video grid, driven by GET_COLLECT_VIDEO.
     */
    private void refreshAdapterVideo(MediaEntity.DataBean bean) {
        mBinding.swipeLayout.setRefreshing(false);
        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean == null) {
            if (pageInfo.isFirstPage()) {
                videoAdapter.setList(null);
            }
            videoAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<MediaEntity.DataBean.ContentBean> content = bean.getContent();
            if (pageInfo.isFirstPage()) {
                videoAdapter.setList(content);
            } else {
                videoAdapter.addData(content);
            }

            if (content.size() < PAGE_SIZE) {
                videoAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                videoAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        }
    }

    /**
     * Builds the one recycler setup that matches type, using the same index mapping as getData. An
     * empty or unknown type leaves the RecyclerView without an adapter.
     */
    private void initRecyclerView() {
        if (TextUtils.isEmpty(type)) return;
        int type2 = -1;
        switch (type) {
            case "article":
                type2 = 1;
                break;
            case "video":
                type2 = 2;
                break;
            case "case":
                type2 = 0;
                break;
            case "user":
                type2 = 3;
                break;
        }
        switch (type2) {
            case 0:
                initCaseRecycler();
                break;
            case 1:
                initArtRecycler();
                break;
            case 2:
                initVideoRecycler();
                break;
            case 3:
                initLawerRecycler();
                break;
        }

    }

    /**
     * Case list: a vertical list in which tapping a row opens the detail route by its classic id.
     */
    private void initCaseRecycler() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        homeCaseAdapter = new HomeCaseAdapter(R.layout.item_home_case_layout, null);
        homeCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        homeCaseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is allowed even when the rows do not fill the screen, so a short first page
        // still goes through the size check.
        homeCaseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(homeCaseAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无收藏");
        homeCaseAdapter.setEmptyView(emptyView);
        homeCaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeCaseEntity.DataBean.ContentBean bean = homeCaseAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The case detail screen gets only the id, with no "flag" extra; the article list
            // opens the same route with flag 1.
            bundle.putInt("id", bean.getClassicId());
            ARouterHelper.routerToWithBundle(requireActivity(), "/user/home/consultdetail/activity", bundle);
        });
    }

    private void initLawerRecycler() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        lawerAdapter = new LawerCollectAdapter(R.layout.item_law_collect_layout, null);
        lawerAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        lawerAdapter.getLoadMoreModule().setAutoLoadMore(true);
        lawerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(lawerAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无收藏");
        lawerAdapter.setEmptyView(emptyView);

        // The chat button opens a one-to-one conversation that uses the row's member id as the
        // user id.
        lawerAdapter.setOnChatSingleClickListener(position -> {
            LawEntity.DataBean.ContentBean bean = lawerAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            UserModel model = new UserModel();
            model.userId = String.valueOf(bean.getMemberId());
            model.userName = bean.getUsername();
            startC2CChatActivity(model);
        });
        lawerAdapter.setOnCollectClickListener(position -> {
            LawEntity.DataBean.ContentBean bean = lawerAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            // The row is not changed here; this file removes it only when a CANCEL_FAVORITE_2
            // event arrives with its position.
            mViewModel.addAndCancelFaverite(String.valueOf(bean.getMemberId()), type, bean.isFavorites(), position);
        });
    }

    /**
     * Builds a C2C ChatInfo from the user model and hands it to ChatActivity as the "chatInfo"
     * extra.
     */
    private void startC2CChatActivity(UserModel model) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C.value());
        chatInfo.setId(model.userId);
        chatInfo.setChatName(model.userName);
        Intent intent = new Intent(_mActivity, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initVideoRecycler() {
        // Videos show in a two-column grid; the other three types use single-column vertical
        // lists.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        videoAdapter = new VideoAdapter(R.layout.item_video_layout, null, true);
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(videoAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无收藏");
        videoAdapter.setEmptyView(emptyView);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a second tap that comes too quickly after the previous one, so one tap opens
            // one player.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            MediaEntity.DataBean.ContentBean item = videoAdapter.getItem(position);
            Intent intent = new Intent(requireContext(), SimplePlayerActivity.class);
            // The player gets the whole item, plus its video path as a separate extra.
            intent.putExtra("video", item);
            intent.putExtra("video_path", item.getVideoPath());
            startActivity(intent);
        });
    }

    private void initArtRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        articleAdapter = new ArticleCollectAdapter(R.layout.item_collect_article_layout, null);
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        articleAdapter.getLoadMoreModule().setAutoLoadMore(true);
        articleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(articleAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无收藏");
        articleAdapter.setEmptyView(emptyView);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaEntity.DataBean.ContentBean bean = articleAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Articles open the shared detail route with the item's video id as "id" and flag 1.
            bundle.putInt("id", bean.getVideoId());
            bundle.putInt("flag", 1);
            ARouterHelper.routerToWithBundle(requireActivity(), "/user/home/consultdetail/activity", bundle);
        });
    }

    /**
     * Requests pageInfo.page, which the last successful reply already advanced.
     */
    private void loadMore() {
        getData();
    }

    /**
     * One-based page counter; page 1 decides whether a reply replaces or extends the list.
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
