/*
 * Shows a paged list of court session notices with pull-to-refresh, automatic load-more and an
 * empty-state message. getData requests pageInfo's current page from the view model. Responses
 * posted under the event bus key observed in onSubscribeUi go to refreshAdapter, which replaces or
 * appends items and then advances the page. Pull-to-refresh is switched off while a load-more
 * request is pending and switched back on when any response arrives, so a reset to page 1 does not
 * interleave with a page being fetched.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityOpencourtLayoutBinding;
import com.belrerio.gxcourt.entity.CourtNoticeEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.OpenCourtAdapter;
import com.belrerio.gxcourt.viewmodel.home.OpenCourtViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/home/opencourt/activity")
public class OpenCourtActivity extends BaseActivity<HomeActivityOpencourtLayoutBinding,
        OpenCourtViewModel> {

    private static final int PAGE_SIZE = 10;
    private OpenCourtAdapter openCourtAdapter;
    /**
     * Holds the 1-based page the next request will ask for. It advances only after a non-null
     * response has been handled.
     */
    private final PageInfo pageInfo = new PageInfo();

    @Override
    protected void onSubscribeUi() {
        LiveEventBus.get("GET_COURT_NOTICE", CourtNoticeEntity.DataBean.class)
                .observe(this, this::refreshAdapter);
    }

    private void refreshAdapter(CourtNoticeEntity.DataBean data) {
        mBinding.swipeLayout.setRefreshing(false);
        // Undoes the disabling done in loadMore. It runs for every response, success or failure.
        mBinding.swipeLayout.setEnabled(true);

        openCourtAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (data == null) {
            if (pageInfo.isFirstPage()) {
                openCourtAdapter.setList(null);
            }
            // The page stays unchanged, so the next load-more asks for the same page again.
            openCourtAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<CourtNoticeEntity.DataBean.ContentBean> list = data.getContent();

        if (pageInfo.isFirstPage()) {
            openCourtAdapter.setList(list);
        } else {
            openCourtAdapter.addData(list);
        }

        // Example: 10 notices leave load-more open, and a following page of 3 ends it.
        if (list.size() < PAGE_SIZE) {
            openCourtAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            openCourtAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Advancing after the adapter update keeps the counter equal to the next page to fetch.
        pageInfo.nextPage();
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        openCourtAdapter = new OpenCourtAdapter(R.layout.item_court_notice_layout, null);
        openCourtAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        openCourtAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets a short first page trigger loadMore as well.
        openCourtAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(openCourtAdapter);

        // Inflated without a parent. The adapter shows it whenever its list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout,
                null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无公告");
        openCourtAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        // Must come before getData so that pull-to-refresh is already blocked while this page
        // request is pending.
        mBinding.swipeLayout.setEnabled(false);
        getData();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("开庭公告");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // The spinner is shown by hand because setting it from code does not call the refresh
        // listener. refreshAdapter hides it again.
        mBinding.swipeLayout.setRefreshing(true);
        getData();
    }

    private void getData() {
        mViewModel.getNotice(pageInfo.page, PAGE_SIZE);
    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            // Resetting first makes the response replace the list starting from page 1.
            pageInfo.reset();
            getData();
        });
    }

    @Override
    protected OpenCourtViewModel getViewModel() {
        return ViewModelProviders.of(this).get(OpenCourtViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_opencourt_layout;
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
