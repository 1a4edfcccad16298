/*
 * Shows the member's ledger as a list loaded ten entries at a time. initData resets the page
 * counter to 1 and asks the view model for that page. The reply arrives on the "GET_LEDGER" event
 * key, and refreshAdapter either replaces or extends the list. Scrolling to the end calls
 * loadMore, which requests whatever page the counter now holds. The counter is shared between
 * request and reply and only moves forward when a reply carries data, so a page that came back
 * empty-handed is asked for again.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityLedgerLayoutBinding;
import com.belrerio.gxcourt.entity.LedgerEntity;
import com.belrerio.gxcourt.ui.user.profile.adapter.LedgerAdapter;
import com.belrerio.gxcourt.viewmodel.profile.LedgerViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * 我的账本
 */
@Route(path = "/user/profile/myledger/activity")
public class MyLedgerActivity extends BaseActivity<ProfileActivityLedgerLayoutBinding, LedgerViewModel> {
    private LedgerAdapter ledgerAdapter;
    /**
     * The page to request next. getData reads it, and refreshAdapter advances it after each page
     * that arrives with data.
     */
    private final PageInfo pageInfo = new PageInfo();
    /**
     * Sent as the request size and compared with each reply's length to decide whether more pages
     * exist.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    protected void onSubscribeUi() {
        // Observed with this activity as lifecycle owner, so replies reach refreshAdapter only in
        // step with the activity's lifecycle.
        LiveEventBus.get("GET_LEDGER", LedgerEntity.DataBean.class)
                .observe(this, this::refreshAdapter);
    }

    private void refreshAdapter(LedgerEntity.DataBean dataBean) {
        // Load-more is re-enabled on every reply, whatever it holds.
        ledgerAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (dataBean != null) {
            List<LedgerEntity.DataBean.ContentBean> content = dataBean.getContent();

            // Page 1 replaces the list, so a reload drops old rows. Later pages are appended.
            if(pageInfo.isFirstPage()){
                ledgerAdapter.setList(content);
            }else{
                ledgerAdapter.addData(content);
            }
            // With PAGE_SIZE 10, a page of 10 completes load-more so the next scroll fetches page
            // 2. A page of 7 ends paging, and the true argument hides the end footer.
            if (content.size() < PAGE_SIZE) {
                ledgerAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                ledgerAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advancing only after data arrives keeps the counter pointing at the next unloaded
            // page.
            pageInfo.nextPage();
        } else {
            // A null response on the first page clears the list so the empty view shows. Any null
            // response marks load-more as failed so it can be retried. The page is not advanced,
            // so the retry asks for the same page.
            if (pageInfo.isFirstPage()) {
                ledgerAdapter.setList(null);
            }
            ledgerAdapter.getLoadMoreModule().setEnableLoadMore(true);
            ledgerAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void initView() {
        initTopbar();
        // Gives the container 10 dp rounded corners and a 3 dp shadow at 0.9 alpha.
        mBinding.rlView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(10), QMUIDisplayHelper.dpToPx(3)
        ,0.9f);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive later through setList and addData in refreshAdapter.
        ledgerAdapter = new LedgerAdapter(R.layout.item_ledger_layout, null);
        // Load-more fires on its own at the end of the list, even when the first page does not
        // fill the screen.
        ledgerAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        ledgerAdapter.getLoadMoreModule().setAutoLoadMore(true);
        ledgerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(ledgerAdapter);

        // The empty view appears whenever the list has no rows, for example after setList(null).
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText("暂无数据");
        ledgerAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        getData();
    }

    @Override
    protected void initListener() {

    }

    private void initTopbar() {
        mBinding.topbar.setTitle("账本");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // Reset first so the reply is treated as page 1 and replaces the list.
        pageInfo.reset();
        getData();
    }

    private void getData() {
        mViewModel.getMyLedger(pageInfo.page,PAGE_SIZE);
    }

    /**
     * A 1-based page counter; page 1 is what isFirstPage tests for.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage(){
            return page == 1;
        }
    }

    @Override
    protected LedgerViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LedgerViewModel.class);
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_ledger_layout;
    }
}
