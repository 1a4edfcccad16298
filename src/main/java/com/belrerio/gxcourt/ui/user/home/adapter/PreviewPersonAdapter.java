/*
 * Renders one party of a SueEntity as a preview card whose rows depend on two codes. partyType 3
 * selects the plaintiff layout and any other value the defendant layout. type 0 selects a person
 * with a name and ID number, and any other value an organisation with a company name and unified
 * code. Optional rows such as address, email, gender, ethnic group and ID number are hidden with
 * GONE when their value is empty. Only the plaintiff branch can show the card image section and
 * the birthday row; the defendant branch always hides both.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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

public class PreviewPersonAdapter extends BaseQuickAdapter<SueEntity.PersonsBean, BaseViewHolder> {


    public PreviewPersonAdapter(int layoutResId, @Nullable List<SueEntity.PersonsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SueEntity.PersonsBean item) {
        TextView tvPersonLabel = holder.getView(R.id.tv_person_label);
        TextView tvName = holder.getView(R.id.tv_name);

        LinearLayout llGender = holder.getView(R.id.ll_gender);
        TextView tvGender = holder.getView(R.id.tv_gender);

        LinearLayout llEthnic = holder.getView(R.id.ll_ethnic);
        TextView tvEthnic = holder.getView(R.id.tv_ethnic);

        LinearLayout llCardId = holder.getView(R.id.ll_card_id);
        TextView tvIdLabel = holder.getView(R.id.tv_id_label);
        TextView tvCardId = holder.getView(R.id.tv_card_id);

        TextView tvPhone = holder.getView(R.id.tv_phone);

        LinearLayout llEmail = holder.getView(R.id.ll_email);
        TextView tvEmail = holder.getView(R.id.tv_email);

        LinearLayout llAddress = holder.getView(R.id.ll_address);
        TextView tvAddress = holder.getView(R.id.tv_address);

        LinearLayout llCardBack = holder.getView(R.id.ll_card_back);

        LinearLayout llCard = holder.getView(R.id.ll_card);
        TextView tvCardType = holder.getView(R.id.tv_card_type);

        QMUIRadiusImageView ivFrontId = holder.getView(R.id.iv_front_id);
        QMUIRadiusImageView ivBackId = holder.getView(R.id.iv_back_id);

        TextView tvBirthday = holder.getView(R.id.tv_birthday);
        LinearLayout llBirthday = holder.getView(R.id.ll_birthday);

        // These values are read up front, but the card type and both image paths are used only in
        // the plaintiff person branch.
        String cardType = item.getCardType();
        String positivePath = item.getPositivePath();
        String backPath = item.getBackPath();
        String pcd = item.getPcd();
        String street = item.getStreet();
        // The address row shows pcd followed by the street when both exist, and pcd alone when the
        // street is empty. The whole row is hidden when pcd is empty, even if a street is set.
        if (!TextUtils.isEmpty(pcd)) {
            llAddress.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(street)) {
                tvAddress.setText(pcd + street);
            } else {
                tvAddress.setText(pcd);
            }
        } else {
            llAddress.setVisibility(View.GONE);
        }

        String email = item.getEmail();
        if (!TextUtils.isEmpty(email)) {
            llEmail.setVisibility(View.VISIBLE);
            tvEmail.setText(email);
        } else {
            llEmail.setVisibility(View.GONE);
        }

        String phone = item.getPhone();
        // The phone row is never hidden. An empty phone clears the text.
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        } else {
            tvPhone.setText("");
        }

        // Gender visibility is set here for every party, and the organisation plaintiff branch
        // later forces it to GONE. That order matters: moving this block below the branches would
        // let a gender value reappear for an organisation plaintiff.
        String gender = item.getGender();
        if (TextUtils.isEmpty(gender)) {
            llGender.setVisibility(View.GONE);
        } else {
            llGender.setVisibility(View.VISIBLE);
            tvGender.setText(gender);
        }

        String cardId = item.getCardId();
        String unifiedCode = item.getUnifiedCode();
        int partyType = item.getPartyType();
        int type = item.getType();
        String name = item.getName();
        String companyName = item.getCompanyName();
        // Only partyType 3 takes this branch. Every other code, including 0, is rendered with the
        // defendant prefix below.
        if (partyType == 3) {
            if (type == 0) {


                tvPersonLabel.setText("原告-" + name);
                tvName.setText(name);
                if (!TextUtils.isEmpty(cardId)) {
                    llCardId.setVisibility(View.VISIBLE);
                    // The ID row's label is rewritten in each branch because the same row holds a
                    // personal ID number when type is 0 and the unified social credit code
                    // otherwise.
                    tvIdLabel.setText("身 份 证：");
                    tvCardId.setText(cardId);
                } else {
                    llCardId.setVisibility(View.GONE);
                }
                // With no card type, the whole image section is hidden. Otherwise the back-image
                // column is VISIBLE only when cardType equals the ID card string, and INVISIBLE
                // otherwise, so it still takes up its space and the front image keeps its
                // position. The heading is the card type followed by a fixed suffix.
                if (TextUtils.isEmpty(cardType)) {
                    llCard.setVisibility(View.GONE);

                } else {
                    llCard.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(cardType, "身份证")) {
                        llCardBack.setVisibility(View.VISIBLE);
                    } else {
                        llCardBack.setVisibility(View.INVISIBLE);
                    }
                    tvCardType.setText(cardType + "正面");
                    if (!TextUtils.isEmpty(positivePath)) {
                        GlideEngine.loadImage(ivFrontId, Uri.parse(positivePath));
                    } else {
                        ivFrontId.setImageDrawable(null);
                    }
                    if (!TextUtils.isEmpty(backPath)) {
                        GlideEngine.loadImage(ivBackId, Uri.parse(backPath));
                    } else {
                        ivBackId.setImageDrawable(null);
                    }
                }

                // For a person plaintiff, the birthday row is shown even when the birthday is
                // empty, leaving the value blank.
                llBirthday.setVisibility(View.VISIBLE);
                String birthday = item.getBirthday();
                if (!TextUtils.isEmpty(birthday)) {
                    tvBirthday.setText(birthday);
                } else {
                    tvBirthday.setText("");
                }
            } else {

                tvPersonLabel.setText("原告-" + companyName);
                tvName.setText(companyName);
                llGender.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(unifiedCode)) {
                    llCardId.setVisibility(View.VISIBLE);
                    tvIdLabel.setText("统一社会信用代码：");
                    tvCardId.setText(unifiedCode);
                } else {
                    llCardId.setVisibility(View.GONE);
                }
                // For an organisation plaintiff, the image section always shows. The licence path
                // goes in the front slot, the back slot stays INVISIBLE, and the heading is a
                // fixed licence label instead of cardType.
                llCard.setVisibility(View.VISIBLE);
                llCardBack.setVisibility(View.INVISIBLE);
                tvCardType.setText("企业运营执照");
                String licensePath = item.getLicensePath();
                if(!TextUtils.isEmpty(licensePath)){
                    GlideEngine.loadImage(ivFrontId, Uri.parse(licensePath));
                } else {
                    ivFrontId.setImageDrawable(null);
                }
                llEthnic.setVisibility(View.GONE);

                llBirthday.setVisibility(View.GONE);
            }

        } else {
            // Defendants never show the birthday row or the image section, whatever their card
            // data holds.
            llBirthday.setVisibility(View.GONE);
            llCard.setVisibility(View.GONE);

            if (type == 0) {


                tvPersonLabel.setText("被告-" + name);
                tvName.setText(name);
                if (!TextUtils.isEmpty(cardId)) {
                    llCardId.setVisibility(View.VISIBLE);
                    tvIdLabel.setText("身 份 证：");
                    tvCardId.setText(cardId);
                } else {
                    llCardId.setVisibility(View.GONE);
                }
            } else {

                tvPersonLabel.setText("被告-" + companyName);
                tvName.setText(companyName);
                if (!TextUtils.isEmpty(unifiedCode)) {
                    llCardId.setVisibility(View.VISIBLE);
                    tvIdLabel.setText("统一社会信用代码：");
                    tvCardId.setText(unifiedCode);
                } else {
                    llCardId.setVisibility(View.GONE);
                }
            }
        }

        // Ethnic visibility is decided here, after every branch, so the final state of this row
        // depends only on whether ethnic is empty.
        String ethnic = item.getEthnic();
        if (TextUtils.isEmpty(ethnic)) {
            llEthnic.setVisibility(View.GONE);
        } else {
            llEthnic.setVisibility(View.VISIBLE);
            tvEthnic.setText(ethnic);
        }

    }
}
