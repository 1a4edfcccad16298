/*
 * Lists document templates with name, price and a pay or download button, with load-more paging
 * through LoadMoreModule. convert styles each card, fills its text and picks the button label from
 * the price. It routes button taps to the base adapter's item-child-click listener, so the host
 * screen handles each tap by position.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.DocTemplateEntity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

public class DocTemplateAdapter extends BaseQuickAdapter<DocTemplateEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {


    public DocTemplateAdapter(int layoutResId, @Nullable List<DocTemplateEntity.DataBean.ContentBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocTemplateEntity.DataBean.ContentBean item) {
        QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
        TextView tvDocName = helper.getView(R.id.tv_doc_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        QMUIRoundButton btnPay = helper.getView(R.id.btn_pay);

        // Applied on every bind, so every card, recycled or new, gets the same 2dp corners and 3dp
        // shadow at 0.7 alpha.
        rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2),QMUIDisplayHelper.dpToPx(3),0.7f);

        String templateName = item.getTemplateName();

        if (!TextUtils.isEmpty(templateName)) {
            tvDocName.setText(templateName);
        } else {
            tvDocName.setText("");
        }

        double price = item.getPrice();
        // String.valueOf prints the raw double, so 12.5 shows "12.5" and 0 shows "0.0".
        tvPrice.setText(String.valueOf(price));

        // Zero or negative prices get the free-download label, and any positive price gets the
        // pay-now label.
        if (price <= 0) {
            btnPay.setText("免费下载");
        }else {
            btnPay.setText("立即支付");
        }

        btnPay.setOnClickListener( v -> {
            // The position is read when the button is tapped, not when the row is bound.
            // requireNonNull throws if no item-child-click listener was registered on the adapter.
            Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(this, btnPay, helper.getAdapterPosition());
        });

    }
}
