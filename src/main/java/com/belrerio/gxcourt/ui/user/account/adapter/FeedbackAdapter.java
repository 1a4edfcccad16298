/*
 * Fills each feedback list row with the title, message, creation time and a resolved or unresolved
 * status; LoadMoreModule turns on the library's load-more paging for the list.
 */
package com.belrerio.gxcourt.ui.user.account.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.FeedbackEntity;

import java.util.Objects;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackEntity.ContentBean, BaseViewHolder>
        implements LoadMoreModule {


    public FeedbackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackEntity.ContentBean item) {
        TextView title = helper.getView(R.id.title);
        TextView status = helper.getView(R.id.status);
        TextView content = helper.getView(R.id.content);
        TextView time = helper.getView(R.id.createTime);

        title.setText(item.getTitle());
        content.setText(item.getMessage());
        // Every "T" in the timestamp becomes a space, so "…T10:30:00" shows as "… 10:30:00".
        time.setText(item.getCreateTime().replace("T", " "));
        // Status "0" reads 未解决 in orange; any other value, null included through Objects.equals,
        // reads 已解决 in green.
        status.setText(Objects.equals(item.getStatus(), "0") ? "未解决" : "已解决");
        status.setTextColor(Color.parseColor(Objects.equals(item.getStatus(), "0") ? "#FEA428" : "#32C064"));
    }
}
