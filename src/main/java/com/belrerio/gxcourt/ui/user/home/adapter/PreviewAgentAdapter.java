/*
 * Renders one agent entry of a SueEntity as a list row: identity text, contact details, an
 * address, a relationship label and two ID card images. Every text view is written on each bind,
 * and each image is either loaded or set to null. As a result, a recycled row never keeps data
 * from the item it showed before.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.SueEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class PreviewAgentAdapter extends BaseQuickAdapter<SueEntity.AgentsBean, BaseViewHolder> {


    public PreviewAgentAdapter(int layoutResId, @Nullable List<SueEntity.AgentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SueEntity.AgentsBean item) {
        TextView tvPersonLabel = holder.getView(R.id.tv_person_label);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCardId = holder.getView(R.id.tv_card_id);
        TextView tvPhone = holder.getView(R.id.tv_phone);
        TextView tvEmail = holder.getView(R.id.tv_email);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvRelationship = holder.getView(R.id.tv_relationship);

        QMUIRadiusImageView ivFrontId = holder.getView(R.id.iv_front_id);
        QMUIRadiusImageView ivBackId = holder.getView(R.id.iv_back_id);

        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            // The header and the name row share one value. When the name is empty, both are
            // cleared.
            tvPersonLabel.setText("代理人-" + name);
            tvName.setText(name);
        } else {
            tvPersonLabel.setText("");
            tvName.setText("");
        }

        String cardId = item.getCardId();
        if (!TextUtils.isEmpty(cardId)) {
            tvCardId.setText(cardId);
        } else {
            tvCardId.setText("");
        }

        String phone = item.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        } else {
            tvPhone.setText("");
        }
        String email = item.getEmail();
        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(email);
        } else {
            tvEmail.setText("");
        }

        // The address is pcd with the street appended. The street is never shown alone, because an
        // empty pcd clears the whole address even when a street exists. For example, pcd "A" with
        // street "B" gives "AB", and pcd "A" with no street gives "A".
        String pcd = item.getPcd();
        String street = item.getStreet();
        if (!TextUtils.isEmpty(pcd)) {
            tvAddress.setText(pcd);
            if (!TextUtils.isEmpty(street)) {
                tvAddress.setText(pcd + street);
            }
        } else {
            tvAddress.setText("");
        }

        // Relationship codes 0 and 1 each get their own label. Any other value, including a
        // negative one, falls through to the third, catch-all label.
        int relationship = item.getRelationship();
        if (relationship == 0) {
            tvRelationship.setText("律师");
        } else if (relationship == 1) {
            tvRelationship.setText("家属");
        } else {
            tvRelationship.setText("其他");
        }

        String positivePath = item.getPositivePath();
        if (!TextUtils.isEmpty(positivePath)) {
            // A non-empty path is parsed as a URI and handed to GlideEngine. An empty one sets a
            // null drawable, so the previous row's image is removed.
            GlideEngine.loadImage(ivFrontId, Uri.parse(positivePath));
        } else {
            ivFrontId.setImageDrawable(null);
        }

        String backPath = item.getBackPath();
        if (!TextUtils.isEmpty(backPath)) {
            GlideEngine.loadImage(ivBackId, Uri.parse(backPath));
        } else {
            ivBackId.setImageDrawable(null);
        }
    }
}
