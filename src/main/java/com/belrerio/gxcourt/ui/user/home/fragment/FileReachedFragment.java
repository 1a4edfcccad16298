/*
 * Lists FileReachEntity records filtered by a status argument, ten per page, with swipe-to-refresh
 * and automatic load-more. Requests go through FileReachViewModel with the page held in PageInfo.
 * Results come back on the GET_FILE_REACHED LiveEventBus channel, where refreshAdapter replaces or
 * appends rows and advances the page. Tapping a row's button on an item with status "2" opens its
 * proof image in a preview.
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

import com.common.app.base.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentTicketLayoutBinding;
import com.belrerio.gxcourt.entity.FileReachEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.FileReachAdapter;
import com.belrerio.gxcourt.viewmodel.home.FileReachViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/home/filereached/fragment")
public class FileReachedFragment extends BaseFragment<HomeFragmentTicketLayoutBinding, FileReachViewModel> {

    /**
     * Holds the next page to request. refreshAdapter advances it only after a non-null result, so
     * a failed load retries the same page.
     */
    private final PageInfo pageInfo = new PageInfo();
    private static final int PAGE_SIZE = 10;
    /**
     * Read from the "status" argument and sent unchanged with every request; it stays null when
     * the fragment has no arguments.
     */
    private String status;
    private FileReachAdapter ticketAdapter;
    private List<LocalMedia> localMediaList;

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible, the list restarts from page 1 with the refresh
        // spinner shown.
        super.onSupportVisible();
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    private void getData() {
        mViewModel.getFileReachByStatus(pageInfo.page, PAGE_SIZE, status);
    }


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_ticket_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Needs ticketAdapter to exist already, which initRecyclerView provides. Only items with
        // status "2" react. Their proof string is set as the Android Q path, the compressed path
        // and the plain path, so the previewer finds the image whichever path it reads.
        ticketAdapter.setOnItemChildClickListener(position -> {
            FileReachEntity.DataBean.ContentBean item = ticketAdapter.getItem(position);
            if (TextUtils.equals(item.getStatus(), "2")) {

                String proof = item.getProof();
                LocalMedia media = new LocalMedia();

                media.setAndroidQToPath(proof);
                media.setCompressPath(proof);
                media.setCompressed(true);
                media.setMimeType("image/jpeg");
                media.setPath(proof);

                // The shared list is emptied first, so the preview holds only the tapped proof, at
                // index 0.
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

    private void previewPhotos(List<LocalMedia> list) {
        if (list.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(
                            0, list);
        }
    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
        localMediaList = new ArrayList<>();
        initRecyclerView();
        // Observing with the view lifecycle owner ties delivery to the fragment's view, so results
        // stop arriving once the view is destroyed.
        LiveEventBus.get("GET_FILE_REACHED", FileReachEntity.DataBean.class).
                observe(getViewLifecycleOwner(),this::refreshAdapter);
    }

    private void initRecyclerView() {
        LinearLayoutManager helper = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(helper);

        ticketAdapter = new FileReachAdapter(R.layout.item_file_reach_layout, null);
        ticketAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Auto load-more fires when the last row is reached. Allowing it on a page that does not
        // fill the screen lets a short first page still request the next one.
        ticketAdapter.getLoadMoreModule().setAutoLoadMore(true);
        ticketAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        mBinding.recyclerView.setAdapter(ticketAdapter);


        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.home_case_empty_view_layout, null);
        TextView tvTxt = inflate.findViewById(R.id.tv_empty_msg);
        tvTxt.setText("暂无数据");
        ticketAdapter.setEmptyView(inflate);

    }

    private void loadMore() {
        getData();
    }


    private void refreshAdapter(FileReachEntity.DataBean data) {

        ticketAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinding.swipeLayout.setRefreshing(false);
        if (data != null) {

            List<FileReachEntity.DataBean.ContentBean> list = data.getContent();
            if (pageInfo.isFirstPage()) {
                ticketAdapter.setList(list);
            } else {
                ticketAdapter.addData(list);
            }

            // A page shorter than PAGE_SIZE is treated as the last. For example, a first page of
            // 10 rows calls loadMoreComplete and moves to page 2. If page 2 returns 4 rows, they
            // are appended, loadMoreEnd(true) stops further loading, and page becomes 3.
            if (list.size() < PAGE_SIZE) {
                ticketAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                ticketAdapter.getLoadMoreModule().loadMoreComplete();

            }

            pageInfo.nextPage();
        } else {
            // A null result for the first page clears the rows, which brings up the empty view. Any
            // null result marks the load as failed.
            if (pageInfo.isFirstPage()) {
                ticketAdapter.setList(null);
            }
            ticketAdapter.getLoadMoreModule().setEnableLoadMore(true);
            ticketAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected FileReachViewModel getViewModel() {
        return ViewModelProviders.of(this).get(FileReachViewModel.class);
    }

    private static class PageInfo {
        /**
         * Pages are 1-based, and page 1 means the next result replaces the list instead of being
         * appended to it.
         */
        int page = 1;

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 1;
        }

        public boolean isFirstPage() {
            return page == 1;
        }
    }


}
