/*
 * Binds collected article records to rows of a load-more list. The title and HTML synopsis go to
 * QMUI face text views. The cover path is parsed to a Uri and handed to GlideEngine. The creation
 * time is shown as a date. Each field is reset when its value is empty, so reused rows carry no
 * leftover content.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import java.util.Date;
import java.util.List;

public class ArticleCollectAdapter extends BaseQuickAdapter<MediaEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    public ArticleCollectAdapter(int layoutResId, @Nullable List<MediaEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaEntity.DataBean.ContentBean item) {
        QMUIQQFaceView tv_title = helper.getView(R.id.tv_title);
        QMUIQQFaceView tv_content = helper.getView(R.id.tv_content);
        TextView tv_time = helper.getView(R.id.tv_time);
        QMUIRadiusImageView iv_bg = helper.getView(R.id.iv_bg);

        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("");
        }
        String coverPath = item.getCoverPath();
        if (!TextUtils.isEmpty(coverPath)) {
            GlideEngine.loadImage(iv_bg, Uri.parse(coverPath));
        } else {
            // Clearing the drawable keeps a reused row from showing the previous article's cover
            // when this article has none.
            iv_bg.setImageDrawable(null);
        }
        String synopsis = item.getSynopsis();
        if (!TextUtils.isEmpty(synopsis)) {
            // The synopsis is parsed as HTML, so its tags become styled spans rather than literal
            // text.
            tv_content.setText(Html.fromHtml(synopsis));
        } else {
            tv_content.setText("");
        }
        // createTime is in seconds and is scaled to milliseconds. getTime keeps only the day, as
        // yyyy/MM/dd, and the result follows the fixed label prefix.
        tv_time.setText("发布时间：" + getTime(item.getCreateTime() * 1000L));
    }

    private String getTime(final long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd");
        return sf.format(d);
    }
}
