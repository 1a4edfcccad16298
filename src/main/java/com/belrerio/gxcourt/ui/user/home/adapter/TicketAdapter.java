/*
 * Renders each ticket item as a rounded, shadowed card with the recipient name, phone, address,
 * case code and name, creation time and a status-dependent button. LoadMoreModule lets the caller
 * page in more items. Button taps go to the one listener registered through
 * setOnItemChildClickListener, which receives the row position so the caller can look up the item.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.TicketEntity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.List;

public class TicketAdapter extends BaseQuickAdapter<TicketEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    public TicketAdapter(int layoutResId, List<TicketEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TicketEntity.DataBean.ContentBean item) {
        QMUIConstraintLayout rootView = viewHolder.getView(R.id.root_view);
        // A corner radius of 8dp, a shadow elevation of 3dp and a shadow alpha of 0.9 are applied,
        // with dp values converted to pixels for the screen density.
        rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(8), QMUIDisplayHelper.dpToPx(3),.9f);

        TextView tvBgValue = viewHolder.getView(R.id.tv_bg_value);
        TextView tvPhone = viewHolder.getView(R.id.tv_phone);
        TextView tvAddress = viewHolder.getView(R.id.tv_address);
        TextView tvCaseCode = viewHolder.getView(R.id.tv_case_code);
        TextView tvCaseName = viewHolder.getView(R.id.tv_case_name);
        TextView tvTime = viewHolder.getView(R.id.tv_time);

        QMUIRoundButton btnSend = viewHolder.getView(R.id.btn_send);

        // Name, phone and address are always written, with an empty string when missing, so a
        // reused row cannot keep another item's text. Case code and case name are written only
        // when present.
        String username = item.getUsername();
        if(!TextUtils.isEmpty(username)){
            tvBgValue.setText(username);
        }else{
            tvBgValue.setText("");
        }
        String phone = item.getPhone();
        if(!TextUtils.isEmpty(phone)){
            tvPhone.setText(phone);
        }else{
            tvPhone.setText("");
        }

        String address = item.getAddress();
        if(!TextUtils.isEmpty(address)){
            tvAddress.setText(address);
        }else{
            tvAddress.setText("");
        }

        String caseCode = item.getCaseCode();

        if(!TextUtils.isEmpty(caseCode)){
            tvCaseCode.setText(caseCode);
        }

        String caseName = item.getCaseName();

        if(!TextUtils.isEmpty(caseName)){
            tvCaseName.setText(caseName);
        }

        // createTime is multiplied by 1000, so it is treated as seconds; 90 becomes 90000
        // milliseconds before formatting.
        tvTime.setText(format(item.getCreateTime()*1000L));
        String status = item.getStatus();

        // 状态 2：已送达
        if(!TextUtils.isEmpty(status)&&TextUtils.equals("2",status)){
            btnSend.setText("查看凭证");
        }else{
            btnSend.setText("确认送达");
        }

        btnSend.setOnClickListener(v -> {
            // The position and the listener field are both read when the button is tapped, not
            // when the row is bound. A listener set after binding therefore still receives taps.
            if(onItemChildClickListener!=null){
                onItemChildClickListener.onClick(viewHolder.getAdapterPosition());
            }
        });


    }
    private String format(long time) {
        // A new formatter is built on each call and uses the device's default locale and time
        // zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(time);
    }

    private OnItemChildClickListener onItemChildClickListener;
    public interface OnItemChildClickListener{
        void onClick(int position);
    }

    public OnItemChildClickListener getOnItemChildClickListener1() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
