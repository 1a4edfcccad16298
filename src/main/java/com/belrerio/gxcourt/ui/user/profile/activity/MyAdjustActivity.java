/*
 * Hosts three `AdjustFragment` tabs taken from the same route and told apart only by their
 * "status" argument: "5", "7", or none at all. Radio buttons swap the chosen fragment into
 * `fl_content`. Each fragment is created once in `initTabView` and reused on every switch. There
 * is no view model: `getViewModel` returns null and the data and listener hooks are empty.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityAdjustLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.fragment.AdjustFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/profile/myadjust/activity")
public class MyAdjustActivity extends BaseActivity<ProfileActivityAdjustLayoutBinding, BaseViewModel> {


    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initView() {
        initTopbar();
        initTabView();
    }

    private void initTabView(){
        final AdjustFragment adjustingFragment   = (AdjustFragment) ARouterHelper.getFragment("/user/my/adjust/fragment");
        final AdjustFragment adjustFinishFragment = (AdjustFragment) ARouterHelper.getFragment("/user/my/adjust/fragment");
        final AdjustFragment adjustAllFragment    = (AdjustFragment) ARouterHelper.getFragment("/user/my/adjust/fragment");
        // Each fragment gets its own Bundle, so the "status" value set for one tab does not reach
        // the others.
        final Bundle args1 = new Bundle();
        args1.putString("status","5");
        adjustingFragment.setArguments(args1);
        final Bundle args2 = new Bundle();
        args2.putString("status","7");
        adjustFinishFragment.setArguments(args2);
        // The third tab gets an empty Bundle and so carries no "status" value.
        final Bundle args3 = new Bundle();
        adjustAllFragment.setArguments(args3);
        // The first tab is loaded directly, and its button is checked before any listener exists,
        // so this initial check does not trigger a `replaceFragment`.
        loadRootFragment(R.id.fl_content,adjustingFragment);
        mBinding.rbAdjusting.setChecked(true);
        mBinding.rbAdjusting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Acting only when `isChecked` is true ignores the uncheck event fired by the
            // previously selected button.
            if(isChecked) replaceFragment(adjustingFragment,false);
        });
        mBinding.rbFinish.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) replaceFragment(adjustFinishFragment,false);
        });
        mBinding.rbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) replaceFragment(adjustAllFragment,false);
        });
    }

    private void initTopbar(){
        mBinding.topbar.setTitle("我的调解");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_adjust_layout;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returning null fits the empty hooks here, since no view model is used.
        return null;
    }
}
