/*
 * Shows a paged, searchable list of court hearing videos and opens a tapped one in a video player.
 * Requests go out through getData to the view model. Results come back on the GET_COURT_FACTS
 * event, and refreshAdapter applies them using the shared PageInfo: page 1 replaces the list,
 * later pages are appended, and the page advances only on a non-null result. Pull-to-refresh, a
 * search submit and clearing the search box each reset to page 1 before requesting. The search
 * text lives in a field, so load-more requests carry the same filter.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityCourtFactsLayoutBinding;
import com.belrerio.gxcourt.entity.CourtFactEntity;
import com.belrerio.gxcourt.ui.common.SimplePlayerActivity;
import com.belrerio.gxcourt.ui.user.home.adapter.CourtFactsAdapter;
import com.belrerio.gxcourt.viewmodel.home.CourtFactsViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/home/courtfacts/activity")
public class CourtFactsActivity extends BaseActivity<HomeActivityCourtFactsLayoutBinding, CourtFactsViewModel> {
    private CourtFactsAdapter courtFactsAdapter;
    private final PageInfo pageInfo = new PageInfo();
    private String search;
    /**
     * Holds the page size of the most recent request so that load-more keeps using it: 100 after a
     * search submit, 10 otherwise.
     */
    private int lastPageSize = PAGE_SIZE;

    private static final int PAGE_SIZE = 10;
    private static final int PAGE_SIZE_SEARCH = 100;

    @Override
    protected void onSubscribeUi() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the screen is active.
        LiveEventBus.get("GET_COURT_FACTS", CourtFactEntity.DataBean.class)
                .observe(this, this:: refreshAdapter);
    }

    /**
     * Every result first stops the refresh spinner and re-enables load-more, whether it succeeded
     * or not.
     */
    private void refreshAdapter(CourtFactEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        courtFactsAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // A null result clears the list when it was for page 1, keeps earlier rows otherwise, and
        // shows the load-more failure state.
        if(dataBean == null) {
            if (pageInfo.isFirstPage()) {
                courtFactsAdapter.setList(null);
            }
            courtFactsAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<CourtFactEntity.DataBean.ContentBean> itemPhotoList = dataBean.getContent();
        if (pageInfo.isFirstPage()) {
            courtFactsAdapter.setList(itemPhotoList);
        } else {
            courtFactsAdapter.addData(itemPhotoList);
        }

        // A page shorter than PAGE_SIZE ends paging. For example, 7 rows on page 3 calls
        // loadMoreEnd(true), which hides the end footer, while 10 rows calls loadMoreComplete and
        // allows page 4.
        if (itemPhotoList.size() < PAGE_SIZE) {
            courtFactsAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            courtFactsAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The page advances only here, so a failed load-more asks for the same page again.
        pageInfo.nextPage();
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courtFactsAdapter = new CourtFactsAdapter(R.layout.item_court_facts_layout, null);
        courtFactsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Loads the next page as soon as the list is scrolled to its end, even when the first page
        // does not fill the screen.
        courtFactsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        courtFactsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(courtFactsAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_case_empty_view_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
        textView.setText("暂无数据");
        courtFactsAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        // Reuses the last size, so paging through search results stays at 100 per page.
        getData(lastPageSize);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("庭审实况");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        mBinding.swipeLayout.setRefreshing(true);
        getData(PAGE_SIZE);
    }

    /**
     * The page number comes from pageInfo. search is null until the box is first edited.
     */
    private void getData(int pageSize) {
        lastPageSize = pageSize;
        mViewModel.getCourtFacts(pageInfo.page, pageSize, search);
    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData(PAGE_SIZE);
        });

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // requireNonNull throws if the field's text is null. The text is trimmed, so a
                // submit made only of spaces counts as empty.
                search = Objects.requireNonNull(mBinding.etSearch.getText()).toString().trim();
                // An empty submit is ignored. Clearing the box is handled by the text watcher
                // below.
                if(!TextUtils.isEmpty(search)) {
                    if(QMUIKeyboardHelper.isKeyboardVisible(this)) {
                        QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
                    }
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    getData(PAGE_SIZE_SEARCH);
                }
            }
            // Returning false does not consume the action, so the editor's default handling still
            // runs.
            return false;
        });

        mBinding.etSearch.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw, untrimmed text on each change, which load-more then uses. Only
                // when the box becomes empty does it reload page 1 at the default size with an
                // empty filter.
                search = s.toString();
                if(TextUtils.isEmpty(search)) {
                    pageInfo.reset();
                    getData(PAGE_SIZE);
                }
            }
        });

        courtFactsAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourtFactEntity.DataBean.ContentBean item = courtFactsAdapter.getItem(position);
            if (item == null) {
                return;
            }

            final Intent intent = new Intent(this, SimplePlayerActivity.class);
            // The player receives the row's pull URL under the "video_path" extra.
            intent.putExtra("video_path", item.getPullUrl());
            startActivity(intent);
        });
    }

    @Override
    protected CourtFactsViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CourtFactsViewModel.class);
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_court_facts_layout;
    }

    /**
     * A one-based page counter, shared by the request code and the result code.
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
