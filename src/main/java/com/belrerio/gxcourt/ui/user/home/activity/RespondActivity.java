/*
 * Runs a two-step response flow for one defendant, passed in as the "defendant" intent extra; if
 * that extra is missing, the activity backs out. The first fragment receives the defendant as an
 * argument and is loaded into fl_content. The completion fragment is prepared with type 2 and only
 * shown once POST_RESPOND arrives. When that happens, the step indicator moves to the posted index
 * and the container switches to the completion page. No view model is used.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityRespondLayoutBinding;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.home.fragment.FifthStepFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.RespondStepOneFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/user/home/respond/activity")
public class RespondActivity extends BaseActivity<HomeActivityRespondLayoutBinding, BaseViewModel> {

  private RelationCaseEntity.DataBean.DefendantBean defendant;
  private List<String> steps;

  private List<SupportFragment> fragments;

  public RespondActivity(){
    steps = new ArrayList<>();
    fragments = new ArrayList<>();
  }

  @Override
  public int getLayoutId() {
    return R.layout.home_activity_respond_layout;
  }

  @Override
  protected BaseViewModel getViewModel() {
    return null;
  }

  @Override
  protected void onSubscribeUi() {
    //获取被告数据
    Intent intent = getIntent();
    if (intent != null){
      // loadFragments later bundles whatever this field holds, so it must be read before the
      // fragments are built.
      defendant = (RelationCaseEntity.DataBean.DefendantBean) intent.getSerializableExtra("defendant");
      if (defendant == null){
        onBackPressedSupport();
      }
    } else {
      onBackPressedSupport();
    }
  }

  @Override
  protected void initData() {

    // The posted index only moves the indicator. The container always switches to the second
    // fragment, whatever the value.
    LiveEventBus.get("POST_RESPOND", Integer.class).observe(this, o -> {
      mBinding.stepView.go(o, false);
      replaceFragment(fragments.get(1), false);
    });

  }

  @Override
  protected void onPrePare() {

    /**
     * 沉浸式状态栏
     */
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void initView() {
    initTopbar();
    initSteps();
    loadFragments();
  }

  /**
   * 一次性加载所有子Fragment
   */
  private void loadFragments(){

    RespondStepOneFragment respondFragment = (RespondStepOneFragment) ARouterHelper.getFragment("/user/home/respond1/fragment");
    FifthStepFragment fifthFragment = (FifthStepFragment) ARouterHelper.getFragment("/user/home/sue5/fragment");
    fragments.add(respondFragment);
    fragments.add(fifthFragment);

    Bundle bundle = new Bundle();
    bundle.putSerializable("defendant", defendant);
    // The respond fragment receives the same defendant object that this activity read from its
    // intent.
    respondFragment.setArguments(bundle);

    Bundle bundle1 = new Bundle();
    bundle1.putInt("type", 2);
    // The completion fragment is shared with the filing wizard; here it receives type 2 as its
    // argument.
    fifthFragment.setArguments(bundle1);

    // Only the first fragment is loaded as the root. The second is attached only through
    // replaceFragment in the POST_RESPOND handler.
    loadRootFragment(R.id.fl_content, fragments.get(0));
  }

  @Override
  protected void initListener() {

  }

  private void initTopbar(){
    mBinding.topbar.setTitle("应诉").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
  }

  /**
   * 初始化进度条
   */
  private void initSteps() {
    steps.add("填写应诉信息");
    steps.add(getString(R.string.account_register_step_done));
    mBinding.stepView.setSteps(steps);
  }
}
