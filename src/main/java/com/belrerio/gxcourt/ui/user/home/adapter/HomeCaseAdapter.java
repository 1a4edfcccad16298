/*
 * Shows paged case titles with their added date, with load-more paging through LoadMoreModule.
 * convert fills the title, and formatTime turns the seconds-based timestamp into a date.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.HomeCaseEntity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeCaseAdapter extends BaseQuickAdapter<HomeCaseEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public HomeCaseAdapter(int layoutResId, @Nullable List<HomeCaseEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCaseEntity.DataBean.ContentBean item) {
        QMUIQQFaceView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);

        String caseName = item.getCaseName();
        // An empty or null name clears the title, so recycled rows do not show stale text.
        if (!TextUtils.isEmpty(caseName)) {
            tvTitle.setText(caseName);
        } else {
            tvTitle.setText("");
        }

        tvTime.setText(formatTime(item.getAddTime() * 1000L));
    }

    /**
     * Formats the date only, with no time of day. For example, 1,600,000,000 seconds times 1000 is
     * formatted as yyyy/MM/dd in the default time zone.
     */
    private String formatTime(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(timestamp);
    }
}
