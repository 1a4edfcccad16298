/*
 * Binds collected document templates to a load-more list. Each template name is shown on a
 * rounded, shadowed card. Download-button clicks go to the adapter's item-child click listener
 * with the row's current position.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.DocTemplateEntity;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;
import java.util.Objects;

public class DocumentCollectAdapter extends BaseQuickAdapter<DocTemplateEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    public DocumentCollectAdapter(int layoutResId, @Nullable List<DocTemplateEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final DocTemplateEntity.DataBean.ContentBean item) {
        QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
        TextView tv_doc_name = helper.getView(R.id.tv_doc_name);
        QMUIAlphaButton btn_download = helper.getView(R.id.btn_download);

        // Sets a 2dp radius, 3dp shadow elevation and 0.9 shadow alpha, each scaled to pixels.
        rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2), QMUIDisplayHelper.dpToPx(3), 0.9f);
        String name = item.getTemplateName();
        // An empty or null name clears the view so a reused row shows no stale name.
        if (!TextUtils.isEmpty(name)) {
            tv_doc_name.setText(name);
        } else {
            tv_doc_name.setText("");
        }
        // A click throws NullPointerException unless an item-child click listener has been
        // registered. The position is read when the click happens.
        btn_download.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(DocumentCollectAdapter.this, btn_download, helper.getAdapterPosition()));
    }
}
