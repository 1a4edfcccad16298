/*
 * Shows a non-dismissable dialog telling the user their session has ended. A type extra of 1 means
 * an expired account; any other value, including a missing extra, means a login on another device.
 * The dialog's single action logs out of the TUIKit session, clears the saved login flag, closes
 * every activity and opens the login screen. The dialog work happens in onSubscribeUi; the other
 * BaseActivity hooks are empty and there is no view model.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Window;

import com.common.app.base.base.AppManager;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

// 账号被挤下线
// 或者token过期
// 弹出提示框
public class ForceLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_force_login_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onSubscribeUi() {
        Window window = getWindow();
        // Makes the status bar transparent when a window exists.
        if (window != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // Defaults to 0, so a missing extra gets the other-device message.
        int type = intent.getIntExtra("type", 0);
        showForceLoginDialog(type);
    }

    private void showForceLoginDialog(int type) {
        if (type == 1) {
            showTokenExpiredDialog(this, "账号已过期，请重新登录");
        } else {
            showTokenExpiredDialog(this, "您已经在其他设备登录了当前账号，是否重新登录？");
        }
    }

    /**
     * 弹出重新登录弹窗
     */
    private void showTokenExpiredDialog(Context context, String title) {
        // Cancel and outside-touch are both disabled, so the relogin action is the only way out of
        // the dialog.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(title)
                .setMessage("")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction("重新登录", (dialog, index) -> {
                    dialog.dismiss();
                    reLogin();
                })
                .create(mCurrentDialogStyle).show();
    }

    private void reLogin() {
        // The logout callbacks are empty and the steps below do not wait for them, so local logout
        // and navigation go ahead whatever the result.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
        CommonUtil.saveLogin(0);
        // All activities are closed before routing, so the old screens do not remain behind the
        // login screen.
        AppManager.getInstance().finishAllActivity();
        ARouterHelper.routerTo(this, "/user/account/login/activity");
    }
}
