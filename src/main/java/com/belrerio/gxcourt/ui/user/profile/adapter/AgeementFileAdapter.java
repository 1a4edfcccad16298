/*
 * Lists file entries in which every row shows the same fixed power-of-attorney label in tv_desc,
 * whatever the String item holds. The item value is never read.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;

import java.util.List;

public class AgeementFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AgeementFileAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tv_desc = helper.getView(R.id.tv_desc);
        tv_desc.setText("授权委托书");
    }
}
