/*
 * Lists the user's agents and lets the user end a commission from a row. initData asks the view
 * model for the list, and the reply on "GET_MY_LAWER" replaces the adapter data. Tapping a row's
 * child view opens a confirm dialog. Confirming stores the row's item in pendingFinish and asks
 * the view model to finish the commission with the entrust id and row position. The
 * "FINISH_COMMISSION" reply either removes that row or reloads the whole list, and then clears
 * pendingFinish.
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
import com.belrerio.gxcourt.databinding.ProfileActivityMyLawerLayoutBinding;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.ui.user.profile.adapter.MyLawerAdapter;
import com.belrerio.gxcourt.viewmodel.profile.MyLawerViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

@Route(path = "/user/profile/lawer/activity")
public class MyLawerActivity extends BaseActivity<ProfileActivityMyLawerLayoutBinding, MyLawerViewModel> {

    private MyLawerAdapter lawerAdapter;

    /**
     * The item whose commission the user confirmed. It is set just before the request and cleared
     * after each reply, and it is compared by reference with the row at the reported position.
     */
    private LawEntity.DataBean.ContentBean pendingFinish;

    @Override
    protected void onSubscribeUi() {
        // Observed with the raw List type, so the elements reach setList unchecked.
        LiveEventBus.get("GET_MY_LAWER", List.class).observe(this, (list -> {
            lawerAdapter.setList(list);
        }));
        // The Integer is treated as an adapter position. That row is removed locally when it still
        // holds the confirmed commission; otherwise the whole list is reloaded. A removal that
        // fails is caught and only logged.
        LiveEventBus.get("FINISH_COMMISSION", Integer.class).observe(this, (position -> {
            try {
                // Unboxing a null Integer would throw here, and the catch below would swallow it.
                int pos = position;
                // For example, after confirming row 2 a reply of 2 removes that row if it still
                // holds the same object. If the list was reloaded in between, its rows are new
                // objects, the reference test fails and the list is fetched again.
                if (pendingFinish != null && pos >= 0 && pos < lawerAdapter.getData().size()
                        && lawerAdapter.getData().get(pos) == pendingFinish) {
                    lawerAdapter.remove(pos);
                } else {
                    requestData();
                }
                // Cleared on both branches, so a later reply with no confirm behind it always
                // triggers a reload.
                pendingFinish = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lawerAdapter = new MyLawerAdapter(R.layout.item_my_law_layout, null);
        mBinding.recyclerView.setAdapter(lawerAdapter);

        // Shown by the adapter whenever the agent list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("暂无代理人");
        lawerAdapter.setEmptyView(emptyView);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("我的代理人");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        mViewModel.getLawer();
    }

    @Override
    protected void initListener() {
        lawerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LawEntity.DataBean.ContentBean item = lawerAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The position travels to the view model with the request and comes back in the
            // "FINISH_COMMISSION" reply, where it picks the row to remove.
            showFinishDialog(item, position);
        });
    }

    private void showFinishDialog(LawEntity.DataBean.ContentBean item, int position) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("是否结束委托？")
                .setMessage("")
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, "取消", 2, (dialog, index) -> {
                    // Cancelling only closes the dialog and leaves pendingFinish untouched.
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    // Stored before the request so it is already in place when the reply is
                    // handled.
                    pendingFinish = item;
                    mViewModel.finishCommission(item.getEntrustId(), position);
                })
                .create(mCurrentDialogStyle)
                .show();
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
        return R.layout.profile_activity_my_lawer_layout;
    }
}
