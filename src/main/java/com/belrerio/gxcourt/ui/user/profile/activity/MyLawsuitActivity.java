/*
 * Shows the user's lawsuits split into status tabs, each a lawsuit fragment fetched by route path
 * and given a "status" argument. The starting tab comes from the intent's "index" extra, which
 * onSubscribeUi must read before initView builds the tabs. That tab's fragment becomes the root
 * and its button is checked before any listener is attached. Each other tab creates its fragment
 * on first check and reuses it afterwards. The "all" tab's fragment gets no arguments.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityLawsuitLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.fragment.LawsuitFragment;
import com.belrerio.gxcourt.viewmodel.profile.MyLawerViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/profile/lawsuit/activity")
public class MyLawsuitActivity extends BaseActivity<ProfileActivityLawsuitLayoutBinding, MyLawerViewModel> {

    /**
     * Each field caches one tab's fragment so switching back reuses the same instance. Only
     * pendingFragment is created unconditionally.
     */
    private LawsuitFragment pendingFragment, pendingMediationFragment, mediationFragment, doneFragment, allFragment;
    /**
     * The starting tab, 0 to 4, defaulting to 0 when the extra is missing. Any other value loads
     * no root fragment, though all listeners are still attached.
     */
    private int index;

    @Override
    protected void onSubscribeUi() {
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    protected void initView() {
        initTopbar();
        initTabView();
    }

    private void initTabView() {
        // Always created, whatever the start tab, because the rbShouli listener uses it without a
        // null check.
        pendingFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
        Bundle pendingT = new Bundle();
        pendingT.putString("status", "1");
        pendingFragment.setArguments(pendingT);

        // For example, index 3 creates doneFragment with status "7", loads it as the root fragment
        // and checks rbFinish.
        switch (index) {
            case 0:
                loadRootFragment(R.id.fl_content, pendingFragment);
                // Checked before the listeners below exist, so this initial check does not also
                // call replaceFragment.
                mBinding.rbShouli.setChecked(true);
                break;

            case 1:
                // The fields are still null on this first pass, so each case creates its fragment
                // here, and the listeners later reuse it.
                if (pendingMediationFragment == null) {
                    pendingMediationFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                    Bundle mpendingT = new Bundle();
                    mpendingT.putString("status", "2,3");
                    pendingMediationFragment.setArguments(mpendingT);
                }
                loadRootFragment(R.id.fl_content, pendingMediationFragment);
                mBinding.rbTiaojie.setChecked(true);
                break;

            case 2:
                if (mediationFragment == null) {
                    mediationFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                    Bundle mediationT = new Bundle();
                    mediationT.putString("status", "5");
                    mediationFragment.setArguments(mediationT);
                }
                loadRootFragment(R.id.fl_content, mediationFragment);
                mBinding.rbTiaojiezhong.setChecked(true);
                break;

            case 3:
                if (doneFragment == null) {
                    doneFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                    Bundle doneT = new Bundle();
                    doneT.putString("status", "7");
                    doneFragment.setArguments(doneT);
                }
                loadRootFragment(R.id.fl_content, doneFragment);
                mBinding.rbFinish.setChecked(true);
                break;

            case 4:
                if (allFragment == null) {
                    // Created without a Bundle, unlike every other tab.
                    allFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                }
                loadRootFragment(R.id.fl_content, allFragment);
                mBinding.rbAll.setChecked(true);
                break;
        }

        // Only the newly checked button acts; the button losing its check fires with false and is
        // ignored.
        mBinding.rbShouli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //处理pengding fragment
                replaceFragment(pendingFragment, false);
            }
        });
        mBinding.rbTiaojie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (pendingMediationFragment == null) {
                    // Builds the same status argument as the matching switch case, so a tab shows
                    // the same list whether it was opened at start or by tapping.
                    pendingMediationFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                    Bundle mediationT = new Bundle();
                    mediationT.putString("status", "2,3");
                    pendingMediationFragment.setArguments(mediationT);
                }
                replaceFragment(pendingMediationFragment, false);
            }
        });

        mBinding.rbTiaojiezhong.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (mediationFragment == null) {
                    mediationFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                    Bundle mediationT = new Bundle();
                    mediationT.putString("status", "5");
                    mediationFragment.setArguments(mediationT);
                }
                replaceFragment(mediationFragment, false);
            }
        });

        mBinding.rbFinish.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (doneFragment == null) {
                    doneFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                    Bundle doneT = new Bundle();
                    doneT.putString("status", "7");
                    doneFragment.setArguments(doneT);
                }
                replaceFragment(doneFragment, false);
            }
        });

        mBinding.rbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //处理allfragment
                if (allFragment == null) {
                    // Like the start-up path, this fragment gets no arguments.
                    allFragment = (LawsuitFragment) ARouterHelper.getFragment("/user/my/lawsuit/fragment");
                }
                replaceFragment(allFragment, false);
            }
        });

    }

    private void initTopbar() {
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mBinding.topbar.setTitle("我的诉讼");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected MyLawerViewModel getViewModel() {
        // Shares the agent screen's view model class; nothing in this activity calls it.
        return ViewModelProviders.of(this).get(MyLawerViewModel.class);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_lawsuit_layout;
    }
}
