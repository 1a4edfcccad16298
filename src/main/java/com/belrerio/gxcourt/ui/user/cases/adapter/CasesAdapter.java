package com.belrerio.gxcourt.ui.user.cases.adapter;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseItemAllLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 我的案件列表：case number, name and submit time; "详情" is reported as an item child click.
 * Paging comes from LoadMoreModule, which the screen drives.
 */
public class CasesAdapter extends BaseQuickAdapter<CaseEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public CasesAdapter(int layoutResId, List<CaseEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseEntity.DataBean.ContentBean item) {
        CaseItemAllLayoutBinding binding = CaseItemAllLayoutBinding.bind(holder.itemView);
        binding.rootView.setRadius(QMUIDisplayHelper.dpToPx(8));
        binding.tvCaseCode.setText(item.getCaseCode() == null ? "" : item.getCaseCode());
        binding.tvCaseName.setText(item.getCaseName() == null ? "" : item.getCaseName());
        // createTime is in seconds; 0 means the server sent none.
        long createTime = item.getCreateTime() * 1000L;
        binding.tvCreateTime.setText(createTime == 0 ? "" : "提交时间 "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(createTime));
    }
}
