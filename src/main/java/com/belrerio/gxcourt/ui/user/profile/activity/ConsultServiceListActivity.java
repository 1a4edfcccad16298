/*
 * Shows a paged, pull-to-refresh list loaded through ConsultViewModel, whose results arrive as
 * LiveEventBus events rather than return values. onResume and swipe-refresh reset paging to page 1
 * and call requestData, and the "GET_CONSULT" observer passes each page to refreshAdapter, which
 * replaces or appends rows and advances the page counter. Tapping a row child stores that row in
 * item and asks the view model to join a room. The "JOIN_CONSULT" observer then requests runtime
 * permissions and, once all are granted, opens the room screen carrying the stored row's type and
 * id.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.MyActivityConsultServiceListLayoutBinding;
import com.belrerio.gxcourt.entity.ConsultEntity;
import com.belrerio.gxcourt.entity.RoomEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.adapter.ConsultServiceAdapter;
import com.belrerio.gxcourt.viewmodel.profile.ConsultViewModel;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/consult/list/activity")
public class ConsultServiceListActivity extends BaseActivity<MyActivityConsultServiceListLayoutBinding, ConsultViewModel> {
    /**
     * Number of rows asked for per request; a reply with fewer rows than this is treated as the
     * last page.
     */
    private static final int PAGE_SIZE = 10;
    private ConsultServiceAdapter consultServiceAdapter;
    /**
     * Row most recently tapped; the permission callback reads it later, so it is set before the
     * join request goes out.
     */
    private ConsultEntity.DataBean.ContentBean item;
    /**
     * Shared by requestData and refreshAdapter, it holds the page number to request next.
     */
    private PageInfo pageInfo = new PageInfo();

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvConsult.setLayoutManager(manager);

        // The adapter starts with no data; rows only come in through refreshAdapter.
        consultServiceAdapter = new ConsultServiceAdapter(R.layout.my_item_consult_layout, null);
        // Reaching the end of the list calls loadMore, which requests pageInfo.page, the page
        // after the last one loaded.
        consultServiceAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        consultServiceAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows load-more to fire even when the first page is too short to fill the screen.
        consultServiceAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.rvConsult.setAdapter(consultServiceAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = view.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("亲，当前没有咨询");
        // Shown whenever the list is empty, including after a failed first-page load clears it.
        consultServiceAdapter.setEmptyView(view);
    }

    private void loadMore() {
        requestData();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("我的咨询");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Load-more is switched off while page 1 is fetched, so a scroll cannot request a later
        // page at the same time; refreshAdapter switches it back on.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        consultServiceAdapter.getLoadMoreModule().setEnableLoadMore(false);
        requestData();
    }

    private void requestData() {
        mViewModel.getConsultNotice(pageInfo.page, PAGE_SIZE);
    }

    @Override
    protected void initData() {
        // Each reply delivers one page, and a null value marks a failed request.
        LiveEventBus.get("GET_CONSULT", ConsultEntity.DataBean.class).observe(this, temp -> {
            refreshAdapter(temp);
        });

        LiveEventBus.get("JOIN_CONSULT", RoomEntity.DataBean.class).observe(this, temp -> {
            dismissProgressDialog();
            // A null reply only dismisses the progress dialog and goes no further.
            if (temp!=null){
                requestPermissions(temp);
            }
        });

    }

    private void requestPermissions(RoomEntity.DataBean roomEntity) {
        new RxPermissions(this)
                .request(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(aBoolean -> {
                    // The result is true only when every listed permission is granted.
                    if (aBoolean) {
                        // Copies the tapped row's type and id onto the room data before it is
                        // passed to the room screen.
                        roomEntity.setRoomTitle(item.getType());
                        roomEntity.setId(item.getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("room", roomEntity);
                        ARouterHelper.routerToWithBundle(this, "/user/consult/room/activity", bundle);
                    } else {
                        ToastUtil.toastShortMessage("没有授权无法进入");
                    }
                });
    }

    private void refreshAdapter(ConsultEntity.DataBean temp) {
        mBinding.swipeLayout.setRefreshing(false);
        consultServiceAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // On failure a first-page request clears the list so the empty view shows, and the page
        // counter stays put so the next attempt asks for the same page.
        if (temp == null) {
            if (pageInfo.isFirstPage()) {
                consultServiceAdapter.setList(null);
            }
            consultServiceAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<ConsultEntity.DataBean.ContentBean> list = temp.getContent();
            if (pageInfo.isFirstPage()) {
                consultServiceAdapter.setList(list);
            } else {
                consultServiceAdapter.addData(list);
            }
            // With PAGE_SIZE 10, a reply of 10 rows completes the load and moves page from 1 to 2,
            // while a reply of 4 rows ends load-more for this list.
            int size = list.size();
            if (size < PAGE_SIZE) {
                consultServiceAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                consultServiceAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // The counter advances after every successful reply, the last page included.
            pageInfo.nextPage();
        }
    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            consultServiceAdapter.getLoadMoreModule().setEnableLoadMore(false);
            pageInfo.reset();
            requestData();
        });

        consultServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A second tap that comes too quickly is ignored, so only one join request and one
            // dialog are started.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            item = consultServiceAdapter.getItem(position);
            showProgressDialog("请稍后");
            mViewModel.joinRoom(item.getId());
        });
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected ConsultViewModel getViewModel() {
        // A ViewModel scoped to this activity is returned as the same instance across
        // configuration changes.
        return ViewModelProviders.of(this).get(ConsultViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_consult_service_list_layout;
    }

    @Override
    protected void onPrePare() {
        // Makes the status bar translucent, with light-mode icons so they stay visible on a light
        // top bar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Page numbers are 1-based, and isFirstPage decides whether refreshAdapter replaces the list
     * or appends to it.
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
