/*
 * Shows one entrustment agreement, passed in the intent as the serializable "item", and moves it
 * through its status steps. onSubscribeUi reads the item, fills the labels and the status button,
 * and listens for status changes; the payment-success and confirm-entrust events close the screen.
 * The status button either moves a status "0" item forward or, at "2", opens the fee payment page.
 * Files from the item's pact list and its single pact link open in a file viewer under a generated
 * name.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityAgeementDetailLayoutBinding;
import com.belrerio.gxcourt.entity.AgeementEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.adapter.AgeementFileAdapter;
import com.belrerio.gxcourt.viewmodel.profile.AgeementViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/profile/ageementdetail/activity")
public class AgeementDetailActivity extends BaseActivity<ProfileActivityAgeementDetailLayoutBinding, AgeementViewModel> {

    private AgeementFileAdapter ageementFileAdapter;
    /**
     * The agreement being shown; status events change it in place and then redraw it.
     */
    private AgeementEntity.DataBean.ContentBean item;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null)
            item = (AgeementEntity.DataBean.ContentBean) intent.getSerializableExtra("item");
        setFiledData(item);
        // When a status arrives, the held item is updated and redrawn; a status of "2" also opens
        // face verification right away.
        LiveEventBus.get("MOD_AGEEMENT_STATUS", String.class).observe(this, status -> {
            if (item != null) {
                item.setStatus(status);
                setFiledData(item);
                if (TextUtils.equals(status, "2"))
                    routeToFaceVerify(item);//人证合一认证
            }
        });
        LiveEventBus.get("PAY_SUCCESS", String.class).observe(this, v -> onBackPressedSupport());//支付成功
        LiveEventBus.get("CONFIRM_ENTRUST_1", String.class).observe(this, v -> onBackPressedSupport());
    }

    private void routeToFaceVerify(AgeementEntity.DataBean.ContentBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        ARouterHelper.routerToWithBundle(this, "/user/profile/faceverify/activity", bundle);
    }

    /**
     * Empty text values leave a label unchanged, but the fee is always written: a fee of 1500
     * shows as "1500.0元" because concatenating a double keeps the decimal.
     */
    private void setFiledData(AgeementEntity.DataBean.ContentBean item) {
        if (item == null)
            return;
        String fromName = item.getFromName();
        if (!TextUtils.isEmpty(fromName))
            mBinding.tvFromName.setText(fromName);
        String toName = item.getToName();
        if (!TextUtils.isEmpty(toName))
            mBinding.tvToName.setText(toName);
        String suitType = item.getSuitType();
        if (!TextUtils.isEmpty(suitType))
            mBinding.tvSuitType.setText(suitType);
        double lawFree = item.getLawyerFee();
        mBinding.tvLawFree.setText(lawFree + "元");
        String status = item.getStatus();
        // A null status is mapped to "" so the switch does not throw; "" or any unlisted value
        // leaves the button unchanged. The button is visible only for "0" (confirm) and "2" (pay).
        switch (status == null ? "" : status) {
            case "0":
                mBinding.btnStatus.setText("确认协议");
                mBinding.btnStatus.setVisibility(View.VISIBLE);
                break;
            case "1":
                mBinding.btnStatus.setText("拒绝委托");
                mBinding.btnStatus.setVisibility(View.GONE);
                break;
            case "2":
                mBinding.btnStatus.setText("去支付");
                mBinding.btnStatus.setVisibility(View.VISIBLE);
                break;
            case "3":
                mBinding.btnStatus.setText("委托中");
                mBinding.btnStatus.setVisibility(View.GONE);
                break;
            case "4":
                mBinding.btnStatus.setText("已完成");
                mBinding.btnStatus.setVisibility(View.GONE);
                break;
            case "5":
                mBinding.btnStatus.setText("已撤销");
                mBinding.btnStatus.setVisibility(View.GONE);
                break;
            case "6":
                mBinding.btnStatus.setText("已解除");
                mBinding.btnStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Agreement files are laid out in one horizontal row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(manager);
        // Each adapter entry is a file url taken from the item's pact list.
        ageementFileAdapter = new AgeementFileAdapter(R.layout.item_ageement_file_layout, item.getPacts());
        mBinding.recyclerView.setAdapter(ageementFileAdapter);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("协议详情");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Opens the item's single pact link; a null item or an empty link does nothing.
        mBinding.tvFileName.setOnClickListener(v -> {
            if (item == null)
                return;
            String pact = item.getPact();
            if (TextUtils.isEmpty(pact))
                return;
            routeToOpenFile(pact);
        });
        mBinding.btnStatus.setOnClickListener(v -> modAgeementStatus());
        // Empty url entries are ignored; any other entry opens in the file viewer.
        ageementFileAdapter.setOnItemClickListener((adapter, view, position) -> {
            String s = ageementFileAdapter.getItem(position);
            if (TextUtils.isEmpty(s))
                return;
            routeToOpenFile(s);
        });
    }

    /**
     * Only statuses "0" and "2" do anything; the button is hidden for the others anyway.
     */
    private void modAgeementStatus() {
        if (item == null)
            return;
        double lawFree = item.getLawyerFee();
        String status = item.getStatus();
        if (TextUtils.equals("0", status)) {//确认协议
            // With a fee of zero or less there is nothing to pay, so the item goes straight to
            // face verification.
            if (lawFree <= 0)//无需支付
                routeToFaceVerify(item);//人证合一认证
            else
                mViewModel.modStatus(item.getEntrustId(), "2");//设置委托状态为待支付
        } else if (TextUtils.equals("2", status)) {
            Bundle bundle = new Bundle();
            // The payment page receives the item under the key "law", not "item".
            bundle.putSerializable("law", item);
            ARouterHelper.routerToWithBundle(this, "/user/law/free/activity", bundle);
        }
    }

    private void routeToOpenFile(String url) {
        // The extension is the text after the last dot: "x/y/pact.pdf" gives "pdf", so the name
        // becomes "授权委托书-<entrustId>.pdf". A url with no dot uses the whole url as its extension.
        String[] split = url.split("\\.");
        String filename = "授权委托书" + "-" + item.getEntrustId() + "." + split[split.length - 1];
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("filename", filename);
        ARouterHelper.routerToWithBundle(this, "/user/open/file", bundle);
    }

    @Override
    protected AgeementViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AgeementViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_ageement_detail_layout;
    }
}
