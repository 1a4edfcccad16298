/*
 * Shows a paged list of file-reach entries filtered by the "status" argument, and handles
 * uploading a proof photo for an entry. Reloads are started from page 1 by becoming visible, by
 * pull-to-refresh or by a successful submit, and further pages by the adapter's load-more
 * callback; each page arrives on the "GET_FILE_REACHING" bus event and refreshAdapter either
 * replaces or appends rows depending on pageInfo. Tapping an entry whose status is "1" opens a
 * dialog; the picked camera photo is uploaded, the returned URL is kept in path and shown in
 * ivProof, and confirming calls reach with the entry id and that URL. The "FILE_REACH" result
 * closes the dialog and reloads on success, so the fields pageInfo, path, ivProof and dialog are
 * shared across these callbacks.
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

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentTicketLayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.FileReachEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.FileReachAdapter;
import com.belrerio.gxcourt.viewmodel.home.FileReachViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/home/filereaching/fragment")
public class FileReachingFragment extends BaseFragment<HomeFragmentTicketLayoutBinding, FileReachViewModel> {

    /**
     * Used both as the request size and to detect the last page: a response with fewer than 10
     * rows ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Moves forward only after a non-null response in refreshAdapter and is reset to 1 by every
     * full reload.
     */
    private final PageInfo pageInfo = new PageInfo();

    /**
     * Read from the "status" argument and passed unchanged with every request; stays null when the
     * fragment has no arguments.
     */
    private String status;

    private FileReachAdapter ticketAdapter;

    private Dialog dialog;

    /**
     * Image view of the most recently built dialog; while it is null, picked photos are dropped by
     * showPhoto and upload results are not shown.
     */
    private QMUIRadiusImageView ivProof;

    /**
     * URL returned by the proof upload; confirming requires it to be non-empty, and the dialog's
     * dismiss listener clears it so the next dialog starts without a proof.
     */
    private String path;

    @Override
    protected void initData() {
        //不作处理
    }

    /**
     * Each time the fragment becomes visible it shows the spinner and reloads from page 1,
     * discarding any pages loaded earlier.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    private void getData() {
        mViewModel.getFileReachByStatus(pageInfo.page, PAGE_SIZE, status);
    }

    @Override
    protected void initEvent() {
        // Only entries with status "1" open the upload dialog; taps on others do nothing.
        ticketAdapter.setOnItemChildClickListener(position -> {
            FileReachEntity.DataBean.ContentBean bean = ticketAdapter.getItem(position);
            if (TextUtils.equals(bean.getStatus(), "1")) {
                showConfirmDialog(bean.getId());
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
        // Observers are bound to the view lifecycle, so they stop delivering once the fragment's
        // view is destroyed.
        LiveEventBus.get("GET_FILE_REACHING", FileReachEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapter);
        LiveEventBus.get("UPLOAD_FILE_PROOF", FileEntity.class).observe(getViewLifecycleOwner(), bean -> {
            // Hides the progress dialog shown by showPhoto; a null result or missing data leaves
            // path and the image unchanged.
            dismissProgressDialog();
            if (null != bean) {
                FileEntity.DataBean dataBean = bean.getData();
                if (null != dataBean && null != ivProof) {
                    path = dataBean.getUrl();
                    GlideEngine.loadImage(ivProof, Uri.parse(path));
                }
            }
        });
        LiveEventBus.get("FILE_REACH", String.class).observe(getViewLifecycleOwner(), bean -> {
            dismissProgressDialog();
            // "0" counts as success; any other value is shown to the user as the message itself.
            if (TextUtils.equals("0", bean)) {
                dismissDialog();
                ToastUtil.toastShortMessage("上传成功");
                // The reload runs 200 ms later with the spinner on and starts again from page 1.
                mBinding.recyclerView.postDelayed(() -> {
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    getData();
                }, 200);
            } else {
                ToastUtil.toastShortMessage(bean);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(manager);
        // The adapter starts with no data, so the empty view below is shown until the first page
        // arrives.
        ticketAdapter = new FileReachAdapter(R.layout.item_file_reach_layout, null);
        ticketAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        ticketAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Allows load-more to trigger even when the first page does not fill the screen.
        ticketAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(ticketAdapter);
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_case_empty_view_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText("暂无数据");
        ticketAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        getData();
    }

    /**
     * Example: page 1 returns 10 rows, so setList replaces the list, loadMoreComplete keeps paging
     * open and page becomes 2; page 2 then returns 4 rows, which are appended, loadMoreEnd(true)
     * stops paging and page becomes 3. A null result on page 1 clears the list to show the empty
     * view; on later pages it only marks load-more as failed.
     */
    private void refreshAdapter(FileReachEntity.DataBean bean) {
        ticketAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mBinding.swipeLayout.setRefreshing(false);
        if (null != bean) {
            List<FileReachEntity.DataBean.ContentBean> recordBeans = bean.getContent();
            if (pageInfo.isFirstPage()) {
                ticketAdapter.setList(recordBeans);
            } else {
                ticketAdapter.addData(recordBeans);
            }

            if (recordBeans.size() < PAGE_SIZE) {
                ticketAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                ticketAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advanced only here, so a failed load retries the same page on the next load-more.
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
    protected FileReachViewModel getViewModel() {
        return ViewModelProviders.of(this).get(FileReachViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_ticket_layout;
    }

    /**
     * A new dialog is built on every tap, replacing the dialog and ivProof fields; because it
     * cannot be cancelled by back or outside touch, only its buttons close it.
     */
    private void showConfirmDialog(String id) {
        dialog = new Dialog(requireContext(), R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_ticket_upload_layout, null);
        dialog.setContentView(dialogView);
        ViewGroup.LayoutParams params = dialogView.getLayoutParams();
        // Width is screen width minus 30 dp and height is fixed at 350 dp; for example, a 1080 px
        // wide screen at 3x density gives 1080 - 90 = 990 px.
        params.width = getResources().getDisplayMetrics().widthPixels - QMUIDisplayHelper.dpToPx(30);
        params.height = QMUIDisplayHelper.dpToPx(350);
        dialogView.setLayoutParams(params);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.show();
        QMUIConstraintLayout rootView = dialog.findViewById(R.id.dialog_root_view);
        ivProof = dialog.findViewById(R.id.iv_proof);
        QMUIRoundButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnOk = dialog.findViewById(R.id.btn_ok);
        rootView.setRadius(QMUIDisplayHelper.dpToPx(10));
        btnCancel.setOnClickListener(v -> dismissDialog());
        // Confirm is refused until an upload has returned a URL; the id captured from the tapped
        // entry is sent with it.
        btnOk.setOnClickListener(v -> {
            if (TextUtils.isEmpty(path)) {
                ToastUtil.toastShortMessage("请上传凭证");
                return;
            }
            uploadImage(id, path);
        });
        ivProof.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // 909 is the request code that onActivityResult checks to recognise this photo pick.
            PictureFileUtil.openSingleCameraPicOfFragment(FileReachingFragment.this, 909);
        });
        dialog.setOnDismissListener(dialog -> {
            path = null;
            dialog.dismiss();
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
        // Only the first selected item is used, and its compressed path is passed on rather than
        // the raw file path.
        if (resultCode == Activity.RESULT_OK && requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            showPhoto(selectList.get(0).getCompressPath());//压缩后的图片路径
        }
    }

    /**
     * The upload result returns later through the "UPLOAD_FILE_PROOF" event, which dismisses the
     * progress dialog shown here.
     */
    private void showPhoto(String photoPath) {
        if (TextUtils.isEmpty(photoPath) || ivProof == null) {
            Log.e("TAG", "select photo path is null!");
            return;
        }
        mViewModel.uploadImage(photoPath);
        showProgressDialog("请稍后");
    }

    private void uploadImage(String id, String filePath) {
        showProgressDialog("正在提交");
        mViewModel.reach(id, filePath);
    }

    /**
     * One-based page counter shared by requests and refreshAdapter; page 1 means the next result
     * replaces the list instead of appending.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            this.page += 1;
        }

        void reset() {
            this.page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
