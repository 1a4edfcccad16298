/*
 * Binds circle posts to feed rows. Each row shows the avatar, name, expandable text, a nested
 * three-column picture grid, release time, comment count, and delete and report controls. The
 * plain convert binds everything. The payload overload rebinds only the time and the comment
 * count; delComment uses it after it removes a comment and lowers the count. Clicks send the post
 * id and the row position to whichever of the four listeners is set. isMy shows or hides delete on
 * every row, and report is hidden on the member's own posts. setScrolling pauses and resumes Glide
 * loading.
 */
package com.belrerio.gxcourt.ui.user.news.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.weiget.ExpandTextView;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.DynamicEntity;
import com.belrerio.gxcourt.entity.NotifyCircleDelEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.weiget.FullyGridLayoutManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    private OnImageClickListener mListener;
    private OnCommentClickListener onCommentClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnReportClickListener onReportClickListener;
    /**
     * setMy only stores the flag. Rows take the new value the next time they are bound.
     */
    public Boolean isMy = false;

    public DynamicAdapter(int layoutResId, @Nullable List<DynamicEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    public void setMy(Boolean my) {
        isMy = my;
    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicEntity.DataBean.ContentBean bean) {
        QMUIRadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        ExpandTextView tvContent = holder.getView(R.id.tv_content);
        RecyclerView mRecyclerView = holder.getView(R.id.layout_nine);
        TextView tvReleaseTime = holder.getView(R.id.tv_release_time);
        QMUIRoundButton btnSendComment = holder.getView(R.id.btn_send_comment);
        QMUIRoundButton btnDelete = holder.getView(R.id.btn_delete);
        TextView tvReport = holder.getView(R.id.tv_report);

        btnDelete.setVisibility(isMy ? View.VISIBLE : View.GONE);

        String face = bean.getFace();
        if (!TextUtils.isEmpty(face)) GlideEngine.loadImage(ivAvatar, Uri.parse(face));
        else ivAvatar.setImageResource(R.drawable.default_avatar);
        String username = bean.getUsername();
        if (!TextUtils.isEmpty(username)) tvUserName.setText(username);
        else tvUserName.setText("");
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        //setting picture
        List<String> picPaths = bean.getPicPaths();
        // A new layout manager is set on each bind, so the nested grid always has three vertical
        // columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // A recycled row keeps its decorations. Without this check, every rebind would add another
        // spacing decoration and the gaps would keep growing.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 5), false));
        }
        // A new nested adapter is made on every bind, with no add-picture callback.
        GridImageAdapter adapter = new GridImageAdapter(getContext(), null, true);
        if (picPaths != null && picPaths.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            List<LocalMedia> list = converteListData(picPaths);
            // The limit equals the number of pictures. For example, 4 URLs give a limit of 4.
            adapter.setSelectMax(picPaths.size());
            mRecyclerView.setAdapter(adapter);
            adapter.setList(list);
            adapter.setOnItemClickListener((v, position) -> {
                if (mListener != null) {
                    // The listener gets the nested adapter's media list, the index of the tapped
                    // picture in the grid, and the tapped view.
                    mListener.onImageClick(adapter.getData(), position, v);
                }
            });
        } else {
            mRecyclerView.setVisibility(View.GONE);
            adapter.setList(null);
        }
        // The label is "评论" followed by the count. For example, a count of 3 gives "评论3".
        btnSendComment.setText("评论" + bean.getReviewsTimes());
        int userId = bean.getUserId();
        // A post by the signed-in member hides the report control but keeps its space in the
        // layout.
        if (CommonUtil.getMemberId() == userId) {
            tvReport.setVisibility(View.INVISIBLE);
        } else {
            tvReport.setVisibility(View.VISIBLE);
        }

        String releaseTime = bean.getReleaseTime();
        // releaseTime is a string of epoch seconds, multiplied by 1000 to get milliseconds. Text
        // that is not a number throws NumberFormatException. An empty string leaves the text view
        // unchanged.
        if (!TextUtils.isEmpty(releaseTime)) tvReleaseTime.setText(format(Long.parseLong(releaseTime) * 1000L));
        btnSendComment.setOnClickListener(v -> {
            if (onCommentClickListener != null) {
                onCommentClickListener.onCommentClick(bean.getId(), holder.getAdapterPosition());
            }
        });
        // The delete listener is attached whatever isMy is set to. The button's visibility alone
        // decides whether it can be tapped.
        btnDelete.setOnClickListener(v -> {
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onDelete(bean.getId(), holder.getAdapterPosition());
            }
        });
        tvReport.setOnClickListener(v -> {
            if (onReportClickListener != null) {
                onReportClickListener.onReport(bean.getId(), holder.getAdapterPosition());
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder holder, DynamicEntity.DataBean.ContentBean bean, List<?> payloads) {
        // With no payload, the row falls back to the full bind through onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, holder.getAdapterPosition());
        } else {
            // Any payload, such as the -1 sent by delComment, refreshes only the time and the
            // comment count. The pictures and text stay as they are.
            TextView tvReleaseTime = holder.getView(R.id.tv_release_time);
            String releaseTime = bean.getReleaseTime();
            if (!TextUtils.isEmpty(releaseTime)) {
                tvReleaseTime.setText(format(Long.parseLong(releaseTime) * 1000L));
            }
            QMUIRoundButton btnSendComment = holder.getView(R.id.btn_send_comment);
            // intValue unboxes the count, so the label shows the plain number.
            btnSendComment.setText("评论" + bean.getReviewsTimes().intValue());
        }
    }

    /*时间戳转时间*/
    private static String format(long date) {
        // Uses the same pattern, default locale and time zone as the comment formatter.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return dateFormat.format(date);
    }

    /**
     * 将网络图片地址转换为 LocalMedia
     */
    private List<LocalMedia> converteListData(List<String> list) {
        // Each URL becomes a LocalMedia marked as compressed, with both path and compressPath set
        // to the URL. The MIME type is always image/jpeg, whatever the real format.
        List<LocalMedia> mCompressFiles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String path = list.get(i);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressed(true);
            localMedia.setCompressPath(path);
            localMedia.setMimeType("image/jpeg");
            localMedia.setPath(path);
            mCompressFiles.add(localMedia);
        }
        return mCompressFiles;
    }

    public void delComment(NotifyCircleDelEntity event) {
        int parentPosition = event.getParentPosition();
        int position = event.getPosition();
        // parentPosition picks the post in this adapter. position is an index into that post's
        // comment list.
        DynamicEntity.DataBean.ContentBean contentBean = getItem(parentPosition);
        List<DynamicEntity.DataBean.ContentBean.ListBean> list = contentBean.getList();
        // Nothing changes when the list is empty. position must be inside the list, or remove
        // throws IndexOutOfBoundsException.
        if (!list.isEmpty()) {
            list.remove(position);
            contentBean.setReviewsTimes(contentBean.getReviewsTimes() - 1);
            // For example, a count of 5 drops to 4. The non-null payload sends the bind to the
            // partial convert, which redraws only the time and count.
            notifyItemChanged(parentPosition, -1);
        }
    }

    /**
     * Checking isPaused first means the pause and resume calls run only when the state actually
     * changes.
     */
    public void setScrolling(boolean scrolling) {
        if (scrolling) {
            if (!Glide.with(getContext()).isPaused()) Glide.with(getContext()).pauseRequests();
        } else if (Glide.with(getContext()).isPaused()) Glide.with(getContext()).resumeRequests();
    }

    public OnDeleteClickListener getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public OnCommentClickListener getOnCommentClickListener() {
        return onCommentClickListener;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }

    public OnImageClickListener getmListener() {
        return mListener;
    }

    public void setmListener(OnImageClickListener mListener) {
        this.mListener = mListener;
    }

    public OnReportClickListener getOnReportClickListener() {
        return onReportClickListener;
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(List<LocalMedia> data, int position, View v);
    }

    public interface OnCommentClickListener {
        /**
         * partId receives the post id, and parentPosition receives the row position in the feed.
         */
        void onCommentClick(int partId, int parentPosition);
    }

    public interface OnDeleteClickListener {
        void onDelete(int partId, int parentPosition);
    }

    public interface OnReportClickListener {
        void onReport(int partId, int parentPosition);
    }
}
