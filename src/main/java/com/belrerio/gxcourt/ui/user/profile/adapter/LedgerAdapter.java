/*
 * Binds ledger entries into rows that show the cost description, the order price in yuan and a
 * formatted creation time. LoadMoreModule supports the library's paged loading.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.LedgerEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class LedgerAdapter extends BaseQuickAdapter<LedgerEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

	public LedgerAdapter(int layoutResId, List<LedgerEntity.DataBean.ContentBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, LedgerEntity.DataBean.ContentBean item) {
		TextView tvCostName = helper.getView(R.id.tv_cost_name);
		TextView tvPrice = helper.getView(R.id.tv_price);
		TextView tvCreateTime = helper.getView(R.id.tv_create_time);

		String costName = item.getBody();
		if (!TextUtils.isEmpty(costName)) {
			tvCostName.setText(costName);
		} else {
			tvCostName.setText("");
		}

		// The price goes through doubleValue, so a whole amount prints with one decimal place: 12
		// becomes "12.0元".
		tvPrice.setText(item.getOrderPrice().doubleValue() + "元");
		// createTime is in seconds
		tvCreateTime.setText(getTime(item.getCreateTime() * 1000L));
	}

	/**
	 * Takes epoch milliseconds and formats them in the device's default time zone.
	 * DateFormat.format accepts the boxed long as a Number of milliseconds. A new formatter is
	 * made on each call, so no SimpleDateFormat instance is shared.
	 */
	private String getTime(long millSec) {
		@SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		return sdf.format(millSec);
	}
}
