/*
 * Binds lawyer entries into cards with an avatar, a name, practice time and region, a law office
 * and a scope. Taps on an optional finish button go to the library's item-child click listener.
 * This adapter has no load-more support and shows the scope as a single button rather than a split
 * list.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.LawEntity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

public class MyLawerAdapter extends BaseQuickAdapter<LawEntity.DataBean.ContentBean, BaseViewHolder> {

	public MyLawerAdapter(int layoutResId, List<LawEntity.DataBean.ContentBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, LawEntity.DataBean.ContentBean item) {
		QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
		rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.9f);

		QMUIRadiusImageView ivAvatar = helper.getView(R.id.iv_avatar);
		TextView tvUserName = helper.getView(R.id.tv_user_name);
		// These four views are looked up with findView, which returns null rather than failing
		// when the layout lacks the id.
		TextView tvJob = helper.findView(R.id.tv_job);
		TextView tvDesc = helper.findView(R.id.tv_desc);

		QMUIRoundButton btnScope = helper.findView(R.id.btn_scope);
		QMUIRoundButton btnFinish = helper.findView(R.id.btn_finish);

		String avatar = item.getFace();
		if (!TextUtils.isEmpty(avatar)) {
			GlideEngine.loadImage(ivAvatar, Uri.parse(avatar));
		} else {
			ivAvatar.setImageDrawable(null);
		}
		String userName = item.getUsername();
		if (!TextUtils.isEmpty(userName)) {
			tvUserName.setText(userName);
		} else {
			tvUserName.setText("");
		}
		String time = item.getPracticeTime();
		String city = item.getAddress();
		// The two values are joined with a bare "|", so "10年" and "北京" give "10年|北京". Without a
		// time, the city alone is shown, and TextView treats a null city as empty text.
		if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(city)) {
			tvDesc.setText(time + "|" + city);
		} else if (!TextUtils.isEmpty(time)) {
			tvDesc.setText(time);
		} else {
			tvDesc.setText(city);
		}

		String office = item.getLawOffice();
		if (!TextUtils.isEmpty(office)) {
			// The office is shown with a "律师 " prefix. An empty office clears the text so a
			// recycled view shows no stale value.
			tvJob.setText("律师 " + office);
		} else {
			tvJob.setText("");
		}

		String scope = item.getScopes();
		if (!TextUtils.isEmpty(scope)) {
			btnScope.setText(scope);
			btnScope.setVisibility(View.VISIBLE);
		} else {
			btnScope.setVisibility(View.GONE);
		}

		if (btnFinish != null) {
			// The listener is fetched at tap time, and requireNonNull throws if no
			// OnItemChildClickListener is registered on the adapter. btnFinish is passed as the
			// view so the handler can tell which child was tapped.
			btnFinish.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(this, btnFinish, helper.getAdapterPosition()));
		}
	}
}
