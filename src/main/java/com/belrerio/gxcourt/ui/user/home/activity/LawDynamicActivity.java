/*
 * Shows a paged article list with pull-to-refresh, automatic load-more and a title search. Every
 * request goes through requestData, which passes the current pageInfo page to the view model.
 * Responses posted under the event bus key observed in onSubscribeUi reach refreshAdapter, which
 * fills the adapter and then advances the page. searchTitle and pageInfo are the shared state.
 * Refresh, a search submit and clearing the search box each reset the page to 1 before requesting,
 * so the next response replaces the list instead of appending to it. Load-more reuses the current
 * searchTitle so that it keeps paging the same query.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityDynamicLayoutBinding;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.classes.adapter.ArticleAdapter;
import com.belrerio.gxcourt.viewmodel.home.DynamicViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/home/dynamic/activity")
public class LawDynamicActivity extends BaseActivity<HomeActivityDynamicLayoutBinding, DynamicViewModel> {

    /**
     * Page size used only for title searches. Browsing, refresh and load-more outside a search
     * use PAGE_SIZE.
     */
    private static final int PAGE_SIZE_LARGE = 100;
    /**
     * Also the threshold in refreshAdapter that decides whether more pages exist, and this check
     * applies to search responses as well.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Holds the 1-based page the next request will ask for. It moves forward only after a non-null
     * response has been handled, so a failed load requests the same page again.
     */
    private final PageInfo pageInfo = new PageInfo();
    /**
     * Stays null while no search is active. loadMore reads it to pick both the filter and the page
     * size, so each path that changes the query sets or clears it before requesting.
     */
    private String searchTitle;
    private ArticleAdapter articleAdapter;

    @Override
    protected void onSubscribeUi() {
        // Observing with this activity as the lifecycle owner delivers responses only while it is
        // active and drops the observer when it is destroyed.
        LiveEventBus.get("GET_ARTICLE_1", MediaEntity.DataBean.class).observe(this,
                this::refreshAdapter);
    }

    /**
     * Handles every article response. Null data clears the list on page 1 and marks the load as failed.
     * Otherwise page 1 replaces the list, later pages append, and then the page counter advances.
     */
    private void refreshAdapter(MediaEntity.DataBean data) {
        mBinding.swipeLayout.setRefreshing(false);
        // Load-more is switched back on for every response, whether it succeeded or failed.
        articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (data == null) {
            if (pageInfo.isFirstPage()) {
                articleAdapter.setList(null);
            }
            // Returns without advancing the page, so the next load-more asks for the same page
            // again.
            articleAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<MediaEntity.DataBean.ContentBean> contentBeans = data.getContent();

        if (pageInfo.isFirstPage()) {
            articleAdapter.setList(contentBeans);
        } else {
            articleAdapter.addData(contentBeans);
        }

        // Example: a page of 7 items ends paging. A page of exactly 10 leaves load-more open, and
        // an empty next page then ends it.
        if (contentBeans.size() < PAGE_SIZE) {
            articleAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            articleAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Advancing last means page 1 becomes 2 only after the first page is shown, and loadMore
        // then requests page 2.
        pageInfo.nextPage();

    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        articleAdapter = new ArticleAdapter(R.layout.item_article_layout, null);
        // With auto load-more, reaching the end of the list calls loadMore. The not-full-page
        // setting lets a short first page trigger it as well.
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        articleAdapter.getLoadMoreModule().setAutoLoadMore(true);
        articleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(articleAdapter);
    }

    private void loadMore() {
        // Example: with no search this requests the next page of 10 items; during a search it
        // requests the next 100 items matching searchTitle.
        requestData(searchTitle == null ? PAGE_SIZE : PAGE_SIZE_LARGE, searchTitle);
    }

    private void requestData(int pageSize, String title) {
        mViewModel.getArticle(pageInfo.page, pageSize, "article", title);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("普法动态");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // The first load is unfiltered and starts from page 1, with the pageInfo default.
        requestData(PAGE_SIZE, null);
    }

    @Override
    protected void initListener() {
        // Refresh always returns to the unfiltered list from page 1 and clears any active search.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            searchTitle = null;
            pageInfo.reset();
            requestData(PAGE_SIZE, null);
        });

        mBinding.etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only a non-blank trimmed title starts a search, so input made only of spaces
                // does nothing here.
                String title = Objects.requireNonNull(mBinding.etSearch.getText()).toString().trim();
                if (!TextUtils.isEmpty(title)) {
                    if (QMUIKeyboardHelper.isKeyboardVisible(this)) {
                        QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
                    }
                    // The spinner is shown by hand because setting it from code does not call the
                    // refresh listener above.
                    mBinding.swipeLayout.setRefreshing(true);
                    searchTitle = title;
                    pageInfo.reset();
                    requestData(PAGE_SIZE_LARGE, title);
                }
            }

            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            return false;
        });

        mBinding.etSearch.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box, for example by deleting its last character, goes back to the
                // unfiltered list from page 1.
                if (TextUtils.isEmpty(s)) {
                    searchTitle = null;
                    pageInfo.reset();
                    requestData(PAGE_SIZE, null);
                }
            }
        });

        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaEntity.DataBean.ContentBean bean = articleAdapter.getItem(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                // The detail route receives an id together with flag 1. NoticeActivity opens the
                // same route with flag 2 and the notice body instead.
                bundle.putInt("id", bean.getVideoId());
                bundle.putInt("flag", 1);
                ARouterHelper.routerToWithBundle(this, "/user/home/consultdetail/activity",
                        bundle);
            }
        });
    }

    @Override
    protected DynamicViewModel getViewModel() {
        return ViewModelProviders.of(this).get(DynamicViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_dynamic_layout;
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
