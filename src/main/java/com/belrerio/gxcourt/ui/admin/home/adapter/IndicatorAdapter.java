/*
 * Draws the row of case-type tabs and remembers which one is selected. defItem holds the selected
 * position. convert gives that tab a white background, primary-colour text, a visible bottom
 * marker and a "select" icon; every other tab gets a grey background, grey text, a hidden marker
 * and a "normal" icon. setDefSelect moves the selection and redraws every tab, and the fragment
 * reads getDefItem to choose which case type to request.
 */
package com.belrerio.gxcourt.ui.admin.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class IndicatorAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab shows as selected before any tap.
     */
    private int defItem = 0;

    public IndicatorAdapter(int layoutResId, List<ImageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        // Icons are chosen by adapter position, not by the item, so they match only while the list
        // holds the four tabs in this order. Positions past 3 get no icon set.
        int position = helper.getAdapterPosition();
        QMUIRelativeLayout rootView = helper.getView(R.id.root_view);
        rootView.setRadius(QMUIDisplayHelper.dpToPx(5));
        ImageView topImageView = helper.getView(R.id.iv_logo);
        TextView textView = helper.getView(R.id.tv_des);
        ImageView bottomImageView = helper.getView(R.id.iv_bottom);
        if (defItem == position) {
            //选中状态
            rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            bottomImageView.setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

            switch (position) {
                case 0:
                    topImageView.setImageResource(R.mipmap.icon_unaccept_case_select);
                    break;
                case 1:
                    topImageView.setImageResource(R.mipmap.icon_accept_case_select);
                    break;
                case 2:
                    topImageView.setImageResource(R.mipmap.icon_chesu_select);
                    break;
                case 3:
                    topImageView.setImageResource(R.mipmap.icon_mediate_done_select);
                    break;
            }

        } else {
            //普通状态
            rootView.setBackgroundColor(Color.parseColor("#F2FAFAFA"));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_gray_80));
            // INVISIBLE rather than GONE keeps the marker's space, so a tab's height does not
            // change when it gains or loses the selection.
            bottomImageView.setVisibility(View.INVISIBLE);

            switch (position) {
                case 0:
                    topImageView.setImageResource(R.mipmap.icon_unaccept_case_normal);
                    break;
                case 1:
                    topImageView.setImageResource(R.mipmap.icon_accept_case_normal);
                    break;
                case 2:
                    topImageView.setImageResource(R.mipmap.icon_chesu_normal);
                    break;
                case 3:
                    topImageView.setImageResource(R.mipmap.icon_mediate_done_normal);
                    break;
            }
        }
        textView.setText(item.title);
    }


    //选中状态有变化时，刷新界面
    public void setDefSelect(int position) {
        this.defItem = position;
        // A full refresh is needed because both the old and the new selected tab change their
        // look. Redrawing only the new one would leave two tabs styled as selected.
        notifyDataSetChanged();
    }


    //当前被选中的索引
    public int getDefItem() {
        return defItem;
    }
}
