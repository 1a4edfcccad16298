/*
 * Binds video rows of a paged list: each row shows a cover, title, play count, a favourite toggle
 * label and a report button whose visibility follows goneReport. Taps on the favourite button go
 * to an OnCollectClickListener with the row's position. A payload bind lets a caller refresh only
 * that button after the favourite state changes. setScrolling pauses and resumes Glide loading for
 * the adapter's context, so a caller can stop cover loads while the list scrolls.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * 视频列表适配器
 */
public class VideoAdapter extends BaseQuickAdapter<MediaEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Optional; when null, favourite taps do nothing. It can be set before or after binding,
     * because each click reads the field at tap time.
     */
    private OnCollectClickListener onCollectClickListener;
    public VideoAdapter(int layoutResId, List<MediaEntity.DataBean.ContentBean> data, boolean goneReport) {
        super(layoutResId, data);
        this.goneReport = goneReport;
    }

    /**
     * When true the report button is made INVISIBLE, so it keeps its space in the row instead of
     * collapsing. Changing it affects only rows bound afterwards.
     */
    private boolean goneReport;
    /**
     * Full bind. An empty cover or title clears what the recycled view already showed.
     */
    @Override
    protected void convert(BaseViewHolder holder, MediaEntity.DataBean.ContentBean item) {
        QMUIRadiusImageView ivBg = holder.getView(R.id.iv_video_bg);
        QMUIQQFaceView tvTitle = holder.getView(R.id.tv_video_title);
        TextView tvPlayTimes = holder.getView(R.id.tv_play_times);
        QMUIRoundButton btnFavorite = holder.getView(R.id.btn_favorite);
        QMUIRoundButton btnReport = holder.getView(R.id.btn_report);
        String cover = item.getCoverPath();
        if (!TextUtils.isEmpty(cover)) {
            GlideEngine.loadImage(ivBg, Uri.parse(cover));
        } else {
            ivBg.setImageDrawable(null);
        }
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }
        // The count is joined to a fixed suffix, e.g. 42 views shows "42次播放".
        tvPlayTimes.setText(item.getTimesWatched() + "次播放");
        if (item.isFavorites()) {
            btnFavorite.setText("取消收藏");
        } else {
            btnFavorite.setText("收藏");
        }

        if (goneReport){
            btnReport.setVisibility(View.INVISIBLE);
        }else {
            btnReport.setVisibility(View.VISIBLE);
        }

        // The position is read when the button is tapped, not when the row is bound, so it stays
        // correct after rows above are inserted or removed.
        btnFavorite.setOnClickListener(v -> {
            if (onCollectClickListener != null) {
                onCollectClickListener.onCollect(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Partial bind. With no payload it falls back to onBindViewHolder for a full rebind. With any
     * payload it rewrites only the favourite label and its click listener, so the cover is not
     * loaded again.
     */
    @Override
    protected void convert(BaseViewHolder helper, MediaEntity.DataBean.ContentBean item, List<?> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(helper, helper.getAdapterPosition());
            return;
        }
        QMUIRoundButton btnFavorite = helper.getView(R.id.btn_favorite);
        if (item.isFavorites()) {
            btnFavorite.setText("取消收藏");
        } else {
            btnFavorite.setText("收藏");
        }
        btnFavorite.setOnClickListener(v -> {
            if (onCollectClickListener != null) {
                onCollectClickListener.onCollect(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Call with true when scrolling starts and false when it stops. The isPaused checks make
     * repeated calls with the same value do nothing.
     */
    public void setScrolling(boolean isScrolling) {
        if (isScrolling) {
            if (!Glide.with(getContext()).isPaused()) {
                Glide.with(getContext()).pauseRequests();
            }
        } else {
            if (Glide.with(getContext()).isPaused()) {
                Glide.with(getContext()).resumeRequests();
            }
        }
    }

    public boolean isGoneReport() {
        return goneReport;
    }

    public void setGoneReport(boolean goneReport) {
        this.goneReport = goneReport;
    }

    public VideoAdapter.OnCollectClickListener getOnCollectClickListener() {
        return onCollectClickListener;
    }

    public void setOnCollectClickListener(VideoAdapter.OnCollectClickListener
                                                  onCollectClickListener) {
        this.onCollectClickListener = onCollectClickListener;
    }
    public interface OnCollectClickListener {
        /**
         * 点击事件
         *
         * @param position 当前item 索引
         */
        void onCollect(int position);
    }
}
