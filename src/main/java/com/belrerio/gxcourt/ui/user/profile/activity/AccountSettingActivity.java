/*
 * Lets the user view and save a bank account made of holder name, card number and bank name.
 * initData subscribes to the "ADD_BANK" reply, asks the view model for the stored bank info, and
 * subscribes to "GET_BANK_INFO" to prefill the three fields. Pressing confirm checks the trimmed
 * fields, shows a progress dialog and asks the view model to save. The "ADD_BANK" reply closes the
 * dialog and, on "0", shows a toast and leaves the screen.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityAccountSettingLayoutBinding;
import com.belrerio.gxcourt.entity.BankInfoEntity;
import com.belrerio.gxcourt.viewmodel.profile.AccountSettingViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Objects;

@Route(path = "/user/profile/account/activity")
public class AccountSettingActivity extends BaseActivity<ProfileActivityAccountSettingLayoutBinding, AccountSettingViewModel> {
    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initView() {
        initTopbar();
        mBinding.btnConfirm.setChangeAlphaWhenPress(true);
    }

    private void initTopbar() {
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        // The title reads "Account settings".
        mBinding.topbar.setTitle("账户设置");
    }

    @Override
    protected void initData() {
        LiveEventBus.get("ADD_BANK", String.class).observe(this, s -> {
            // The dialog is closed for any reply, but only "0" counts as success; any other value
            // leaves the screen open with no message.
            dismissProgressDialog();
            if (TextUtils.equals(s, "0")) {
                ToastUtil.toastLongMessage("账户设置成功");
                // Going back is posted on the button's queue and runs 200 ms later instead of at
                // once.
                mBinding.btnConfirm.postDelayed(this::onBackPressedSupport, 200);
            }
        });
        getData();
        LiveEventBus.get("GET_BANK_INFO", BankInfoEntity.DataBean.class).observe(this, this::setFieldData);
    }

    /**
     * A null reply is ignored, and each field is overwritten only when its server value is
     * non-empty, so a blank value keeps whatever is already in that field.
     */
    private void setFieldData(BankInfoEntity.DataBean dataBean) {
        if (dataBean == null)
            return;
        String userName = dataBean.getUsername();
        if (!TextUtils.isEmpty(userName))
            mBinding.etAccountName.setText(userName);
        String bankNo = dataBean.getAccount();
        if (!TextUtils.isEmpty(bankNo))
            mBinding.etBankCardNo.setText(bankNo);
        String bankName = dataBean.getAddress();
        if (!TextUtils.isEmpty(bankName))
            mBinding.etBankName.setText(bankName);
    }

    private void getData() {
        mViewModel.getBankInfo();
    }

    @Override
    protected void initListener() {
        mBinding.btnConfirm.setOnClickListener(v1 -> {
            // Taps that DoubleUtils reports as a fast double click are dropped, so a quick second
            // tap does not send a second save.
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (QMUIKeyboardHelper.isKeyboardVisible(this))
                QMUIKeyboardHelper.hideKeyboard(mBinding.btnConfirm);
            addBankAccount();
        });
    }

    @Override
    protected AccountSettingViewModel getViewModel() {
        return ViewModelProviders.of(this).get(AccountSettingViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        // Makes the status bar translucent with dark icons, as the other profile screens here do.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }


    private void addBankAccount() {
        // The text is trimmed before the checks, so input of only spaces counts as empty;
        // requireNonNull throws if an EditText returns null text.
        String name = Objects.requireNonNull(mBinding.etAccountName.getText()).toString().trim();
        String bankNo = Objects.requireNonNull(mBinding.etBankCardNo.getText()).toString().trim();
        String bankName = Objects.requireNonNull(mBinding.etBankName.getText()).toString().trim();
        // Checks run in order name, card number, bank name, and only the first missing one is
        // reported.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("请输入账户名称");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtil.toastShortMessage("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.toastShortMessage("请输入开户行名称");
            return;
        }
        // This dialog is closed only by the "ADD_BANK" observer set up in initData.
        showProgressDialog(null);
        mViewModel.addBankAccount(name, bankNo, bankName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_account_setting_layout;
    }
}
