/*
 * Binds invitation records to a load-more list, showing the invited telephone number as stored and
 * the invite time formatted to the second.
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
import com.belrerio.gxcourt.entity.InviteRecordEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecordEntity.DataBean.ContentBean, BaseViewHolder> implements LoadMoreModule {
    public InviteRecordAdapter(int layoutResId, @Nullable List<InviteRecordEntity.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final InviteRecordEntity.DataBean.ContentBean item) {
        TextView tv_telephone = helper.getView(R.id.tv_telephone);
        TextView tv_time = helper.getView(R.id.tv_time);

        String phone = item.getTelephone();
        // An empty or null number clears the view. A present number is shown without masking.
        if (!TextUtils.isEmpty(phone)) {
            tv_telephone.setText(phone);
        } else {
            tv_telephone.setText("");
        }
        // inviteTime is in seconds. Multiplying by 1000 in long arithmetic gives milliseconds, so
        // 60 becomes 60000, one minute after the epoch.
        tv_time.setText(format(item.getInviteTime() * 1000L));
    }

    /**
     * DateFormat treats the long as epoch milliseconds and formats it in the default time zone as
     * yyyy-MM-dd HH:mm:ss.
     */
    private static String format(long milliSeconds) {
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = f.format(milliSeconds);
        return time;
    }
}
