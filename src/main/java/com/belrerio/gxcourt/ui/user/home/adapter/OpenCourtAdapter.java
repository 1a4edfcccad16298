/*
 * Binds one court notice entry to each list row: four text fields are copied or cleared, and two
 * timestamps are turned into formatted dates. The adapter also takes on the library's
 * LoadMoreModule, so the list that hosts it has a load-more module available. convert only fills
 * views and keeps no state between rows.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.CourtNoticeEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class OpenCourtAdapter extends BaseQuickAdapter<CourtNoticeEntity.DataBean.ContentBean, BaseViewHolder>
        implements LoadMoreModule {
    public OpenCourtAdapter(int layoutResId, @Nullable List<CourtNoticeEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourtNoticeEntity.DataBean.ContentBean item) {

        TextView tvCaseCode = holder.getView(R.id.tv_case_code);
        TextView tvCaseName = holder.getView(R.id.tv_case_name);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvReleaseTime = holder.getView(R.id.tv_release_time);
        TextView tvCourt = holder.getView(R.id.tv_court);
        TextView tvCurrentTime = holder.getView(R.id.tv_current_time);

        // Empty fields clear the view's text.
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

        String username = item.getUsername();
        if (!TextUtils.isEmpty(username)) {
            // The judge and court rows get a fixed label prefix only when a value exists. An empty
            // value leaves the row fully blank rather than showing the bare label.
            tvUserName.setText("主审法官：" + username);
        } else {
            tvUserName.setText("");
        }
        String court = item.getCourt();
        if (!TextUtils.isEmpty(court)) {
            tvCourt.setText("审理法院：" + court);
        } else {
            tvCourt.setText("");
        }

        // Both timestamps are multiplied by 1000L, so the entity values are treated as seconds and
        // passed on as milliseconds. For example, 86400 becomes 86400000 ms, one day after the
        // epoch, and is shown in the device's default time zone.
        tvReleaseTime.setText("发布时间：" + formatDate(item.getCreateTime() * 1000L));
        tvCurrentTime.setText("开庭时间：" + formatDateTime(item.getCurrentTime() * 1000L));
    }

    /**
     * DateFormat.format accepts a Number and reads it as epoch milliseconds, so the long is boxed
     * and formatted without building a Date. Each call builds its own formatter, so no
     * SimpleDateFormat instance is shared between calls.
     */
    private String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(timestamp);
    }

    private String formatDateTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(timestamp);
    }

}
