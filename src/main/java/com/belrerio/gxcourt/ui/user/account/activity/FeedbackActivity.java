/*
 * Lists the user's feedback entries in pages of 15 and routes to the add-feedback and
 * feedback-detail screens. getFeedback is called with pageNum on start, on load-more and on
 * refresh. Results arrive asynchronously as GET_FEEDBACK_SUCCESS events handled by refreshAdapter,
 * which appends rows and advances pageNum only after a full page. A REFRESH_FEEDBACK event, posted
 * after a successful submission, resets to page 1 and clears the list before reloading.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityFeedbackBinding;
import com.belrerio.gxcourt.entity.FeedbackEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.account.adapter.FeedbackAdapter;
import com.belrerio.gxcourt.viewmodel.account.FeedbackViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/account/feedback/activity")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    private FeedbackAdapter adapter;
    /**
     * Next page to request, starting at 1; refreshAdapter advances it only after a full page
     * arrives, so a failed or short page is requested again at the same number.
     */
    private int pageNum = 1;
    private final int PAGE_SIZE = 15;

    @Override
    protected void initView() {
        initTopBar();
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackAdapter(R.layout.adapter_feedback_item);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Load-more fires automatically at the end of the list, including when the first page does
        // not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.listView.setAdapter(adapter);
        // Shown by the adapter in place of rows whenever it holds no data.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
        textView.setText("暂无数据");
        mBinding.listView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onAdapterItemClickListener(position);
        });
    }

    private void initTopBar() {
        mBinding.topBar.setTitle(getTitle().toString()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        mViewModel.getFeedback(pageNum, PAGE_SIZE);
    }

    @Override
    protected void initListener() {
        mBinding.feedback.setOnClickListener(v -> {
            ARouterHelper.routerTo(this, "/user/account/addFeedback/activity");
        });

        LiveEventBus.get("GET_FEEDBACK_SUCCESS", FeedbackEntity.DataBean.class)
                .observe(this, this::refreshAdapter);

        LiveEventBus.get("REFRESH_FEEDBACK", String.class)
                .observe(this, result -> {
                    // The page is reset before clearing so that refreshAdapter treats the next
                    // result as page 1.
                    pageNum = 1;
                    adapter.setList(null);
                    mViewModel.getFeedback(pageNum, PAGE_SIZE);
                });
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected FeedbackViewModel getViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(FeedbackViewModel.class);
    }

    /**
     *   加载更多
     */
    private void loadMore() {
        // Uses the current pageNum, which refreshAdapter has already advanced after the last full
        // page.
        mViewModel.getFeedback(pageNum, PAGE_SIZE);
    }

    private void onAdapterItemClickListener(int position) {
        Bundle bundle = new Bundle();
        // Passes the tapped entry under the DATA key that FeedbackDetailActivity reads back.
        bundle.putSerializable("DATA", ((FeedbackEntity.ContentBean) adapter.getData().get(position)));
        ARouterHelper.routerToWithBundle(this, "/user/account/feedbackDetail/activity", bundle);
    }

    private void refreshAdapter(FeedbackEntity.DataBean dataBean) {
        // A null result is treated as a failed request: the list is emptied on page 1 and load-more
        // shows failure.
        if (dataBean == null) {
            if (pageNum == 1) {
                adapter.setList(null);
            }
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<FeedbackEntity.ContentBean> items = dataBean.getContent();
        // A page shorter than PAGE_SIZE is treated as the last. With 15 items, pageNum goes from 1
        // to 2 and more can load; with 7 items, load-more ends and pageNum stays. A total that is
        // an exact multiple of 15 needs one more request, returning a short or empty page, before
        // loading stops.
        if (items.size() < PAGE_SIZE) {
            adapter.addData(items);
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            pageNum ++;
            adapter.addData(items);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
