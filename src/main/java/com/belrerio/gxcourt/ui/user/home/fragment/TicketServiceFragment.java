/*
 * Shows a paged list of tickets filtered by the "status" argument and lets the user attach a proof
 * photo to a ticket with status "1" and submit it. Requests go to TicketServiceViewModel, and the
 * results come back as LiveEventBus events ("GET_TICKET", "UPLOAD_PROOF", "TICKET_REACH") observed
 * for the view's lifetime. PageInfo is shared by the visibility reload, pull-to-refresh and
 * load-more, and refreshAdapter advances it. A submit runs as follows: tap the dialog image, the
 * camera result comes back under code 909, showPhoto uploads the file, "UPLOAD_PROOF" stores the
 * returned URL, OK sends it with reach(), and a "0" on "TICKET_REACH" closes the dialog and
 * reloads.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentTicketLayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.TicketEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.TicketAdapter;
import com.belrerio.gxcourt.viewmodel.home.TicketServiceViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/home/ticket/fragment")
public class TicketServiceFragment extends BaseFragment<HomeFragmentTicketLayoutBinding, TicketServiceViewModel> {

    private static final int PAGE_SIZE = 10;

    /**
     * Page counter shared by every load path; reset() before a fresh load makes refreshAdapter
     * replace the list rather than append to it.
     */
    private final PageInfo pageInfo = new PageInfo();
    private TicketAdapter ticketAdapter;
    /**
     * The most recent confirm dialog, which dismissDialog closes after Cancel or a successful
     * submit.
     */
    private Dialog dialog;
    private String status;
    /**
     * Server URL of the uploaded proof, set only by the "UPLOAD_PROOF" observer; OK sends it as
     * the proof for the ticket.
     */
    private String path;
    /**
     * Image view of the latest dialog; the upload observer shows the returned image here and
     * ignores the result while it is null.
     */
    private QMUIRadiusImageView ivProof;

    @Override
    protected void initData() {
    }

    /**
     * Every time the fragment becomes visible the list reloads from page 1 with the spinner
     * showing; refreshAdapter stops the spinner.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    private void getData() {
        // The page number is read when the call is made, so it reflects whatever refreshAdapter
        // last advanced it to; status stays null when no arguments were passed.
        mViewModel.getTicketService(pageInfo.page, PAGE_SIZE, status);
    }

    @Override
    protected void initEvent() {
        // ticketAdapter is assigned in initRecyclerView, so that must have run before this line.
        ticketAdapter.setOnItemChildClickListener(position -> {
            TicketEntity.DataBean.ContentBean item = ticketAdapter.getItem(position);
            // Only tickets with status "1" open the upload dialog; child clicks on other items do
            // nothing.
            if (TextUtils.equals(item.getStatus(), "1")) {
                showConfirmDialog(item.getId());
            }
        });
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });
    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            status = bundle.getString("status");
        }
        initRecyclerView();
        // Observers are bound to the view lifecycle owner, so they stop delivering once the view
        // is destroyed.
        LiveEventBus.get("GET_TICKET", TicketEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapter);
        LiveEventBus.get("UPLOAD_PROOF", FileEntity.class).observe(getViewLifecycleOwner(), fileEntity -> {
            // Hides the progress dialog that showPhoto opened, on both success and a null result.
            dismissProgressDialog();
            if (fileEntity != null) {
                FileEntity.DataBean dataBean = fileEntity.getData();
                if (dataBean != null) {
                    if (ivProof != null) {
                        path = dataBean.getUrl();
                        GlideEngine.loadImage(ivProof, Uri.parse(path));
                    }
                }

            }
        });
        LiveEventBus.get("TICKET_REACH", String.class).observe(getViewLifecycleOwner(), s -> {
            dismissProgressDialog();
            // "0" marks a successful submit; any other string is shown to the user as the message.
            if (TextUtils.equals("0", s)) {
                dismissDialog();
                ToastUtil.toastShortMessage("上传成功");
                // After 200 ms the list reloads from page 1 and 0 is posted on
                // "REFRESH_UNREAD_COUNT".
                mBinding.recyclerView.postDelayed(() -> {
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    getData();
                    LiveEventBus.get("REFRESH_UNREAD_COUNT", Integer.class).post(0);
                }, 200);
            } else {
                ToastUtil.toastShortMessage(s);
            }

        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        ticketAdapter = new TicketAdapter(R.layout.item_ticket_layout, null);
        ticketAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Load-more fires on its own when the end is reached, even if the first page does not fill
        // the screen.
        ticketAdapter.getLoadMoreModule().setAutoLoadMore(true);
        ticketAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(ticketAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_case_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("暂无数据");
        ticketAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        // refreshAdapter has already advanced the page after the last success, so this asks for
        // the next page, or repeats a page that failed.
        getData();
    }

    /**
     * The first page replaces the list and later pages are appended. The page number advances only
     * when data arrives, so a failed load asks for the same page again. Null data empties the list
     * on page 1 and marks load-more as failed.
     */
    private void refreshAdapter(TicketEntity.DataBean data) {
        // Load-more is re-enabled and the spinner stopped before either branch, so both success
        // and failure leave the list usable.
        ticketAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinding.swipeLayout.setRefreshing(false);
        if (data != null) {
            List<TicketEntity.DataBean.ContentBean> contentBeans = data.getContent();
            if (pageInfo.isFirstPage()) {
                ticketAdapter.setList(contentBeans);
            } else {
                ticketAdapter.addData(contentBeans);
            }
            // A short page ends paging. With PAGE_SIZE 10, 7 items call loadMoreEnd, while exactly
            // 10 items call loadMoreComplete and the next scroll requests page 2.
            if (contentBeans.size() < PAGE_SIZE) {
                ticketAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                ticketAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        } else {
            if (pageInfo.isFirstPage()) {
                ticketAdapter.setList(null);
            }
            ticketAdapter.getLoadMoreModule().setEnableLoadMore(true);
            ticketAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_ticket_layout;
    }

    @Override
    protected TicketServiceViewModel getViewModel() {
        return ViewModelProviders.of(this).get(TicketServiceViewModel.class);
    }

    /**
     * id is the ticket that OK will submit; the dialog cannot be closed by back or outside touch,
     * only by Cancel or a successful submit.
     */
    private void showConfirmDialog(long id) {
        // each dialog starts without a proof of its own
        path = null;
        dialog = new Dialog(requireContext(), R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_ticket_upload_layout, null);
        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        // Width is the screen width less 30dp. On a 1080 px screen at density 3 that is 1080 - 90
        // = 990 px, with a fixed height of 350dp.
        layoutParams.width = width - QMUIDisplayHelper.dpToPx(30);
        layoutParams.height = QMUIDisplayHelper.dpToPx(350);
        dialogView.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.show();
        // Views are looked up through the dialog after show(), because they belong to the dialog's
        // content view and not to the fragment's layout.
        QMUIConstraintLayout dialogRootView = dialog.findViewById(R.id.dialog_root_view);
        ivProof = dialog.findViewById(R.id.iv_proof);
        QMUIRoundButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnOk = dialog.findViewById(R.id.btn_ok);
        dialogRootView.setRadius(QMUIDisplayHelper.dpToPx(10));
        btnCancel.setOnClickListener(v -> dismissDialog());
        btnOk.setOnClickListener(v -> {
            // OK stays blocked until a proof path is set. The path is set to the server URL once
            // the upload returns.
            if (TextUtils.isEmpty(path)) {
                ToastUtil.toastShortMessage("请上传凭证");
                return;
            }
            uploadImage(id, path);
        });
        ivProof.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            // Request code 909 is the one onActivityResult matches to read the picked photo.
            PictureFileUtil.openSingleCameraPicOfFragment(TicketServiceFragment.this, 909);
        });
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; for 909 only the compressed path of the first selected item
        // is used.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // proof photo picked from the camera / gallery
                case 909:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    showPhoto(list.get(0).getCompressPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The parameter is a local file path and is separate from the path field, which is set later
     * from the server URL. The upload starts only if the path is non-empty and a dialog image view
     * exists.
     */
    private void showPhoto(String path) {
        if (!TextUtils.isEmpty(path) && ivProof != null) {
            mViewModel.uploadImage(path);
            showProgressDialog("请稍后");
        } else {
            Log.e("TAG", "select photo path is null!");
        }
    }

    private void uploadImage(long id, String url) {
        // The progress dialog is closed by the "TICKET_REACH" observer, which also decides whether
        // the dialog stays open.
        showProgressDialog("正在提交");
        mViewModel.reach(id, url);
    }

    /**
     * One-based page counter; page 1 is the state that makes refreshAdapter replace the list
     * instead of appending.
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
