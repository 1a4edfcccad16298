/*
 * Binds principal entries into cards that show an avatar, a suit type, an address and a name. Taps
 * on the finish button go to the adapter's item-child click listener with the adapter position
 * read at tap time.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.PrincipalEntity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

/**
 * @des 我的主体
 */
public class PrincipalAdapter extends BaseQuickAdapter<PrincipalEntity.DataBean, BaseViewHolder> {

	public PrincipalAdapter(int layoutResId, List<PrincipalEntity.DataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, PrincipalEntity.DataBean item) {
		QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
		rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.9f);
		QMUIRadiusImageView ivAvatar = helper.getView(R.id.iv_avatar);
		// Every view here comes from getView rather than findView, so the item layout must contain
		// each of these ids.
		QMUIRoundButton btnScope = helper.getView(R.id.btn_scope);
		TextView tvDesc = helper.getView(R.id.tv_desc);
		TextView tvUserName = helper.getView(R.id.tv_user_name);
		QMUIRoundButton btnFinish = helper.getView(R.id.btn_finish);

		String avatar = item.getFace();
		if (!TextUtils.isEmpty(avatar)) {
			GlideEngine.loadImage(ivAvatar, Uri.parse(avatar));
		} else {
			ivAvatar.setImageDrawable(null);
		}
		// An empty suit type falls back to the label "案由" instead of leaving the button blank.
		String lawScope = item.getSuitType();
		if (!TextUtils.isEmpty(lawScope)) {
			btnScope.setText(lawScope);
		} else {
			btnScope.setText("案由");
		}
		// Both branches set text so a recycled card never shows the previous item's address or
		// name.
		String city = item.getAddress();
		if (!TextUtils.isEmpty(city)) {
			tvDesc.setText(city);
		} else {
			tvDesc.setText("");
		}
		String userName = item.getUsername();
		if (!TextUtils.isEmpty(userName)) {
			tvUserName.setText(userName);
		} else {
			tvUserName.setText("");
		}

		// requireNonNull throws if no item-child click listener is set. Reading the position at
		// tap time keeps it correct after the list changes.
		btnFinish.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(this, btnFinish, helper.getAdapterPosition()));
	}
}
