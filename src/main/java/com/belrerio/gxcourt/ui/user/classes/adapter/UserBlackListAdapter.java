/*
 * Binds blacklisted users into rows that show an avatar and a nickname, each with a remove button.
 * BaseQuickAdapter calls convert for each row, and a tap on the row's button hands that row's
 * DataBean to the registered OnRemoveBlackListListener, which decides what to do with it.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.BlackUserEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class UserBlackListAdapter extends BaseQuickAdapter<BlackUserEntity.DataBean, BaseViewHolder> {
    /**
     * Optional; while it is null, button taps do nothing.
     */
    private OnRemoveBlackListListener onRemoveBlackListListener;

    public OnRemoveBlackListListener getOnRemoveBlackListListener() {
        return onRemoveBlackListListener;
    }

    public void setOnRemoveBlackListListener(OnRemoveBlackListListener onRemoveBlackListListener) {
        this.onRemoveBlackListListener = onRemoveBlackListListener;
    }

    public UserBlackListAdapter(int layoutResId, List<BlackUserEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackUserEntity.DataBean item) {
        // The layout passed to the constructor must contain all three of these ids.
        QMUIRadiusImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_nick_name = helper.getView(R.id.tv_nick_name);
        QMUIRoundButton btn_kitout = helper.getView(R.id.btn_remove_black);

        //获取头像
        String faceUrl = item.getFace();
        // With an empty URL nothing is loaded and the image view is cleared; the same applies
        // to an empty name below.
        if (!TextUtils.isEmpty(faceUrl)) {
            GlideEngine.loadImageWithPlaceholder(iv_avatar, Uri.parse(faceUrl));
        } else {
            iv_avatar.setImageDrawable(null);
        }
        //获取昵称
        String nickName = item.getUsername();
        if (!TextUtils.isEmpty(nickName)) {
            tv_nick_name.setText(nickName);
        } else {
            tv_nick_name.setText("");
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps, and the item passed is the one captured when this row was bound.
        btn_kitout.setOnClickListener(v -> {
            if (onRemoveBlackListListener != null) {
                onRemoveBlackListListener.onClick(item);
            }
        });
    }

    /**
     * Receives the DataBean whose remove button was tapped.
     */
    public interface OnRemoveBlackListListener {
        void onClick(BlackUserEntity.DataBean dataBean);
    }
}
