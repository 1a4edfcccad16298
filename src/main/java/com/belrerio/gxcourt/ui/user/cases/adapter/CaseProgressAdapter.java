package com.belrerio.gxcourt.ui.user.cases.adapter;

import android.view.View;

import com.belrerio.gxcourt.databinding.CaseItemProgressLayoutBinding;
import com.belrerio.gxcourt.entity.CaseProgressEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 案件进度时间线：one node per progress entry with its time and description. The line above the
 * first node and below the last one are hidden so the line starts and ends at a node.
 */
public class CaseProgressAdapter extends BaseQuickAdapter<CaseProgressEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public CaseProgressAdapter(int layoutResId, List<CaseProgressEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseProgressEntity.DataBean.ContentBean item) {
        CaseItemProgressLayoutBinding binding = CaseItemProgressLayoutBinding.bind(holder.itemView);
        int position = getItemPosition(item);
        binding.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.bottomLine.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        binding.llContent.setRadius(QMUIDisplayHelper.dpToPx(6));
        // createTime is in seconds.
        binding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(item.getCreateTime() * 1000L));
        binding.tvDes.setText(item.getContent() == null ? "" : item.getContent());
    }
}
