/*
 * Shows a paged list of notices with pull-to-refresh, automatic load-more and an empty-state
 * message. requestData asks the view model for pageInfo's current page. Responses posted under the
 * event bus key observed in onSubscribeUi are handled by refreshAdapter, which replaces or appends
 * items and then advances the page. Refresh resets the page to 1 before requesting, so the next
 * response replaces the list. Tapping a notice opens the shared detail route with the notice body.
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
import com.belrerio.gxcourt.databinding.HomeActivityNoticeLayoutBinding;
import com.belrerio.gxcourt.entity.NoticeEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.home.adapter.NoticeAdapter;
import com.belrerio.gxcourt.viewmodel.home.NoticeViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/home/notice/activity")
public class NoticeActivity extends BaseActivity<HomeActivityNoticeLayoutBinding,
        NoticeViewModel> {

    /**
     * Used both as the request size and as the threshold in refreshAdapter that decides whether
     * more pages exist.
     */
    private static final int PAGE_SIZE = 10;
    private NoticeAdapter noticeAdapter;
    /**
     * Holds the 1-based page the next request will ask for. It advances only after a non-null
     * response, so a failed load repeats the same page.
     */
    private final PageInfo pageInfo = new PageInfo();

    @Override
    protected void onSubscribeUi() {
        // Lifecycle-bound observation: responses arrive only while this activity is active, and
        // the observer is dropped when it is destroyed.
        LiveEventBus.get("GET_NOTICE", NoticeEntity.DataBean.class).observe(this
                , this::refreshAdapter);
    }

    /**
     * Null data clears the list on page 1 and marks the load as failed. Otherwise page 1 replaces the list,
     * later pages append, and the page counter advances.
     */
    private void refreshAdapter(NoticeEntity.DataBean data) {
        mBinding.swipeLayout.setRefreshing(false);
        // Load-more is switched back on after every response, whether it succeeded or failed.
        noticeAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (data == null) {
            if (pageInfo.isFirstPage()) {
                noticeAdapter.setList(null);
            }
            // The page is not advanced, so the next load-more requests the same page again.
            noticeAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<NoticeEntity.DataBean.ContentBean> contents = data.getContent();

        if (pageInfo.isFirstPage()) {
            noticeAdapter.setList(contents);
        } else {
            noticeAdapter.addData(contents);
        }

        // Example: 4 notices on page 1 end paging at once. A full page of 10 keeps load-more open
        // for page 2.
        if (contents.size() < PAGE_SIZE) {
            noticeAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            noticeAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Advancing only here keeps the counter equal to the next page still to be fetched.
        pageInfo.nextPage();

    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new NoticeAdapter(R.layout.item_notice_layout, null);
        noticeAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        noticeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows a first page shorter than the screen to trigger loadMore too.
        noticeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(noticeAdapter);

        // Inflated without a parent. The adapter shows this view when its list is empty, including
        // after a failed first page clears it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_case_empty_view_layout,
                null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无公告");
        noticeAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        requestData();
    }

    private void initTopbar() {
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mBinding.topbar.setTitle("公告送达");
    }

    @Override
    protected void initData() {
        // The spinner is shown by hand because setting it from code does not call the refresh
        // listener. refreshAdapter hides it again.
        mBinding.swipeLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        mViewModel.getNotice(pageInfo.page, PAGE_SIZE);
    }

    @Override
    protected void initListener() {
        // Resetting to page 1 first makes the response replace the list instead of appending to
        // it.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            requestData();
        });

        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeEntity.DataBean.ContentBean contentBean = noticeAdapter.getItem(position);

            Bundle bundle = new Bundle();
            bundle.putInt("flag", 2); //参数传递flag，用于区别跳转的页面
            // The detail page receives the notice text itself rather than an id to look up.
            bundle.putString("content", contentBean.getContent());
            ARouterHelper.routerToWithBundle(this,
                    "/user/home/consultdetail/activity", bundle);
        });
    }

    @Override
    protected NoticeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NoticeViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_notice_layout;
    }

    /**
     * Page counter kept by this activity. Its only states are page 1 or a later page reached
     * through nextPage.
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
