/*
 * Binds lawyer entries into cards that show an avatar, a name, practice time and region, a
 * horizontal list of practice scopes, and chat and favorite buttons. Taps on either button pass
 * the adapter position to whichever OnChatSingleClickListener or OnCollectClickListener the host
 * has set, so the host screen performs the chat and favorite actions itself. The payload overload
 * of convert lets the host update the favorite label after a toggle without reloading the avatar
 * or rebuilding the scope list. LoadMoreModule lets the adapter use the library's paged load-more.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.ui.user.law.adapter.ScopeAdapter;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.Arrays;
import java.util.List;

public class LawerCollectAdapter extends BaseQuickAdapter<LawEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

	/**
	 * Both listeners are optional. Each click handler checks for null when the tap happens, so a
	 * listener can be set before or after items are bound.
	 */
	private OnCollectClickListener onCollectClickListener;
	private OnChatSingleClickListener onChatSingleClickListener;

	public LawerCollectAdapter(int layoutResId, List<LawEntity.DataBean.ContentBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, LawEntity.DataBean.ContentBean item) {
		QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
		// This runs on every bind: 6dp corner radius, 3dp shadow elevation and 0.9 shadow alpha.
		rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.9f);

		QMUIRadiusImageView ivAvatar = helper.getView(R.id.iv_avatar);
		TextView tvUserName = helper.getView(R.id.tv_user_name);
		TextView tvJob = helper.findView(R.id.tv_job);
		TextView tvDesc = helper.findView(R.id.tv_desc);
		QMUIRoundButton btnScope = helper.findView(R.id.btn_scope);
		QMUIRoundButton btnChat = helper.findView(R.id.btn_chat);
		QMUIRoundButton btnFavorite = helper.getView(R.id.btn_favorite);

		RecyclerView rvScope = helper.findView(R.id.rv_scope);

		String avatar = item.getFace();
		// An empty avatar URL clears the drawable, so a recycled view never keeps the previous
		// item's photo.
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
		// With both values, time "10年" and city "北京" give "10年 | 地区：北京". With only the city the
		// text is "地区：北京", and with neither the line is empty.
		if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(city)) {
			tvDesc.setText(time + " | 地区：" + city);
		} else if (!TextUtils.isEmpty(time)) {
			tvDesc.setText(time);
		} else {
			tvDesc.setText(TextUtils.isEmpty(city) ? "" : "地区：" + city);
		}

		String scope = item.getScopes();
		if (!TextUtils.isEmpty(scope)) {
			btnScope.setText(scope);
			// Scopes arrive as one semicolon-separated string, so "婚姻;合同" becomes two entries in
			// the horizontal ScopeAdapter list. A new layout manager and adapter are created on
			// each bind.
			String[] faLvData = scope.split(";");
			LinearLayoutManager manager = new LinearLayoutManager(getContext());
			manager.setOrientation(LinearLayoutManager.HORIZONTAL);
			rvScope.setLayoutManager(manager);
			rvScope.setAdapter(new ScopeAdapter(R.layout.item_scope_layout, Arrays.asList(faLvData)));
		} else {
			// Removing the adapter clears scope entries left in this recycled view by a previously
			// bound item.
			rvScope.setAdapter(null);
		}
		btnScope.setVisibility(View.GONE);

		if (item.isFavorites()) {
			btnFavorite.setText("取消收藏");
		} else {
			btnFavorite.setText("收藏");
		}

		// The position is read at tap time rather than captured at bind time, so it stays correct
		// after insertions or removals. It can be RecyclerView.NO_POSITION if the holder is no
		// longer attached.
		btnChat.setOnClickListener(v -> {
			if (onChatSingleClickListener != null) {
				onChatSingleClickListener.onChat(helper.getAdapterPosition());
			}
		});

		btnFavorite.setOnClickListener(v -> {
			if (onCollectClickListener != null) {
				onCollectClickListener.onCollect(helper.getAdapterPosition());
			}
		});
	}

	// Partial refresh: only the favorite state and the click listeners are rebound
	@Override
	protected void convert(BaseViewHolder helper, LawEntity.DataBean.ContentBean item, List<?> payloads) {
		// With no payload, this falls back to a full bind through onBindViewHolder.
		if (payloads.isEmpty()) {
			onBindViewHolder(helper, helper.getAdapterPosition());
		} else {
			// Any non-empty payload takes this path, and the contents of the payload are never
			// inspected.
			QMUIRoundButton btnFavorite = helper.getView(R.id.btn_favorite);
			QMUIRoundButton btnChat = helper.findView(R.id.btn_chat);

			if (item.isFavorites()) {
				btnFavorite.setText("取消收藏");
			} else {
				btnFavorite.setText("收藏");
			}

			btnChat.setOnClickListener(v -> {
				if (onChatSingleClickListener != null) {
					onChatSingleClickListener.onChat(helper.getAdapterPosition());
				}
			});

			btnFavorite.setOnClickListener(v -> {
				if (onCollectClickListener != null) {
					onCollectClickListener.onCollect(helper.getAdapterPosition());
				}
			});
		}
	}

	public OnCollectClickListener getOnCollectClickListener() {
		return onCollectClickListener;
	}

	public void setOnCollectClickListener(OnCollectClickListener onCollectClickListener) {
		this.onCollectClickListener = onCollectClickListener;
	}

	public OnChatSingleClickListener getOnChatSingleClickListener() {
		return onChatSingleClickListener;
	}

	public void setOnChatSingleClickListener(OnChatSingleClickListener onChatSingleClickListener) {
		this.onChatSingleClickListener = onChatSingleClickListener;
	}

	/**
	 * Receives only the adapter position of the tapped card, so the implementer must look up the
	 * item itself.
	 */
	public interface OnCollectClickListener {
		void onCollect(int position);
	}

	public interface OnChatSingleClickListener {
		void onChat(int position);
	}
}
