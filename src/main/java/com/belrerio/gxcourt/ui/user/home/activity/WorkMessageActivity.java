/*
 * Shows one job's detail screen: the title bar uses the "title" extra and the company introduction
 * is filled in from the view model's result. initView reads the "id" and "title" extras, initData
 * requests details for that id, and the answer comes back on the "GET_WORKMESSAGE" LiveEventBus
 * key to update the introduction text.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityWorkMessageBinding;
import com.belrerio.gxcourt.entity.WorkMessageEntity;
import com.belrerio.gxcourt.viewmodel.home.NoticeViewModel;

@Route(path = "/user/home/workMessage/activity")
public class WorkMessageActivity extends BaseActivity<ActivityWorkMessageBinding, NoticeViewModel> {

    private String comPanyTitle;
    /**
     * Set from the "id" extra in initTopbar and defaults to 0 when the extra is missing; initData
     * sends it, so initView must run first.
     */
    private int comPanyId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_work_message;
    }

    @Override
    protected void onSubscribeUi() {
        LiveEventBus.get("GET_WORKMESSAGE", WorkMessageEntity.DataBean.class).observe(this, new Observer<WorkMessageEntity.DataBean>() {
            @Override
            public void onChanged(WorkMessageEntity.DataBean dataBean) {
                // A null result leaves the introduction text as it was.
                if (dataBean == null) return;
                mBinding.tvIntroductionCompany.setText(dataBean.getIntroduction());
            }
        });
    }

    @Override
    protected void initView() {
        initTopbar();
    }

    @Override
    protected void initListener() {

    }

    private void initTopbar() {
        Intent intent = getIntent();
        // Uses the same keys WorkActivity puts in its bundle.
        comPanyId = intent.getIntExtra("id", 0);
        comPanyTitle = intent.getStringExtra("title");
        mBinding.topbar.setTitle(comPanyTitle);
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // The response is not returned here; it arrives through the observer registered in
        // onSubscribeUi.
        mViewModel.getWorkMessage(comPanyId);
    }

    @Override
    protected NoticeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NoticeViewModel.class);
    }
}
