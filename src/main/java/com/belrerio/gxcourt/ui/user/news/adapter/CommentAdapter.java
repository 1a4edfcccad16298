/*
 * Binds each comment of a circle post to a row showing the avatar, user name, content and reply
 * time. The delete control is visible only on comments whose userId matches the signed-in member.
 * Tapping it sends the comment id and the row's current adapter position to OnDelClickListener, if
 * one is set. The class implements BaseQuickAdapter's LoadMoreModule, so the list can load more
 * pages.
 */
package com.belrerio.gxcourt.ui.user.news.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.weiget.ExpandTextView;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.DynamicEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<DynamicEntity.DataBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    private OnDelClickListener onDelClickListener;

    public CommentAdapter(int layoutResId, @Nullable List<DynamicEntity.DataBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, DynamicEntity.DataBean.ContentBean.ListBean bean) {
        QMUIRadiusImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        ExpandTextView tvContent = holder.getView(R.id.tv_content);
        QMUIAlphaTextView tvDel = holder.getView(R.id.tv_del);
        TextView tvTime = holder.getView(R.id.tv_time);

        String face = bean.getFace();
        // When there is no face URL, the avatar is cleared so a recycled row does not keep the
        // previous user's picture.
        if (!TextUtils.isEmpty(face)) GlideEngine.loadImage(ivAvatar, Uri.parse(face));
        else ivAvatar.setImageDrawable(null);
        String username = bean.getUsername();
        // The name is reset to "" for the same reason: otherwise a recycled row would keep the old
        // name.
        if (!TextUtils.isEmpty(username)) tvUserName.setText(username);
        else tvUserName.setText("");
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }
        int userId = bean.getUserId();
        if (userId == CommonUtil.getMemberId()) {
            tvDel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the control's space in the layout, so rows line up whether or not
            // delete is shown.
            tvDel.setVisibility(View.INVISIBLE);
        }

        /*时间戳转时间*/
        long replyTime = bean.getReplyTime();
        // replyTime is in seconds, and the formatter needs milliseconds. For example,
        // 1,600,000,000 becomes 1,600,000,000,000.
        tvTime.setText(format(replyTime * 1000));
        tvDel.setOnClickListener(v -> {
            if (onDelClickListener != null) {
                // The position is read when the click happens, so it reflects any inserts or
                // removals since binding. It is RecyclerView.NO_POSITION (-1) if the row is no
                // longer bound.
                onDelClickListener.onClick(bean.getId(), holder.getAdapterPosition());
            }
        });
    }

    private static String format(long date) {
        // A new formatter is made on each call. It uses the default locale and time zone and a
        // 24-hour clock, giving for example "2020/09/13 20:26".
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return dateFormat.format(date);
    }

    public OnDelClickListener getOnDelClickListener() {
        return onDelClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public interface OnDelClickListener {
        /**
         * partId receives the comment id. parentPosition receives the row position in this
         * adapter.
         */
        void onClick(int partId, int parentPosition);
    }
}
