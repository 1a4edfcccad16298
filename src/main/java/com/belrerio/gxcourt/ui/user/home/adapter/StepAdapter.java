/*
 * Draws a sequence of step indicators, one per StepEntity, with its icon and name. Each item
 * carries its own currentStep value. A row is highlighted when that value matches the row's
 * adapter position, and the position also decides which connector lines show on either side.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.StepEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter<StepEntity, BaseViewHolder> {

    public StepAdapter(int layoutResId, @Nullable List<StepEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StepEntity item) {
        QMUIRadiusImageView ivStep = holder.getView(R.id.iv_step);
        ivStep.setImageResource(item.icon);
        TextView tvStepName = holder.getView(R.id.tv_step_name);
        tvStepName.setText(item.stepName);
        View stepLine = holder.getView(R.id.step_line);
        View stepLineFornt = holder.getView(R.id.step_line_fornt);

        RelativeLayout rlStep = holder.getView(R.id.rl_step);
        int currentStep = item.currentStep;

        int adapterPosition = holder.getAdapterPosition();
        // A row is highlighted when its own currentStep equals its adapter position. For example,
        // with three items that all hold currentStep 1, only position 1 gets the checked
        // background and primary text colour.
        if (currentStep == adapterPosition) {
            rlStep.setBackgroundResource(R.drawable.step_checked_bg);
            tvStepName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            rlStep.setBackgroundResource(R.drawable.step_unchecked_bg);
            tvStepName.setTextColor(ContextCompat.getColor(getContext(), R.color.input_hint_color));
        }

        // The first row hides the connector before it and the last row hides the one after it, so
        // lines only join neighbouring steps. In a single-item list, both connectors are hidden.
        if (adapterPosition == 0) {
            stepLineFornt.setVisibility(View.GONE);

        } else {
            stepLineFornt.setVisibility(View.VISIBLE);
        }
        if (adapterPosition == getData().size() - 1) {
            stepLine.setVisibility(View.GONE);
        } else {
            stepLine.setVisibility(View.VISIBLE);
        }
    }
}
