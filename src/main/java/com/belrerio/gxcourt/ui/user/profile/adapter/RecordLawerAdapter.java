/*
 * Binds lawyer record entries into cards with an avatar, a name, a law office, a region, an unread
 * badge, a paid or free tag and an online indicator. What appears depends on the item and on the
 * member type from CommonUtil, which is read on every bind. Chat taps go through the library's
 * item-child click listener. LoadMoreModule adds paged loading.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.RecordEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

public class RecordLawerAdapter extends BaseQuickAdapter<RecordEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

	public RecordLawerAdapter(int layoutResId, List<RecordEntity.DataBean.ContentBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, RecordEntity.DataBean.ContentBean item) {
		QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
		rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.9f);

		QMUIRadiusImageView ivAvatar = helper.getView(R.id.iv_avatar);
		TextView tvUserName = helper.getView(R.id.tv_user_name);
		TextView tvJob = helper.findView(R.id.tv_job);
		TextView tvDesc = helper.findView(R.id.tv_desc);
		QMUIRoundButton btnScope = helper.findView(R.id.btn_scope);
		QMUIRoundButton btnChat = helper.findView(R.id.btn_chat);
		// conversation_unread comes from getView and must exist in the layout. The other optional
		// views use findView.
		TextView conversationUnread = helper.getView(R.id.conversation_unread);
		TextView tvLawerType = helper.findView(R.id.tv_lawer_type);
		QMUIRadiusImageView ivOnline = helper.findView(R.id.iv_online);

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
		item.getPracticeTime();
		String city = item.getAddress();
		// The "地区：" label is always shown, so an empty city leaves just the label.
		if (!TextUtils.isEmpty(city)) {
			tvDesc.setText("地区：" + city);
		} else {
			tvDesc.setText("地区：");
		}

		String scope = item.getScopes();
		if (!TextUtils.isEmpty(scope)) {
			btnScope.setText(scope);
			btnScope.setVisibility(View.VISIBLE);
		} else {
			btnScope.setVisibility(View.GONE);
		}
		btnScope.setVisibility(View.GONE);

		String office = item.getLawOffice();

		if (!TextUtils.isEmpty(office)) {
			tvJob.setText("律师 " + office);
		} else {
			tvJob.setText("");
		}
		// The badge caps at 99: 120 shows "99+" and 5 shows "5". Zero or a negative count hides
		// it.
		if (item.getUnread() > 0) {
			conversationUnread.setVisibility(View.VISIBLE);
			if (item.getUnread() > 99) {
				conversationUnread.setText("99+");
			} else {
				conversationUnread.setText(item.getUnread() + "");
			}
		} else {
			conversationUnread.setVisibility(View.GONE);
		}

		// Member type 2 hides the fee type and region
		if (CommonUtil.getMemberType() == 2) {
			tvLawerType.setVisibility(View.GONE);
			tvDesc.setVisibility(View.GONE);
		} else {
			// Both views are made visible again because a recycled card may have been hidden under
			// member type 2.
			tvLawerType.setVisibility(View.VISIBLE);
			tvDesc.setVisibility(View.VISIBLE);
			// Non-free items are tagged 付费 and free ones 公益, each in its own color. Both branches
			// set text and color, so a recycled card never keeps a stale tag.
			if (!item.isFree()) {
				tvLawerType.setText("付费");
				tvLawerType.setTextColor(Color.parseColor("#FEA428"));
			} else {
				tvLawerType.setText("公益");
				tvLawerType.setTextColor(Color.parseColor("#01BFA5"));
			}
		}

		// Offline lawyers get a grayscale avatar
		boolean isOnline = item.isOnline();
		// Saturation 1 gives an identity matrix, so online avatars are explicitly reset to full
		// color. Without that reset, a recycled view would keep the gray filter from an offline
		// item.
		ColorMatrix cm = new ColorMatrix();
		if (isOnline) {
			cm.setSaturation(1);
			ivAvatar.setColorFilter(new ColorMatrixColorFilter(cm));
			// The online dot is a plain ColorDrawable: green when online, gray when offline.
			ivOnline.setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.green)));
		} else {
			cm.setSaturation(0);
			ivAvatar.setColorFilter(new ColorMatrixColorFilter(cm));
			ivOnline.setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_8)));
		}

		// btnChat must be present here. Taps reach the registered item-child click listener with
		// btnChat as the view and the position read at tap time. requireNonNull throws if either
		// the button or the listener is missing.
		Objects.requireNonNull(btnChat).setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(this, btnChat, helper.getAdapterPosition()));
	}
}
