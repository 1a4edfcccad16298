/*
 * Shows summons deliveries in two tabs, each backed by a fragment. The first tab gets status "1"
 * (dispatched, awaiting confirmation) and the second gets status "2" (confirmed delivered). The
 * unread count is requested through the view model only when the user is logged in. It comes back
 * as a GET_UNREAD_COUNT_D event and is shown as a badge on the first tab. A REFRESH_UNREAD_COUNT
 * event, from anywhere, triggers a fresh request.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityTicketLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.home.fragment.TicketServiceFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.TicketServiceFragment_2;
import com.belrerio.gxcourt.viewmodel.home.TicketServiceViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/home/ticket/activity")
public class TicketServiceActivity extends BaseActivity<HomeActivityTicketLayoutBinding, TicketServiceViewModel> {

  private QMUITab tab1;

  @Override
  protected void onSubscribeUi() {

    // The posted Integer is unboxed into refreshTabNum's int parameter.
    LiveEventBus.get("GET_UNREAD_COUNT_D", Integer.class).observe(this, this::refreshTabNum);

    LiveEventBus.get("REFRESH_UNREAD_COUNT", Integer.class).observe(this, o -> {
      getUnreadCount();
    });
  }

  @Override
  protected void initView() {
    initTopbar();
    initTab();
  }

  private void initTab(){

    List<Fragment> fragments = new ArrayList<>();
    TicketServiceFragment fragment1 = (TicketServiceFragment) ARouterHelper.getFragment("/user/home/ticket/fragment");
    TicketServiceFragment_2 fragment2 = (TicketServiceFragment_2) ARouterHelper.getFragment("/user/home/ticket_2/fragment");

    Bundle bundle1 = new Bundle();
    bundle1.putString("status", "1");
    // The status string is the only argument that separates the two list fragments.
    fragment1.setArguments(bundle1);
    fragments.add(fragment1);

    Bundle bundle2 = new Bundle();
    bundle2.putString("status", "2");
    fragment2.setArguments(bundle2);
    fragments.add(fragment2);

    // With two pages, a limit of one keeps both fragments alive when switching tabs.
    mBinding.viewPager.setOffscreenPageLimit(1);
    mBinding.viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int i) {
        return fragments.get(i);
      }
      @Override
      public int getCount() {
        return fragments.size();
      }
    });

    QMUITabBuilder tabBuilder = mBinding.tabSegment.tabBuilder();

    // Kept in a field so refreshTabNum can update its badge later; the second tab never shows a
    // count, so it stays local.
    tab1 = tabBuilder
        .setText("已派送待确定")
        .setNormalColor(ContextCompat.getColor(this, R.color.tab_color_normal))
        .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .setTextSize(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14))
        .build(this);

    QMUITab tab2 = tabBuilder
        .setText("已确认送达")
        .setNormalColor(ContextCompat.getColor(this, R.color.tab_color_normal))
        .setSelectColor(ContextCompat.getColor(this, R.color.colorPrimary))
        .setTextSize(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14))
        .build(this);

    mBinding.tabSegment.addTab(tab1);
    mBinding.tabSegment.addTab(tab2);
    // False keeps the tabs built above instead of rebuilding them from adapter page titles, which
    // this adapter does not supply.
    mBinding.tabSegment.setupWithViewPager(mBinding.viewPager, false);
  }

  private void refreshTabNum(int count){
    // Guards against a count arriving before initTab has built the tab.
    if (tab1 == null){
      return;
    }

    tab1.setSignCount(count);
    // The tab segment has to be told about the change, or the new badge count is not drawn.
    mBinding.tabSegment.notifyDataChanged();
  }

  private void initTopbar(){
    mBinding.topbar.setTitle("传票送达");
    mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
  }

  @Override
  protected void initData() {

    getUnreadCount();
  }

  private void getUnreadCount() {
    // When isLogin reports 0 no request is made, so the badge keeps its last value.
    if (CommonUtil.isLogin() == 0){
      return;
    }
    mViewModel.getUnreadCount();
  }

  @Override
  protected void initListener() {

  }

  @Override
  protected TicketServiceViewModel getViewModel() {
    return ViewModelProviders.of(this).get(TicketServiceViewModel.class);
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

  @Override
  public int getLayoutId() {
    return R.layout.home_activity_ticket_layout;
  }
}
