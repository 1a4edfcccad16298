/*
 * Shows the user's lawsuits as a paged list filtered by the "status" argument. It uses the same
 * refresh, load-more and page-counter flow as the collect list, with a single SuitAdapter fed by
 * GET_LAW_SUIT. Tapping a child view in a row with status "5" asks the view model to enter that
 * row's room. The GET_ROOM_INFO reply then opens the room screen once audio, camera, storage and
 * audio-settings permissions are granted. Any other status opens the payment route with the row.
 */
package com.belrerio.gxcourt.ui.user.profile.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileFragmentCollectLayoutBinding;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.SuitEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.adapter.SuitAdapter;
import com.belrerio.gxcourt.viewmodel.profile.MyLawerViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

@Route(path = "/user/my/lawsuit/fragment")
public class LawsuitFragment extends BaseFragment<ProfileFragmentCollectLayoutBinding, MyLawerViewModel> {

    private static final int PAGE_SIZE = 10;

    private final PageInfo pageInfo = new PageInfo();
    private SuitAdapter suitAdapter;
    /**
     * Passed as-is to getLawsuit; it is null when the fragment has no arguments.
     */
    private String status;

    /**
     * The room observer is registered here, apart from the list observer. Its reply closes the
     * progress dialog shown when entering a room, and a null reply only closes it.
     */
    @Override
    protected void initData() {
        LiveEventBus.get("GET_ROOM_INFO", MuiltiRoomInfo.DataBean.class).observe(getViewLifecycleOwner(), item -> {
            dismissProgressDialog();
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                routeToMuiltyRoom(bundle);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    /**
     * Requests the current page. Swipe refresh and onSupportVisible reset it to 1 first, while
     * load-more uses the page advanced by the last successful reply.
     */
    private void getData() {
        mViewModel.getLawsuit(status,
                pageInfo.page, PAGE_SIZE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_collect_layout;
    }

    @Override
    protected MyLawerViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MyLawerViewModel.class);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });
        // Needs suitAdapter to exist already, which initRecyclerView in onSubscribeUi provides.
        suitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SuitEntity.DataBean.ContentBean item = suitAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            // Status is compared as the string "5". Only those rows with a non-empty room number
            // send a request; other status-5 rows do nothing.
            if (TextUtils.equals(item.getStatus(), "5")) {
                //去调用房间
                String roomNum = item.getRoomNum();
                if (!TextUtils.isEmpty(roomNum)) {
                    // The dialog stays up until the GET_ROOM_INFO observer in initData dismisses
                    // it.
                    showProgressDialog("请稍后");
                    mViewModel.enterRoom(roomNum);
                }

            } else {
                ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/suitpay/activity", bundle);
            }

        });
    }

    /**
     * RxPermissions emits one boolean that is true only when every requested permission is
     * granted, so a single refusal shows the toast instead of routing.
     */
    private void routeToMuiltyRoom(Bundle bundle) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(granted -> {
                    if (granted) {
                        ARouterHelper.routerToWithBundle(requireActivity(), "/user/case/room/activity", bundle);
                    } else {
                        ToastUtil.toastShortMessage("权限不足，无法使用此功能");
                    }
                });

    }

    @Override
    protected void onSubscribeUi() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.status = arguments.getString("status");
        }

        // The adapter is built before the observer is attached, so refreshAdapter finds
        // suitAdapter set.
        initRecyclerView();
        LiveEventBus.get("GET_LAW_SUIT", SuitEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapter);
    }

    /**
     * A null result clears the list on page 1 and keeps the page. Fewer than PAGE_SIZE rows ends load-more.
     */
    private void refreshAdapter(SuitEntity.DataBean bean) {
        mBinding.swipeLayout.setRefreshing(false);
        suitAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (bean == null) {
            if (pageInfo.isFirstPage()) {
                suitAdapter.setList(null);
            }
            suitAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<SuitEntity.DataBean.ContentBean> content = bean.getContent();

            if (pageInfo.isFirstPage()) {
                suitAdapter.setList(content);
            } else {
                suitAdapter.addData(content);
            }
            // For example, a first page of 10 rows keeps load-more open and moves to page 2; a
            // later page of 3 rows is appended and ends load-more.
            if (content.size() < PAGE_SIZE) {
                suitAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                suitAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();

        }
    }

    /**
     * Single-column list that starts with no rows; replies fill it through setList and addData.
     */
    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        suitAdapter = new SuitAdapter(null);
        suitAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        suitAdapter.getLoadMoreModule().setAutoLoadMore(true);
        suitAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(suitAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无数据");
        suitAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        getData();
    }

    /**
     * One-based page counter; page 1 marks a reply that replaces the list instead of appending.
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
