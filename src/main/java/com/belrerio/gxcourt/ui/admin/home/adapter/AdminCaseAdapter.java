/*
 * Binds each case record to one row of the admin case list. For each row it fills in the name and
 * the submit time, maps the numeric status to a status label, and picks which action buttons to
 * show. Taps on the detail button go to the adapter's item-child click listener. LoadMoreModule
 * adds a load-more footer, which the hosting fragment drives page by page. Rows are recycled, so
 * every bind writes each label and button state again instead of trusting what the view held
 * before.
 */
package com.belrerio.gxcourt.ui.admin.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

public class AdminCaseAdapter extends BaseQuickAdapter<CaseEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public AdminCaseAdapter(int layoutResId, List<CaseEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseEntity.DataBean.ContentBean item) {
        // Each id must exist in the layout passed as layoutResId, because getView looks the view
        // up inside the bound row.
        QMUIConstraintLayout rootView = helper.getView(R.id.root_view);
        QMUIVerticalTextView statusTextView = helper.getView(R.id.tv_status);
        TextView nameTextView = helper.getView(R.id.tv_case_name);
        TextView timeTextView = helper.getView(R.id.tv_create_time);
        QMUIRoundButton detailBtn = helper.getView(R.id.btn_detail);
        QMUIRoundButton acceptBtn = helper.getView(R.id.btn_accept);
        QMUIRoundButton refuseBtn = helper.getView(R.id.btn_unaccept);
        QMUIRoundButton createRoomBtn = helper.getView(R.id.btn_create_room);
        QMUIRoundButton portionBtn = helper.getView(R.id.btn_portion);

        //设置圆角
        rootView.setRadius(QMUIDisplayHelper.dpToPx(8));

        String name = item.getCaseName();
        // A null or empty name writes an empty string, so a recycled row never keeps the previous
        // case's name.
        if (!TextUtils.isEmpty(name)) {
            nameTextView.setText(name);
        } else {
            nameTextView.setText("");
        }

        // The server time is in seconds and is scaled to milliseconds here, e.g. 1600000000
        // becomes 1600000000000. A zero stays zero, so a row with no time clears the label.
        long createDate = item.getCreateTime() * 1000L;
        if (createDate != 0) {
            timeTextView.setText("提交时间 " + format(createDate));
        } else {
            timeTextView.setText("");
        }

        //设置状态
        int status = item.getStatus();
        // The action buttons start hidden. Only statuses 1 and 3 show any of them; every other
        // status only changes the status text.
        acceptBtn.setVisibility(View.GONE);
        refuseBtn.setVisibility(View.GONE);
        createRoomBtn.setVisibility(View.GONE);
        portionBtn.setVisibility(View.GONE);
        // A status outside 0 to 8 matches no case, so the status text keeps whatever the recycled
        // row showed last, while all four buttons stay hidden from the reset above.
        switch (status) {
            case 0:
                statusTextView.setText("预览");
                break;
            case 1:
                statusTextView.setText("收到申请");
                acceptBtn.setVisibility(View.VISIBLE);
                refuseBtn.setVisibility(View.VISIBLE);
                createRoomBtn.setVisibility(View.GONE);
                portionBtn.setVisibility(View.GONE);
                break;
            case 2:
                statusTextView.setText("已撤诉");
                break;
            case 3:
                statusTextView.setText("调解开始");
                acceptBtn.setVisibility(View.GONE);
                refuseBtn.setVisibility(View.GONE);
                createRoomBtn.setVisibility(View.VISIBLE);
                // Status 3 always shows the room button. isRoom only swaps its caption between
                // entering an existing mediation room and creating a new one.
                if (item.isRoom()) {
                    createRoomBtn.setText("进入调解室");
                } else {
                    createRoomBtn.setText("创建调解室");
                }
                portionBtn.setVisibility(View.VISIBLE);
                break;
            case 4:
                statusTextView.setText("拒绝受理");
                break;
            case 5:
                statusTextView.setText("等待调解");
                break;
            case 6:
                statusTextView.setText("调解中");
                break;
            case 7:
                statusTextView.setText("调解完成");
                acceptBtn.setVisibility(View.GONE);
                refuseBtn.setVisibility(View.GONE);
                createRoomBtn.setVisibility(View.GONE);
                portionBtn.setVisibility(View.GONE);
                break;
            case 8:
                statusTextView.setText("撤销申请");
                acceptBtn.setVisibility(View.GONE);
                refuseBtn.setVisibility(View.GONE);
                createRoomBtn.setVisibility(View.GONE);
                portionBtn.setVisibility(View.GONE);
                break;
        }

        // The listener is attached on every bind. getAdapterPosition is read when the tap happens,
        // so the position stays correct if rows have moved since binding. Objects.requireNonNull
        // throws a NullPointerException when no item-child click listener has been set on the
        // adapter.
        detailBtn.setOnClickListener(v -> {
            Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(this, detailBtn, helper.getAdapterPosition());
        });
    }

    /**
     * Builds a new SimpleDateFormat on each call and formats the millisecond value in the device's
     * default time zone. HH is the 24-hour clock, so an afternoon time prints as 13 to 23.
     */
    private static String format(long createTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(createTime);
    }
}
