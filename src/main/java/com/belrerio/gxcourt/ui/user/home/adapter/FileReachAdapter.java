/*
 * Renders document-delivery records as cards showing sender, receiver, phone, address, joined file
 * names, creation time and, when set, delivery time. convert fills each card and chooses the
 * action button label from the status. Button taps go to this class's own nested
 * OnItemChildClickListener, set through setOnItemChildClickListener, together with the row
 * position. That interface is a different type from the base adapter's listener, so only listeners
 * given to this setter receive the taps. Load-more paging comes from LoadMoreModule.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.FileReachEntity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.List;

public class FileReachAdapter extends BaseQuickAdapter<FileReachEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Receives action-button taps. It stays null until setOnItemChildClickListener is called, and
     * until then taps do nothing.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public FileReachAdapter(int layoutResId, @Nullable List<FileReachEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileReachEntity.DataBean.ContentBean item) {
        QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
        rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(8),QMUIDisplayHelper.dpToPx(3),0.9f);
        QMUIRoundButton btnSend = helper.getView(R.id.btn_send);
        TextView tvSendName = helper.getView(R.id.tv_send_name);
        TextView tvReceiver = helper.getView(R.id.tv_receiver);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvFileName = helper.getView(R.id.tv_file_name);
        TextView tvReachTime = helper.getView(R.id.tv_reach_time);
        TextView tvCaseNameLabel = helper.getView(R.id.tv_case_name_label);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Each text field is set either to its value or to an empty string, so a recycled card
        // never shows a previous record's text.
        String sendName = item.getSendName();
        if (!TextUtils.isEmpty(sendName)) {
            tvSendName.setText(sendName);
        }else {
            tvSendName.setText("");
        }

        String receiveName = item.getReceiveName();
        if (!TextUtils.isEmpty(receiveName)) {
            tvReceiver.setText(receiveName);
        }else {
            tvReceiver.setText("");
        }

        String receivePhone = item.getReceivePhone();
        if (!TextUtils.isEmpty(receivePhone)) {
            tvPhone.setText(receivePhone);
        }else {
            tvPhone.setText("");
        }

        String address = item.getAddress();
        if (!TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        }else {
            tvAddress.setText("");
        }

        List<FileReachEntity.DataBean.ContentBean.FileListBean> fileList = item.getFileList();

        // Names are joined with commas and the trailing comma is removed, so [a.pdf, b.jpg] gives
        // "a.pdf,b.jpg". The size check ensures at least one comma exists before deleteCharAt.
        if (fileList != null && fileList.size() != 0) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < fileList.size(); i++) {
                builder.append(fileList.get(i).getFileName()).append(",");
            }

            builder.deleteCharAt(builder.length() - 1);
            tvFileName.setText(builder);
        }else {
            tvFileName.setText("");
        }


        // Seconds are scaled to milliseconds before formatting, so 1,600,000,000 becomes
        // 1,600,000,000,000.
        tvTime.setText(format(item.getCreateTime() * 1000L));

        long deliverTime = item.getDeliverTime() * 1000L;

        // A delivery time of zero counts as absent: tvReachTime and tvCaseNameLabel are both set
        // to GONE and take no space. They are made visible again for records that do have a time.
        if (deliverTime == 0) {
            tvReachTime.setVisibility(View.GONE);
            tvCaseNameLabel.setVisibility(View.GONE);
        }else {
            tvReachTime.setVisibility(View.VISIBLE);
            tvCaseNameLabel.setVisibility(View.VISIBLE);
            tvReachTime.setText(format(deliverTime));
        }

        String status = item.getStatus();
        // Only status "2" gets the view-proof label. A null, empty or any other status gets the
        // confirm-delivery label.
        if (!TextUtils.isEmpty(status) && TextUtils.equals("2", status)) {
            btnSend.setText("查看凭证");
        }else {
            btnSend.setText("确认送达");
        }

        btnSend.setOnClickListener(v -> {

            if (onItemChildClickListener != null) {
                // The position is read at tap time, so it reflects any inserts or removals since
                // the card was bound.
                onItemChildClickListener.onClick(helper.getAdapterPosition());
            }

        });

    }

    /**
     * Formats epoch milliseconds as yyyy/MM/dd HH:mm in the default locale and time zone.
     */
    private String format(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(time);
    }

    /**
     * Returns the listener given to setOnItemChildClickListener, or null if none was set.
     */
    public OnItemChildClickListener getOnItemChildClickListener1() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Callback for the action button, given the adapter position of the tapped card.
     */
    public interface OnItemChildClickListener {
        void onClick(int pos);
    }
}
