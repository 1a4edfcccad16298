/*
 * Binds case entries to cards in a paged list, choosing a card layout from each entry's item type:
 * types 0 and 1 use the case-party card and types 2 to 7 use the common card. convert fills the
 * card for its type. It sets a fixed status label and color, formats a timestamp given in seconds,
 * and decides whether the action button shows. Taps on that button go to the adapter's item-child
 * click listener, along with the holder's current position.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.SuitEntity;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

/**
 * Implementing LoadMoreModule gives the adapter the library's load-more support for appending
 * further pages to the same data list.
 */
public class SuitAdapter extends BaseMultiItemQuickAdapter<SuitEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    public SuitAdapter(List<SuitEntity.DataBean.ContentBean> data) {
        super(data);
        // Each of the eight item types must be registered here. RecyclerView pools holders by view
        // type, so a card changed for one type, such as the button restyled for type 5, is only
        // reused for that same type.
        addItemType(0, R.layout.item_suit_layout);
        addItemType(1, R.layout.item_suit_layout);
        addItemType(2, R.layout.item_suit_common_layout);
        addItemType(3, R.layout.item_suit_common_layout);
        addItemType(4, R.layout.item_suit_common_layout);
        addItemType(5, R.layout.item_suit_common_layout);
        addItemType(6, R.layout.item_suit_common_layout);
        addItemType(7, R.layout.item_suit_common_layout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, SuitEntity.DataBean.ContentBean item) {
        QMUILinearLayout root = holder.getView(R.id.root_view);
        // A corner radius of 6dp and a shadow elevation of 3dp at alpha 0.8 are applied again on
        // every bind, whatever the type.
        root.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.8f);

        String caseCode = item.getCaseCode();
        String caseName = item.getCaseName();
        // Times arrive in seconds and are multiplied to milliseconds for the formatter, so 90
        // becomes 90000. The long literal makes the product a long even if the getter returns an
        // int.
        long startDate = item.getModifyTime() * 1000L;

        // The holder's view type selects the branch. A type with no case here gets only the shadow
        // set above.
        switch (holder.getItemViewType()) {
            case 0:
            case 1: {
                TextView status = holder.getView(R.id.tv_status);
                TextView yg = holder.getView(R.id.tv_yg);
                TextView bg = holder.getView(R.id.tv_bg);
                TextView suit = holder.getView(R.id.tv_suit_type);
                TextView start_date = holder.getView(R.id.tv_start_date);

                String plaintiff = item.getPlaintiff();
                // A null or empty field clears the view's text.
                if (!TextUtils.isEmpty(plaintiff)) {
                    yg.setText(plaintiff);
                } else {
                    yg.setText("");
                }
                String defendant = item.getDefendant();
                if (!TextUtils.isEmpty(defendant)) {
                    bg.setText(defendant);
                } else {
                    bg.setText("");
                }
                String caseType = item.getCaseType();
                if (!TextUtils.isEmpty(caseType)) {
                    suit.setText(caseType);
                } else {
                    suit.setText("");
                }

                // Types 0 and 1 differ only in this status label.
                if (holder.getItemViewType() == 0) {
                    status.setText("待提交");
                } else {
                    status.setText("待受理");
                }

                // The start date shown on this card is the entry's modify time.
                start_date.setText(format(startDate));
            }
            break;
            case 2: {
                TextView tv_case_code = holder.getView(R.id.tv_case_code);
                TextView status = holder.getView(R.id.tv_status);
                TextView tv_case_name = holder.getView(R.id.tv_case_name);
                TextView tv_update_date = holder.getView(R.id.tv_update_date);
                QMUIRoundButton btn_pay = holder.getView(R.id.btn_pay);
                // The listener is set again on every bind, so the lambda captures this holder.
                // getAdapterPosition is read at tap time, so the position stays current after
                // inserts or removals. A tap with no item-child listener registered throws
                // NullPointerException from requireNonNull.
                btn_pay.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(SuitAdapter.this, btn_pay, holder.getAdapterPosition()));

                status.setText("待应诉");
                status.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                status.setVisibility(View.VISIBLE);

                int type = item.getType();
                String payStatus = item.getPayStatus();

                // The pay button shows only when payStatus is exactly "0" and type is 5. Any other
                // pair, including a null payStatus, hides it.
                if (!TextUtils.isEmpty(payStatus) && TextUtils.equals(payStatus, "0") && type == 5) {
                    btn_pay.setVisibility(View.VISIBLE);
                } else {
                    btn_pay.setVisibility(View.GONE);
                }

                // An empty code or name leaves whatever text the view already holds.
                if (!TextUtils.isEmpty(caseCode)) {
                    tv_case_code.setText(caseCode);
                }
                if (!TextUtils.isEmpty(caseName)) {
                    tv_case_name.setText(caseName);
                }
                tv_update_date.setText("更新时间：" + format(startDate));
            }
            break;
            case 3:
            case 4: {
                TextView tv_case_code = holder.getView(R.id.tv_case_code);
                TextView status = holder.getView(R.id.tv_status);
                TextView tv_case_name = holder.getView(R.id.tv_case_name);
                TextView tv_update_date = holder.getView(R.id.tv_update_date);
                QMUIRoundButton btn_pay = holder.getView(R.id.btn_pay);

                status.setText("待调解");
                // Colors are parsed from hex strings in ARGB order, with the leading FF giving
                // full opacity.
                status.setTextColor(Color.parseColor("#FF2677F3"));
                status.setVisibility(View.VISIBLE);

                int type = item.getType();
                String payStatus = item.getPayStatus();

                // Same rule as type 2: the pay button shows only for payStatus "0" together with
                // type 5.
                if (!TextUtils.isEmpty(payStatus) && TextUtils.equals(payStatus, "0") && type == 5) {
                    btn_pay.setVisibility(View.VISIBLE);
                } else {
                    btn_pay.setVisibility(View.GONE);
                }

                btn_pay.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(SuitAdapter.this, btn_pay, holder.getAdapterPosition()));

