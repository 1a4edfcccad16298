/*
 * Renders paged job listings as rows of position, company, contact, phone and address, with
 * load-more paging through LoadMoreModule. Values are written straight to the views with no empty
 * checks, and contact and phone are prefixed with their labels.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.WorkEntity;

import java.util.List;

public class LookWorkAdapter extends BaseQuickAdapter<WorkEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public LookWorkAdapter(int layoutResId, @Nullable List<WorkEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEntity.DataBean.ContentBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title_work);
        TextView tvCompany = helper.getView(R.id.tv_company_work);
        TextView tvName = helper.getView(R.id.tv_name_work);
        TextView tvPhone = helper.getView(R.id.tv_phone_work);
        TextView tvAdress = helper.getView(R.id.tv_adress_work);

        // TextView.setText displays a plain null value as empty text.
        tvTitle.setText(item.getPosition());
        tvCompany.setText(item.getCompany());
        tvName.setText("联系人: " + item.getContact());
        tvPhone.setText("电话: " + item.getPhone());
        tvAdress.setText(item.getAddress());
    }
}
