/*
 * Shows each website entry's site name in a single text view, with paged loading available through
 * LoadMoreModule.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.WebsiteEntity;

import java.util.List;

/**
 * Implementing LoadMoreModule is what lets callers get getLoadMoreModule() from this adapter to
 * append later pages.
 */
public class WebSiteAdapter extends BaseQuickAdapter<WebsiteEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    public WebSiteAdapter(int layoutResId, List<WebsiteEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, WebsiteEntity.DataBean.ContentBean item) {
        TextView tvWebsiteName = viewHolder.getView(R.id.tv_website_name);
        String siteName = item.getSiteName();
        // A null or empty name clears the text view.
        if(!TextUtils.isEmpty(siteName)){
            tvWebsiteName.setText(siteName);
        } else {
            tvWebsiteName.setText("");
        }
    }
}
