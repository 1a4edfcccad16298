/*
 * Password-reset screen: the user enters a phone number, asks for an SMS code, then submits the
 * code and a new password typed twice. Requests go through ForgetPasswordViewModel, and results
 * come back later as strings on the LiveEventBus channels "FORGET_CODE", "COUNT_DOWN_FORGET_KEY"
 * and "MODIFY_PASS". On the two result channels "0" means success and any other string is shown to
 * the user as a toast. The send click, the bus observers and the phone-field watcher share
 * mCodeLocked, so typing in the phone field cannot re-enable the send button while a request or
 * countdown is running.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.RegexUtils;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.AutoSeparateTextWatcher;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountActivityForgetPasswordLayoutBinding;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.account.ForgetPasswordViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Objects;

@Route(path = "/user/account/forget/activity")
public class ForgetPasswordActivity extends BaseActivity<AccountActivityForgetPasswordLayoutBinding, ForgetPasswordViewModel> {

    /**
     * True from the moment a code is requested until the request fails or the countdown posts its
     * resend label; the phone watcher reads it so that edits to the number do not re-enable the
     * send button mid-countdown.
     */
    private boolean mCodeLocked;

    @Override
    protected void initView() {
        initTopbar();
        setButtonPressedChange();
    }

    private void setButtonPressedChange() {
        // Both buttons change alpha when pressed or disabled, which is the visible cue as the
        // watchers and observers below toggle their enabled state.
        mBinding.btnDone.setChangeAlphaWhenPress(true);
        mBinding.btnDone.setChangeAlphaWhenDisable(true);
        mBinding.btnVerifyCode.setChangeAlphaWhenPress(true);
        mBinding.btnVerifyCode.setChangeAlphaWhenDisable(true);
    }

    private void initTopbar() {
        mBinding.topbar
                .setTitle(getString(R.string.account_forget_pass_title))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        // Prefills the account field with the phone number from CommonUtil.getPhone().
        mBinding.etInputAccount.setText(CommonUtil.getPhone());
    }

    @Override
    protected void initData() {
        // Result of a code request. On "0" the ViewModel starts the countdown and the button stays
        // locked; on any other string the message is toasted and the button is unlocked so the
        // user can retry.
        LiveEventBus.get("FORGET_CODE", String.class).observe(this, s -> {
            if (TextUtils.equals(s, "0")) {
                showSuccessTipDialog("验证码已发送");
                mViewModel.startCountDown();
                mCodeLocked = true;
                mBinding.btnVerifyCode.setEnabled(false);
            } else {
                ToastUtil.toastShortMessage(s);
                mCodeLocked = false;
                mBinding.btnVerifyCode.setEnabled(true);
            }
        });
        // Each countdown tick arrives as the button's new label. The button is unlocked only when
        // the label equals the account_re_send_code_request string exactly; any other text keeps
        // it locked.
        LiveEventBus.get("COUNT_DOWN_FORGET_KEY", String.class).observe(this, s -> {
            mBinding.btnVerifyCode.setText(s);
            if (TextUtils.equals(s, getString(R.string.account_re_send_code_request))) {
                mCodeLocked = false;
                mBinding.btnVerifyCode.setEnabled(true);
            }
        });
        // Dismisses the progress dialog shown by resetPassword. On "0" a tip is shown and the
        // screen closes after 1000 ms; otherwise the message is toasted and the user stays on the
        // form.
        LiveEventBus.get("MODIFY_PASS", String.class).observe(this, s -> {
            dismissProgressDialog();
            if (TextUtils.equals(s, "0")) {
                showNormalTipDialog("密码修改成功");
                mBinding.btnDone.postDelayed(this::onBackPressedSupport, 1000);
            } else {
                ToastUtil.toastShortMessage(s);
            }
        });
    }

    @Override
    protected void initListener() {
        addEditextWatcherListener();
        mBinding.btnVerifyCode.setOnClickListener(view -> {
            // isFastDoubleClick drops rapid repeat taps, so one burst of taps sends at most one
            // code request.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnVerifyCode);
            requestVerifiedCode();
        });
        mBinding.btnDone.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnDone);
            resetPassword();
        });
    }

    private void resetPassword() {
        // Removing spaces undoes the grouping added by the phone watcher, e.g. "123 4567 8901"
        // becomes "12345678901" before the regex check.
        String phone = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString().replaceAll(" ", "");
        String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
        String pass = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
        String agPass = Objects.requireNonNull(mBinding.etAgainPass.getText()).toString().trim();
        // Checks run in this order: phone format, then password length, then password match. The
        // first failure shows a dialog and returns without a request. The code is not checked
        // here; btnDone is enabled only while all four fields are non-empty.
        if (!RegexUtils.isMobileExact(phone)) {
            showNormalTipDialog("请输入正确的手机号码");
            return;
        }
        // Length is taken after trim, so "12345" or " 12345 " (5 characters) is rejected and
        // "123456" passes.
        if (pass.length() < 6) {
            showNormalTipDialog("密码不得少于6位");
            return;
        }
        if (!TextUtils.equals(pass, agPass)) {
            showNormalTipDialog("两次密码输入不一致");
            return;
        }
        // The progress dialog stays up until the MODIFY_PASS observer dismisses it.
        showProgressDialog("");
        mViewModel.modifyPassword(phone, code, pass);
    }

    /**
     * Locks the send button right after the request goes out, so a second request cannot start
     * while the first is pending. Only a failed FORGET_CODE result or the end of the countdown
     * unlocks it.
     */
    private void requestVerifiedCode()  {
        String phone = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString().replaceAll(" ", "");
        if (!RegexUtils.isMobileExact(phone)) {
            showNormalTipDialog("请输入正确的手机号码");
            return;
        }
        mViewModel.requestVerifiedCode(phone);
        mCodeLocked = true;
        mBinding.btnVerifyCode.setEnabled(false);
    }

    private void addEditextWatcherListener() {
        // Rules {3, 4, 4} with a space separator display an 11-digit number as 3-4-4 groups.
        // resetPassword and requestVerifiedCode strip these spaces again.
        final AutoSeparateTextWatcher phoneChangeListener = new AutoSeparateTextWatcher(mBinding.etInputAccount);
        phoneChangeListener.setRULES(new int[]{3, 4, 4});
        phoneChangeListener.setSeparator(' ');
        mBinding.etInputAccount.addTextChangedListener(phoneChangeListener);

        mBinding.etInputAccount.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button needs both conditions, so a non-empty number alone cannot
                // override the lock.
                mBinding.btnVerifyCode.setEnabled(!mCodeLocked && !TextUtils.isEmpty(s));
                String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
                String password = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
                String agPass = Objects.requireNonNull(mBinding.etAgainPass.getText()).toString().trim();
                // Each of the four watchers recomputes the same rule: btnDone is enabled only when
                // account, code, password and repeated password are all non-empty. The field being
                // edited is read from s, the others from their views. The account text is not
                // trimmed, unlike the other three.
                mBinding.btnDone.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(agPass));
            }
        });

        mBinding.etPass.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();
                String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
                String agPass = Objects.requireNonNull(mBinding.etAgainPass.getText()).toString().trim();
                mBinding.btnDone.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(agPass));
            }
        });

        mBinding.etCode.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();
                String password = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
                String agPass = Objects.requireNonNull(mBinding.etAgainPass.getText()).toString().trim();
                mBinding.btnDone.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(agPass));
            }
        });

        mBinding.etAgainPass.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();
                String password = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
                String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
                mBinding.btnDone.setEnabled(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(code));
            }
        });
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected ForgetPasswordViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it is kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(ForgetPasswordViewModel.class);
    }

    @Override
    protected void onPrePare() {
        // Translucent status bar with light mode, meaning dark status-bar icons over a light
        // background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_forget_password_layout;
    }
}
