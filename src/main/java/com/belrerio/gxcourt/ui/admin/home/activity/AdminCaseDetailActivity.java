/*
 * Shows one case in five swipeable pages: details, materials, mediation record, mediation progress
 * and file signing. The case arrives as a serializable "content" extra, which onSubscribeUi reads
 * into a field. initView then builds the top bar from the case name and sets up the pages, and
 * does nothing if that field was never filled. The pages are user-side case fragments obtained
 * through ARouter and shown in a ViewPager. They are paired with a QMUI tab segment whose tabs are
 * added in the same order as the fragments.
 */
package com.belrerio.gxcourt.ui.admin.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseActivityDetailLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.cases.fragment.CaseDetailFragment;
import com.belrerio.gxcourt.ui.user.cases.fragment.CaseMaterialFragment;
import com.belrerio.gxcourt.ui.user.cases.fragment.CaseProgressFragment;
import com.belrerio.gxcourt.ui.user.cases.fragment.CaseRecordFragment;
import com.belrerio.gxcourt.ui.user.cases.fragment.CaseSignFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/admin/case/detail/activity")
public class AdminCaseDetailActivity extends BaseActivity<CaseActivityDetailLayoutBinding,BaseViewModel> {
    /**
     * The case being shown. It is null until onSubscribeUi reads it, and it stays null when the
     * extra is missing.
     */
    private CaseEntity.DataBean.ContentBean content;
    @Override
    protected void onSubscribeUi() {
        // With no intent or no "content" extra, the screen closes itself via onBackPressedSupport
        // and leaves content null, which initView checks. An extra of another Serializable type
        // would make the cast throw ClassCastException.
        Intent intent = getIntent();
        if (intent == null) {
            onBackPressedSupport();
            return;
        }
        content = (CaseEntity.DataBean.ContentBean) intent.getSerializableExtra("content");
        if (content == null) {
            onBackPressedSupport();
            return;
        }
    }

    @Override
    protected void initView() {
        // Guards against the early-exit path in onSubscribeUi: without a case there is no title or
        // page data to build.
        if (content == null) {
            return;
        }
        initTopbar();
        initTab();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void initTab() {

        // List order fixes page positions 0 to 4: detail, material, record, progress, sign. It
        // must match the order in which the tabs are added further down.
        List<Fragment> fragments = new ArrayList<>();

        CaseDetailFragment caseDetailFragment = (CaseDetailFragment) ARouterHelper.getFragment("/user/case/detail/fragment");
        CaseMaterialFragment caseMaterialFragment = (CaseMaterialFragment) ARouterHelper.getFragment("/user/case/material/fragment");
        CaseRecordFragment caseRecordFragment = (CaseRecordFragment) ARouterHelper.getFragment("/user/case/record/fragment");
        CaseProgressFragment caseProgressFragment = (CaseProgressFragment) ARouterHelper.getFragment("/user/case/progress/fragment");
        CaseSignFragment caseSignFragment = (CaseSignFragment) ARouterHelper.getFragment("/user/case/sign/fragment");

        fragments.add(caseDetailFragment);
        fragments.add(caseMaterialFragment);
        fragments.add(caseRecordFragment);
        fragments.add(caseProgressFragment);
        fragments.add(caseSignFragment);

        // One Bundle holding the case is shared as arguments by the detail, material and progress
        // fragments. The record and sign fragments are given no arguments here.
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        caseDetailFragment.setArguments(bundle);
        caseMaterialFragment.setArguments(bundle);
        caseProgressFragment.setArguments(bundle);

        // Keeps one page on each side of the current page alive. With five pages, at most three
        // have live views at once.
        mBinding.viewPager.setOffscreenPageLimit(1);

        // The adapter returns the prebuilt instances by position instead of creating new ones. Its
        // count of 5 must equal the number of tabs added to tabSegment.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });


        // The same builder is reused for all five tabs, and each chain sets the same six
        // properties, so no value from one tab leaks into the next. dpToPx(7) turns the 7dp gap
        // between icon and text into pixels, for example 21px at a density of 3.
        QMUITabBuilder tabBuilder = mBinding.tabSegment.tabBuilder();
        QMUITab itemDetail = tabBuilder
                .setText("案件详情")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_case_detaol_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_case_selected))
                .build(this);

        QMUITab itemMaterial = tabBuilder
                .setText("案件材料")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_material_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_material_selected))
                .build(this);

        QMUITab itemRecord = tabBuilder
                .setText("调解记录")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_record_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_record_seleted))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .build(this);

        QMUITab itemProgress = tabBuilder
                .setText("调解进度")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_progress_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_progress_selected))
                .build(this);

        QMUITab itemSign = tabBuilder
                .setText("文件签署")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_file_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_file_selected))
                .build(this);

        mBinding.tabSegment.addTab(itemDetail);
        mBinding.tabSegment.addTab(itemMaterial);
        mBinding.tabSegment.addTab(itemRecord);
        mBinding.tabSegment.addTab(itemProgress);
        mBinding.tabSegment.addTab(itemSign);

        // Passing false keeps the five hand-built tabs instead of replacing them with adapter page
        // titles. The call also links tab taps and page swipes so each follows the other.
        mBinding.tabSegment.setupWithViewPager(mBinding.viewPager, false);
    }

    private void initTopbar() {
        // Uses the case name as the title and falls back to the fixed case-details title when the
        // name is null or empty, since TextUtils.isEmpty covers both.
        String name = content.getCaseName();
        if (!TextUtils.isEmpty(name)) {
            mBinding.topbar.setTitle(name).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mBinding.topbar.setTitle("案件详情").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The back button goes through the same onBackPressedSupport path used when the intent
        // carries no case.
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void onPrePare() {
        // Makes the status bar translucent in light mode, the same mode AdminActivity uses for its
        // message and profile tabs.
        QMUIStatusBarHelper.translucent(this);//设置状态栏透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_activity_detail_layout;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }
}
