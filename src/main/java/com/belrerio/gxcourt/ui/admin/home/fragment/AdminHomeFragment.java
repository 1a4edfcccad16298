/*
 * Shows the admin home screen: a grid of case-type tabs above a paged list of cases of the
 * selected type. Each fresh load resets PageInfo to page 1 and asks CaseViewModel for one page.
 * The reply arrives on the "GET_ADMIN_CASES" LiveEventBus channel, where refreshAdapter replaces
 * or appends the list, updates the load-more footer and advances the page. Becoming visible,
 * pull-to-refresh and tab taps all start a fresh load, while the load-more footer asks for the
 * next page of the same type. Both adapters are created in initRecyclerView, and the event
 * handlers and refreshAdapter use them.
 */
package com.belrerio.gxcourt.ui.admin.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.weiget.GridSectionAverageGapItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AdminHomeFragmentLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.admin.home.adapter.AdminCaseAdapter;
import com.belrerio.gxcourt.ui.admin.home.adapter.IndicatorAdapter;
import com.belrerio.gxcourt.viewmodel.cases.CaseViewModel;

import java.util.List;

/**
 * ARouter registers the fragment under this path, so other screens can open it by route.
 */
@Route(path = "/admin/home/fragment")
public class AdminHomeFragment extends BaseFragment<AdminHomeFragmentLayoutBinding, CaseViewModel> {
    private static final int PAGE_SIZE = 10;
    private IndicatorAdapter indicatorAdapter;
    private AdminCaseAdapter adminCaseAdapter;

    private static class PageInfo {
        /**
         * Pages count from 1, and page always names the next page to request.
         */
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            this.page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }

    private PageInfo pageInfo = new PageInfo();

    @Override
    protected void initData() {
        // Observing with the view's lifecycle owner ties the subscription to the fragment's view,
        // so replies stop being delivered once that view is destroyed.
        LiveEventBus.get("GET_ADMIN_CASES", CaseEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapter);
    }

    /**
     * A null reply means the request failed. On the first page it clears the list, and it marks
     * load-more as failed.
     */
    private void refreshAdapter(CaseEntity.DataBean data) {
        mBinding.swipeLayout.setRefreshing(false);
        // Turns the load-more footer back on after onSupportVisible or pull-to-refresh switched it
        // off while a first-page request was pending.
        adminCaseAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (data == null) {
            //请求数据失败
            if (pageInfo.isFirstPage()) {
                adminCaseAdapter.setList(null);
            }
            adminCaseAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<CaseEntity.DataBean.ContentBean> list = data.getContent();
        // isFirstPage must be read before nextPage runs at the end. After a reset, the first reply
        // replaces the list and later replies are appended.
        if (pageInfo.isFirstPage()) {
            adminCaseAdapter.setList(list);
        } else {
            adminCaseAdapter.addData(list);
        }

        //返回不满一页，说明已加载全部数据了
        if (list.size() < PAGE_SIZE) {
            adminCaseAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adminCaseAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // A failed reply returns early and skips this step, so the next load-more asks for the
        // same page again.
        pageInfo.nextPage();
    }

    private void requestData(int caseType) {
        // Uses the current page without resetting it, so it serves load-more only, continuing from
        // the last successful reply.
        mViewModel.getAdminCases(pageInfo.page, PAGE_SIZE, caseType);
    }

    private void requestAndReset(int caseType) {
        pageInfo.reset();
        mViewModel.getAdminCases(pageInfo.page, PAGE_SIZE, caseType);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //这里只请求第一页数据
        mBinding.swipeLayout.setRefreshing(true);
        // Switching load-more off stops the footer from firing a request while the first page is
        // still being fetched.
        adminCaseAdapter.getLoadMoreModule().setEnableLoadMore(false);

        int caseType = getCaseType();
        requestAndReset(caseType);
    }

    private int getCaseType() {
        int defItem = indicatorAdapter.getDefItem();
        // The type sent to the server is the selected tab item's type field, not the tab's
        // position.
        ImageEntity imageEntity = indicatorAdapter.getData().get(defItem);
        return imageEntity.type;
    }

    @Override
    protected void initEvent() {
        indicatorAdapter.setOnItemClickListener((adapter, view, position) -> {
            indicatorAdapter.setDefSelect(position);
            requestAndReset(getCaseType());
        });

        mBinding.swipeLayout.setOnRefreshListener(() -> {
            adminCaseAdapter.getLoadMoreModule().setEnableLoadMore(false);
            requestAndReset(getCaseType());
        });

        adminCaseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps that DoubleUtils reports as a fast double click are dropped, so a repeated tap
            // does not open the detail screen twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            CaseEntity.DataBean.ContentBean item = (CaseEntity.DataBean.ContentBean) adapter.getItem(position);
            if (view.getId() == R.id.btn_detail) {
                Bundle bundle = new Bundle();
                // The whole case record is passed to the detail screen as a Serializable under the
                // key "content".
                bundle.putSerializable("content", item);
                ARouterHelper.routerToWithBundle(requireActivity(), "/admin/case/detail/activity", bundle);
            }
        });
    }

    @Override
    protected void onSubscribeUi() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        //案件类型指示器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
        mBinding.rvCaseType.setLayoutManager(gridLayoutManager);
        mBinding.rvCaseType.addItemDecoration(new GridSectionAverageGapItemDecoration(15.0F, 0.0F, 0.0F, 0.0F));
        indicatorAdapter = new IndicatorAdapter(R.layout.admin_home_item_indicator_layout, ImageEntity.getCaseType());
        mBinding.rvCaseType.setAdapter(indicatorAdapter);

        //当前案件列表数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            // Returning false stops this list from scrolling vertically by itself.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvCase.setLayoutManager(layoutManager);
        adminCaseAdapter = new AdminCaseAdapter(R.layout.case_item_admin_layout, null);
        // Auto load-more asks for the next page as the end of the list is reached. Enabling it for
        // lists shorter than a screen lets a short first page still trigger it.
        adminCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adminCaseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        adminCaseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.rvCase.setAdapter(adminCaseAdapter);
        // Inflated without a parent. The adapter shows this view with the no-cases message
        // whenever it holds no data.
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("亲，当前没有案件");
        adminCaseAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        requestData(getCaseType());
    }

    @Override
    protected CaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.admin_home_fragment_layout;
    }
}
