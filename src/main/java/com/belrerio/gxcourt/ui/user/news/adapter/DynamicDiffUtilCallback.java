/*
 * Decides which post rows to redraw when a list is compared. Two posts are the same item when
 * their ids match. Their contents are equal only when the love count, face URL, release time and
 * comment count all match, so text or picture changes alone cause no rebind.
 */
package com.belrerio.gxcourt.ui.user.news.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.belrerio.gxcourt.entity.DynamicEntity;

public class DynamicDiffUtilCallback extends DiffUtil.ItemCallback<DynamicEntity.DataBean.ContentBean> {

    @Override
    public boolean areItemsTheSame(@NonNull DynamicEntity.DataBean.ContentBean oldItem, @NonNull DynamicEntity.DataBean.ContentBean newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull DynamicEntity.DataBean.ContentBean oldItem, @NonNull DynamicEntity.DataBean.ContentBean newItem) {
        // The boxed counts are compared with equals, so the old item's counts must not be null.
        // TextUtils.equals treats two nulls as equal.
        return oldItem.getLoveCount().equals(newItem.getLoveCount()) &&
                TextUtils.equals(oldItem.getFace(), newItem.getFace())
                && TextUtils.equals(oldItem.getReleaseTime(), newItem.getReleaseTime())
                && oldItem.getReviewsTimes().equals(newItem.getReviewsTimes());
    }

}
