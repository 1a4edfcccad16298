/*
 * Shows a paged list of legal-search websites and opens a tapped entry in the in-app web explorer
 * route, passing its name and URL. Each fetch asks the view model for the page held in pageInfo,
 * and the result comes back separately on the "GET_WEBSITE" LiveEventBus key to refreshAdapter.
 * That handler replaces the list on page 1 and appends on later pages, then decides whether more
 * pages may load. initData, pull-to-refresh and the adapter's load-more callback all share the one
 * page counter.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityWebsiteLayoutBinding;
import com.belrerio.gxcourt.entity.WebsiteEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.WebSiteAdapter;
import com.belrerio.gxcourt.viewmodel.home.WebSiteViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/home/website/activity")
public class WebSiteActivity extends BaseActivity<HomeActivityWebsiteLayoutBinding, WebSiteViewModel> {
    /**
     * Used both as the requested page size and as the last-page test: a response with fewer items
     * than this stops further loading.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Created in initRecyclerView; initListener dereferences it, so initView must have run before
     * initListener.
     */
    private WebSiteAdapter webSiteAdapter;

    /**
     * Next page to request: starts at 1, is set back to 1 by initData and pull-to-refresh, and
     * advances only after a non-null result.
     */
    private final PageInfo pageInfo = new PageInfo();


    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initTopbar() {
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mBinding.topbar.setTitle("法律检索");
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        webSiteAdapter = new WebSiteAdapter(R.layout.home_item_website_layout, null);
        // Load-more asks for pageInfo.page, which by then already points at the page after the
        // last one received.
        webSiteAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        webSiteAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when the first page does not fill the screen.
        webSiteAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(webSiteAdapter);
    }

    private void loadMore() {
        getData();
    }

    @Override
    protected void initData() {
        // The spinner stays on until refreshAdapter runs, whether the result is null or not.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
        // The data reaches refreshAdapter only through this event key; getLawWebsites hands
        // nothing back here.
        LiveEventBus.get("GET_WEBSITE", WebsiteEntity.DataBean.class).observe(this, this::refreshAdapter);
    }

    private void refreshAdapter(WebsiteEntity.DataBean websiteEntity) {
        mBinding.swipeLayout.setRefreshing(false);
        webSiteAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (websiteEntity != null) {
            List<WebsiteEntity.DataBean.ContentBean> content = websiteEntity.getContent();
            if (pageInfo.isFirstPage()) {
                webSiteAdapter.setList(content);
            } else {
                webSiteAdapter.addData(content);
            }
            if (content.size() < PAGE_SIZE) {
                // 不足一页，没有更多数据可以加载了
                webSiteAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                webSiteAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Example: page 1 returns 10 items, so the list is replaced, loading completes and
            // page becomes 2; page 2 then returns 4 items, which are appended, loading ends and
            // page becomes 3.
            pageInfo.nextPage();
        } else {
            // A null result clears the whole list on page 1 and marks loading as failed. The page
            // is not advanced, so a retry asks for the same page.
            if (pageInfo.isFirstPage()) {
                webSiteAdapter.setList(null);
            }
            webSiteAdapter.getLoadMoreModule().setEnableLoadMore(true);
            webSiteAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void getData() {
        // Only sends the request; the page counter is changed by reset and refreshAdapter, not
        // here.
        mViewModel.getLawWebsites(pageInfo.page, PAGE_SIZE);
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initListener() {
        // Going back to page 1 makes the next result replace the list instead of being appended.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });
        webSiteAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebsiteEntity.DataBean.ContentBean items = webSiteAdapter.getItem(position);
            if (items == null) return;
            String url = items.getSiteUrl();
            String title = items.getSiteName();
            // Entries missing either a name or a URL are not opened.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) return;
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_TITLE", title);
            bundle.putString("EXTRA_URL", url);
            ARouter.getInstance().build("/user/web/explorer")
                    .with(bundle).navigation(this);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_website_layout;
    }

    @Override
    protected WebSiteViewModel getViewModel() {
        return ViewModelProviders.of(this).get(WebSiteViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        // Makes the status bar translucent and switches it to light mode.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Page counter shared by getData and refreshAdapter; pages are numbered from 1.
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
