/*
 * Binds profile menu entries into a list. Each entry supplies an icon resource, a title, a hidden
 * flag and an unread count, and the count drives a badge.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

import java.util.List;

public class MyItemAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {

	public MyItemAdapter(int layoutResId, List<ImageEntity> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ImageEntity item) {
		ImageView ivIcon = helper.getView(R.id.iv_icon);
		TextView tvDesc = helper.getView(R.id.tv_desc);
		LinearLayout llRoot = helper.getView(R.id.ll_root);
		UnreadCountTextView tvUnread = helper.getView(R.id.tv_unread);

		ivIcon.setBackgroundResource(item.imageRes);
		tvDesc.setText(item.title);

		// Both branches set visibility because a recycled row may still carry the previous item's
		// state.
		if (item.isGone) {
			llRoot.setVisibility(View.GONE);
		} else {
			llRoot.setVisibility(View.VISIBLE);
		}

		// A count of zero hides the badge. Counts above 99 collapse to "99+", so 150 shows "99+"
		// while 7 shows "7".
		if (item.unReadCount == 0) {
			tvUnread.setVisibility(View.GONE);
		} else {
			tvUnread.setVisibility(View.VISIBLE);
			if (item.unReadCount > 99) {
				tvUnread.setText("99+");
			} else {
				tvUnread.setText(String.valueOf(item.unReadCount));
			}
		}
	}
}
