/*
 * Binds wallet transaction records to a load-more list. The type label is copied, the amount is
 * signed and colored by the turnover direction, and the creation time is formatted to the second.
 * Fields with empty values are cleared so reused rows show nothing stale.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.BagEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BagAdapter extends BaseQuickAdapter<BagEntity.DataBean.PageBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    public BagAdapter(int layoutResId, @Nullable List<BagEntity.DataBean.PageBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BagEntity.DataBean.PageBean.ContentBean item) {
        TextView tv_type_value = helper.getView(R.id.tv_type_value);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_time = helper.getView(R.id.tv_time);

        String typeValue = item.getTypeValue();
        if (!TextUtils.isEmpty(typeValue)) {
            tv_type_value.setText(typeValue);
        } else {
            tv_type_value.setText("");
        }
        String turnover = item.getTurnover();
        String amount = item.getAmount();
        // Both amount and turnover must be non-empty, otherwise the amount text is cleared.
        // Turnover "outlay" adds a minus sign, so amount "12.50" shows as -12.50. Any other
        // turnover adds a plus sign and uses the app's primary color.
        if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(turnover)) {
            if (TextUtils.equals("outlay", turnover)) {
                tv_amount.setText("-" + amount);
                tv_amount.setTextColor(Color.parseColor("#FFDC0A0A"));
            } else {
                tv_amount.setText("+" + amount);
                tv_amount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }
        } else {
            tv_amount.setText("");
        }
        // Seconds are scaled to milliseconds, then formatted in the default time zone as
        // yyyy/MM/dd HH:mm:ss.
        tv_time.setText(getTime(item.getCreateTime() * 1000L));
    }

    private String getTime(final long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sf.format(d);
    }
}
