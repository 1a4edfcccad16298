/*
 * Renders feature tiles from ImageEntity items, each with an icon, a title and an optional count
 * badge. The item's type field serves as the badge count: zero hides the badge and any other value
 * shows it.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

import java.util.List;

public class FeaturesAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {

    public FeaturesAdapter(int layoutResId, @Nullable List<ImageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        TextView tvTitle = helper.getView(R.id.tv_title);
        UnreadCountTextView tvTicketUnread = helper.getView(R.id.tv_ticket_unread);
        Log.e("TAG", "convert: " + item.imageRes);
        // The icon is set as the view's background, so the ImageView's src is left unchanged.
        ivLogo.setBackgroundResource(item.imageRes);
        tvTitle.setText(item.title);
        // Any nonzero type shows the badge, and values above 99 are capped. For example, 150 shows
        // "99+" while 7 shows "7".
        if (item.type == 0) {
            tvTicketUnread.setVisibility(View.GONE);
        }else {
            tvTicketUnread.setVisibility(View.VISIBLE);
            if (item.type > 99) {
                tvTicketUnread.setText("99+");
            }else {
                tvTicketUnread.setText(String.valueOf(item.type));
            }
        }
    }
}
