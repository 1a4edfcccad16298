/*
 * Wallet screen that shows a total amount and a paged list of records, both delivered together on
 * the "GET_BAG" event. `onResume` resets the page and requests page 1 each time the screen becomes
 * visible, so the list reloads after returning from the withdrawal page. `refreshAdapter` replaces
 * or appends rows and advances the page, and the load-more callback requests the page `PageInfo`
 * now holds. The withdraw button forwards whatever amount text is currently shown.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityProfileMyBagLayoutBinding;
import com.belrerio.gxcourt.entity.BagEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.adapter.BagAdapter;
import com.belrerio.gxcourt.viewmodel.profile.BagViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * 我的钱包
 */
@Route(path = "/user/profile/mybag/activity")
public class MyBagActivity extends BaseActivity<ActivityProfileMyBagLayoutBinding, BagViewModel> {


    /**
     * Serves as both the request size and the end threshold: a page with fewer rows than this
     * stops further loading.
     */
    private static final int PAGE_SIZE = 10;
    private BagAdapter bagAdapter;
    private final PageInfo pageInfo = new PageInfo();


    @Override
    protected void onSubscribeUi() {
        LiveEventBus.get("GET_BAG", BagEntity.DataBean.class).observe(this, dataBean -> {
            // A null result is ignored completely, so neither the amount nor the load-more state
            // changes.
            if(dataBean==null) return;
            final String amount = dataBean.getAmount();
            mBinding.tvTotalMoney.setText(amount);
            refreshAdapter(dataBean.getPage());
        });
    }

    private void refreshAdapter(BagEntity.DataBean.PageBean pageBean){
        bagAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A missing page clears the list whatever page was requested and marks the load failed.
        // The counter does not advance, so the next try asks for the same page.
        if(pageBean==null){
            bagAdapter.setList(null);
            bagAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        final List<BagEntity.DataBean.PageBean.ContentBean> contentBeans = pageBean.getContent();
        if(pageInfo.isFirstPage()){
            bagAdapter.setList(contentBeans);
        }else{
            bagAdapter.addData(contentBeans);
        }
        // Example: 10 rows call `loadMoreComplete` and the next scroll requests the following
        // page. Fewer rows, such as 4, call `loadMoreEnd`.
        if(contentBeans.size()<PAGE_SIZE){
            bagAdapter.getLoadMoreModule().loadMoreEnd(true);
        }else{
            bagAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advances only after a page has been applied.
        pageInfo.nextPage();
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView(){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bagAdapter = new BagAdapter(R.layout.item_bag_layout,null);
        bagAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        bagAdapter.getLoadMoreModule().setAutoLoadMore(true);
        bagAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(bagAdapter);
    }

    private void loadMore(){
        getData();
    }

    private void initTopbar() {
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mBinding.topbar.setTitle("钱包");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mBinding.btnTixian.setOnClickListener(v -> routeToTixian());
    }

    private void routeToTixian(){
        final Bundle bundle = new Bundle();
        // Taken from the displayed text, so it holds whatever the last "GET_BAG" set, or the
        // layout's initial text if none has arrived.
        bundle.putString("amount",mBinding.tvTotalMoney.getText().toString());
        ARouterHelper.routerToWithBundle(this,"/user/profile/tixian/activity",bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading lives here rather than in the empty `initData`, so every resume starts again
        // from page 1 and replaces the list.
        pageInfo.reset();
        getData();
    }

    private void getData(){
        mViewModel.getMyBag(pageInfo.page,PAGE_SIZE);
    }

    @Override
    protected BagViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BagViewModel.class);
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_my_bag_layout;
    }


    /**
     * A 1-based page counter; page 1 replaces the list, and later pages append to it.
     */
    private static class PageInfo{
        int page = 1;
        void nextPage(){ page+=1; }
        void reset(){page = 1;}
        boolean isFirstPage(){return page==1;}
    }
}
