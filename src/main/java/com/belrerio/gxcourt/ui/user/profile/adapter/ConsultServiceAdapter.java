/*
 * Binds online consultation records to a load-more list. The type is copied, and a status code
 * sets both the status label and whether the join button is shown. The creation time is formatted
 * with Chinese date units. Join-button clicks go to the adapter's item-child click listener with
 * the row's current position, so the hosting screen decides what joining does.
 */
package com.belrerio.gxcourt.ui.user.profile.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.ConsultEntity;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

/**
 * 在线咨询适配器
 */
public class ConsultServiceAdapter extends BaseQuickAdapter<ConsultEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {

    public ConsultServiceAdapter(int layoutResId, @Nullable List<ConsultEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ConsultEntity.DataBean.ContentBean item) {
        QMUILinearLayout rootView = helper.getView(R.id.root_view);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_create_time = helper.getView(R.id.tv_create_time);
        QMUIRoundButton btn_join = helper.getView(R.id.btn_join);

        // Sets a 4dp corner radius, converted to pixels for the screen density.
        rootView.setRadius(QMUIDisplayHelper.dpToPx(4));
        String type = item.getType();
        if (!TextUtils.isEmpty(type)) {
            tv_type.setText(type);
        } else {
            tv_type.setText("");
        }
        String status = item.getStatus();
        if (!TextUtils.isEmpty(status)) {
            // Not-started and in-progress calls show the join button, while ended and unanswered
            // calls hide it. A non-empty code outside 0 to 3 leaves both the label and the button
            // as they were.
            switch (status) {
                case "0":// 0是未开始,1是进行中,2是已结束,3是未接通
                    tv_status.setText("未开始");
                    btn_join.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    tv_status.setText("进行中");
                    btn_join.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_status.setText("已结束");
                    btn_join.setVisibility(View.GONE);
                    break;
                case "3":
                    tv_status.setText("未接通");
                    btn_join.setVisibility(View.GONE);
                    break;
            }
        } else {
            // An empty status clears the label but does not change the join button's visibility.
            tv_status.setText("");
        }
        // Seconds to milliseconds. A zero timestamp stays zero and leaves the time text empty.
        long createTime = item.getCreateTime() * 1000L;
        if (createTime != 0)
            tv_create_time.setText(format(createTime));
        else
            tv_create_time.setText("");

        // requireNonNull makes a click throw NullPointerException when no item-child click
        // listener is set. The position is read at click time.
        btn_join.setOnClickListener(v -> Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(ConsultServiceAdapter.this, btn_join, helper.getAdapterPosition()));
    }

    /**
     * It is public and static, so it needs no adapter instance. A new formatter with the default
     * locale and time zone is made on each call, using the pattern yyyy年MM月dd日 HH:mm.
     */
    public static String format(long milliSeconds) {
        DateFormat f = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String time = f.format(milliSeconds);
        return time;
    }
}
