/*
 * Binds each message entry to a rounded card showing its title, content, formatted time and an
 * unread marker.
 */
package com.belrerio.gxcourt.ui.user.news.adapter;

import android.view.View;

import com.belrerio.gxcourt.databinding.NewsItemMsgLayoutBinding;
import com.belrerio.gxcourt.entity.NewsEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 消息列表：title, text and time of each message; the red dot marks an unread one (readFlag 0).
 */
public class NewsAdapter extends BaseQuickAdapter<NewsEntity.DataBean, BaseViewHolder> {

    public NewsAdapter(int layoutResId, List<NewsEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsEntity.DataBean item) {
        NewsItemMsgLayoutBinding binding = NewsItemMsgLayoutBinding.bind(holder.itemView);
        // A 6 dp corner radius, converted to pixels and set on every bind.
        binding.rootView.setRadius(QMUIDisplayHelper.dpToPx(6));
        // A null title or content becomes empty text, so a recycled card never keeps the previous
        // message's words.
        binding.tvTitle.setText(item.getTitle() == null ? "" : item.getTitle());
        binding.tvContent.setText(item.getContent() == null ? "" : item.getContent());
        // createTime is in seconds.
        binding.tvCreateTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(item.getCreateTime() * 1000L));
        // Any readFlag other than 0 hides the dot.
        binding.ivRead.setVisibility(item.getReadFlag() == 0 ? View.VISIBLE : View.GONE);
    }
}
