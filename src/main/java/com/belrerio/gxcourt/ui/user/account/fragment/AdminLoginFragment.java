/*
 * Admin login form. The account field is auto-grouped with spaces, and the login button is enabled
 * only while both fields hold text. On click, the separator spaces are stripped, the password is
 * trimmed, a progress dialog opens and the view model's adminLogin is called. The outcome comes
 * back as an Integer on the "ADMIN_LOGIN" event. Code 0 shows a success tip, then after one second
 * opens the admin main screen and finishes the host activity.
 */
package com.belrerio.gxcourt.ui.user.account.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.weiget.AutoSeparateTextWatcher;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountFragmentAdminLoginLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.viewmodel.account.LoginViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.Objects;

@Route(path = "/user/account/admin/fragment")
public class AdminLoginFragment extends BaseFragment<AccountFragmentAdminLoginLayoutBinding, LoginViewModel> {
    @Override
    protected void initData() {
        // Bound to the view's lifecycle owner, so the observer goes away with the fragment's view
        // rather than the fragment.
        LiveEventBus.get("ADMIN_LOGIN", Integer.class).observe(getViewLifecycleOwner(), t -> {
            dismissProgressDialog();
            // Only 0 is handled; any other code just closes the progress dialog with no message.
            if (t == 0){
                showNormalTipDialog("登录成功");
                // The 1000 ms delay, posted on the button, keeps the success tip visible before
                // navigating away.
                mBinding.btnLogin.postDelayed(() -> {
                    ARouterHelper.routerTo(requireActivity(),"/admin/main/activity");
                    requireActivity().finish();
                },1000);
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.etInputAccount.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher checks its own new text plus the other field, so the button state
                // follows whichever field changed last.
                String pass = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();

                // A password made only of spaces trims to empty and keeps the button disabled.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(pass)) {
                    mBinding.btnLogin.setEnabled(true);
                } else {
                    mBinding.btnLogin.setEnabled(false);
                }
            }
        });

        mBinding.etPass.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();

                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(account)) {
                    mBinding.btnLogin.setEnabled(true);
                } else {
                    mBinding.btnLogin.setEnabled(false);
                }
            }
        });

        mBinding.btnLogin.setOnClickListener(v -> {

            // Removes the separators the grouping watcher inserted, e.g. "123 4567 8901" becomes
            // "12345678901".
            String account = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString().replaceAll(" ", "");
            String pass = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();

            // Hides the keyboard before the progress dialog appears.
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnLogin);

            showProgressDialog("正在登录");
            mViewModel.adminLogin(account, pass);
        });
    }

    @Override
    protected void onSubscribeUi() {
        initInputRex();
        setViewPressedChange();
    }

    private void setViewPressedChange() {
        // With both alpha flags on, the button dims while the watchers keep it disabled and fades
        // while pressed.
        mBinding.btnLogin.setChangeAlphaWhenDisable(true);
        mBinding.btnLogin.setChangeAlphaWhenPress(true);
    }

    //初始化输入框规则
    private void initInputRex() {
        // The anonymous subclass replaces the base class's beforeTextChanged with an empty body.
        AutoSeparateTextWatcher watcher = new AutoSeparateTextWatcher(mBinding.etInputAccount) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

        };
        // Groups of 3, 4 and 4 joined by a space, so 11 digits show as "123 4567 8901".
        watcher.setRULES(new int[]{3, 4, 4});
        watcher.setSeparator(' ');
        mBinding.etInputAccount.addTextChangedListener(watcher);
    }


    @Override
    protected LoginViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_admin_login_layout;
    }
}
