/*
 * Hosts the identity verification step. It reads a serialized member from the launching intent and
 * puts a StepVerifiedFragment holding that member into fl_content, unless one is already present.
 * A GO_STEP_DONE event shows a success tip and goes back 1.5 seconds later.
 */
package com.belrerio.gxcourt.ui.user.account.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountActivityVerifiedLayoutBinding;
import com.belrerio.gxcourt.entity.UserEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * @description 验证
 */
@Route(path = "/user/account/verified/activity")
public class VerifiedActivity extends BaseActivity<AccountActivityVerifiedLayoutBinding, BaseViewModel> {
    /**
     * This is null when the intent has no "member" extra, and it is passed to the fragment as is.
     */
    private UserEntity.DataBean member;

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }


    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null) {
            member = (UserEntity.DataBean) intent.getSerializableExtra("member");
        }
        StepVerifiedFragment contentFragment = findFragment(StepVerifiedFragment.class);
        // A fragment that findFragment already found is kept rather than loaded a second time.
        if (contentFragment == null) {
            StepVerifiedFragment verifiedFragment = (StepVerifiedFragment) ARouterHelper.getFragment("/user/account/verified/fragment");
            loadRootFragment(R.id.fl_content, verifiedFragment);
            Bundle bundle = new Bundle();
            bundle.putSerializable("member", member);
            verifiedFragment.setArguments(bundle);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        initTopbar();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("身份认证");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        LiveEventBus.get("GO_STEP_DONE", Integer.class).observe(this, integer -> {
            showSuccessTipDialog("提交成功");
            // The back action is posted through the container view with a 1500 ms delay, so the
            // tip is seen before the screen closes.
            mBinding.flContent.postDelayed(this::onBackPressedSupport, 1500);
        });
    }

    @Override
    protected void onPrePare() {
        // The status bar is made translucent with light-mode (dark) icons before the layout is set
        // up.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_verified_layout;
    }
}
