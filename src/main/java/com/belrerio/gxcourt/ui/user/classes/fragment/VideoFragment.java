/*
 * Shows a two-column grid of videos, paged and optionally filtered by a search key. A tapped video
 * plays in SimplePlayerActivity, and each video's favourite state can be toggled. requestData
 * stores the key it sends so load-more keeps the same search, and replies on "GET_VIDEO" go to
 * refreshAdapter. A favourite toggle sends the video id, its current flag and the row position to
 * the view model. The "ADD_FAVORITE" and "CANCEL_FAVORITE" events carry a row position, and their
 * observers set the flag on that row and redraw it.
 */
package com.belrerio.gxcourt.ui.user.classes.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ClassesFragmentVideoLayoutBinding;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.classes.adapter.VideoAdapter;
import com.belrerio.gxcourt.viewmodel.classes.ClassesViewModel;

import java.util.List;

/**
 * 加载课堂数据
 * 课堂-视频
 */
@Route(path = "/user/classes/video/fragment")
public class VideoFragment extends BaseFragment<ClassesFragmentVideoLayoutBinding, ClassesViewModel> {

    /**
     * Next page to request. It is reset before reloads and advanced by refreshAdapter after a
     * non-null reply.
     */
    private final PageInfo pageInfo = new PageInfo();
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page counter shared by refresh, search, visibility reload and load-more.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page += 1;
        }

        void reset() {
            this.page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }

    private VideoAdapter videoAdapter; // 视频
    /**
     * Written by every requestData call, so it is null after a refresh or a visibility reload.
     */
    private String searchKey;


    @Override
    protected void initData() {}

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, page 1 reloads with no search key.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        requestData(null);

    }

    @Override
    protected void initEvent() {
        // Load-more stays off until refreshAdapter re-enables it after the page-1 reply.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            videoAdapter.getLoadMoreModule().setEnableLoadMore(false);
            pageInfo.reset();
            requestData(null);
        });

        // 播放视频
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that come too quickly after the previous one.
            if (DoubleUtils.isFastDoubleClick()) return;
            MediaEntity.DataBean.ContentBean item = videoAdapter.getItem(position);
            // Passes the whole entry under "video" and its path separately under "video_path".
            Intent it = new Intent(requireContext(), SimplePlayerActivity.class);
            it.putExtra("video", item);
            it.putExtra("video_path", item.getVideoPath());
            startActivity(it);
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The scrolling flag is true only while the list settles on its own, meaning
                // neither idle nor dragged by a finger.
                videoAdapter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING);
            }
        });

    }

    private void requestData(String key) {
        searchKey = key;
        // The "video" category is fixed for this fragment.
        mViewModel.getVideo(pageInfo.page, PAGE_SIZE, "video", key);
    }


    @Override
    protected void onSubscribeUi() {
        initRecyclerView();
        // 视频
        LiveEventBus.get("GET_VIDEO", MediaEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapter);

        // 搜索
        LiveEventBus.get("VIDEO_SEARCH_KEY", String.class)
                .observe(getViewLifecycleOwner(), key -> {
                    // A search restarts at page 1, and requestData keeps the key for load-more.
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    requestData(key);
                });

        // 取消收藏
        LiveEventBus.get("CANCEL_FAVORITE", Integer.class).observe(getViewLifecycleOwner(), position -> {
            // The event's value is used as a row index. When a row is found there, its flag is
            // cleared and only that row is redrawn.
            MediaEntity.DataBean.ContentBean item = videoAdapter.getItem(position);
            if (item != null) {
                item.setFavorites(false);
                videoAdapter.notifyItemChanged(position, position.byteValue());
            }
        });

        // 添加收藏
        LiveEventBus.get("ADD_FAVORITE", Integer.class).observe(getViewLifecycleOwner(), position -> {
            // Same as the cancel path, but the flag is set.
            MediaEntity.DataBean.ContentBean item = videoAdapter.getItem(position);
            if (item != null) {
                item.setFavorites(true);
                videoAdapter.notifyItemChanged(position, position.byteValue());
            }
        });

    }


    private void refreshAdapter(MediaEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        videoAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null response clears the grid on page 1 and marks load-more failed. The page is not advanced, so
        // a retry asks for the same page.
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                videoAdapter.setList(null);
            }
            videoAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<MediaEntity.DataBean.ContentBean> content = dataBean.getContent();
        // Page 1 replaces the grid, and later pages append. For example, 10 rows on page 2 keep
        // load-more open and make page 3. If page 3 then returns 0 rows, 0 < 10 ends load-more.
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

    private void initRecyclerView() {
        // 视频
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        videoAdapter = new VideoAdapter(R.layout.item_video_layout, null, false);
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        recyclerView.setAdapter(videoAdapter);
        // The current flag is sent so the view model can choose between adding and cancelling. The
        // row position goes with it so the favourite events above can address that row.
        videoAdapter.setOnCollectClickListener(position -> {
            MediaEntity.DataBean.ContentBean item = videoAdapter.getItem(position);
            mViewModel.addAndCancelFaverite(String.valueOf(item.getVideoId()), item.isFavorites(), position);
        });

    }

    private void loadMore() {
        // Continues with the key of the last request, or with no filter if that key was null.
        requestData(searchKey);
    }

    @Override
    protected ClassesViewModel getViewModel() {
        // The view model is scoped to this fragment.
        return ViewModelProviders.of(this).get(ClassesViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.classes_fragment_video_layout;
    }

}
