/*
 * Binds muted users into rows showing an avatar, a nickname and the time the mute ends, with the
 * row's remove button hidden. BaseQuickAdapter calls convert for each row, and convert uses
 * formatTime to turn the end time into text.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.KitoutUserEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.List;

public class UserMuteAdapter extends BaseQuickAdapter<KitoutUserEntity.DataBean, BaseViewHolder> {
    public UserMuteAdapter(int layoutResId, List<KitoutUserEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KitoutUserEntity.DataBean item) {
        QMUIRadiusImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_nick_name = helper.getView(R.id.tv_nick_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        QMUIRoundButton btn_kitout = helper.getView(R.id.btn_remove_black);
        // INVISIBLE hides the button but keeps its space in the row.
        btn_kitout.setVisibility(View.INVISIBLE);

        //获取头像
        String faceUrl = item.getFace();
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
        tv_time.setVisibility(View.VISIBLE);
        // getShuttedUntil is read as seconds; multiplying by 1000L gives a long millisecond value
        // for the formatter, shown after the "end time" label.
        tv_time.setText("结束时间：" + formatTime(item.getShuttedUntil() * 1000L));
    }

    /**
     * Formats in the device's default locale and time zone, creating a new formatter on each call.
     */
    private String formatTime(long date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return formatter.format(date);
    }
}
