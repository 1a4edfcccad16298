/*
 * Fills each reply row in a feedback thread with the sender label, the message and the creation
 * time.
 */
package com.belrerio.gxcourt.ui.user.account.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.FeedbackReplyEntity;
import com.belrerio.gxcourt.global.CommonUtil;

public class FeedbackReplyAdapter extends BaseQuickAdapter<FeedbackReplyEntity.DataBean, BaseViewHolder> {


    public FeedbackReplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackReplyEntity.DataBean item) {
        TextView contants = helper.getView(R.id.contacts);
        TextView time = helper.getView(R.id.createTime);
        TextView content = helper.getView(R.id.content);

        // A user type ending in "1" (so "1" or "11") shows the signed-in user's name from
        // CommonUtil; any other type shows 客服.
        contants.setText(item.getUserType().endsWith("1") ? CommonUtil.getUserName() : "客服");
        content.setText(item.getMessage());
        // Every "T" becomes a space.
        time.setText(item.getCreateTime().replace("T", " "));
    }
}
