/*
 * Swaps a member's VIP card. The user enters a serial number, a service card number and a
 * password, and the first two can also be scanned. The view model's getChangeVipCard is called
 * with these values and the member id from CommonUtil. A "CHANGE_VIP_CARD" event closes the
 * screen. The sao field records which scan icon started a scan, so onActivityResult knows which
 * field to fill.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityChangeVipCardBinding;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.message.BuyCardResginterViewModel;

@Route(path = "/user/profile/changeVipCard/activity")
public class ChangeVipCardActivity extends BaseActivity<ActivityChangeVipCardBinding, BuyCardResginterViewModel> {


    @Override
    protected void onSubscribeUi() {
        //换卡成功
        LiveEventBus.get("CHANGE_VIP_CARD", BuyDiscountMoneyMoneyEntity.class).observe(this, changeVipCardEntity -> finish());
    }

    @Override
    protected void initView() {
        initTopbar();

    }

    @Override
    protected BuyCardResginterViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BuyCardResginterViewModel.class);
    }


    private void initTopbar() {

        // The title comes from the caller's "title" extra.
        String title = getIntent().getStringExtra("title");

        mBinding.topbar.setTitle(title);
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());

        mBinding.ivScanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the serial field as the target of this scan.
                sao = 1;
                new IntentIntegrator(ChangeVipCardActivity.this).setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES).setCameraId(0).setBeepEnabled(true).initiateScan();
            }
        });

        mBinding.ivScanningService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the service card field as the target of this scan.
                sao = 2;
                new IntentIntegrator(ChangeVipCardActivity.this).setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES).setCameraId(0).setBeepEnabled(true).initiateScan();
            }
        });

        // Cancel closes the screen without sending anything.
        mBinding.tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order serial, service card, password, and only the first missing
                // one is reported; values are not trimmed.
                if (TextUtils.isEmpty(mBinding.etXulieNumber.getText().toString())) {
                    ToastUtil.toastLongMessage("请输入序列号");
                    return;

                }
                if (TextUtils.isEmpty(mBinding.etServiceNumber.getText().toString())) {
                    ToastUtil.toastLongMessage("请输入服务卡号");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etVisterNumber.getText().toString())) {
                    ToastUtil.toastLongMessage("请输入密码");
                    return;
                }


                // The raw field texts are passed as serial, service card number and password,
                // followed by the current member id.
                mViewModel.getChangeVipCard(mBinding.etXulieNumber.getText().toString(), mBinding.etServiceNumber.getText().toString(), mBinding.etVisterNumber.getText().toString(), CommonUtil.getMemberId());

            }
        });

    }

    /**
     * 1 means the serial field and 2 means the service card field; it starts at 1, so a result
     * that arrives before any scan tap fills the serial field.
     */
    private int sao = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any value other than 1 sends the scanned text to the service card field.
        if (sao == 1) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // A cancelled scan has null contents and leaves the field as it is.
            if (result.getContents() != null) {
                //获取解析的内容
                String code = result.getContents();
                mBinding.etXulieNumber.setText(code);
            }
        } else {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result.getContents() != null) {
                //获取解析的内容
                String code = result.getContents();
                mBinding.etServiceNumber.setText(code);
            }
        }

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_vip_card;
    }
}
