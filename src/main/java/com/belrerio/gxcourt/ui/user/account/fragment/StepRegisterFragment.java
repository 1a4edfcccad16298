/*
 * Collects a mobile number, SMS code and password for registration, while the view model does the
 * requests and answers on LiveEventBus channels. Tapping the code button checks the number and
 * asks for a code. A successful REGISTER_CODE answer starts a resend countdown, whose ticks arrive
 * on COUNT_DOWN_REGISTER_KEY until the text equals the resend string. The mCountingDown flag is
 * shared by these observers and the account field watcher. A REGISTER_RESULT of "0" posts
 * GO_STEP_VERIFIED to move on to verification.
 */
package com.belrerio.gxcourt.ui.user.account.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.RegexUtils;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.AutoSeparateTextWatcher;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountFragmentRegisterLayoutBinding;
import com.belrerio.gxcourt.viewmodel.account.RegisterViewModel;

import java.util.Objects;

/**
 * @description 注册
 */
@Route(path = "/user/account/register/fragment")
public class StepRegisterFragment extends BaseFragment<AccountFragmentRegisterLayoutBinding, RegisterViewModel> {

    /**
     * This is true from a successful send until the countdown text becomes the resend label. The
     * account watcher reads it so that typing cannot re-enable the code button during the
     * countdown.
     */
    private boolean mCountingDown;


    @Override
    protected void initData() {
        // The observers are bound to the view's lifecycle owner, so their callbacks, which touch
        // mBinding, run only while the view exists.
        LiveEventBus.get("REGISTER_CODE", String.class).observe(getViewLifecycleOwner(), code -> {
            // "0" means the code was sent; anything else is an error message
            if (TextUtils.equals(code, "0")) {
                showSuccessTipDialog("验证码已发送");
                // The flag is raised before the countdown starts, so editing the number meanwhile
                // keeps the button disabled.
                mCountingDown = true;
                mViewModel.startCountDown();
                mBinding.btnVerifyCode.setEnabled(false);
            } else {
                ToastUtil.toastShortMessage(code);
                // requestVerifiedCode disabled the button on click, so a failed send must
                // re-enable it here to allow a retry.
                mBinding.btnVerifyCode.setEnabled(true);
            }
        });
        LiveEventBus.get("COUNT_DOWN_REGISTER_KEY", String.class).observe(getViewLifecycleOwner(), s -> {
            mBinding.btnVerifyCode.setText(s);
            // The countdown counts as over only when the tick text equals the resend string
            // exactly; any other tick keeps the flag set and the button disabled.
            if (TextUtils.equals(s,getString(R.string.account_re_send_code_request))){
                mCountingDown = false;
                mBinding.btnVerifyCode.setEnabled(true);
            }
        });
        LiveEventBus.get("REGISTER_RESULT", String.class).observe(getViewLifecycleOwner(), result -> {
            // Every answer ends the request, success or not: the progress dialog opened in
            // goRegister is closed and Next is re-enabled.
            dismissProgressDialog();
            mBinding.btnNext.setEnabled(true);
            if (TextUtils.equals(result, "0")) {
                // It posts the same channel and value that the done step uses for going back.
                LiveEventBus.get("GO_STEP_VERIFIED", Integer.class).post(0);
            } else {
                ToastUtil.toastShortMessage(result);
            }
        });
    }

    @Override
    protected void initEvent() {
        initInputRex();
        addEditextWatcher();
        mBinding.btnVerifyCode.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            hideSoftInput();
            requestVerifiedCode();
        });
        mBinding.btnNext.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            hideSoftInput();
            goRegister();
        });
    }

    private void goRegister() {
        // Spaces are stripped because the formatting watcher inserts them, e.g. "123 4567 8901"
        // becomes "12345678901" before the mobile check.
        String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString().replaceAll(" ", "");
        // The code is not validated here. The field watchers only enable Next while it is
        // non-empty after trimming.
        String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
        String pass = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
        if (!RegexUtils.isMobileExact(account)) {
            showNormalTipDialog("请输入正确的手机号码");
            return;
        }
        // The length is measured after trim, so leading or trailing spaces don't count toward the
        // 6-character minimum.
        if (pass.length() < 6) {
            showNormalTipDialog("密码不得少于6位");
            return;
        }
        // The dialog and the disabled Next are applied only if userRegister returns without
        // throwing; the REGISTER_RESULT observer later undoes both.
        try {
            mViewModel.userRegister(account, code, pass);
            showProgressDialog("正在注册");
            mBinding.btnNext.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestVerifiedCode() {
        String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString().replaceAll(" ", "");
        if (!RegexUtils.isMobileExact(account)) {
            showNormalTipDialog("请输入正确的手机号码");
            return;
        }
        mViewModel.requestVerifiedCode(account);
        // The button stays disabled until REGISTER_CODE answers, which blocks repeated requests
        // for the same number.
        mBinding.btnVerifyCode.setEnabled(false);
    }

    private void addEditextWatcher() {
        mBinding.etInputAccount.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code button follows whether the account field is empty, but stays
                // disabled while the resend countdown is running.
                if (!TextUtils.isEmpty(s) && !mCountingDown) {
                    mBinding.btnVerifyCode.setEnabled(true);
                } else {
                    mBinding.btnVerifyCode.setEnabled(false);
                }
                // Next needs all three fields non-empty. Here the account is the raw text s, while
                // code and password are trimmed, so whitespace-only input in those keeps Next
                // disabled.
                String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
                String pass = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
                if (!TextUtils.isEmpty(s) && !(TextUtils.isEmpty(code)) && !TextUtils.isEmpty(pass)) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }
        });
        mBinding.etPass.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same three-field rule is checked from the password side, with the account
                // again untrimmed.
                String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();
                String code = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
                if (!TextUtils.isEmpty(s) && !(TextUtils.isEmpty(code)) && !TextUtils.isEmpty(account)) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }
        });
        // With this third watcher, Next follows the rule whichever field changes last.
        mBinding.etCode.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();
                String pass = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
                if (!TextUtils.isEmpty(s) && !(TextUtils.isEmpty(pass)) && !TextUtils.isEmpty(account)) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onSubscribeUi() {
        // The alpha changes make the enabled and disabled states set by the watchers visible, as
        // well as presses.
        setViewClickChanged();
    }

    /**
     * 设置view的点击反馈事件
     */
    private void setViewClickChanged() {
        mBinding.btnNext.setChangeAlphaWhenPress(true);
        mBinding.btnNext.setChangeAlphaWhenDisable(true);
        mBinding.btnVerifyCode.setChangeAlphaWhenPress(true);
        mBinding.btnVerifyCode.setChangeAlphaWhenDisable(true);
    }

    /**
     * 初始化输入规则
     */
    private void initInputRex() {
        AutoSeparateTextWatcher etInputWatcher = new AutoSeparateTextWatcher(mBinding.etInputAccount);
        // The rules 3, 4 and 4 with a space separator group an 11-digit number, so typing
        // 12345678901 shows "123 4567 8901".
        etInputWatcher.setRULES(new int[]{3, 4, 4});
        etInputWatcher.setSeparator(' ');
        mBinding.etInputAccount.addTextChangedListener(etInputWatcher);
    }

    @Override
    protected RegisterViewModel getViewModel() {
        // The model is scoped to this fragment, so each fragment instance gets its own
        // RegisterViewModel.
        return ViewModelProviders.of(this).get(RegisterViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_register_layout;
    }
}
