/*
 * Shows a fixed litigation guide with two step lists, one per party, switched by two radio
 * buttons. Only the list whose button is checked is visible. The lists are filled once from
 * ImageEntity.getGuideYG and getGuideBG, so nothing is loaded over the network and no view model
 * is used.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityGuideLayoutBinding;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.GuideStepAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/home/guide/activity")
public class LitigationGuideActivity extends BaseActivity<HomeActivityGuideLayoutBinding, BaseViewModel> {

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initView() {

        initTopbar();

        // Rounds the container's corners to 2dp and gives it a 3dp shadow at 0.9 alpha.
        mBinding.rootView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(2),
                QMUIDisplayHelper.dpToPx(3), 0.9f);

        //默认显示原告指引
        mBinding.rbYuangao.setChecked(true);

        initRecyclerView();
    }

    private void initRecyclerView() {

        // Runs before the listeners exist, so the first list starts visible and the second
        // invisible based on the state set in initView.
        showAndHideRv();

        mBinding.rvYuangao.setLayoutManager(new LinearLayoutManager(this));
        GuideStepAdapter stepAdapter = new GuideStepAdapter(R.layout.home_item_guide_layout,
                ImageEntity.getGuideYG());
        mBinding.rvYuangao.setAdapter(stepAdapter);

        GuideStepAdapter bgAdapter = new GuideStepAdapter(R.layout.home_item_guide_layout,
                ImageEntity.getGuideBG());
        mBinding.rvBeigao.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBeigao.setAdapter(bgAdapter);
    }

    @Override
    protected void initData() {

    }

    private void initTopbar() {
        mBinding.topbar.setTitle("诉讼指引");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    private void showAndHideRv() {
        // Each list follows only its own button. INVISIBLE keeps the hidden list's layout space,
        // unlike GONE.
        if (mBinding.rbYuangao.isChecked()) {
            mBinding.rvYuangao.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvYuangao.setVisibility(View.INVISIBLE);
        }

        if (mBinding.rbBeigao.isChecked()) {
            mBinding.rvBeigao.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvBeigao.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Both listeners re-evaluate both lists, so the order in which the two callbacks fire
        // during a switch does not change the result.
        mBinding.rbYuangao.setOnCheckedChangeListener((compoundButton, b) -> showAndHideRv());
        mBinding.rbBeigao.setOnCheckedChangeListener((compoundButton, b) -> showAndHideRv());
    }

    @Override
    protected BaseViewModel getViewModel() {
        // This screen has no view model to supply.
        return null;
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_guide_layout;
    }

}
