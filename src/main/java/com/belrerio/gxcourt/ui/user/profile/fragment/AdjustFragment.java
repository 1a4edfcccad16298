/*
 * Shows a list whose entries are requested page by page from the view model, filtered by a status
 * passed in the fragment arguments. The status is read when the UI is subscribed. Each time the
 * fragment becomes visible, it shows the refresh spinner, resets paging to the first page and
 * requests that page.
 */
package com.belrerio.gxcourt.ui.user.profile.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileFragmentMyAdjustLayoutBinding;
import com.belrerio.gxcourt.viewmodel.profile.AdjustViewModel;

@Route(path = "/user/my/adjust/fragment")
public class AdjustFragment extends BaseFragment<ProfileFragmentMyAdjustLayoutBinding, AdjustViewModel> {
    /**
     * Filter taken from the "status" argument. It stays null when no arguments were given and is
     * passed unchanged to each request.
     */
    private String status;

    private final PageInfo pageInfo = new PageInfo();
    /**
     * Each request asks for 10 entries for the current page.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    private void getData() {
        mViewModel.getMyAdjusting(pageInfo.page, PAGE_SIZE, status);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onSubscribeUi() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            status = arguments.getString("status");
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    protected AdjustViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(AdjustViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_my_adjust_layout;
    }

    /**
     * A page counter starting at 1. reset returns it to 1, nextPage advances by one, and
     * isFirstPage checks for 1.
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
