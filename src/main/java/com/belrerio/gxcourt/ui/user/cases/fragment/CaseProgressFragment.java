/*
 * Shows a case's progress entries as a paged list with pull-to-refresh and load-more. Each request
 * sends PageInfo's current page, a page size of 10 and the incident id; replies arrive on the
 * GET_CASE_PROGRESS key, and refreshAdapter either replaces the rows (page 1) or appends them,
 * then advances the page. Refresh resets to page 1 and pauses load-more until the reply comes
 * back.
 */
package com.belrerio.gxcourt.ui.user.cases.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseFragmentProgressLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.CaseProgressEntity;
import com.belrerio.gxcourt.ui.user.cases.adapter.CaseProgressAdapter;
import com.belrerio.gxcourt.viewmodel.cases.CaseDetailViewModel;

import java.util.List;

@Route(path = "/user/case/progress/fragment")
public class CaseProgressFragment extends BaseFragment<CaseFragmentProgressLayoutBinding, CaseDetailViewModel> {


    /**
     * Rows per request; a reply shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 10;

    private CaseEntity.DataBean.ContentBean content;

    private CaseProgressAdapter caseProgressAdapter;


    /**
     * One-based page counter shared by refresh, load-more and the reply handler.
     */
    private PageInfo pageInfo = new PageInfo();


    @Override
    protected void initData() {
        // Shows the refresh spinner for the first load; refreshAdapter turns it off.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        requestData();
        // 案件进度数据
        LiveEventBus.get("GET_CASE_PROGRESS", CaseProgressEntity.DataBean.class)
                .observe(getViewLifecycleOwner(),this::refreshAdapter);
    }

    /**
     * Handles every page reply. A null reply clears the list on page 1 and marks the load as failed. The
     * first page replaces the list and later pages are appended.
     */
    private void refreshAdapter(CaseProgressEntity.DataBean bean) {
        mBinding.swipeLayout.setRefreshing(false);
        caseProgressAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if(bean == null){
            if(pageInfo.isFirstPage()){
                caseProgressAdapter.setList(null);
            }
            // The page counter is not advanced here, so the next load-more asks for the same page
            // again.
            caseProgressAdapter.getLoadMoreModule().loadMoreFail();
        }else {
            List<CaseProgressEntity.DataBean.ContentBean> list = bean.getContent();
            if(pageInfo.isFirstPage()){
                caseProgressAdapter.setList(list);
            }else {
                caseProgressAdapter.addData(list);
            }
            // Example: a first reply with 10 rows calls loadMoreComplete and moves to page 2; a
            // second with 4 rows calls loadMoreEnd(true) and paging stops.
            if(list.size()<PAGE_SIZE){
                caseProgressAdapter.getLoadMoreModule().loadMoreEnd(true);
            }else {
                caseProgressAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        }
    }

    private void requestData() {
        mViewModel.getCaseProgress(pageInfo.page,PAGE_SIZE,content.getIncidentId());
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLayout.setOnRefreshListener(()->{
            pageInfo.reset();
            // Load-more is switched off so a scroll cannot request a later page while page 1
            // reloads; refreshAdapter switches it back on.
            caseProgressAdapter.getLoadMoreModule().setEnableLoadMore(false);
            requestData();
        });
    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            content = (CaseEntity.DataBean.ContentBean) bundle.getSerializable("content");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false);
        mBinding.rvProgress.setLayoutManager(layoutManager);
        caseProgressAdapter = new CaseProgressAdapter(R.layout.case_item_progress_layout,null);
        caseProgressAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            loadMore();
        });
        caseProgressAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more may trigger even when the loaded rows do not fill the screen.
        caseProgressAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        mBinding.rvProgress.setAdapter(caseProgressAdapter);

        // The adapter shows this view when it holds no rows, for example after a null or empty
        // first page.
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_case_empty_view_layout,null);
        TextView msg = emptyView.findViewById(R.id.tv_empty_msg);
        msg.setText("亲，当前未产生进度\n开始调解后产生调解进度件");
        caseProgressAdapter.setEmptyView(emptyView);
    }

    /**
     * Requests the current page, which refreshAdapter has already advanced past the last loaded
     * one.
     */
    private void loadMore() {
        requestData();
    }

    @Override
    protected CaseDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CaseDetailViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.case_fragment_progress_layout;
    }


    /**
     * Pages start at 1; nextPage runs only after a non-null reply.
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
