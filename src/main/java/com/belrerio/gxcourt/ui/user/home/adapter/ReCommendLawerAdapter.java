/*
 * Binds one lawyer entry to each row: the avatar, name and practice time are copied or cleared.
 * The online flag decides both how the avatar is tinted and what colour a small status image
 * shows. Each bind builds a fresh ColorMatrix, so no filter object is shared between rows.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.LawEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class ReCommendLawerAdapter extends BaseQuickAdapter<LawEntity.DataBean.ContentBean, BaseViewHolder> {
    public ReCommendLawerAdapter(int layoutResId, @Nullable List<LawEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LawEntity.DataBean.ContentBean item) {
        QMUIRadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvYear = holder.getView(R.id.tv_year);
        QMUIRadiusImageView ivOnline = holder.findView(R.id.iv_online);

        String face = item.getFace();
        if (!TextUtils.isEmpty(face)) {
            GlideEngine.loadImage(ivAvatar, Uri.parse(face));
        } else {
            ivAvatar.setImageDrawable(null);
        }
        String username = item.getUsername();
        if (!TextUtils.isEmpty(username)) {
            tvUserName.setText(username);
        } else {
            tvUserName.setText("");
        }
        String practiceTime = item.getPracticeTime();
        if (!TextUtils.isEmpty(practiceTime)) {
            tvYear.setText(practiceTime);
        } else {
            tvYear.setText("");
        }
        boolean online = item.isOnline();
        // Saturation 1 leaves the avatar's colours unchanged, while saturation 0 turns it
        // greyscale, so offline lawyers appear grey. A filter is set in both branches, so a
        // recycled row never keeps the previous lawyer's tint.
        ColorMatrix colorMatrix = new ColorMatrix();
        if (online) {
            colorMatrix.setSaturation(1);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            ivAvatar.setColorFilter(colorFilter);
            // The status image is a plain ColorDrawable filled from a colour resource: green when
            // online, and a grey shade from the QMUI palette otherwise.
            ivOnline.setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.green)));
        } else {
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            ivAvatar.setColorFilter(colorFilter);
            ivOnline.setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_8)));
        }

    }
}
