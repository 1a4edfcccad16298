/*
 * Binds one live-room entry to each row. The cover and presenter avatar are loaded through
 * GlideEngine, and the presenter name, professional title and room title are copied. The online
 * user count is appended to a fixed label. Every view is written on each bind, so recycled rows
 * show no stale data.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class RecommendLiveAdapter extends BaseQuickAdapter<LiveEntity.DataBean.ContentBean, BaseViewHolder> {
    public RecommendLiveAdapter(int layoutResId, @Nullable List<LiveEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveEntity.DataBean.ContentBean item) {
        QMUIRadiusImageView ivLiveBg = holder.getView(R.id.iv_live_bg);
        QMUIRadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvProf = holder.getView(R.id.tv_prof);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvTitle = holder.getView(R.id.tv_title);

        // Images and texts are set only when non-empty. Otherwise the view is cleared.
        String coverPath = item.getCoverPath();
        if (!TextUtils.isEmpty(coverPath)) {
            GlideEngine.loadImage(ivLiveBg, Uri.parse(coverPath));
        } else {
            ivLiveBg.setImageDrawable(null);
        }
        String face = item.getFace();
        if (!TextUtils.isEmpty(face)) {
            GlideEngine.loadImage(ivAvatar, Uri.parse(face));
        } else {
            ivAvatar.setImageDrawable(null);
        }

        // Presenter and professional title fill the name and subtitle rows next to the avatar,
        // with the same write-or-clear rule as the images.
        String presenter = item.getPresenter();
        if (!TextUtils.isEmpty(presenter)) {
            tvUserName.setText(presenter);
        } else {
            tvUserName.setText("");
        }

        String professionalTitle = item.getProfessionalTitle();
        if (!TextUtils.isEmpty(professionalTitle)) {
            tvProf.setText(professionalTitle);
        } else {
            tvProf.setText("");
        }

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }

        // The count is concatenated directly after the label, with no separator or number
        // formatting. An online user count of 12 yields the label immediately followed by 12.
        tvNum.setText("直播间人数" + item.getOnlineUsers());
    }
}
