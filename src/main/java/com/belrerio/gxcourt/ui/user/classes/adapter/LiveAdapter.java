/*
 * Binds paged live-room rows: cover, online-user count, presenter avatar and name, professional
 * title and room title. It also lets callers pause or resume Glide loading for this adapter's
 * context.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.app.base.util.GlideEngine;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class LiveAdapter extends BaseQuickAdapter<LiveEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {


    public LiveAdapter(int layoutResId, @Nullable List<LiveEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveEntity.DataBean.ContentBean contentBean) {

        QMUIRadiusImageView mLiveBg = holder.getView(R.id.iv_live_bg);
        TextView mLiveNum = holder.getView(R.id.tv_num);
        QMUIRadiusImageView mAvatar = holder.getView(R.id.iv_avatar);
        TextView mUserName = holder.getView(R.id.tv_user_name);
        TextView mProf = holder.getView(R.id.tv_prof);
        TextView mTitle = holder.getView(R.id.tv_title);

        String bg = contentBean.getCoverPath();

        if (!TextUtils.isEmpty(bg)) {
            GlideEngine.loadImage(mLiveBg, Uri.parse(bg));
        } else {
            // Clearing the image for an empty cover keeps recycled rows from showing another
            // room's picture; the avatar and text fields below are reset the same way.
            mLiveBg.setImageDrawable(null);
        }

        // The count is appended directly to the label with no separator, so 12 users shows as
        // "直播间人数12".
        mLiveNum.setText("直播间人数" + contentBean.getOnlineUsers());

        String avatar = contentBean.getFace();

        if (!TextUtils.isEmpty(avatar)) {
            GlideEngine.loadImage(mAvatar, Uri.parse(avatar));
        } else {
            mAvatar.setImageDrawable(null);
        }

        String userName = contentBean.getPresenter();

        if (!TextUtils.isEmpty(userName)) {
            mUserName.setText(userName);
        } else {
            mUserName.setText("");
        }

        String prof = contentBean.getProfessionalTitle();

        if (!TextUtils.isEmpty(prof)) {
            mProf.setText(prof);
        } else {
            mProf.setText("");
        }

        String title = contentBean.getTitle();

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        } else {
            mTitle.setText("");
        }
    }

    /**
     * Passing true pauses Glide requests and false resumes them; the isPaused checks avoid
     * repeating a call that is already in effect.
     */
    public void setScrolling(boolean enableScroll) {
        if (enableScroll) {
            if (!Glide.with(getContext()).isPaused()) {
                Glide.with(getContext()).pauseRequests();
            }
        } else {
            if (Glide.with(getContext()).isPaused()) {
                Glide.with(getContext()).resumeRequests();
            }
        }
    }

}
