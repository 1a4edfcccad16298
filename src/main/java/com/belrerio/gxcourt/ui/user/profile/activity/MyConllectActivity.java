/*
 * Shows the user's collected items under a row of radio buttons, each tab backed by a collect
 * fragment fetched by route path and told what to list through a "type" argument. initView builds
 * the top bar and then the tab switching. The "case" tab's fragment is created up front, loaded as
 * the root fragment and checked first. The other tabs create their fragment the first time they
 * are checked and reuse it afterwards. The lawyer tab is hidden for one member type.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityCollectLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.profile.fragment.CollectFragment;
import com.belrerio.gxcourt.viewmodel.profile.CollectViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/profile/collect/activity")
public class MyConllectActivity extends BaseActivity<ProfileActivityCollectLayoutBinding, CollectViewModel> {

    /**
     * Created lazily by the tab listeners and kept, so checking a tab again swaps back to the same
     * fragment instance instead of building a new one.
     */
    private CollectFragment artFragment, videoFragment, lawerFragment;

    @Override
    protected void onSubscribeUi() {
    }

    @Override
    protected void initView() {
        initTopbar();
        initViewPager();
    }

    private void initViewPager() {
        // A member type of 2 hides the lawyer button. Its listener below is still attached, but a
        // GONE button cannot be tapped.
        if (CommonUtil.getMemberType() == 2) {
            mBinding.rbLawer.setVisibility(View.GONE);
        }

        // Kept local and created eagerly because it is the root fragment shown on entry. The
        // listener below captures it, so it needs no null check.
        CollectFragment caseFragment = (CollectFragment) ARouterHelper.getFragment("/user/my/collect/fragment");
        Bundle caseBundle = new Bundle();
        caseBundle.putString("type", "case");
        caseFragment.setArguments(caseBundle);
        loadRootFragment(R.id.fl_content, caseFragment);
        // Checking the button before its listener is attached keeps this initial check from
        // calling replaceFragment on the fragment that was just loaded. Moving the listener above
        // this line would change that.
        mBinding.rbCase.setChecked(true);
        mBinding.rbCase.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A radio button also fires with isChecked false when another one takes over, so only
            // the newly checked button swaps the fragment.
            if (isChecked) {
                replaceFragment(caseFragment, false);
            }
        });

        mBinding.rbArt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Built on first selection only; the Bundle tells the shared fragment class to
                // list articles.
                if (artFragment == null) {
                    artFragment = (CollectFragment) ARouterHelper.getFragment("/user/my/collect/fragment");
                    Bundle artBundle = new Bundle();
                    artBundle.putString("type", "article");
                    artFragment.setArguments(artBundle);
                }
                replaceFragment(artFragment, false);
            }
        });

        mBinding.rbVideo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (videoFragment == null) {
                    videoFragment = (CollectFragment) ARouterHelper.getFragment("/user/my/collect/fragment");
                    Bundle videoBundle = new Bundle();
                    videoBundle.putString("type", "video");
                    videoFragment.setArguments(videoBundle);
                }
                replaceFragment(videoFragment, false);
            }
        });

        mBinding.rbLawer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (lawerFragment == null) {
                    lawerFragment = (CollectFragment) ARouterHelper.getFragment("/user/my/collect/fragment");
                    Bundle lawerBundle = new Bundle();
                    lawerBundle.putString("type", "user");
                    lawerFragment.setArguments(lawerBundle);
                }
                replaceFragment(lawerFragment, false);
            }
        });
    }

    private void initTopbar() {
        // The back arrow goes through the same back handling as the system back key.
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mBinding.topbar.setTitle("我的收藏");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected CollectViewModel getViewModel() {
        // Scoped to this activity, so the same CollectViewModel instance is returned for its
        // lifetime.
        return ViewModelProviders.of(this).get(CollectViewModel.class);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        // Draws content under a transparent status bar and switches the status bar to dark icons
        // for a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_collect_layout;
    }
}
