/*
 * Lists the member's principals and lets the member end an entrust. initData and pull-to-refresh
 * both call getMyPrincipal, and the list arrives whole on "GET_MY_PRINCIPAL" and replaces the
 * adapter's data, with no paging. A child-view click on a row opens a confirm dialog. Confirming
 * stores that row in pendingFinish and sends modStatus with the entrust id and the row position.
 * The "FINISH_ENTRUST" reply then either drops that row or reloads the list, and clears
 * pendingFinish in both cases.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityPrincipalLayoutBinding;
import com.belrerio.gxcourt.entity.PrincipalEntity;
import com.belrerio.gxcourt.ui.user.profile.adapter.PrincipalAdapter;
import com.belrerio.gxcourt.viewmodel.profile.MyLawerViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

/**
 * 我的委托人
 */
@Route(path = "/user/profile/myprincipal/activity")
public class MyPrincipalActivity extends BaseActivity<ProfileActivityPrincipalLayoutBinding, MyLawerViewModel> {

    private PrincipalAdapter lawerAdapter;

    /**
     * The row the member confirmed for ending, kept until the FINISH_ENTRUST reply arrives. It is
     * null when no end is waiting.
     */
    private PrincipalEntity.DataBean pendingFinish;

    @Override
    protected void onSubscribeUi() {
        // The list is observed as a raw List, so its element type is not checked here. Each reply
        // replaces all rows.
        LiveEventBus.get("GET_MY_PRINCIPAL", List.class).observe(this,lawerEntities -> {
            // Stops the pull-to-refresh spinner on every reply, including replies to initData.
            mBinding.swipeLayout.setRefreshing(false);
            lawerAdapter.setList(lawerEntities);
        });
        // "FINISH_ENTRUST" carries the adapter position of the ended entrust. That row is removed
        // locally when it still holds the confirmed entrust; otherwise the whole list is reloaded.
        // The position only matches the right row if the list
        // was not replaced in between. Any exception from the removal is caught and printed, and
        // the list is left as it is.
        LiveEventBus.get("FINISH_ENTRUST", Integer.class).observe(this, position -> {
            try {
                // Unboxes the Integer. A null position would throw here and be caught below.
                int pos = position;
                // The check is by identity, not equality. Example: confirm row 2, then pull to
                // refresh before the reply; the reloaded list holds new objects, so row 2 no
                // longer matches and the list is reloaded instead.
                if (pendingFinish != null && pos >= 0 && pos < lawerAdapter.getData().size()
                        && lawerAdapter.getData().get(pos) == pendingFinish) {
                    lawerAdapter.remove(pos);
                } else {
                    requestData();
                }
                // Cleared after either branch, so a later reply with no new confirm always
                // reloads.
                pendingFinish = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows come from the GET_MY_PRINCIPAL observer.
        lawerAdapter = new PrincipalAdapter(R.layout.item_my_principal_layout, null);
        mBinding.recyclerView.setAdapter(lawerAdapter);
        // Shown whenever the list is empty, including after a reply with no principals.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText("暂无数据");
        lawerAdapter.setEmptyView(emptyView);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("我的委托人");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        mViewModel.getMyPrincipal();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reloads the whole list, not just the changed rows.
        mBinding.swipeLayout.setOnRefreshListener(this::requestData);
        lawerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PrincipalEntity.DataBean item = lawerAdapter.getItem(position);
            // Only a non-null row opens the dialog.
            if(item!=null){
                showFinishDialog(item, position);
            }
        });
    }

    /**
     * Cancel only closes the dialog, and tapping outside does not close it. Confirm closes it and
     * starts the end request for the given row.
     */
    private void showFinishDialog(PrincipalEntity.DataBean entity,int position){
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("是否结束委托？")
                .setMessage("")
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // Set before the request so the reply can compare it with the row at the
                    // returned position.
                    pendingFinish = entity;
                    // The position travels with the request and comes back on FINISH_ENTRUST.
                    mViewModel.modStatus(entity.getEntrustId(), position);
                });
        // mCurrentDialogStyle comes from BaseActivity.
        builder.create(mCurrentDialogStyle).show();
    }

    @Override
    protected MyLawerViewModel getViewModel() {
        return ViewModelProviders.of(this).get(MyLawerViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_principal_layout;
    }
}
