package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityServiceCardBinding;
import com.belrerio.gxcourt.entity.memberCard.ServiceCardEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.adapter.BuyServiceCardAdapter;
import com.belrerio.gxcourt.viewmodel.message.MyServiceCardViewModel;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.List;

/**
 * Lists the service cards recorded under salesId, PAGE_SIZE rows per request, with gold, silver
 * and charge card counts shown above the list.
 */
@Route(path = "/user/profile/serviveCard/activity")
public class ServiceCardActivity extends BaseActivity<ActivityServiceCardBinding, MyServiceCardViewModel> {
    private int salesId;
    private String cardType;
    private List<ServiceCardEntity.DataBean.ListBean.ContentBean> content;
    private BuyServiceCardAdapter buyServiceCardAdapter;

    private final PageInfo pageInfo = new PageInfo();
    private static final int PAGE_SIZE = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_card;
    }

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null){
            // Without an intent, salesId stays 0 and cardType stays null.
            salesId = intent.getIntExtra("salesId",0);
            cardType = intent.getStringExtra("cardType");
        }
        //监听
        LiveEventBus.get("GET_SERVICE_CARD", ServiceCardEntity.DataBean.class).observe(this, dataBean -> {
            // The counters use the same GET_SERVICE_CARD event that the next observer feeds into
            // the list, so one result updates both. A failed request (null) leaves the counters.
            if (dataBean == null) return;
            int goldCount = dataBean.getGoldCount();
            int silverCount = dataBean.getSilverCount();
            int chargeCount = dataBean.getChargeCount();
            mBinding.tvJincardCount.setText(goldCount + "");
            mBinding.tvYincardCount.setText(silverCount + "");
            mBinding.tvTongcardCount.setText(chargeCount + "");
        });
        // refreshAdapter advances the page on every non-null result, so each request should be
        // answered by exactly one event.
        LiveEventBus.get("GET_SERVICE_CARD", ServiceCardEntity.DataBean.class).observe(this, this::refreshAdapter);
    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            // Go back to page 1 before fetching, so refreshAdapter replaces the list instead of
            // appending to it.
            pageInfo.reset();
            getData();
        });
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // pageInfo starts at page 1, so the first load replaces the list.
        mViewModel.getBuyCardRecord(salesId,pageInfo.page,PAGE_SIZE,"");
    }

    @Override
    protected MyServiceCardViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MyServiceCardViewModel.class);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("服务卡");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });
        mBinding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.routerToWithBundle(ServiceCardActivity.this, "/user/profile/buyCardRegister/activity", null);
            }
        });
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        // content is still unassigned here, so the adapter is built with null and filled later by
        // refreshAdapter.
        buyServiceCardAdapter = new BuyServiceCardAdapter(R.layout.item_service_card_layout, content);
        buyServiceCardAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        buyServiceCardAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when the first page does not fill the screen.
        buyServiceCardAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(buyServiceCardAdapter);
    }

    /**
     * Stops the swipe spinner and re-enables load-more on every result. A null result clears the
     * list on page 1 and reports a load failure without advancing the page, so a retry asks for the same
     * page again.
     */
    private void refreshAdapter(ServiceCardEntity.DataBean dataBean){
        mBinding.swipeLayout.setRefreshing(false);
        buyServiceCardAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (dataBean == null){
            if (pageInfo.isFirstPage()) {
                buyServiceCardAdapter.setList(null);
            }
            buyServiceCardAdapter.getLoadMoreModule().loadMoreFail();
        }else {
            // getList() and its content must be non-null here. An empty list ends paging at once.
            List<ServiceCardEntity.DataBean.ListBean.ContentBean> result  = dataBean.getList().getContent();
            // Checked before nextPage(), so page 1 replaces the rows and later pages are appended.
            if (pageInfo.isFirstPage()) {
                buyServiceCardAdapter.setList(result);
            } else {
                buyServiceCardAdapter.addData(result);
            }

            // A short page, for example 7 rows when PAGE_SIZE is 10, means there is nothing more
            // to load.
            if (result.size() < PAGE_SIZE) {
                buyServiceCardAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                buyServiceCardAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advances after every non-null result, including a short last page. Only a
            // pull-to-refresh resets it.
            pageInfo.nextPage();
        }

        setConversationUnreadCount();
    }

    private void setConversationUnreadCount(){
        // Looks up each row's C2C conversation by its memberId as a string, then redraws every row
        // by position.
        List<ServiceCardEntity.DataBean.ListBean.ContentBean> data = buyServiceCardAdapter.getData();
        if (!data.isEmpty()){
            for (int i = 0; i < data.size(); i ++){
                ServiceCardEntity.DataBean.ListBean.ContentBean contentBean = data.get(i);
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, String.valueOf(contentBean.getMemberId())).getUnreadMessageNum();
                buyServiceCardAdapter.notifyItemChanged(i);
            }
        }
    }

    private void loadMore() {
        getData();
    }

    private void getData() {
        mViewModel.getBuyCardRecord(salesId, pageInfo.page, PAGE_SIZE, "");
    }

    /**
     * 1-based counter; page always holds the next page to request.
     */
    private static class PageInfo{
        int page = 1;
        void nextPage(){page++;}
        void reset(){page = 1;}
        boolean isFirstPage(){return page == 1;}
    }
}
