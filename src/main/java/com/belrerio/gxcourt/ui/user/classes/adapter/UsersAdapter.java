/*
 * Binds group members into rows with an avatar, a nickname and four action buttons for mute, kick,
 * blacklist and report, and fetches each member's mute state to label the mute button. For each
 * row, convert starts an asynchronous group member lookup through setMuteStatus, which writes the
 * button label when the reply arrives. Button taps go to OnItemClickListenerOfChild with the
 * tapped view and the row's current adapter position, leaving the action itself to the listener.
 * Implementing LoadMoreModule enables the library's load-more support for this adapter.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.ArrayList;
import java.util.List;

public class UsersAdapter extends BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder> implements LoadMoreModule {
    private OnItemClickListenerOfChild onItemClickListenerOfChild;
    /**
     * Group whose member records are queried for mute state.
     */
    private String groupID;
    /**
     * Single-element list reused for every lookup; setMuteStatus clears and refills it on each
     * bind.
     */
    private final List<String> ids = new ArrayList<>();

    public UsersAdapter(int layoutResId, List<V2TIMGroupMemberFullInfo> data, String groupID) {
        super(layoutResId, data);
        this.groupID = groupID;
    }

    public OnItemClickListenerOfChild getOnItemClickListenerOfChild() {
        return onItemClickListenerOfChild;
    }

    public void setOnItemClickListenerOfChild(OnItemClickListenerOfChild onItemClickListenerOfChild) {
        this.onItemClickListenerOfChild = onItemClickListenerOfChild;
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMGroupMemberFullInfo item) {
        QMUIRadiusImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_nick_name = helper.getView(R.id.tv_nick_name);
        QMUIRoundButton btn_mute = helper.getView(R.id.btn_mute);
        QMUIRoundButton btn_kitout = helper.getView(R.id.btn_kitout);
        QMUIRoundButton btn_black = helper.getView(R.id.btn_black);
        QMUIRoundButton btn_report = helper.getView(R.id.btn_report);

        //获取禁言状态
        setMuteStatus(groupID, item.getUserID(), btn_mute);
        //获取头像
        String faceUrl = item.getFaceUrl();
        if (!TextUtils.isEmpty(faceUrl)) {
            GlideEngine.loadImageWithPlaceholder(iv_avatar, Uri.parse(faceUrl));
        } else {
            iv_avatar.setImageDrawable(null);
        }
        //获取昵称
        String nickName = item.getNickName();
        if (!TextUtils.isEmpty(nickName)) {
            tv_nick_name.setText(nickName);
        } else {
            tv_nick_name.setText("");
        }

        // Each tap passes the button itself so the listener can tell the four actions apart, and
        // reads the position at tap time rather than at bind time; after the row is removed, that
        // position can be RecyclerView.NO_POSITION.
        btn_mute.setOnClickListener(v -> {
            if (onItemClickListenerOfChild != null) {
                onItemClickListenerOfChild.onClick(btn_mute, helper.getAdapterPosition());
            }
        });
        btn_kitout.setOnClickListener(v -> {
            if (onItemClickListenerOfChild != null) {
                onItemClickListenerOfChild.onClick(btn_kitout, helper.getAdapterPosition());
            }
        });
        btn_black.setOnClickListener(v -> {
            if (onItemClickListenerOfChild != null) {
                onItemClickListenerOfChild.onClick(btn_black, helper.getAdapterPosition());
            }
        });
        btn_report.setOnClickListener(v -> {
            if (onItemClickListenerOfChild != null) {
                onItemClickListenerOfChild.onClick(btn_report, helper.getAdapterPosition());
            }
        });
    }

    /**
     * Receives the tapped button and the row's adapter position.
     */
    public interface OnItemClickListenerOfChild {
        public void onClick(View v, int position);
    }

    /**
     * Looks up one member's record and sets the mute button label from it once the reply arrives.
     */
    private void setMuteStatus(String groupID, String userID, QMUIRoundButton btn_mute) {
        if (!ids.isEmpty()) {
            ids.clear();
        }
        ids.add(userID);
        // Tagging the button with this call's userID marks which bind a later reply belongs to.
        btn_mute.setTag(R.id.btn_mute, userID);
        TIMGroupManager.getInstance().getGroupMembersInfo(groupID, ids, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            // On failure the button keeps whatever label it already had.
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                // Compares against the very String object stored in the tag: if the recycled
                // button was re-bound to another member in the meantime, the tag differs and the
                // stale reply is dropped.
                if (btn_mute.getTag(R.id.btn_mute) != userID) {
                    return;
                }
                // A null or empty result leaves the label unchanged.
                if (timGroupMemberInfos != null && timGroupMemberInfos.size() > 0) {
                    //判断该成员是否处于禁言中
                    for (int i = 0; i < timGroupMemberInfos.size(); i++) {
                        // The code treats this value as a mute end time in epoch seconds, so the
                        // member counts as muted while it lies in the future. Example: an end 60 s
                        // from now gives a positive difference and the label 撤销禁言 (lift mute),
                        // while zero or a past time gives 禁言 (mute).
                        long time = timGroupMemberInfos.get(i).getSilenceSeconds() * 1000L;
                        if ((time - System.currentTimeMillis()) > 0) {
                            btn_mute.setText("撤销禁言");
                        } else {
                            btn_mute.setText("禁言");
                        }
                    }
                }
            }
        });
    }
}
