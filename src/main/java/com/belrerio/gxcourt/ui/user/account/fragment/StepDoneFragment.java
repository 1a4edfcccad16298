/*
 * Shows the last step of the account flow with two buttons: Finish closes the host activity, and
 * Go Back posts 0 on the GO_STEP_VERIFIED bus channel so that its observer can switch back to the
 * verification step.
 */
package com.belrerio.gxcourt.ui.user.account.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountFragmentDoneLayoutBinding;

@Route(path = "/user/account/done/fragment")
public class StepDoneFragment extends BaseFragment<AccountFragmentDoneLayoutBinding,BaseViewModel> {
    @Override
    protected void initEvent() {
        mBinding.btnFinish.setOnClickListener(v -> requireActivity().finish());
        mBinding.btnGoBack.setOnClickListener(v -> {
            // A quick second tap is ignored, so one burst of taps does not post the step change
            // twice.
            if (DoubleUtils.isFastDoubleClick()) return;
            LiveEventBus.get("GO_STEP_VERIFIED", Integer.class).post(0);
        });
    }


    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_done_layout;
    }
}
