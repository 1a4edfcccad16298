/*
 * Collects a card serial number, a contact phone and a customer name, then opens the QR code
 * creation screen with them. The serial can be typed or filled in from a barcode scan started by
 * the scan icon; the scan result comes back through onActivityResult.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityBuyCardRegisterBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.viewmodel.message.BuyCardResginterViewModel;

@Route(path = "/user/profile/buyCardRegister/activity")
public class BuyCardRegisterActivity extends BaseActivity<ActivityBuyCardRegisterBinding, BuyCardResginterViewModel> {


    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initView() {
        initTopbar();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("售卡登记");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // The next button and the scan listener are set up here together with the top bar.
        mBinding.btnNextCreatErweima.setOnClickListener(v -> getIntentA());

        // The scan accepts every barcode type, uses camera 0 and beeps when a code is read.
        mBinding.ivScanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫码
                new IntentIntegrator(BuyCardRegisterActivity.this).setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES).setCameraId(0).setBeepEnabled(true).initiateScan();
            }
        });
    }

    //获得输入值
    private void getIntentA() {
        // Checks run in order serial, phone, name, and only the first missing one is reported; the
        // text is not trimmed, so spaces alone pass.
        if (TextUtils.isEmpty(mBinding.etXulieNumber.getText().toString())) {
            ToastUtil.toastLongMessage("请输入序列号");
            return;
        }

        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
            ToastUtil.toastLongMessage("请输入联系电话");
            return;
        }

        if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            ToastUtil.toastLongMessage("请输入客户姓名");
            return;
        }

        Bundle bundle = new Bundle();
        // The values go on under the keys "code", "memberPhone" and "username", in the same order
        // as the checks above.
        bundle.putString("code", mBinding.etXulieNumber.getText().toString());
        bundle.putString("memberPhone", mBinding.etPhone.getText().toString());
        bundle.putString("username", mBinding.etName.getText().toString());
        ARouterHelper.routerToWithBundle(this, "/user/profile/creatErweima/activity", bundle);
    }

    //扫描结果返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result is parsed as a scan; getContents is null when the scan was cancelled, and
        // then the field keeps its text.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result.getContents() != null) {
            //获取解析的内容
            String code = result.getContents();
            mBinding.etXulieNumber.setText(code);
        }
    }

    @Override
    protected BuyCardResginterViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_card_register;
    }


}
