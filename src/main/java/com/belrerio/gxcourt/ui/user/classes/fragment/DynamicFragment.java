/*
 * Shows a paged list of cases, filtered either by a case type picked from a four-column grid or by
 * a search key received on the event bus, and opens a case's detail screen when a row is tapped.
 * onSubscribeUi builds both adapters, asks the view model for the case types and subscribes to the
 * bus. When the type list arrives, the first type is selected and page 1 of that type is loaded.
 * Every load goes through requestData with the shared page counter. The reply on "GET_HOME_CASE"
 * lands in refreshAdapter, which replaces or appends rows and advances the page, while searchKey
 * decides whether load-more continues a search or the type filter.
 */
package com.belrerio.gxcourt.ui.user.classes.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ClassesFragmentDynamicLayoutBinding;
import com.belrerio.gxcourt.entity.HomeCaseEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.classes.adapter.CaseTypeAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.HomeCaseAdapter;
import com.belrerio.gxcourt.viewmodel.classes.ClassesViewModel;

import java.util.List;

// 课堂--动态=案件详情
@Route(path = "/user/classes/dynamic/fragment")
public class DynamicFragment extends BaseFragment<ClassesFragmentDynamicLayoutBinding, ClassesViewModel> {

    /**
     * Page number the next request asks for. It is reset to 1 before any reload and advanced only
     * by refreshAdapter after a non-null reply.
     */
    private final PageInfo pageInfo = new PageInfo();
    /**
     * Rows asked for per request; a reply with fewer rows than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    // Key of the search the list currently shows, or null when it shows the selected type.
    private String searchKey;

    /**
     * 1-based page counter shared by the refresh, search, type-change and load-more paths.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page += 1;
        }

        void reset() {
            this.page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }


    private HomeCaseAdapter homeCaseAdapter; // 案件
    private CaseTypeAdapter caseTypeAdapter;


    @Override
    protected void initData() {}

    @Override
    protected void initEvent() {
        // Pull-to-refresh drops any search and reloads page 1 of the selected type. Load-more is
        // switched off here and switched back on in refreshAdapter, so no load-more request is
        // issued while the list restarts from page 1.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            homeCaseAdapter.getLoadMoreModule().setEnableLoadMore(false);
            pageInfo.reset();
            searchKey = null;
            requestData(null, getType());
        });

        // Opens the case detail screen, passing the entry's classic id under the key "id".
        homeCaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeCaseEntity.DataBean.ContentBean item = homeCaseAdapter.getItem(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getClassicId());
                ARouterHelper.routerToWithBundle(requireActivity(), "/user/home/consultdetail/activity", bundle);
            }

        });

        // Picking a type ends any search and reloads page 1 for that type, with the refresh
        // spinner shown until refreshAdapter stops it.
        caseTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 设置当前位置为选中
            caseTypeAdapter.setDefItem(position);
            searchKey = null;
            mBinding.swipeLayout.setRefreshing(true);
            pageInfo.reset();
            requestData(null, getType());
        });

    }

    private void getCaseType() {
        mViewModel.getCaseType();
    }

    /**
     * Callers pass either a key or a type and leave the other null. The page comes from pageInfo,
     * and the reply arrives asynchronously on "GET_HOME_CASE".
     */
    private void requestData(String key, String type) {
        mViewModel.getCase(pageInfo.page, PAGE_SIZE, key, type);
    }

    @Override
    protected void onSubscribeUi() {
        // The adapters are created here, so this must run before the observers below and before
        // the listeners in initEvent touch them.
        initRecyclerView();

        // The reply is handled by the "GET_CASE_TYPE" observer below.
        getCaseType();

        // 案件 列表数据
        LiveEventBus.get("GET_HOME_CASE", HomeCaseEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapter);

        // 搜索
        LiveEventBus.get("ART_SEARCH_KEY", String.class)
                .observe(getViewLifecycleOwner(), key -> {
                    // A search replaces the type filter: the type is sent as null, and the key is
                    // kept so load-more keeps paging the same search.
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    searchKey = key;
                    requestData(key, null);
                });

        // The list is raw-typed. Its arrival selects the first type and loads page 1 of it with no
        // search key.
        LiveEventBus.get("GET_CASE_TYPE", List.class)
                .observe(getViewLifecycleOwner(), list -> {
                    caseTypeAdapter.setList(list);
                    caseTypeAdapter.setDefItem(0);
                    searchKey = null;
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    requestData(null, getType());
                });

    }

    private void initRecyclerView() {

        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts with no data; rows are filled by refreshAdapter.
        homeCaseAdapter = new HomeCaseAdapter(R.layout.item_home_case_layout, null);
        homeCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        homeCaseAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more may also fire when the first page does not fill the screen.
        homeCaseAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        recyclerView.setAdapter(homeCaseAdapter);
        // 设置空数据源
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tv = inflate.findViewById(R.id.tv_empty_msg);
        tv.setText("暂无数据");
        homeCaseAdapter.setEmptyView(inflate);


        // Case types are laid out in four columns.
        GridLayoutManager gridLayout = new GridLayoutManager(requireContext(), 4);
        mBinding.rvCaseType.setLayoutManager(gridLayout);
        caseTypeAdapter = new CaseTypeAdapter(R.layout.item_case_type_layout, null);
        mBinding.rvCaseType.setAdapter(caseTypeAdapter);
    }

    private void loadMore() {
        // Load-more pages with the current search key, or with the selected type when not searching.
        if (searchKey != null) {
            requestData(searchKey, null);
        } else {
            requestData(null, getType());
        }
    }

    // 动态
    private void refreshAdapter(HomeCaseEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        homeCaseAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null response clears the list on page 1 and marks load-more failed. The page counter is not
        // advanced, so a retry asks for the same page.
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                homeCaseAdapter.setList(null);
            }
            homeCaseAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<HomeCaseEntity.DataBean.ContentBean> content = dataBean.getContent();
        // Page 1 replaces the rows, and later pages append. For example, if page 2 returns 7 rows,
        // they are appended, 7 < 10 ends load-more, and page becomes 3. If exactly 10 rows return,
        // load-more stays open, and only a following shorter or empty page ends it.
        if (pageInfo.isFirstPage()) {
            homeCaseAdapter.setList(content);
        } else {
            homeCaseAdapter.addData(content);
        }
        if (content.size() < PAGE_SIZE) {
            homeCaseAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            homeCaseAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageInfo.nextPage();
    }

    /**
     * This returns the id of the currently selected type, or null when the type list has no
     * item at the selected position.
     */
    private String getType() {
        int pos = caseTypeAdapter.getDefItem();
        // Before the types arrive the data is empty, so the size is 0 and any position yields
        // null, which asks for cases without a type filter.
        if (pos < 0 || pos >= caseTypeAdapter.getData().size()) {
            return null;
        }
        return caseTypeAdapter.getItem(pos).getId();
    }

    @Override
    protected ClassesViewModel getViewModel() {
        // The view model is scoped to this fragment.
        return ViewModelProviders.of(this).get(ClassesViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.classes_fragment_dynamic_layout;
    }
}
