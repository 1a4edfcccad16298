/*
 * Shows the same paged, status-filtered ticket list as a read-only view, with results arriving on
 * "GET_TICKET_2". Tapping a child view of a ticket with status "2" opens its proof image in
 * PictureSelector's full-screen preview. Paging works the same way: PageInfo is reset to 1 on each
 * visibility change and pull-to-refresh, and refreshAdapter advances it after each successful
 * page. A single list of LocalMedia is reused for every preview, holding one entry at a time.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentTicketLayoutBinding;
import com.belrerio.gxcourt.entity.TicketEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.TicketAdapter;
import com.belrerio.gxcourt.viewmodel.home.TicketServiceViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/home/ticket_2/fragment")
public class TicketServiceFragment_2 extends BaseFragment<HomeFragmentTicketLayoutBinding, TicketServiceViewModel> {

    private final PageInfo pageInfo = new PageInfo();
    private static final int PAGE_SIZE = 10;

    private TicketAdapter ticketAdapter;
    private String status;
    /**
     * Created in onSubscribeUi and reused by each preview, so it holds at most the one image most
     * recently tapped.
     */
    private List<LocalMedia> localMediaList;

    @Override
    protected void initData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads from page 1 on every visibility change; refreshAdapter stops the spinner.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    private void getData() {
        // status stays null when the fragment was created without arguments.
        mViewModel.getTicketService(pageInfo.page, PAGE_SIZE, status);
    }

    @Override
    protected void initEvent() {
        ticketAdapter.setOnItemChildClickListener(position -> {
            TicketEntity.DataBean.ContentBean item = ticketAdapter.getItem(position);
            // Only status "2" tickets have a proof to preview; taps on other items are ignored.
            if (TextUtils.equals(item.getStatus(), "2")) {
                String imgUrl = item.getProof();
                LocalMedia media = new LocalMedia();
                // The remote proof URL fills every path field, and the media is marked as
                // compressed, so the preview loads the URL whichever path it reads.
                media.setAndroidQToPath(imgUrl);
                media.setCompressPath(imgUrl);
                media.setCompressed(true);
                media.setMimeType("image/jpeg");
                media.setPath(imgUrl);
                // Cleared first so the preview shows only the tapped ticket's image and not
                // earlier ones.
                if (!localMediaList.isEmpty()) {
                    localMediaList.clear();
                }
                localMediaList.add(media);
                previewPhotos(localMediaList);
            }
        });
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });
    }

    private void previewPhotos(List<LocalMedia> localMedias) {
        // An empty list opens nothing; otherwise the preview starts at the first image.
        if (localMedias.size() > 0) {
            PictureSelector
                    .create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(0, localMedias);
        }
    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            status = bundle.getString("status");
        }
        // The list is created here, and the item click handler in initEvent fills it.
        localMediaList = new ArrayList<>();
        initRecyclerView();
        LiveEventBus.get("GET_TICKET_2", TicketEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapter);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ticketAdapter = new TicketAdapter(R.layout.item_ticket_layout, null);
        ticketAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        ticketAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more fires automatically, even when the first page does not fill the screen.
        ticketAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(ticketAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_case_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("暂无数据");
        ticketAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        // The page was advanced by the last successful refreshAdapter, so this fetches the next
        // page or retries a page that failed.
        getData();
    }

    /**
     * The first page replaces the list and later pages are appended. The page number advances only
     * on success, so a failed load asks for the same page again. Null data for the first page
     * empties the list, and null data always marks load-more as failed.
     */
    private void refreshAdapter(TicketEntity.DataBean data) {
        ticketAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinding.swipeLayout.setRefreshing(false);
        if (data != null) {
            List<TicketEntity.DataBean.ContentBean> contentBeans = data.getContent();
            if (pageInfo.isFirstPage()) {
                ticketAdapter.setList(contentBeans);
            } else {
                ticketAdapter.addData(contentBeans);
            }
            // Fewer than PAGE_SIZE items ends paging. For example, 3 items call loadMoreEnd, while
            // 10 items call loadMoreComplete and allow page 2.
            if (contentBeans.size() < PAGE_SIZE) {
                ticketAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                ticketAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        } else {
            if (pageInfo.isFirstPage()) {
                ticketAdapter.setList(null);
            }
            ticketAdapter.getLoadMoreModule().setEnableLoadMore(true);
            ticketAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_ticket_layout;
    }

    @Override
    protected TicketServiceViewModel getViewModel() {
        return ViewModelProviders.of(this).get(TicketServiceViewModel.class);
    }

    /**
     * One-based page counter; the first page makes refreshAdapter replace the list rather than
     * append.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page += 1;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
