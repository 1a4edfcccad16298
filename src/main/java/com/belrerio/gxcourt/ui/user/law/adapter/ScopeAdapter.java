/*
 * Shows each practice-scope string as a rounded button in a horizontal list. LawerAdapter supplies
 * the entries by splitting a lawyer's semicolon-separated scope field.
 */
package com.belrerio.gxcourt.ui.user.law.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class ScopeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ScopeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        QMUIRoundButton qmuiRoundButton = helper.getView(R.id.btn_scope);
        // An empty entry, such as the middle one from "a;;b", skips setText and leaves the
        // button's existing text.
        if (!TextUtils.isEmpty(item)){
            qmuiRoundButton.setText(item);
        }
    }
}
