/*
 * Shows a paged job list, with a placeholder view when it is empty, and opens a job's detail
 * screen on tap. Requests go through the view model's getWorkList with the current page, and
 * results arrive on the "GET_WORK" LiveEventBus key to refreshAdapter, which sets or appends items
 * and advances the page. Pull-to-refresh resets the page to 1 before fetching, and the adapter's
 * load-more callback fetches the next page.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityWorkBinding;
import com.belrerio.gxcourt.entity.WorkEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.home.adapter.LookWorkAdapter;
import com.belrerio.gxcourt.viewmodel.home.NoticeViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/home/work/activity")
public class WorkActivity extends BaseActivity<ActivityWorkBinding, NoticeViewModel> {

    private LookWorkAdapter lookWorkAdapter;
    /**
     * Page size sent with each request and also the last-page threshold in refreshAdapter.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    protected void onSubscribeUi() {
        // Results reach refreshAdapter only through this event key, so this subscription is what
        // ends the refresh spinner.
        LiveEventBus.get("GET_WORK", WorkEntity.DataBean.class).observe(this, this::refreshAdapter);
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        mBinding.swipeLayout.setRefreshing(true);
        // No reset here; the first request relies on pageInfo starting at page 1.
        requestData();
    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            // Resetting first makes the following result replace the list rather than append to
            // it.
            pageInfo.reset();
            requestData();
        });
        // Needs lookWorkAdapter from initRecyclerView, so initView must run before initListener.
        lookWorkAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkEntity.DataBean.ContentBean listBean = lookWorkAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The "id" and "title" keys match the extras WorkMessageActivity reads; the job's
            // position text becomes that screen's title.
            bundle.putInt("id", listBean.getId());
            bundle.putString("title", listBean.getPosition());
            ARouterHelper.routerToWithBundle(this, "/user/home/workMessage/activity", bundle);
        });
    }

    @Override
    protected NoticeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NoticeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work;
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("找工作");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void initRecyclerView() {
        mBinding.recyclerViewWork.setLayoutManager(new LinearLayoutManager(this));
        lookWorkAdapter = new LookWorkAdapter(R.layout.item_work_layout, null);
        lookWorkAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        lookWorkAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows load-more even when a short first page does not fill the screen.
        lookWorkAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerViewWork.setAdapter(lookWorkAdapter);

        // The empty view appears when the adapter holds no items, for example after a null first
        // page clears the list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_case_empty_view_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
        textView.setText("暂无公告");
        lookWorkAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        requestData();
    }

    private void requestData() {
        // Sends the current page only; refreshAdapter is what advances it.
        mViewModel.getWorkList(pageInfo.page, PAGE_SIZE);
    }


    /**
     * Page 1 replaces the list and later pages are appended. Fewer than PAGE_SIZE items, for
     * example 4, ends loading. A null result clears the list on page 1 and marks loading as failed
     * without advancing the page, so a retry asks for the same page.
     */
    private void refreshAdapter(WorkEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        // Load-more is re-enabled before either branch, so a later load can still be triggered
        // after a failure or a completed page.
        lookWorkAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                lookWorkAdapter.setList(null);
            }
            lookWorkAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<WorkEntity.DataBean.ContentBean> dataList = dataBean.getContent();
            if (pageInfo.isFirstPage()) {
                lookWorkAdapter.setList(dataList);
            } else {
                lookWorkAdapter.addData(dataList);
            }
            if (dataList.size() < PAGE_SIZE) {
                // 不足一页，没有更多数据可以加载了
                lookWorkAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                lookWorkAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advanced only on a non-null result; after page 1 with 10 items the next request is
            // page 2.
            pageInfo.nextPage();
        }
    }

    /**
     * Declared after the methods that use it; being an instance field, it is still set to page 1
     * when the activity is constructed.
     */
    private final PageInfo pageInfo = new PageInfo();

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
