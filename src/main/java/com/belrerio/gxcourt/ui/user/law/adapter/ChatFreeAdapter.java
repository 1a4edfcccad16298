/*
 * Renders each paid-consultation option as a list row showing its name, its duration in minutes
 * and its price. The pay button is the only interactive view, and its clicks go to the adapter's
 * item-child click listener with the row's current position, so the hosting screen decides what a
 * payment tap does.
 */
package com.belrerio.gxcourt.ui.user.law.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.ChatFreeEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

public class ChatFreeAdapter extends BaseQuickAdapter<ChatFreeEntity.DataBean, BaseViewHolder> {

    public ChatFreeAdapter(int layoutResId, List<ChatFreeEntity.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChatFreeEntity.DataBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvDuration = helper.getView(R.id.tv_duration);
        TextView tvPrice = helper.getView(R.id.tv_price);
        QMUIRoundButton qmuiRoundButton = helper.getView(R.id.btn_pay);
        String name = item.getName();
        // An empty name clears whatever text the recycled view already had.
        if (!TextUtils.isEmpty(name)){
            tvName.setText(name);
        } else {
            tvName.setText("");
        }
        // The duration is shown as a whole number followed by the minutes unit, so a duration of
        // 30 becomes "30分钟".
        tvDuration.setText(item.getDuration().intValue() + "分钟");
        tvPrice.setText("￥" + item.getCost() + "元");
        // The listener is set again on every bind so it captures this holder. The position is read
        // only when the click happens, so it reflects any shifts in the list since binding. If no
        // item-child click listener is registered, requireNonNull throws on click.
        qmuiRoundButton.setOnClickListener(v -> {
            Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(ChatFreeAdapter.this, qmuiRoundButton, helper.getAdapterPosition());
        });
    }
}
