/*
 * Binds lawyer records into card rows of a paged list, with load-more support. Every full bind
 * writes each view's visibility, text, image and color filter, because rows are recycled and would
 * otherwise keep the previous lawyer's state. Whether the chat and favorite buttons show depends
 * on the global member, login and certification state read from CommonUtil, not on the row. Each
 * row's practice scopes appear in a nested horizontal list backed by ScopeAdapter. A partial bind
 * that carries payloads refreshes only the favorite button, so toggling a favorite does not reload
 * the avatar or rebuild the scope list.
 */
package com.belrerio.gxcourt.ui.user.law.adapter;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LawerAdapter extends BaseQuickAdapter<LawEntity.DataBean.ContentBean, BaseViewHolder> implements
        LoadMoreModule {
    /**
     * This field is replaced on every bind, so it only ever holds the adapter of the most recently
     * bound row.
     */
    private ScopeAdapter scopeAdapter;

    public LawerAdapter(int layoutResId, List<LawEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LawEntity.DataBean.ContentBean item) {
        QMUIConstraintLayout qmuiConstraintLayout = holder.getView(R.id.root_view);
        // The card gets a 6dp corner radius, a 3dp shadow elevation and a shadow alpha of 0.9.
        qmuiConstraintLayout.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.9f);
        QMUIRadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvJob = holder.findView(R.id.tv_job);
        TextView tvDesc = holder.findView(R.id.tv_desc);
        QMUIRoundButton qmuiRoundButton = holder.findView(R.id.btn_scope);
        QMUIRoundButton btnChat = holder.findView(R.id.btn_chat);
        QMUIRoundButton btnFavorite = holder.getView(R.id.btn_favorite);
        TextView unreadTxt = holder.getView(R.id.conversation_unread);
        RecyclerView rvScope = holder.findView(R.id.rv_scope);
        TextView tvLawerType = holder.findView(R.id.tv_lawer_type);
        QMUIRadiusImageView imageView = holder.findView(R.id.iv_online);
        // The unread badge is always hidden in this list.
        unreadTxt.setVisibility(View.GONE);
        int memberType = CommonUtil.getMemberType();
        String isCertification = CommonUtil.isCertification();
        int isLogin = CommonUtil.isLogin();
        // The chat and favorite buttons are hidden when the member type is 2, when the user is not
        // logged in (0) or when the certification flag is "1". In every other case both buttons
        // are shown again.
        if (memberType == 2 || isLogin == 0 || isCertification.equals("1")) {
            btnChat.setVisibility(View.GONE);
            btnFavorite.setVisibility(View.GONE);
        } else {
            btnChat.setVisibility(View.VISIBLE);
            btnFavorite.setVisibility(View.VISIBLE);
        }
        String face = item.getFace();
        if (!TextUtils.isEmpty(face)) {
            GlideEngine.loadImage(ivAvatar, Uri.parse(face));
        } else {
            // Clearing the avatar stops a recycled row from showing the previous lawyer's photo.
            ivAvatar.setImageDrawable(null);
        }
        String username = item.getUsername();
        if (!TextUtils.isEmpty(username)) {
            tvUserName.setText(username);
        } else {
            tvUserName.setText("");
        }

        String practiceTime = item.getPracticeTime();
        String address = item.getAddress();
        // When both values are present they are joined, so "10年" and an address become "10年 |
        // address". With only a practice time, that time is shown alone. Otherwise the address is
        // used, which may itself be empty.
        if (!TextUtils.isEmpty(practiceTime) && !TextUtils.isEmpty(address)) {
            tvDesc.setText(practiceTime + " | " + address);
        } else if (!TextUtils.isEmpty(practiceTime)) {
            tvDesc.setText(practiceTime);
        } else {
            tvDesc.setText(address);
        }
        // Scopes form a semicolon-separated string, so "刑事;民事" gives two chips. Java's split drops
        // trailing empties, so "刑事;" gives one. Each bind builds a new layout manager and adapter.
        // An empty scope detaches the adapter, so a recycled row loses its old chips.
        String scope = item.getScopes();
        if (!TextUtils.isEmpty(scope)) {
            qmuiRoundButton.setText(scope);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvScope.setLayoutManager(layoutManager);
            String[] split = scope.split(";");
            scopeAdapter = new ScopeAdapter(R.layout.item_scope_layout, Arrays.asList(split));
            rvScope.setAdapter(scopeAdapter);
        } else {
            rvScope.setAdapter(null);
        }
        // The single scope button is always hidden here, even after its text was set, so scopes
        // appear only through the nested list.
        qmuiRoundButton.setVisibility(View.GONE);
        String lawOffice = item.getLawOffice();
        if (!TextUtils.isEmpty(lawOffice)) {
            tvJob.setText("律师 " + lawOffice);
        } else {
            tvJob.setText("");
        }

        if (item.isFavorites()) {
            btnFavorite.setText("取消收藏");
        } else {
            btnFavorite.setText("收藏");
        }

        // A lawyer type of exactly "0" is shown as paid in orange. Any other value, including
        // null, which TextUtils.equals accepts, is shown as public-interest in teal.
        if (TextUtils.equals("0", item.getLawyerType())) {
            tvLawerType.setText("付费");
            tvLawerType.setTextColor(Color.parseColor("#FEA428"));
        } else {
            tvLawerType.setText("公益");
            tvLawerType.setTextColor(Color.parseColor("#01BFA5"));
        }

        boolean online = item.isOnline();

        // A saturation of 1 leaves the avatar's colors unchanged, while 0 renders it in grayscale.
        // The status dot is painted green for an online lawyer and gray for an offline one.
        ColorMatrix colorMatrix = new ColorMatrix();
        if (online) {
            colorMatrix.setSaturation(1f);
            ivAvatar.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            imageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.green)));
        } else {
            colorMatrix.setSaturation(0f);
            ivAvatar.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            imageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_8)));
        }

        // Both listeners read the adapter position at click time and throw if no item-child click
        // listener is registered.
        Objects.requireNonNull(btnChat).setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(LawerAdapter.this, btnChat, holder.getAdapterPosition()));
        Objects.requireNonNull(btnFavorite).setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(LawerAdapter.this, btnFavorite, holder.getAdapterPosition()));

    }

    /**
     * When there are no payloads, this falls back to the full bind. Any non-empty payload,
     * whatever it contains, only refreshes the favorite label and rebinds its listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, LawEntity.DataBean.ContentBean item, List<?> payloads) {

        if (payloads.isEmpty()) {
            onBindViewHolder(helper, helper.getAdapterPosition());
        } else {
            QMUIRoundButton btnFavorite = helper.getView(R.id.btn_favorite);
            if (item.isFavorites()) {
                btnFavorite.setText("取消收藏");
            } else {
                btnFavorite.setText("收藏");
            }
            btnFavorite.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(LawerAdapter.this, btnFavorite, helper.getAdapterPosition()));

        }

    }

}
