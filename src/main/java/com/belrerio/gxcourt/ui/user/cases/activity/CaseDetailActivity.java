/*
 * Shows one case, received as a serialized entity under the "content" intent extra, as a titled
 * top bar over four tabbed pages. onSubscribeUi reads the extra into the content field and backs
 * out when it is absent. initView builds the top bar and the tabs only when content was found.
 * initTab creates four fragments by route, gives each the same argument bundle holding the entity,
 * and binds them to a view pager whose page order matches the order the tabs are added to the tab
 * segment.
 */
package com.belrerio.gxcourt.ui.user.cases.activity;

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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/case/detail/activity")
public class CaseDetailActivity extends BaseActivity<CaseActivityDetailLayoutBinding, BaseViewModel> {

    /**
     * Set by onSubscribeUi from the intent extra; initTopbar and initTab dereference it, so they
     * run only when it is non-null.
     */
    private CaseEntity.DataBean.ContentBean content;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        // With no intent there is nothing to show, so the screen goes back before trying to read
        // the extra.
        if (intent == null) {
            onBackPressedSupport();
            return;
        }
        // The key "content" must match the one callers use, as MyCaseActivity does when a list
        // item is tapped.
        content = (CaseEntity.DataBean.ContentBean) intent.getSerializableExtra("content");
        if (content == null) {
            onBackPressedSupport();
        }
    }

    @Override
    protected void initView() {
        // onSubscribeUi only starts back navigation on a missing entity, so without this return
        // initTopbar would dereference a null content.
        if (content == null) {
            return;
        }
        initTopbar();
        initTab();
    }

    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        // Each route must resolve to an instance of the cast type; the list order below fixes each
        // page index: 0 details, 1 materials, 2 records, 3 progress.
        CaseDetailFragment detailFragment = (CaseDetailFragment) ARouterHelper.getFragment("/user/case/detail/fragment");
        CaseMaterialFragment materialFragment = (CaseMaterialFragment) ARouterHelper.getFragment("/user/case/material/fragment");
        CaseRecordFragment recordFragment = (CaseRecordFragment) ARouterHelper.getFragment("/user/case/record/fragment");
        CaseProgressFragment progressFragment = (CaseProgressFragment) ARouterHelper.getFragment("/user/case/progress/fragment");
        fragments.add(detailFragment);
        fragments.add(materialFragment);
        fragments.add(recordFragment);
        fragments.add(progressFragment);
        // One Bundle instance carries the entity under "content" to all four fragments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        detailFragment.setArguments(bundle);
        materialFragment.setArguments(bundle);
        progressFragment.setArguments(bundle);
        recordFragment.setArguments(bundle);
        // Keeps the page on each side of the current one alive, so switching to a neighbouring tab
        // does not rebuild it.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // Serves the prebuilt fragments by index, so the page count and order come straight from
        // the list.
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

        // One builder is reused for every tab; each chain sets text, colours, icon gap and both
        // drawables again, so nothing carries over from the previous tab.
        QMUITabBuilder builder = mBinding.tabSegment.tabBuilder();

        QMUITab tab1 = builder
                .setText("案件详情")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_case_detaol_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_case_selected))
                .build(this);
        QMUITab tab2 = builder
                .setText("案件材料")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_material_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_material_selected))
                .build(this);
        QMUITab tab3 = builder
                .setText("调解记录")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_record_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_record_seleted))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .build(this);
        QMUITab tab4 = builder
                .setText("调解进度")
                .setNormalColor(ContextCompat.getColor(this, R.color.text_color_gray_80))
                .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_progress_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_tab_progress_selected))
                .build(this);
        // Tabs must be added in the same order as the fragment list, because the segment ties tab
        // n to pager page n.
        mBinding.tabSegment.addTab(tab1);
        mBinding.tabSegment.addTab(tab2);
        mBinding.tabSegment.addTab(tab3);
        mBinding.tabSegment.addTab(tab4);
        // Passing false keeps the four hand-built tabs rather than building tabs from adapter page
        // titles, which this adapter does not provide.
        mBinding.tabSegment.setupWithViewPager(mBinding.viewPager, false);
    }

    private void initTopbar() {
        // A null or empty case name falls back to the same label as the first tab.
        String caseName = content.getCaseName();
        mBinding.topbar.setTitle(!TextUtils.isEmpty(caseName) ? caseName : "案件详情")
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is supplied; the screen works only from the intent extra.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_activity_detail_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPrePare() {
        // Lays content under a translucent status bar and switches it to light mode, which draws
        // dark status bar icons.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
