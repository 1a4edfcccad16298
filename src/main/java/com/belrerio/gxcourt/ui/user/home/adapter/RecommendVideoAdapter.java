/*
 * Binds one recorded media entry to each row, using the same card view ids as a live room. Only
 * the cover, title and play count are filled; the avatar, presenter name and professional title
 * rows are hidden, and a play icon is shown.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class RecommendVideoAdapter extends BaseQuickAdapter<MediaEntity.DataBean.ContentBean, BaseViewHolder> {
    public RecommendVideoAdapter(int layoutResId, @Nullable List<MediaEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaEntity.DataBean.ContentBean item) {
        QMUIRadiusImageView ivLiveBg = holder.getView(R.id.iv_live_bg);
        QMUIRadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvProf = holder.getView(R.id.tv_prof);
        TextView tvNum = holder.getView(R.id.tv_num);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivPlay = holder.getView(R.id.iv_play);

        String coverPath = item.getCoverPath();
        if (!TextUtils.isEmpty(coverPath)) {
            GlideEngine.loadImage(ivLiveBg, Uri.parse(coverPath));
        } else {
            ivLiveBg.setImageDrawable(null);
        }
        // INVISIBLE rather than GONE keeps the hidden avatar and text rows taking up their space,
        // so the card's layout stays in place. These visibilities are reapplied on every bind.
        ivAvatar.setVisibility(View.INVISIBLE);

        tvUserName.setVisibility(View.INVISIBLE);
        tvProf.setVisibility(View.INVISIBLE);
        ivPlay.setVisibility(View.VISIBLE);

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("");
        }

        // intValue drops any fractional part before concatenation. A watch count of 1234 yields
        // 1234 followed immediately by a fixed suffix.
        tvNum.setText(item.getTimesWatched().intValue() + "次播放");

    }
}
