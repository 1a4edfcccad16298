/*
 * Shows the final confirmation screen of a multi-step submission flow, opened through the route
 * /user/home/sue5/fragment. The "type" argument chooses the wording and which step list fills a
 * horizontal step indicator. The next button posts a ROUTE_TO_CASE event and then closes the
 * screen.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep5LayoutBinding;
import com.belrerio.gxcourt.entity.StepEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.StepAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

@Route(path = "/user/home/sue5/fragment")
public class FifthStepFragment extends BaseFragment<HomeFragmentSueStep5LayoutBinding, BaseViewModel> {


    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBinding.btnPrevious.setOnClickListener(v -> {
            _mActivity.onBackPressedSupport();
        });
        mBinding.btnNext.setOnClickListener(v -> {
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            // Posts 0 on ROUTE_TO_CASE before going back, so observers of that event receive it
            // before this screen is popped. The fast-double-click check above stops a repeated tap
            // from posting twice.
            LiveEventBus.get("ROUTE_TO_CASE", Integer.class).post(0);
            _mActivity.onBackPressedSupport();
        });
    }

    /**
     * Stays 0 when there are no arguments or no "type" key. Only the value 2 changes the text and
     * the step list.
     */
    private int type;

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }

        if(type == 2){
            mBinding.tvTitle.setText("应诉提交成功");
            mBinding.tvContent.setText(
                    "15个工作日内，管辖法院会有调解员联系你进行调解。请根据调解员提示进行操作。"
            );
        }

        mBinding.llStep.setRadius(QMUIDisplayHelper.dpToPx(5));
        // initSteps must run after type is read from the arguments, because it picks the step list
        // from type.
        initSteps();

    }

    private void initSteps() {
        LinearLayoutManager helper = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvStep.setLayoutManager(helper);
        if(type == 2){
            StepAdapter stepAdapter = new StepAdapter(R.layout.home_item_step_layout, StepEntity.getStep2s(1));
            mBinding.rvStep.setAdapter(stepAdapter);
        }else{
            StepAdapter stepAdapter = new StepAdapter(R.layout.home_item_step_layout, StepEntity.getSteps(0));
            mBinding.rvStep.setAdapter(stepAdapter);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_sue_step5_layout;
    }

}
