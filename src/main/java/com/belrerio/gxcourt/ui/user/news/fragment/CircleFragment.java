/*
 * Shows a paged feed of posts in a swipe-to-refresh list, with bottom dialogs for a post's
 * comments, for writing a comment and for reporting a post. Requests go to CircleViewModel, and
 * results come back through LiveEventBus keys observed in onSubscribeUi. GET_DYNAMIC fills the
 * feed and GET_COMMENT fills the open comment dialog; other keys refresh one post, reload comments
 * after a comment is added or deleted, or reload the whole feed. Two page counters track which
 * page to ask for next: each is reset to 1 before a fresh load and advances only after a non-null
 * page arrives. onSubscribeUi creates the feed adapter, so it has to run before initEvent wires
 * listeners on it.
 */
package com.belrerio.gxcourt.ui.user.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.callback.OnCommentCallback;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CircleFragmentLayoutBinding;
import com.belrerio.gxcourt.entity.CommentEntity;
import com.belrerio.gxcourt.entity.DynamicEntity;
import com.belrerio.gxcourt.entity.NotifyCircleDelEntity;
import com.belrerio.gxcourt.entity.ReportEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.classes.adapter.ReportAdapter;
import com.belrerio.gxcourt.ui.user.news.adapter.CommentAdapter;
import com.belrerio.gxcourt.ui.user.news.adapter.CommentPageInfo;
import com.belrerio.gxcourt.ui.user.news.adapter.DynamicAdapter;
import com.belrerio.gxcourt.ui.user.news.adapter.DynamicDiffUtilCallback;
import com.belrerio.gxcourt.viewmodel.message.CircleViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/circle/fragment")
public class CircleFragment extends BaseFragment<CircleFragmentLayoutBinding, CircleViewModel> {
    private DynamicAdapter dynamicAdapter;
    /**
     * Page length sent with every feed and comment request; a returned page shorter than this is
     * taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page counter for the feed. initData, pull-to-refresh and REFRESH_DYNAMIC reset it, and
     * refreshAdapter advances it.
     */
    private final PageInfo pageInfo = new PageInfo();
    /**
     * Page counter for the comments of whichever post's comment dialog is open. It is shared
     * across dialogs, so showCommentDialog and the ADD_COMMENT observer reset it before loading.
     */
    private final CommentPageInfo commentPageInfo = new CommentPageInfo();
    /**
     * Replaced by a new adapter each time showCommentDialog runs; the GET_COMMENT and DEL_COMMENT
     * observers act on whichever one is current.
     */
    private CommentAdapter commentAdapter;
    /**
     * Read from the "userId" argument; it stays null when there are no arguments, and it is passed
     * as-is to every feed request.
     */
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.circle_fragment_layout;
    }

    @Override
    protected void initData() {
        // Shows the spinner before the first load; refreshAdapter hides it when the result
        // arrives.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData(userId);
    }

    @Override
    protected void initEvent() {
        mBinding.btnPublish.setOnClickListener(v -> ARouterHelper.routerToWithLogin(requireActivity(), "/user/circle/publish/activity"));
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData(userId);
        });

        // Tapping an image in a post opens the full-screen preview of that post's images, starting
        // at the tapped one.
        dynamicAdapter.setmListener((imageList, position, view) -> previewPhotos(imageList, position));
        dynamicAdapter.setOnCommentClickListener((position, dynamicId) -> {
            showCommentDialog(position, dynamicId);
        });


        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The flag passed to the adapter is true only while the list settles after a
                // fling; idle and finger-dragging both give false.
                dynamicAdapter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING);
            }
        });

        // Looks up the post at the reported position so the report can carry its author's id; if
        // there is no item at that position, the click does nothing.
        dynamicAdapter.setOnReportClickListener((dynamicId, position) -> {
            DynamicEntity.DataBean.ContentBean item = dynamicAdapter.getItem(position);
            if (item == null) return;

            showReportDialog(dynamicId, item.getUserId());
        });

    }

    /**
     * Requests the current comment page. The result returns on GET_COMMENT and is applied by
     * refreshCommentAdapter, which advances the page.
     */
    private void getComment(int dynamicId) {
        mViewModel.getComment(dynamicId, commentPageInfo.page, PAGE_SIZE);
    }

    /**
     * Opens the external preview at index; an empty list opens nothing.
     */
    private void previewPhotos(List<LocalMedia> mediaList, int index) {
        if (mediaList.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style) // xml设置主题
                    .openExternalPreview(index, mediaList);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Requests feed page pageInfo.page for userId; the answer returns on GET_DYNAMIC and goes to
     * refreshAdapter.
     */
    private void getData(String userId) {
        mViewModel.getDynamics(userId, pageInfo.page, PAGE_SIZE);
    }

    @Override
    protected CircleViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CircleViewModel.class);
    }

    @Override
    protected void onSubscribeUi() {
        Bundle arguments = getArguments();
        if (arguments != null) userId = arguments.getString("userId");
        // A non-empty userId hides both the status view and the top bar.
        if (!TextUtils.isEmpty(userId)) {
            mBinding.statusView.setVisibility(android.view.View.GONE);
            mBinding.topbar.setVisibility(android.view.View.GONE);
        }
        initTopbar();
        initRecyclerView();
        // Every observer is bound to the view's lifecycle, so events stop arriving once the view
        // is destroyed.
        LiveEventBus
                .get("GET_DYNAMIC", DynamicEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapter);

        LiveEventBus
                .get("GET_COMMENT", CommentEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), this::refreshCommentAdapter);

        // After a comment is added, the comment list is reloaded from page 1 and the post itself
        // is requested again by its id.
        LiveEventBus
                .get("ADD_COMMENT", NotifyCircleDelEntity.class)
                .observe(getViewLifecycleOwner(), notifyCommentAdd -> {
                    commentPageInfo.reset();
                    getComment(notifyCommentAdd.getPlatformID());
                    mViewModel.getDynamicByID(notifyCommentAdd.getPlatformID());
                });

        //删除评论
        LiveEventBus
                .get("DEL_COMMENT", NotifyCircleDelEntity.class)
                .observe(getViewLifecycleOwner(), notifyCircleDelEntity -> {
                    // Nothing happens if no comment dialog has been opened yet. Otherwise the row
                    // is removed locally at the position carried by the event, and the post is
                    // requested again.
                    if (commentAdapter != null) {
                        commentAdapter.remove(notifyCircleDelEntity.getPosition());
                        mViewModel.getDynamicByID(notifyCircleDelEntity.getPlatformID());
                    }
                });

        // Replaces every feed item whose id matches the incoming post and redraws just those rows
        // with a payload of -1, instead of reloading the page.
        LiveEventBus
                .get("GET_DYNAMIC_ID", DynamicEntity.DataBean.ContentBean.class)
                .observe(getViewLifecycleOwner(), dataBean -> {
                    List<DynamicEntity.DataBean.ContentBean> data = dynamicAdapter.getData();

                    if (data.isEmpty()) return;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId() == dataBean.getId()) {
                            data.remove(i);
                            data.add(i, dataBean);
                            dynamicAdapter.notifyItemChanged(i, -1);
                        }
                    }
                });

        LiveEventBus
                .get("REFRESH_DYNAMIC", Integer.class)
                .observe(getViewLifecycleOwner(), integer -> {
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    getData(userId);
                });
    }


    /**
     * Applies one comment page. A null result clears the list only on page 1 and reports a load
     * failure without advancing the page, so the next load-more retries the same page. Otherwise
     * page 1 replaces the list and later pages are appended. Example with PAGE_SIZE 10: a page of
     * 10 marks loading complete and moves to page 2, while a page of 7 marks the end of the
     * comments.
     */
    private void refreshCommentAdapter(CommentEntity.DataBean dataBean) {
        if (dataBean == null) {
            if (commentPageInfo.isFirstPage()) {
                commentAdapter.setList(null);
            }
            commentAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<DynamicEntity.DataBean.ContentBean.ListBean> data = dataBean.getContent();
        if (commentPageInfo.isFirstPage()) {
            commentAdapter.setList(data);
        } else {
            commentAdapter.addData(data);
        }

        if (data.size() < PAGE_SIZE) {
            commentAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        commentPageInfo.nextPage();
    }

    private void refreshAdapter(DynamicEntity.DataBean entity) {
        // Stops the pull spinner and re-enables load-more whether or not the result is null.
        mBinding.swipeLayout.setRefreshing(false);
        dynamicAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null result clears the list on page 1 and marks the load failed. The page is not advanced, so
        // the next load asks for the same page.
        if (entity == null) {
            if (pageInfo.isFirstPage()) {
                dynamicAdapter.setList(null);
            }
            dynamicAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<DynamicEntity.DataBean.ContentBean> data = entity.getContent();

        // The first page goes through the diff callback set in initRecyclerView, so rows whose
        // items compare equal are kept rather than rebuilt; later pages are appended.
        if (pageInfo.isFirstPage()) {
            dynamicAdapter.setDiffNewData(data);
        } else {
            dynamicAdapter.addData(data);
        }

        // Example: 10 items keep load-more active and move to the next page, while 4 or 0 items
        // mark the end of the feed.
        if (data.size() < PAGE_SIZE) {
            dynamicAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            dynamicAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageInfo.nextPage();
    }

    /**
     * Builds the feed adapter with auto load-more, which also fires when the first page does not
     * fill the screen. Each load-more calls loadMore.
     */
    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts with no data; the first GET_DYNAMIC result fills it.
        dynamicAdapter = new DynamicAdapter(R.layout.item_dynamic_layout, null);

        dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        dynamicAdapter.getLoadMoreModule().setAutoLoadMore(true);
        dynamicAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(dynamicAdapter);

        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("暂无数据");
        dynamicAdapter.setEmptyView(emptyView);
        dynamicAdapter.setDiffCallback(new DynamicDiffUtilCallback());
    }

    /**
     * Continues from the current page, since only a refresh resets the counter.
     */
    private void loadMore() {
        getData(userId);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("圈子").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.setTitleGravity(Gravity.START);
    }


    /**
     * Shows a one-line input bar docked at the bottom, full screen width and 48dp high, and raises
     * the keyboard after a delay of 200. Send ignores blank or whitespace-only text; otherwise it
     * closes the dialog first and then passes the trimmed text to callback. Any dismissal also
     * hides the keyboard.
     */
    private void showInputDialog(OnCommentCallback callback) {
        Dialog dialog = new Dialog(requireContext(), R.style.QMUI_Dialog);

        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_layout_send_message, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dp2px(requireContext(), 48);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        EditText editText = (EditText) dialog.findViewById(R.id.send_edit);
        editText.requestFocus();
        QMUIRoundButton mTvSendComment = (QMUIRoundButton) dialog.findViewById(R.id.tv_send_comment);

        mTvSendComment.setChangeAlphaWhenPress(true);
        mTvSendComment.setChangeAlphaWhenDisable(true);

        String replyNick = null;
        if (!TextUtils.isEmpty(replyNick)) {
            editText.setText(replyNick + " ");
            editText.setSelection(editText.getText().length());
        }

        mTvSendComment.setOnClickListener(v -> {
            String comment = editText.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            dialog.dismiss();
            callback.onComment(comment);
        });


        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The send button is disabled whenever the field is empty.
                mTvSendComment.setEnabled(!TextUtils.isEmpty(s));
            }

        });


        //show keyboard
        QMUIKeyboardHelper.showKeyboard(editText, 200);
        dialog.setOnDismissListener(dialog1 -> {
            QMUIKeyboardHelper.hideKeyboard(editText);
            dialog1.dismiss();
        });
    }

    /**
     * Opens a bottom sheet, full width and 435dp high, listing the comments for dynamicId. It
     * creates a fresh commentAdapter, resets commentPageInfo and loads page 1, so state from a
     * previously opened dialog is discarded. Tapping the content area opens showInputDialog, whose
     * text is sent with dynamicId and replyId. Deleting a comment passes its position and id along
     * with dynamicId.
     */
    private void showCommentDialog(int dynamicId, int replyId) {
        Dialog dialog = new Dialog(requireContext(), R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_comment_layout, null);
        dialog.setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dpToPx(435);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        QMUIAlphaImageButton btnClose = (QMUIAlphaImageButton) dialog.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(v -> dialog.dismiss());
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        commentAdapter = new CommentAdapter(R.layout.item_comment_layout, null);
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreComment(dynamicId));

        commentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        recyclerView.setAdapter(commentAdapter);

        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("暂无评论");
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(emptyView);

        commentPageInfo.reset();
        getComment(dynamicId);

        tvContent.setOnClickListener(v -> {
            // Fast repeated taps are ignored so that only one input dialog opens.
            if (DoubleUtils.isFastDoubleClick()) return;

            showInputDialog(content -> {
                mViewModel.sendComment(dynamicId, content, replyId);
            });
        });


        commentAdapter.setOnDelClickListener((position, commentId) -> mViewModel.delComment(position, commentId, dynamicId));

    }

    private void loadMoreComment(int dynamicId) {
        getComment(dynamicId);
    }


    /**
     * Shows a bottom sheet with a three-column grid of report reasons and a free-text field;
     * tapping a reason toggles its checked state. Submit joins the checked reasons, then the
     * trimmed text, each followed by ";". For reasons A and B checked and text x, the description
     * sent is "A;B;x;". With nothing checked and no text, it shows a toast and keeps the dialog
     * open.
     */
    private void showReportDialog(int circleId, int userId) {
        Dialog dialog = new Dialog(requireContext(), R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_report_layout, null);
        dialog.setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        QMUIAlphaImageButton btnClose = (QMUIAlphaImageButton) dialog.findViewById(R.id.btn_close);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        EditText etInput = (EditText) dialog.findViewById(R.id.et_input);
        QMUIRoundButton btnSubmit = (QMUIRoundButton) dialog.findViewById(R.id.btn_submit);

        btnClose.setOnClickListener(v -> dialog.dismiss());

        int spanCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, QMUIDisplayHelper.dpToPx(12), false));

        recyclerView.setLayoutManager(gridLayoutManager);
        ReportAdapter reportAdapter = new ReportAdapter(R.layout.item_report_layout, ReportEntity.getData());
        recyclerView.setAdapter(reportAdapter);

        reportAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ReportEntity item1 = reportAdapter.getItem(position);
            item1.setChecked(!item1.isChecked());
            reportAdapter.notifyItemChanged(position);
        });

        btnSubmit.setOnClickListener(v -> {
            String desc = etInput.getText().toString().trim();
            List<ReportEntity> data = reportAdapter.getData();

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                ReportEntity item = data.get(i);
                if (item.isChecked()) {
                    sb.append(item.getDesc()).append(";");
                }
            }

            if (TextUtils.isEmpty(sb.toString()) && TextUtils.isEmpty(desc)) {
                ToastUtil.toastShortMessage("请选择举报原因");
                return;
            }

            if (!TextUtils.isEmpty(desc)) {
                sb.append(desc).append(";");
            }

            dialog.dismiss();
            // circleId and userId are sent with a fixed report type string, and userId is sent as
            // text.
            mViewModel.submitRoomReport(circleId, String.valueOf(userId), "圈子举报", sb.toString());
        });


    }

    /**
     * Feed page counter starting at 1; the current page number is what each request sends.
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
