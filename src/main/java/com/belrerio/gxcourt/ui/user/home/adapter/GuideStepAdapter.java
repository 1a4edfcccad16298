/*
 * Lays out guide steps as a vertical sequence, each with a numbered icon, a title and content
 * text. A dashed connector is drawn below every step except the last, and the content text comes
 * from the item's url field.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.ImageEntity;

import java.util.List;

public class GuideStepAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {

    public GuideStepAdapter(int layoutResId, @Nullable List<ImageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        ImageView ivStepNum = helper.getView(R.id.iv_step_num);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivDash = helper.getView(R.id.iv_dash);

        ivStepNum.setBackgroundResource(item.imageRes);
        tvTitle.setText(item.title);

        tvContent.setText(item.url);
        // INVISIBLE rather than GONE hides the last step's connector but keeps its layout space.
        // In a list of 3, only position 2 hides it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            ivDash.setVisibility(View.INVISIBLE);
        }else {
            ivDash.setVisibility(View.VISIBLE);
        }

    }
}
