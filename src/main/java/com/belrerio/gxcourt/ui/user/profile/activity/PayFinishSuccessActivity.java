/*
 * Shows a screen whose only setup is a top bar with a title and a back button. The subscribe,
 * listener and data hooks are empty, and getViewModel supplies no model.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.base.base.BaseActivity;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityPayFinishSuccessBinding;
import com.belrerio.gxcourt.viewmodel.message.BuyCardResginterViewModel;

@Route(path = "/user/profile/payFinishSuccess/activity")
public class PayFinishSuccessActivity extends BaseActivity<ActivityPayFinishSuccessBinding, BuyCardResginterViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_finish_success;
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        initTopbar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BuyCardResginterViewModel getViewModel() {
        return null;
    }

    private void initTopbar(){
        mBinding.topbar.setTitle("售卡登记");
        // The back button hands off to onBackPressedSupport from the base activity instead of
        // calling finish directly.
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }
}
