/*
 * Shows the withdrawable balance passed in the launching intent's "amount" extra, checks an
 * entered withdrawal amount against it and submits it through TixianViewModel.applyTixian. The
 * result comes back on the "TIXIAN" LiveEventBus channel, not as a return value. There, "0" opens
 * a success dialog whose button closes the screen, and any other string is shown as a toast. The
 * progress dialog opened on submit is closed only by that observer.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityTixianLayoutBinding;
import com.belrerio.gxcourt.viewmodel.profile.TixianViewModel;
import com.belrerio.gxcourt.weiget.EditTextUtil;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

@Route(path = "/user/profile/tixian/activity")
public class TixianActivity extends BaseActivity<ProfileActivityTixianLayoutBinding, TixianViewModel> {

    /**
     * Stays "0" only when there is no launching intent; otherwise it is replaced by the "amount"
     * extra and used both for display and as the upper limit in the submit check.
     */
    private String amount = "0";

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null) {
            amount = intent.getStringExtra("amount");
        }
        mBinding.tvTotalMoney.setText(amount + "元");
        // Bound to this activity's lifecycle. TextUtils.equals returns false for a null value, so
        // null goes to the toast branch rather than the success dialog.
        LiveEventBus.get("TIXIAN", String.class).observe(this, value -> {
            this.dismissProgressDialog();
            if (TextUtils.equals(value, "0")) {
                showSuccessDialog();
            } else {
                ToastUtil.toastShortMessage(value);
            }
        });
    }

    @Override
    protected void initView() {
        initTopbar();
        mBinding.rlView.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(6), QMUIDisplayHelper.dpToPx(3), 0.9f);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("钱包");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Copies the full balance string into the input field, which also triggers the text
        // watcher below.
        mBinding.btnAllTixian.setOnClickListener(v -> mBinding.etTixianMoney.setText(amount));

        mBinding.btnSubmit.setOnClickListener(v -> {
            String tixanMoney = mBinding.etTixianMoney.getText().toString();
            if (TextUtils.isEmpty(tixanMoney)) {
                ToastUtil.toastShortMessage("请输入提现金额");
                return;
            }
            // Both strings are parsed as doubles. For example, a balance of "100.50" and an entry
            // of "100.6" give 100.6 > 100.5, so the insufficient-balance toast shows and nothing
            // is submitted.
            double money = Double.parseDouble(tixanMoney);
            if (money > Double.parseDouble(amount)) {
                ToastUtil.toastShortMessage("账户余额不足");
                return;
            }
            // The keyboard is hidden once the balance check passes, before the non-positive check.
            // So an entry of "0" closes the keyboard and still shows the toast.
            if (QMUIKeyboardHelper.isKeyboardVisible(TixianActivity.this)) {
                QMUIKeyboardHelper.hideKeyboard(mBinding.btnSubmit);
            }
            if (money <= 0) {
                ToastUtil.toastShortMessage("提现金额不能小于0元");
                return;
            }
            // Dismissed in the "TIXIAN" observer in onSubscribeUi once the view model posts a
            // result.
            showProgressDialog("正在提交");
            mViewModel.applyTixian(money);
        });

        mBinding.etTixianMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the field, including the setText from the withdraw-all
                // button, passing the field and 16 to EditTextUtil.keepTwoDecimals.
                EditTextUtil.keepTwoDecimals(mBinding.etTixianMoney, 16);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected TixianViewModel getViewModel() {
        return ViewModelProviders.of(this).get(TixianViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_tixian_layout;
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(TixianActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void showSuccessDialog() {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(R.layout.dialog_apply_success_layout);
        // Not cancelable by back or an outside touch, so the only way out is the action button,
        // which dismisses the dialog and then leaves the screen.
        builder.setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    onBackPressedSupport();
                }).create(mCurrentDialogStyle);
        builder.show();
    }
}
