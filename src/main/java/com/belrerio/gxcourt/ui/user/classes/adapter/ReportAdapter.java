/*
 * Lists report reasons as outlined round buttons; a checked entry shows primary-colored text and
 * outline, and other entries are gray with a faint outline.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.ReportEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportEntity, BaseViewHolder> {


    public ReportAdapter(int layoutResId, @Nullable List<ReportEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportEntity reportEntity) {

        QMUIRoundButton roundButton = holder.getView(R.id.btn_item);

        String desc = reportEntity.getDesc();
        // An empty description leaves the button's previous text in place, which on a recycled
        // view can be another entry's text.
        if (!TextUtils.isEmpty(desc)) {
            roundButton.setText(desc);
        }

        // Text and outline colors are set in both branches, so a recycled button always ends up
        // matching its entry's checked state.
        if (reportEntity.isChecked()) {
            roundButton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            roundButton.setStrokeColors(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
        } else {
            roundButton.setTextColor(Color.parseColor("#FF61696C"));
            roundButton.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#33000000")));
        }
    }
}
