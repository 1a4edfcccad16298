/*
 * Hosts two document-delivery list screens as swipeable pages under a two-tab header. Both
 * fragments are fetched through the router, and each is told which list to show by a "status"
 * argument: "1" for the first tab and "2" for the second. The tab segment is bound to the pager by
 * position, so tab order, fragment order and these status values must stay aligned. The screen
 * loads no data of its own and registers no listeners.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityTicketLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.home.fragment.FileReachedFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.FileReachingFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/home/filereach/activity")
public class FileReachActivity extends BaseActivity<HomeActivityTicketLayoutBinding, BaseViewModel> {
    private QMUITab tab1;

    @Override
    protected void onSubscribeUi() {
    }

    @Override
    protected void initView() {
        initTopbar();
        initTab();
    }

    private void initTab() {
        final List<Fragment> fragments = new ArrayList<>();
        // The casts throw ClassCastException if a route yields a different fragment type.
        // Arguments are set here, before the fragments are handed to the pager.
        FileReachingFragment fileReachingFragment =
                (FileReachingFragment) ARouterHelper.getFragment("/user/home/filereaching/fragment");
        FileReachedFragment fileReachedFragment =
                (FileReachedFragment) ARouterHelper.getFragment("/user/home/filereached/fragment");

        Bundle bundle1 = new Bundle();
        bundle1.putString("status", "1");
        fileReachingFragment.setArguments(bundle1);
        fragments.add(fileReachingFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "2");
        fileReachedFragment.setArguments(bundle2);
        fragments.add(fileReachedFragment);

        // With only two pages, a limit of 1 keeps both pages alive, so switching tabs does not
        // recreate either one.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // The adapter serves the prebuilt fragment instances by position and defines no page
        // titles.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mBinding.viewPager.setAdapter(pagerAdapter);

        // One builder is reused, and each setter overwrites the previous value before build, so
        // both tabs share the same colours and a 14dp text size.
        QMUITabBuilder builder = mBinding.tabSegment.tabBuilder();
        tab1 = builder.setText("已派送待确定")
                .setNormalColor(ContextCompat.getColor(this, R.color.tab_color_normal))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setTextSize(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14))
                .build(this);
        QMUITab tab2 = builder.setText("已确认送达")
                .setNormalColor(ContextCompat.getColor(this, R.color.tab_color_normal))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setTextSize(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14))
                .build(this);

        mBinding.tabSegment.addTab(tab1);
        mBinding.tabSegment.addTab(tab2);
        // The false flag keeps the two tabs added above instead of taking titles from the adapter.
        mBinding.tabSegment.setupWithViewPager(mBinding.viewPager, false);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("文书送达");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onPrePare() {
        // The base setup runs first. The status bar is then made translucent and switched to light
        // mode, which gives dark status icons.
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_ticket_layout;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }
}
