/*
 * Binds member card rows. Each bind reads a stored balance from the "data" shared preferences,
 * then styles the card name, icon and colour by the item's typeValue. It then shows or hides the
 * expiry line and the balance text, and wires three links that open card screens through
 * ARouterHelper. Only the two silver and gold typeValue strings get their own styling and a
 * nonzero cardType; any other value leaves the join link visible.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter.memberCard;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.tencent.liteav.demo.beauty.utils.ResourceUtils;

import java.util.List;

public class MemberCardMessageAdapter extends BaseQuickAdapter<MemberCardMessageEntity.DataBean, BaseViewHolder> {
    public MemberCardMessageAdapter(int layoutResId, List<MemberCardMessageEntity.DataBean> data) {
        super(layoutResId, data);
    }
    /**
     * One value for the whole adapter, not per item: only the silver (1) or gold (2) branch sets
     * it. The interests link therefore sends whichever of those ran most recently in any bind, or
     * 0 if neither has run.
     */
    private int cardType = 0;
    /**
     * Parsed again on every bind from the stored text, which must be numeric or Double.parseDouble
     * throws. If the stored text is empty, the value from the previous bind stays, starting at 0.
     */
    double balance;

    @Override
    protected void convert(BaseViewHolder holder, MemberCardMessageEntity.DataBean item) {
        String ba = getContext().getSharedPreferences("data", Context.MODE_PRIVATE).getString("balance","");
        if(!TextUtils.isEmpty(ba)){
            balance = Double.parseDouble(ba);
        }
        TextView vipName = holder.getView(R.id.vip_name);
        TextView tvVipCard = holder.getView(R.id.tv_vip_card);
        TextView tvChangeVip = holder.getView(R.id.tv_change_vip);
        TextView vipOverdue = holder.getView(R.id.vip_overdue);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView vipInterest = holder.getView(R.id.vip_interest);
        ImageView icon_vip = holder.getView(R.id.icon_vip);
        // Views are recycled, so views hidden by an earlier bind are made visible again before
        // this item decides.
        tvVipCard.setVisibility(View.VISIBLE);
        vipOverdue.setVisibility(View.VISIBLE);
        tvMoney.setVisibility(View.VISIBLE);

        if (item != null){
            // A non-null expiry becomes text by string concatenation. Null stays null, so the
            // checks below can tell it apart from an empty string.
            String expireTime = item.getExpireTime() == null ? null : ""+item.getExpireTime();
            String typeValue = item.getTypeValue();
            String mo = ""+item.getBalance();
            if(typeValue.equals("银卡会员")){
                cardType = 1;
                tvVipCard.setVisibility(View.INVISIBLE);
                vipName.setTextColor(Color.parseColor("#ffffff"));
                icon_vip.setImageDrawable(ResourceUtils.getResources().getDrawable(R.mipmap.vip_icon));
            }else if(typeValue.equals("金卡会员")){
                cardType = 2;
                tvVipCard.setVisibility(View.INVISIBLE);
                vipName.setTextColor(Color.parseColor("#EBD9AF"));
                icon_vip.setImageDrawable (ResourceUtils.getResources().getDrawable(R.mipmap.icon_vip_jin));
            }else {
                // For a type that is neither silver nor gold, every expiry case below sets
                // INVISIBLE, so this GONE never lasts.
                vipOverdue.setVisibility(View.GONE);
            }
            vipName.setText(typeValue);
            if (expireTime != null) {
                if(expireTime.equals("")) {
                    vipOverdue.setVisibility(View.INVISIBLE);
                }else {
                    if(typeValue.equals("银卡会员")){
                        // Keeps the first ten characters of the expiry text, so that text must be
                        // at least ten long or substring throws.
                        vipOverdue.setText("到期时间：" +expireTime.substring(0,10));
                    }else if (typeValue.equals("金卡会员")){
                        vipOverdue.setText("到期时间：" +expireTime.substring(0,10));
                    }else {
                      vipOverdue.setVisibility(View.INVISIBLE);
                    }
                }
            }else {
                vipOverdue.setVisibility(View.INVISIBLE);
            }
            // Either check hides the balance text: the item's balance printing as exactly "0.00",
            // or the stored balance being 0. Otherwise the stored value is shown, e.g. 12.5 gives
            // "充值卡余额12.5".
            if(mo.equals("0.00")){
                tvMoney.setVisibility(View.INVISIBLE);
            }else {
                if(balance==0){
                    tvMoney.setVisibility(View.INVISIBLE);
                }else {
                    tvMoney.setText("充值卡余额"+balance);
                }
            }

        }else {
            // Without an item the row falls back to a generic card title, with the expiry and
            // balance lines collapsed; the join link stays visible.
            vipName.setText("会员卡");
            vipOverdue.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
            vipOverdue.setVisibility(View.GONE);
        }
        tvVipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("title", "成为会员");
                ARouterHelper.routerToWithBundle(getContext(), "/user/profile/changeVipCard/activity", bundle);

            }
        });
        // Opens the same card-change route as the join link; only the title argument differs.
        tvChangeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("title", "充值卡");
                ARouterHelper.routerToWithBundle(getContext(), "/user/profile/changeVipCard/activity", bundle);
            }
        });
        vipInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // cardType is sent as a string, e.g. a gold card sends "2".
                bundle.putSerializable("cardType",String.valueOf(cardType));
                ARouterHelper.routerToWithBundle(getContext(), "/user/profile/vipInterests/activity", bundle);
            }
        });

    }
    /**
     * Returns defaultValue for null, empty or unparseable text, e.g. ("abc", 0) gives 0 and
     * ("12.5", 0) gives 12.5.
     */
    public static double convertToDouble(String value, double defaultValue) {
        // 避免空指针
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        try {
            // 把String转为double
            return Double.parseDouble(value);
        }catch (Exception e) {
            // 转换出现异常
            return defaultValue;
        }
    }
}
