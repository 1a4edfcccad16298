/*
 * Shows the court's acceptance-scope entries in a three-column grid. initData asks the view model
 * for the list, and the result comes back as an ACCEPT_SCOPE event whose list is handed to the
 * adapter. Tapping an entry opens a dialog showing its name and description. initView must create
 * the adapter before initListener attaches the click handler.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityScopeLayoutBinding;
import com.belrerio.gxcourt.entity.AcceptScopeEntity;
import com.belrerio.gxcourt.ui.user.home.adapter.ScopeAdapter;
import com.belrerio.gxcourt.viewmodel.home.HomeViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

@Route(path = "/user/home/scope/activity")
public class ScopeListActivity extends BaseActivity<HomeActivityScopeLayoutBinding, HomeViewModel> {


  private ScopeAdapter scopeAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.home_activity_scope_layout;
  }

  @Override
  protected HomeViewModel getViewModel() {
    return ViewModelProviders.of(this).get(HomeViewModel.class);
  }

  @Override
  protected void onSubscribeUi() {

  }

  @Override
  protected void initView() {
    initTopbar();
    initRecyclerView();
  }

  /**
   * 受理范围列表
   */
  private void initRecyclerView() {
    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    // The adapter starts with no data, so the empty view below is what shows until a list arrives,
    // or whenever the list is empty.
    scopeAdapter = new ScopeAdapter(R.layout.home_item_scope_layout, null);
    mBinding.recyclerView.setAdapter(scopeAdapter);

    View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout,null);
    TextView tv_empty_msg = emptyView.findViewById(R.id.tv_empty_msg);
    tv_empty_msg.setText("暂无数据");
    scopeAdapter.setEmptyView(emptyView);
  }

  private void initTopbar(){
    mBinding.topbar.setTitle("受理范围");
    mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
  }

  @Override
  protected void initData() {

    //请求列表数据
    mViewModel.getAcceptanceScope();

    LiveEventBus.get("ACCEPT_SCOPE", List.class).observe(this, o -> {
      // Replaces the adapter's whole list with each posted result.
      scopeAdapter.setList(o);
    });
  }

  @Override
  protected void initListener() {

    scopeAdapter.setOnItemClickListener((adapter, view, position) -> {
      AcceptScopeEntity.DataBean item = scopeAdapter.getItem(position);
      // The listener leaves early if the adapter returns no item for the tapped position.
      if (item == null){
        return;
      }

      showMessageDetailDialog(this, item);
    });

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


  /**
   * 内容详情的dialog
   */
  private void showMessageDetailDialog(Context context, AcceptScopeEntity.DataBean item) {
    // The dialog cannot be closed by touching outside it; only the close action dismisses it.
    new QMUIDialog.MessageDialogBuilder(context)
        .setTitle(item.getName())
        .setMessage(item.getDescription())
        .setCanceledOnTouchOutside(false)
        .setSkinManager(QMUISkinManager.defaultInstance(context))
        .addAction("关闭", (dialog, index) -> {
          dialog.dismiss();
        })
        .create(mCurrentDialogStyle).show();
  }

}
