/*
 * Lists the user's cases page by page, with pull-to-refresh, automatic load-more and a keyword
 * search, and opens the detail screen when an item is tapped. Every request goes through
 * requestData, which asks CaseViewModel for the page held in pageInfo with the current search
 * text. Results come back on the "GET_ALL_CASE" LiveEventBus channel into refreshAdapter, which
 * replaces or appends rows and advances the page. Refresh, search and clearing the box reset
 * pageInfo to page 1 first, so the next response replaces the list instead of being appended.
 */
package com.belrerio.gxcourt.ui.user.cases.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseActivityMyLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.cases.adapter.CasesAdapter;
import com.belrerio.gxcourt.viewmodel.cases.CaseViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/case/my/activity")
public class MyCaseActivity extends BaseActivity<CaseActivityMyLayoutBinding, CaseViewModel> {

    private CasesAdapter casesAdapter;
    /**
     * Page number of the next request; only refreshAdapter advances it, and only after a non-null
     * response.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Rows asked for per request; a response with fewer rows is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Filter sent with every request, load-more pages included, so later pages stay within the
     * same search.
     */
    private String search;

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("我的诉讼").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }


    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(manager);
        // 创建适配器
        casesAdapter = new CasesAdapter(R.layout.case_item_all_layout, null);
        // 设置加载更多监听器
        casesAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // 启动自动加载更多
        casesAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // 列表不满一屏时也开启自动加载更多
        casesAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        mBinding.recyclerView.setAdapter(casesAdapter);

        // Inflated without a parent; the adapter shows it when the list has no rows, including
        // after a failed first page.
        View view = LayoutInflater.from(this).inflate(R.layout.home_case_empty_view_layout, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText("亲，当前没有诉讼案件\n请去新建诉讼或关联案件");

        casesAdapter.setEmptyView(view);
    }

    private void loadMore() {
        requestData(search);
    }

    private void requestData(String search) {
        // The call's result is not used here; rows reach the list only through the "GET_ALL_CASE"
        // observer registered in initData.
        mViewModel.getCases(pageInfo.page, PAGE_SIZE, search);
    }

    @Override
    protected void initData() {
        requestData(search);
        LiveEventBus.get("GET_ALL_CASE", CaseEntity.DataBean.class).observe(this, this::refreshAdapter);
    }

    private void refreshAdapter(CaseEntity.DataBean dataBean) {
        // Stops the spinner and re-enables load-more, which the refresh listener turns off while
        // page 1 is being fetched.
        mBinding.swipeLayout.setRefreshing(false);
        casesAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null payload counts as a failure: on page 1 the list is cleared so the empty view
        // shows, and the page is not advanced, so a retry asks for the same page.
        if (dataBean == null) {
            // 加载失败
            if (pageInfo.isFirstPage()) {
                casesAdapter.setList(null);
            }
            casesAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<CaseEntity.DataBean.ContentBean> content = dataBean.getContent();
            if (pageInfo.isFirstPage()) {
                casesAdapter.setList(content);
            } else {
                casesAdapter.addData(content);
            }
            // With PAGE_SIZE 10, a first response of 10 rows completes loading and moves page to
            // 2; a later response of 4 rows ends paging, and loadMoreEnd(true) hides the end
            // footer.
            if (content.size() < PAGE_SIZE) {
                casesAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                casesAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        }
    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            // 刷新期间关闭加载更多功能
            casesAdapter.getLoadMoreModule().setEnableLoadMore(false);
            requestData(search);
        });
        // Passes the tapped entity under the "content" key that CaseDetailActivity reads; fast
        // repeated clicks are dropped.
        casesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            CaseEntity.DataBean.ContentBean contentBean = (CaseEntity.DataBean.ContentBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("content", contentBean);
            ARouterHelper.routerToWithBundle(this, "/user/case/detail/activity", bundle);
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only non-blank text starts a search, and the trimmed text replaces the raw text
                // the watcher stored.
                String s = Objects.requireNonNull(mBinding.etSearch.getText()).toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    if (QMUIKeyboardHelper.isKeyboardVisible(this)) {
                        QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
                    }
                    search = s;
                    // The spinner is shown by hand because no swipe started this request;
                    // refreshAdapter turns it off.
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset(); // 设置当前页码为第一页
                    requestData(search);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        mBinding.etSearch.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the untrimmed text, but only clearing the box sends a
                // request; typed text waits for the search action or button.
                search = s.toString();
                if (!TextUtils.isEmpty(s)) {
                    mBinding.btnSearch.setEnabled(true);
                    mBinding.btnSearch.setTextColor(ContextCompat.getColor(MyCaseActivity.this, R.color.colorPrimary));
                } else {
                    mBinding.btnSearch.setEnabled(false);
                    mBinding.btnSearch.setTextColor(ContextCompat.getColor(MyCaseActivity.this, R.color.text_color_gray_80));
                    pageInfo.reset(); // 设置当前页码为第一页
                    // Sends null instead of the empty field, so the reload is unfiltered, while
                    // search stays the empty string for later load-more requests.
                    requestData(null); //当输入框内容清空时自动加载所有的数据
                }
            }
        });
        // The button is enabled only while the box has text, so this sends the untrimmed text the
        // watcher last stored.
        mBinding.btnSearch.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
            pageInfo.reset(); // 设置当前页码为第一页
            requestData(search);
        });
    }

    /**
     * 分页信息
     */
    private static class PageInfo {
        /**
         * Pages are 1-based; whether page equals 1 decides if refreshAdapter replaces or appends
         * rows.
         */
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


    @Override
    protected CaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CaseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_activity_my_layout;
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
