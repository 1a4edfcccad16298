/*
 * Binds paged article rows, namely cover image, title and a formatted creation date, to a
 * quick-adapter list that supports load-more.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<MediaEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {


    public ArticleAdapter(int layoutResId, @Nullable List<MediaEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaEntity.DataBean.ContentBean contentBean) {
        QMUIQQFaceView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        QMUIRadiusImageView ivBg = holder.getView(R.id.iv_bg);

        String cover = contentBean.getCoverPath();
        if (!TextUtils.isEmpty(cover)) {
            GlideEngine.loadImage(ivBg, Uri.parse(cover));
        } else {
            // Clears the image so a recycled row does not keep the previous article's cover.
            ivBg.setImageDrawable(null);
        }

        String title = contentBean.getTitle();

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            // Empty titles are set to "" rather than skipped, for the same recycling reason.
            tvTitle.setText("");
        }

        // createTime is multiplied by 1000 into milliseconds as a long, so large values cannot
        // overflow int; for example 2,000,000,000 × 1000 would exceed int's 2,147,483,647.
        tvTime.setText(getTime(contentBean.getCreateTime() * 1000L));
    }

    @SuppressLint("SimpleDateFormat")
    private String getTime(long time) {
        // Builds a new formatter on each call, using the device's default time zone; format
        // accepts the long as epoch milliseconds, so for instance 0 renders as 1970/01/01 in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(time);
    }

}
