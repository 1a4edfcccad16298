/*
 * Shows the litigation fee calculator by loading a fixed web address into the page's web view,
 * under a top bar with a back button. No view model is used.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityCalculateLayoutBinding;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/home/calculate/activity")
public class SuitCalculateActivity extends BaseActivity<HomeActivityCalculateLayoutBinding, BaseViewModel> {

  @Override
  public int getLayoutId() {
    return R.layout.home_activity_calculate_layout;
  }

  @Override
  protected BaseViewModel getViewModel() {
    return null;
  }

  @Override
  protected void onSubscribeUi() {

  }

  @Override
  protected void initView() {
    initTopbar();
    initWebView();
  }

  private void initWebView() {
    // Gives the web view focus so the loaded page's inputs can take keyboard input.
    mBinding.webview.requestFocus(View.FOCUS_DOWN);
    String url = "http://203.0.113.131:8080/WebApp";

    // The page runs with the web view settings set up elsewhere, as nothing is changed here.
    mBinding.webview.loadUrl(url);
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initListener() {

  }

  private void initTopbar(){
    mBinding.topbar.setTitle("诉费计算");
    mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
  }

  @Override
  protected void onPrePare() {
    super.onPrePare();

    /**
     * 沉浸式状态栏
     */
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }
}
