/*
 * Shows case-type names in a list and highlights the row whose adapter position equals the stored
 * default item. Calling setDefItem moves the highlight and rebinds every row.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.CaseTypeEntity;

import java.util.List;

public class CaseTypeAdapter extends BaseQuickAdapter<CaseTypeEntity.DataBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; it starts at the first row.
     */
    private int defItem = 0;


    public CaseTypeAdapter(int layoutResId, @Nullable List<CaseTypeEntity.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CaseTypeEntity.DataBean dataBean) {
        TextView textView = holder.getView(R.id.tv_type_name);
        View viewIndicator = holder.getView(R.id.view_indicator);

        String name = dataBean.getName();

        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        } else {
            textView.setText("");
        }

        // The position is read from the holder at bind time, so the highlight follows the adapter
        // position, not the data object.
        int position = holder.getAdapterPosition();

        if (defItem == position) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            viewIndicator.setVisibility(View.GONE);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.topbar_title_color));
            viewIndicator.setVisibility(View.GONE);
        }
    }


    public int getDefItem() {
        return defItem;
    }

    /**
     * Rebinds the whole list so the old row loses its highlight as the new one gains it.
     */
    public void setDefItem(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }
}
