package com.belrerio.gxcourt.ui.user.cases.adapter;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseItemMaterialExcelLayoutBinding;
import com.belrerio.gxcourt.entity.SueEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 案件材料表：row number, file name and who submitted it; "查看" is reported as an item child
 * click so the screen can preview or download the file.
 */
public class MaterialExcelAdaper extends BaseQuickAdapter<SueEntity.MaterialsBean, BaseViewHolder> {

    public MaterialExcelAdaper(int layoutResId, List<SueEntity.MaterialsBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_material_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, SueEntity.MaterialsBean item) {
        CaseItemMaterialExcelLayoutBinding binding = CaseItemMaterialExcelLayoutBinding.bind(holder.itemView);
        binding.tvMaterialIndex.setText(String.valueOf(getItemPosition(item) + 1));
        binding.tvMaterialName.setText(item.getFileName() == null ? "" : item.getFileName());
        binding.tvMaterialSubmitName.setText(item.getUsername() == null ? "" : item.getUsername());
    }
}
