/*
 * Binds one case party to a list row: an order label built from the party type and the row's
 * 1-based position, the phone, the ID card number and a display name chosen by applicant type.
 * Each field is written only when its source value is non-empty. A party type or applicant type
 * outside the handled values leaves the matching view as it was.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.NumberUtils;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.SueEntity;

import java.util.List;

public class SueAdapter extends BaseQuickAdapter<SueEntity.PersonsBean, BaseViewHolder> {
    public SueAdapter(int layoutResId, List<SueEntity.PersonsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SueEntity.PersonsBean item) {
        TextView tvOrder = helper.getView(R.id.tv_order);
        TextView tvSueName = helper.getView(R.id.tv_sue_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvIdCard = helper.getView(R.id.tv_id_card);

        // getAdapterPosition is 0-based, so the first row passes 1 to NumberUtils.toChinese. Party
        // type 3 gets the 原告 prefix, type 4 gets 被告, and any other type leaves tvOrder unset.
        int adapterPosition = helper.getAdapterPosition();
        int position = adapterPosition + 1;
        int partyType = item.getPartyType();
        if (partyType == 3) {
            tvOrder.setText("原告"+ NumberUtils.toChinese(position));
        }else if(partyType == 4){
            tvOrder.setText("被告"+NumberUtils.toChinese(position));
        }
        String phone = item.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        String cardId = item.getCardId();
        if (!TextUtils.isEmpty(cardId)) {
            tvIdCard.setText(cardId);
        }
        String companyName = item.getCompanyName();
        String userName = item.getName();
        // 申请人类型：0个人 1单位
        int type = item.getType();
        if(type == 0){
            if(!TextUtils.isEmpty(userName)){
                tvSueName.setText(userName);
            }
        }else if(type == 1){
            if(!TextUtils.isEmpty(companyName)){
                tvSueName.setText(companyName);
            }
        }


    }
}