                if (!TextUtils.isEmpty(caseCode)) {
                    tv_case_code.setText(caseCode);
                }
                if (!TextUtils.isEmpty(caseName)) {
                    tv_case_name.setText(caseName);
                }
                tv_update_date.setText("更新时间：" + format(startDate));
            }
            break;
            case 5: {
                TextView tv_case_code = holder.getView(R.id.tv_case_code);
                TextView status = holder.getView(R.id.tv_status);
                TextView tv_case_name = holder.getView(R.id.tv_case_name);
                TextView tv_update_date = holder.getView(R.id.tv_update_date);
                QMUIRoundButton btn_pay = holder.getView(R.id.btn_pay);

                status.setText("调解中");
                status.setTextColor(Color.parseColor("#FF01BFA5"));
                status.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(caseCode)) {
                    tv_case_code.setText(caseCode);
                }
                if (!TextUtils.isEmpty(caseName)) {
                    tv_case_name.setText(caseName);
                }

                // A positive mediation time, converted from seconds, is shown in place of the
                // modify time. Zero or a negative value falls back to the modify time.
                long mediationTime = item.getMediationTime() * 1000L;
                if (mediationTime > 0) {
                    tv_update_date.setText("更新时间：" + format(mediationTime));
                } else {
                    tv_update_date.setText("更新时间：" + format(startDate));
                }
                // In this state the same button is repurposed. It shows only when a room number is
                // present and gets new text and a new stroke color. Its taps reach the same
                // item-child listener, so that listener must tell cases apart by the item at the
                // position.
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    btn_pay.setVisibility(View.VISIBLE);
                } else {
                    btn_pay.setVisibility(View.GONE);
                }

                btn_pay.setTextColor(Color.parseColor("#FF2677F3"));
                btn_pay.setStrokeColors(ColorStateList.valueOf(Color.parseColor("#FF2677F3")));
                btn_pay.setText("进入调解室");

                btn_pay.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(SuitAdapter.this, btn_pay, holder.getAdapterPosition()));
            }
            break;
            case 6:
            case 7: {
                TextView tv_case_code = holder.getView(R.id.tv_case_code);
                TextView status = holder.getView(R.id.tv_status);
                TextView tv_case_name = holder.getView(R.id.tv_case_name);
                TextView tv_update_date = holder.getView(R.id.tv_update_date);
                QMUIRoundButton btn_pay = holder.getView(R.id.btn_pay);
                // Types 6 and 7 differ only in the label. Both use the same grey and always hide
                // the action button.
                if (holder.getItemViewType() == 6) {
                    status.setText("撤销中");
                } else {
                    status.setText("已结束");
                }
                status.setTextColor(Color.parseColor("#FF61696C"));
                status.setVisibility(View.VISIBLE);
                btn_pay.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(caseCode)) {
                    tv_case_code.setText(caseCode);
                }
                if (!TextUtils.isEmpty(caseName)) {
                    tv_case_name.setText(caseName);
                }
                tv_update_date.setText("更新时间：" + format(startDate));
            }
            break;
        }
    }

    /**
     * Formats epoch milliseconds as year/month/day hour:minute in the default time zone. The boxed
     * long is accepted as a Number, and a new SimpleDateFormat is built per call, so no formatter
     * instance is shared between calls.
     */
    private static String format(long time) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm").format(time);
    }
}
