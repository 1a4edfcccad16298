/*
 * Binds each agent record of a SueEntity into one list row, filling an ordinal label plus the
 * agent's name, phone and ID-card number. The base adapter calls convert once per row, and the
 * ordinal comes from the row's adapter position rather than from the record.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.NumberUtils;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.SueEntity;

import java.util.List;

public class AgentAdapter extends BaseQuickAdapter<SueEntity.AgentsBean, BaseViewHolder> {

    public AgentAdapter(int layoutResId, @Nullable List<SueEntity.AgentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SueEntity.AgentsBean item) {
        TextView tvOrder = helper.getView(R.id.tv_order);
        TextView tvSueName = helper.getView(R.id.tv_sue_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvIdCard = helper.getView(R.id.tv_id_card);

        // The label is built from the 1-based position, so the first row passes 1 to
        // NumberUtils.toChinese and the third passes 3.
        tvOrder.setText("代理人" + NumberUtils.toChinese(helper.getAdapterPosition()+1));

        String phone = item.getPhone();
        // Each field is written only when non-empty, so a null or empty value leaves the TextView
        // untouched.
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        String cardId = item.getCardId();
        if (!TextUtils.isEmpty(cardId)) {
            tvIdCard.setText(cardId);
        }

        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            tvSueName.setText(name);
        }

    }
}
