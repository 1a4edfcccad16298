/*
 * Lists the user's authorization documents in a paged RecyclerView with pull-to-refresh and
 * automatic load-more. Every fetch goes through requestData, which asks AgeementViewModel for
 * pageInfo.page with PAGE_SIZE. Results arrive on the "GET_AGEEMENT" LiveEventBus channel, where
 * refreshAdapter replaces the list for page 1 or appends otherwise, then advances the page.
 * onResume and swipe-to-refresh both reset to page 1, so returning to the screen reloads from the
 * start. Tapping an item child opens the detail route with the item serialized in a Bundle.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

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
import com.belrerio.gxcourt.databinding.ProfileActivityTrustAgeementLayoutBinding;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.adapter.AgeementAdapter;
import com.belrerio.gxcourt.viewmodel.profile.AgeementViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/profile/trustageement/activity")
public class TrustAgreementActivity extends BaseActivity<ProfileActivityTrustAgeementLayoutBinding, AgeementViewModel> {

    private static final int PAGE_SIZE = 10;
    /**
     * Shared paging cursor. refreshAdapter advances it only on a non-null result, and refresh and
     * onResume reset it to 1.
     */
    private final PageInfo pageInfo = new PageInfo();
    private AgeementAdapter ageementAdapter;

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data, so the empty view set below is what shows until the first result
        // arrives.
        ageementAdapter = new AgeementAdapter(R.layout.item_ageement_layout, null);
        ageementAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        ageementAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when the current items do not fill the screen.
        ageementAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(ageementAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("暂无授权委托书");
        ageementAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        requestData();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("授权委托书");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the refresh spinner for the reload, and refreshAdapter turns it off when any
        // result, null or not, arrives.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        requestData();
    }

    private void requestData() {
        mViewModel.getAgreement(pageInfo.page, PAGE_SIZE);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            requestData();
        });
        // ageementAdapter must already exist here, since it is created in initRecyclerView, which
        // is called from initView.
        ageementAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AgeementEntity.DataBean.ContentBean item = ageementAdapter.getItem(position);
            if (item != null) {
                routeToAgeementDetail(item);
            }
        });
    }

    private void routeToAgeementDetail(AgeementEntity.DataBean.ContentBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        ARouterHelper.routerToWithBundle(this, "/user/profile/ageementdetail/activity", bundle);
    }

    @Override
    protected AgeementViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AgeementViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_trust_ageement_layout;
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(TrustAgreementActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onSubscribeUi() {
        LiveEventBus.get("GET_AGEEMENT", AgeementEntity.DataBean.class).observe(this, this::refreshAdapter);
    }

    private void refreshAdapter(AgeementEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        ageementAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (dataBean != null) {
            List<AgeementEntity.DataBean.ContentBean> content = dataBean.getContent();
            if (pageInfo.isFirstPage()) {
                ageementAdapter.setList(content);
            } else {
                ageementAdapter.addData(content);
            }
            // The literal 10 matches PAGE_SIZE. A page of 7 items is treated as the last one and
            // ends load-more, while a full page of 10 completes the load so the next scroll
            // requests the following page.
            if (content.size() < 10) {
                ageementAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                ageementAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // After page 1 is handled the cursor becomes 2, so the next loadMore call asks for
            // page 2.
            pageInfo.nextPage();
        } else {
            // A null result on page 1 clears the list so the empty view shows, and any null result
            // marks load-more as failed.
            // The page is not advanced, so a retry asks for the same page.
            if (pageInfo.isFirstPage()) {
                ageementAdapter.setList(null);
            }
            ageementAdapter.getLoadMoreModule().setEnableLoadMore(true);
            ageementAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Holds a 1-based page number. isFirstPage decides between replacing and appending in
     * refreshAdapter.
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
