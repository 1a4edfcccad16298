/*
 * Renders paged notices as case code, case name and a labelled release date, with load-more paging
 * through LoadMoreModule. convert fills each row from one ContentBean, and format converts the
 * item's seconds-based add time into a date string.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.NoticeEntity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.text.SimpleDateFormat;
import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public NoticeAdapter(int layoutResId, @Nullable List<NoticeEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity.DataBean.ContentBean item) {
        TextView tvCaseCode = (TextView) helper.getView(R.id.tv_case_code);
        QMUIQQFaceView tvCaseName =(QMUIQQFaceView) helper.getView(R.id.tv_case_name);
        TextView tvReleaseTime = (TextView) helper.getView(R.id.tv_release_time);

        // Empty or null values become an empty string, so reused rows show no leftover text.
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

        // The add time is in seconds and is scaled by 1000L to epoch milliseconds before
        // formatting, and the label text is placed in front of the date.
        tvReleaseTime.setText("发布时间：" + format(item.getAddTime() * 1000L));

    }

    /**
     * Formats to day precision only, as yyyy/MM/dd, using the default locale and time zone.
     */
    private String format(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(timestamp);
    }
}
