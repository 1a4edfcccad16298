/*
 * Binds each member of a mediation room's user list to one row of the item layout, showing the
 * avatar, the user name and the role text. The base adapter holds the list and calls convert once
 * for each row it shows.
 */
package com.belrerio.gxcourt.ui.user.cases.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ItemPersonLayoutBinding;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;

import java.util.List;

/**
 * 调解室成员：avatar, name and the member's role in the case (法官、原告…).
 */
public class ManagerPersonAdapter extends BaseQuickAdapter<MuiltiRoomInfo.DataBean.UserListBean, BaseViewHolder> {

    public ManagerPersonAdapter(int layoutResId, List<MuiltiRoomInfo.DataBean.UserListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MuiltiRoomInfo.DataBean.UserListBean item) {
        // A null or empty face URL shows the bundled default avatar, and any other URL loads
        // through GlideEngine. A null name or role is set as an empty string, so a recycled row
        // never keeps the previous member's text.
        ItemPersonLayoutBinding binding = ItemPersonLayoutBinding.bind(holder.itemView);
        if (TextUtils.isEmpty(item.getFace())) {
            binding.ivAnchorAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            GlideEngine.loadImage(binding.ivAnchorAvatar, Uri.parse(item.getFace()));
        }
        binding.tvAnchorName.setText(item.getUsername() == null ? "" : item.getUsername());
        binding.tvProfessional.setText(item.getRoleValue() == null ? "" : item.getRoleValue());
    }
}
