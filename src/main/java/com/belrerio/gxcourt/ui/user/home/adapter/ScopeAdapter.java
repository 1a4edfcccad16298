/*
 * Binds one scope entry to each cell. The image is loaded as the background through GlideEngine's
 * error-placeholder variant, and the name is centred in a QMUIQQFaceView.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.AcceptScopeEntity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class ScopeAdapter extends BaseQuickAdapter<AcceptScopeEntity.DataBean, BaseViewHolder> {


    public ScopeAdapter(int layoutResId, @Nullable List<AcceptScopeEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AcceptScopeEntity.DataBean item) {
        QMUIRadiusImageView ivBg = holder.getView(R.id.iv_bg);
        QMUIQQFaceView tvName = holder.getView(R.id.tv_name);
        // Centring is applied in code on each bind, regardless of whatever gravity the layout
        // declares.
        tvName.setGravity(Gravity.CENTER);
        String image = item.getImage();
        // An empty image or name skips the call entirely, so that view keeps whatever it already
        // held.
        if (!TextUtils.isEmpty(image)) {
            GlideEngine.loadImageWithErrorPlaceholder(ivBg, Uri.parse(image));
        }
        String name = item.getName();
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
    }
}
