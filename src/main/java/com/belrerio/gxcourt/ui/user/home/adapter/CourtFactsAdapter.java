/*
 * Renders paged case entries as rows with a cover image, case code, case name and formatted time,
 * and supports the base adapter's load-more paging through LoadMoreModule. convert fills each row
 * from one ContentBean, and getTime turns the item's seconds-based timestamp into display text.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.CourtFactEntity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class CourtFactsAdapter extends BaseQuickAdapter<CourtFactEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public CourtFactsAdapter(int layoutResId, @Nullable List<CourtFactEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourtFactEntity.DataBean.ContentBean item) {
        QMUIRadiusImageView ivBg = helper.getView(R.id.iv_bg);
        TextView tvCaseCode = helper.getView(R.id.tv_case_code);
        QMUIQQFaceView tvCaseName = helper.getView(R.id.tv_case_name);
        TextView tvTime = helper.getView(R.id.tv_time);



        String coverPath = item.getCoverPath();
        // A missing cover clears the drawable, so a reused row does not keep the previous item's
        // image.
        if (!TextUtils.isEmpty(coverPath)) {
            GlideEngine.loadImage(ivBg, Uri.parse(coverPath));
        } else {
            ivBg.setImageDrawable(null);
        }

        String caseCode = item.getCaseCode();
        if (!TextUtils.isEmpty(caseCode)) {
            tvCaseCode.setText(caseCode);
        } else {
            tvCaseCode.setText("");
        }

        String caseName = item.getCaseName();
        if (!TextUtils.isEmpty(caseName)) {
            tvCaseName.setText(caseName);
        } else {
            tvCaseName.setText("");
        }


        // The timestamp is scaled by 1000 to milliseconds, and the long literal makes the product
        // long. For example, 1,600,000,000 seconds becomes 1,600,000,000,000 ms without int
        // overflow.
        tvTime.setText(getTime(item.getTimestamp() * 1000L));
    }

    /**
     * Formats epoch milliseconds as year/month/day hour:minute in the device's default locale and
     * time zone, creating a new formatter on each call.
     */
    private String getTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String timeStr = format.format(time);
        return timeStr;
    }
}
