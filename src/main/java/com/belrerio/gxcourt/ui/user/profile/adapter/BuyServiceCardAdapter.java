/*
 * Binds purchased service-card records to a load-more list. Each row shows the card code, a type
 * label chosen from the card-type code, the owner name beside a masked phone number, and the sale
 * time as delivered.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.memberCard.ServiceCardEntity;

import java.util.List;

public class BuyServiceCardAdapter extends BaseQuickAdapter<ServiceCardEntity.DataBean.ListBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Creates the adapter with no initial data, so rows are supplied later through the base
     * adapter.
     */
    public BuyServiceCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BuyServiceCardAdapter(int layoutResId, @Nullable List<ServiceCardEntity.DataBean.ListBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceCardEntity.DataBean.ListBean.ContentBean item) {
        final TextView xuliehao = helper.getView(R.id.tv_xulie_number);
        final TextView cardtype = helper.getView(R.id.tv_card_type);
        final TextView name_num = helper.getView(R.id.tv_name_card_number);
        final TextView buy_time = helper.getView(R.id.tv_buy_time);
        // Concatenating with an empty string turns the code into text whatever its type.
        xuliehao.setText(item.getCode() + "");
        String type = item.getCardType();
        // Codes 0, 1 and 2 map to the recharge, silver and gold card labels. Any other code leaves
        // the label unchanged.
        if (type.equals("0")) {
            cardtype.setText("充值卡");
        } else if (type.equals("1")) {
            cardtype.setText("银卡");
        } else if (type.equals("2")) {
            cardtype.setText("金卡");
        }
        // The username and the masked phone are joined by three spaces.
        name_num.setText(item.getUsername() + "   "+ settingphone(item.getMemberPhone()));
        buy_time.setText(item.getSaleTime());
    }

    // Masks the middle four digits of a phone number
    public static String settingphone(String phone) {

        // The first run of eleven digits keeps its first three and last four, so 12345678901
        // becomes 123****8901. A string with no such run is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
