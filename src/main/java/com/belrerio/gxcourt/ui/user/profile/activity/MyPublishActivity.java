/*
 * Shows the member's own posts as a paged list, ten at a time, each with a comment sheet. Posts
 * are requested with the member id and the current page and arrive on "GET_DYNAMIC_1".
 * refreshAdapter replaces the list on page 1 and appends later pages, and pull-to-refresh or
 * "REFRESH_DYNAMIC_1" start again at page 1. Opening a post's comments builds a new CommentAdapter
 * in the commentAdapter field and pages comments the same way through commentPageInfo and
 * "GET_COMMENT_1". Adding or deleting a comment refetches that post, and its reply on
 * "GET_DYNAMIC_ID_1" is swapped into the post list by id.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.callback.OnCommentCallback;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityMyPublishLayoutBinding;
import com.belrerio.gxcourt.entity.CommentEntity;
import com.belrerio.gxcourt.entity.DynamicEntity;
import com.belrerio.gxcourt.entity.NotifyCircleDelEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.news.adapter.CommentAdapter;
import com.belrerio.gxcourt.ui.user.news.adapter.CommentPageInfo;
import com.belrerio.gxcourt.ui.user.news.adapter.DynamicAdapter;
import com.belrerio.gxcourt.viewmodel.message.MyCircleViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/profile/mypublish/activity")
public class MyPublishActivity extends BaseActivity<ProfileActivityMyPublishLayoutBinding, MyCircleViewModel> {
    private DynamicAdapter dynamicAdapter;
    /**
     * Null until the first comment sheet opens. Each showCommentDialog replaces it, so comment
     * events always act on the sheet opened last.
     */
    private CommentAdapter commentAdapter;

    /**
     * The post page to request next. getData reads it, and refreshAdapter advances it after each
     * page that arrives with data.
     */
    private final PageInfo pageInfo = new PageInfo();
    /**
     * Shared by posts and comments as both the request size and the short-page test that ends
     * paging.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * A separate page counter for comments, reset whenever a sheet opens or a comment is added.
     */
    private final CommentPageInfo commentPageInfo = new CommentPageInfo();

    @Override
    protected void onSubscribeUi() {
        LiveEventBus.get("GET_DYNAMIC_1", DynamicEntity.DataBean.class)
                .observe(this, this::refreshAdapter);

        LiveEventBus.get("GET_COMMENT_1", CommentEntity.DataBean.class)
                .observe(this, this::refreshCommentAdapter);

        // After a comment is added, comments reload from page 1 and the post itself is refetched
        // so its row can be replaced.
        LiveEventBus.get("ADD_COMMENT_1", NotifyCircleDelEntity.class)
                .observe(this, entity -> {
                    commentPageInfo.reset();
                    getComment(entity.getPlatformID());
                    mViewModel.getDynamicByID(entity.getPlatformID());
                });
        // Removes the deleted comment's row at the reported position without reloading comments,
        // then refetches the post. Nothing happens if no sheet has been opened.
        LiveEventBus.get("DEL_COMMENT_1", NotifyCircleDelEntity.class)
                .observe(this, entity -> {
                    if (commentAdapter != null) {
                        commentAdapter.remove(entity.getPosition());
                        mViewModel.getDynamicByID(entity.getPlatformID());
                    }
                });
        // Replaces the row whose id matches the refetched post, in place. Example: if that post
        // sits at index 3, index 3 is removed and the new object is inserted at 3, so size and
        // order stay the same and only row 3 is rebound with payload -1.
        LiveEventBus.get("GET_DYNAMIC_ID_1", DynamicEntity.DataBean.ContentBean.class)
                .observe(this, contentBean -> {
                    List<DynamicEntity.DataBean.ContentBean> data = dynamicAdapter.getData();
                    if (!data.isEmpty()) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getId() == contentBean.getId()) {
                                data.remove(i);
                                data.add(i, contentBean);
                                dynamicAdapter.notifyItemChanged(i, -1);
                            }
                        }
                    }
                });
        // The position of a deleted post arrives here, and its row is removed locally with no page
        // reload.
        LiveEventBus.get("DELETE_DYNAMIC", Integer.class)
                .observe(this, integer -> dynamicAdapter.remove(integer.intValue()));
        // An outside refresh request shows the spinner and reloads from page 1, so the reply
        // replaces the list.
        LiveEventBus.get("REFRESH_DYNAMIC_1", Integer.class)
                .observe(this, integer -> {
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    getData();
                });
    }

    private void getData() {
        // The page is read at request time; refreshAdapter advances it when the reply comes in.
        mViewModel.getDynamics(String.valueOf(CommonUtil.getMemberId()), pageInfo.page, PAGE_SIZE);
    }

    private void getComment(int id) {
        // Comment pages are fetched for one post id, using commentPageInfo's current page.
        mViewModel.getComment(id, commentPageInfo.page, PAGE_SIZE);
    }

    /**
     * Opens the picture preview at the tapped index only when the post has images.
     */
    private void previewPhotos(List<LocalMedia> strings, int position) {
        if (strings.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, strings);
        }
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("我的发布");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // The spinner stays on until refreshAdapter stops it on the reply.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    @Override
    protected void initListener() {
        mBinding.btnPublish.setOnClickListener(v -> ARouterHelper.routerToWithLogin(this, "/user/circle/publish/activity"));

        mBinding.btnPublish.setOnClickListener(v -> ARouterHelper.routerToWithLogin(this, "/user/circle/publish/activity"));

        // Pull-to-refresh starts again at page 1.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });

        // Image taps open the preview. The tapped view is not used.
        dynamicAdapter.setmListener((strings, position, imgView) ->
                previewPhotos(strings, position));

        // Opens the comment sheet for the tapped post and keeps its position for later comment
        // replies.
        dynamicAdapter.setOnCommentClickListener((id, position) -> showCommentDialog(id, position));
        // The delete request carries the post position, which comes back on DELETE_DYNAMIC for the
        // local removal.
        dynamicAdapter.setOnDeleteClickListener((id, position) -> mViewModel.deleteDynamic(id, position));
    }

    @Override
    protected MyCircleViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MyCircleViewModel.class);
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dynamicAdapter = new DynamicAdapter(R.layout.item_dynamic_layout, null);
        dynamicAdapter.isMy = true;
        // Load-more fires on its own at the end of the list, even when the first page does not
        // fill the screen.
        dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        dynamicAdapter.getLoadMoreModule().setAutoLoadMore(true);
        dynamicAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(dynamicAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText("暂无发布记录");
        dynamicAdapter.setEmptyView(emptyView);
    }

    /**
     * Comments follow the same rule as posts: page 1 replaces the list, later pages append, and a
     * page shorter than PAGE_SIZE ends load-more. On a null response the list is cleared on page 1
     * and load-more fails without advancing the page.
     */
    private void refreshCommentAdapter(CommentEntity.DataBean dataBean) {
        // A null reply clears the comments only on page 1; on later pages the loaded comments stay
        // and load-more can be retried.
        if (dataBean == null) {
            if (commentPageInfo.isFirstPage()) {
                commentAdapter.setList(null);
            }
            commentAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<DynamicEntity.DataBean.ContentBean.ListBean> content = dataBean.getContent();

            if (commentPageInfo.isFirstPage()) {
                commentAdapter.setList(content);
            } else {
                commentAdapter.addData(content);
            }
            // Example: 10 comments complete load-more so the next scroll asks for page 2, while 4
            // comments end paging for this sheet.
            if (content.size() < PAGE_SIZE) {
                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }
            commentPageInfo.nextPage();
        }
    }

    private void refreshAdapter(DynamicEntity.DataBean dataBean) {
        // Stops the spinner on every reply, successful or not.
        mBinding.swipeLayout.setRefreshing(false);
        // Load-more is re-enabled before the reply is applied.
        dynamicAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                dynamicAdapter.setList(null);
            }
            dynamicAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<DynamicEntity.DataBean.ContentBean> content = dataBean.getContent();

            if (pageInfo.isFirstPage()) {
                dynamicAdapter.setList(content);
            } else {
                dynamicAdapter.addData(content);
            }
            // A full page of 10 keeps paging open; a shorter page ends it and hides the end
            // footer.
            if (content.size() < PAGE_SIZE) {
                dynamicAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                dynamicAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Advances only after data arrives, so the next loadMore asks for the following page.
            pageInfo.nextPage();
        }
    }

    private void loadMore() {
        getData();
    }

    /**
     * A one-line input docked at the bottom. Send trims the text, ignores it when empty, and
     * otherwise closes the dialog and hands the text to the callback.
     */
    private void showInputDialog(OnCommentCallback callback) {
        Dialog commentDialog = new Dialog(this, R.style.QMUI_Dialog);
        commentDialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_layout_send_message, null);
        commentDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Spans the full screen width at 48 dp tall.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dp2px(this, 48);
        contentView.setLayoutParams(layoutParams);
        // requireNonNull throws if the dialog has no window rather than failing later.
        Objects.requireNonNull(commentDialog.getWindow()).setGravity(Gravity.BOTTOM);
        commentDialog.show();

        EditText mContentEdit = commentDialog.findViewById(R.id.send_edit);
        // Focus goes to the field so the keyboard shown below types into it.
        mContentEdit.requestFocus();
        QMUIRoundButton mTvSendComment = commentDialog.findViewById(R.id.tv_send_comment);
        mTvSendComment.setChangeAlphaWhenPress(true);
        mTvSendComment.setChangeAlphaWhenDisable(true);

        String s = null;
        if (!TextUtils.isEmpty(s)) {
            mContentEdit.setText(s + " ");
            mContentEdit.setSelection(mContentEdit.getText().length());
        }


        mTvSendComment.setOnClickListener(v -> {
            // Trimmed, so text made only of spaces is not sent.
            final String comment = mContentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            // The dialog closes before the callback runs; its dismiss listener hides the keyboard.
            commentDialog.dismiss();
            callback.onComment(comment);
        });

        mContentEdit.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled whenever the untrimmed text is non-empty, so spaces enable
                // it even though the click then ignores them.
                mTvSendComment.setEnabled(!TextUtils.isEmpty(editable));
            }
        });
        // The keyboard opens after a 200 ms delay, once the dialog is showing.
        QMUIKeyboardHelper.showKeyboard(mContentEdit, 200);
        // Hides the keyboard however the dialog closes, whether by sending or by tapping outside.
        commentDialog.setOnDismissListener(dialog -> {
            QMUIKeyboardHelper.hideKeyboard(mContentEdit);
            dialog.dismiss();
        });
    }

    /**
     * A 435 dp bottom sheet listing one post's comments. It builds a fresh CommentAdapter in the
     * field, resets the comment page and loads page 1 for circleId. Its input row opens
     * showInputDialog to send a comment, and each comment row's delete click sends delComment.
     */
    private void showCommentDialog(int circleId, int position) {
        Dialog commentDialog = new Dialog(this, R.style.QMUI_Dialog);
        commentDialog.setCanceledOnTouchOutside(true);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_comment_layout, null);
        commentDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = QMUIDisplayHelper.dpToPx(435);
        contentView.setLayoutParams(layoutParams);
        Objects.requireNonNull(commentDialog.getWindow()).setGravity(Gravity.BOTTOM);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.show();
        QMUIAlphaImageButton ibBack = commentDialog.findViewById(R.id.btn_close);
        ibBack.setOnClickListener(v -> commentDialog.dismiss());
        TextView tvInput = commentDialog.findViewById(R.id.tv_content);

        RecyclerView recyclerView = commentDialog.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter on every open replaces the field, so an earlier sheet's adapter no longer
        // receives comment events.
        commentAdapter = new CommentAdapter(R.layout.item_comment_layout, null);
        // Load-more uses the circleId captured when this sheet opened.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreComment(circleId));
        commentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        recyclerView.setAdapter(commentAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText("暂无评论");
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setEmptyView(emptyView);
        // Reset before the first load so the reply replaces the list.
        commentPageInfo.reset();
        getComment(circleId);
        tvInput.setOnClickListener(v -> {
            // The fast-click guard keeps a double tap from opening two input dialogs.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // The post position goes out with the comment; the ADD_COMMENT_1 reply then reloads
            // comments and the post.
            showInputDialog(comment -> mViewModel.sendComment(circleId, comment, position));
        });

        // Sends the comment id, its row position and the post id. The DEL_COMMENT_1 reply uses the
        // position and post id.
        commentAdapter.setOnDelClickListener((id, commentPosition) -> mViewModel.delComment(id, commentPosition, circleId));
    }

    private void loadMoreComment(int circleId) {
        getComment(circleId);
    }

    /**
     * A 1-based page counter for posts; page 1 is what isFirstPage tests for.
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

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_my_publish_layout;
    }
}
