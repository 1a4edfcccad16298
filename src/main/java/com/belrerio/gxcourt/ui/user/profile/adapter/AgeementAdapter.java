/*
 * Binds each agreement record to a row of a load-more list. The party names and case type are
 * copied into text views. The creation time is converted from seconds and formatted. A string
 * status code picks both the status label and its text color. The view button forwards clicks to
 * the adapter's item-child click listener, so the hosting screen must register one before a row is
 * clicked. RecyclerView reuses rows, so every field is written on each bind.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

/**
 * 我的委托
 */
public class AgeementAdapter extends BaseQuickAdapter<AgeementEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public AgeementAdapter(int layoutResId, @Nullable List<AgeementEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final AgeementEntity.DataBean.ContentBean item) {
        QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
        // Sets a 6dp radius, 3dp shadow elevation and 0.9 shadow alpha, each converted to pixels
        // for the current screen density.
        rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.9f);
        TextView tv_from_name = helper.getView(R.id.tv_from_name);
        TextView tv_to_name = helper.getView(R.id.tv_to_name);
        TextView tv_case_type = helper.getView(R.id.tv_case_type);
        TextView tv_update_date = helper.getView(R.id.tv_update_date);
        TextView tv_status = helper.getView(R.id.tv_status);
        QMUIRoundButton btnView = helper.getView(R.id.btn_view);

        // 聘请方
        String fromName = item.getFromName();
        // An empty or null name clears the view instead of skipping it, so a reused row never
        // shows the previous record's text. The next two fields follow the same pattern.
        if (!TextUtils.isEmpty(fromName)) {
            tv_from_name.setText(fromName);
        } else {
            tv_from_name.setText("");
        }
        // 受托方
        String toName = item.getToName();
        if (!TextUtils.isEmpty(toName)) {
            tv_to_name.setText(toName);
        } else {
            tv_to_name.setText("");
        }
        // 具体案件
        String suitType = item.getSuitType();
        if (!TextUtils.isEmpty(suitType)) {
            tv_case_type.setText(suitType);
        } else {
            tv_case_type.setText("");
        }
        // createTime is in seconds. Multiplying by a long literal yields milliseconds in long
        // arithmetic, so 1 becomes 1000. format hands the long to DateFormat, which treats a
        // Number as epoch milliseconds.
        String time = format(item.getCreateTime() * 1000l);
        tv_update_date.setText(time);
        // 协议状态（0：待确认，1：拒绝委托,2:待支付，3：委托中，4：已完成，5：撤销 ，6:解除）
        String status = item.getStatus();
        // A null status is mapped to the empty string so the string switch does not throw. The
        // empty string, or any code outside 0 to 6, matches no case and leaves the label and color
        // as they were.
        switch (status == null ? "" : status) {
            case "0":
                tv_status.setText("待确认");
                // Codes 1 and 2 share one color, and codes 4, 5 and 6 share another.
                tv_status.setTextColor(Color.parseColor("#FF2677F3"));
                break;
            case "1":
                tv_status.setText("拒绝委托");
                tv_status.setTextColor(Color.parseColor("#FFFC1C5B"));
                break;
            case "2":
                tv_status.setText("待支付");
                tv_status.setTextColor(Color.parseColor("#FFFC1C5B"));
                break;
            case "3":
                tv_status.setText("委托中");
                tv_status.setTextColor(Color.parseColor("#FF32C064"));
                break;
            case "4":
                tv_status.setText("已完成");
                tv_status.setTextColor(Color.parseColor("#FF61696C"));
                break;
            case "5":
                tv_status.setText("撤销");
                tv_status.setTextColor(Color.parseColor("#FF61696C"));
                break;
            case "6":
                tv_status.setText("解除");
                tv_status.setTextColor(Color.parseColor("#FF61696C"));
                break;
        }
        // Objects.requireNonNull throws NullPointerException on click if no item-child click
        // listener is set. The position is read at click time through getAdapterPosition, not
        // captured at bind time.
        btnView.setOnClickListener(v -> {
            Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(AgeementAdapter.this, btnView, helper.getAdapterPosition());
        });
    }

    /**
     * Builds a new SimpleDateFormat on each call with the default locale and time zone, giving a
     * stamp to the minute such as yyyy/MM/dd HH:mm.
     */
    private static String format(long milliSeconds) {
        DateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String time = f.format(milliSeconds);
        return time;
    }
}
