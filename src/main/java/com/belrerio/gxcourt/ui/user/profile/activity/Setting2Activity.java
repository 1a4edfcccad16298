/*
 * Builds the account settings screen. Each list row is styled by initItemView and shares one click
 * listener, which picks a dialog, route or logout by view id. WeChat binding state lives in two
 * places, CommonUtil's stored flag and bingWeixin: initView seeds bingWeixin from the flag, and
 * the LiveEventBus observers keep both in step with the row label. Bind, unbind, invite-code and
 * account-destroy requests go through SettingViewModel. Their results are read from events on the
 * BIND_WECHAT, UNBIND_WECHAT and DESTROY_ACCOUNT channels, while WECHAT_LOGIN_ERR carries the
 * WeChat authorization result that starts a bind.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.AppManager;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivitySetting2LayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.profile.SettingViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

@Route(path = "/user/profile/setting2/activity")
public class Setting2Activity extends BaseActivity<ProfileActivitySetting2LayoutBinding, SettingViewModel> {
    /**
     * Mode of the WeChat row: 1 means unbound, so a click opens the bind dialog; any other value
     * (2 once bound) opens the unbind dialog. It must change together with the row text, and every
     * update in this class sets both.
     */
    private int bingWeixin = 1;
    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_setting2_layout;
    }
    @Override
    protected void onSubscribeUi() {
        // Any value on UNBIND_WECHAT counts as a successful unbind, because the payload is never
        // inspected. The row label, stored flag and bingWeixin all return to the unbound state.
        LiveEventBus.get("UNBIND_WECHAT", String.class).observe(this, s -> {
            initItemView(mBinding.settingBindWechat,"绑定微信");
            CommonUtil.saveWeixin(false);
            bingWeixin = 1;
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        initTopbar();
        // Every row goes through initItemView, which is also what attaches the shared click
        // listener, so a row skipped here would ignore clicks.
        initItemView(mBinding.settingPassModify,"密码设置");
        initItemView(mBinding.settingInviteCode,"邀请码");
        initItemView(mBinding.settingAccount,"账户设置");
        initItemView(mBinding.settingUserProtocol,"账号注销");
        initItemView(mBinding.settingUserPrivacy,"用户协议");
        initItemView(mBinding.settingUserAgreement,"隐私政策");
        Log.e("TAG", "initView: " + CommonUtil.getIsWeixin());
        // The WeChat row is chosen from the stored flag: true gives the unbind label with
        // bingWeixin 2, and false gives the bind label with 1.
        if (CommonUtil.getIsWeixin()){
            initItemView(mBinding.settingBindWechat,"解除微信绑定");
            bingWeixin = 2;
        }else {
            initItemView(mBinding.settingBindWechat, "绑定微信");
            bingWeixin = 1;
        }

        initItemView(mBinding.settingContactUs,"联系客服");
        initItemView(mBinding.settingLogout,"退出登录");
    }



    @Override
    protected void initData() {
        // Handles the WeChat authorization result. Empty values are ignored, and "-2" or "-4" are
        // treated as a cancelled bind that clears the stored flag. Any other string is passed
        // unchanged to bindWechat while a progress dialog is shown.
        LiveEventBus.get("WECHAT_LOGIN_ERR", String.class).observe(this, s -> {
            if (TextUtils.isEmpty(s)) return;
            if (s.equals("-2") || s.equals("-4")){
                showNormalTipDialog("取消绑定");
                CommonUtil.saveWeixin(false);
            }else {
                mViewModel.bindWechat(s);
                showProgressDialog("正在绑定");
            }
        });
        //监听绑定微信
        LiveEventBus.get("BIND_WECHAT", String.class).observe(this, s -> {
            // The progress dialog is closed for every result, but only "0" changes state; any
            // other value leaves the row unchanged and shows no message.
            dismissProgressDialog();
            if (TextUtils.equals(s,"0")){
                showNormalTipDialog("绑定成功");
                CommonUtil.saveWeixin(true);
                initItemView(mBinding.settingBindWechat,"解除微信绑定");
                bingWeixin = 2;
            }
        });
        LiveEventBus.get("DESTROY_ACCOUNT", String.class).observe(this, s -> {
            // Closes the dialog that destroyAccount opened. On "0" the session is cleared through
            // logout and this screen finishes; any other value is shown as a toast, so the payload
            // serves as the error text.
            dismissProgressDialog();
            if (TextUtils.equals(s,"0")){
                showNormalTipDialog("账号注销成功");
                logout();
                finish();
            }else {
                ToastUtil.toastShortMessage(s);
            }
        });
    }

    @Override
    protected SettingViewModel getViewModel() {
        // ViewModelProviders scopes the model to this activity, so repeated calls return the same
        // instance for its lifetime.
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    protected void onPrePare() {
        // Makes the status bar translucent and switches it to dark icons for a light background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void initTopbar(){
        mBinding.topbar.setTitle("设置");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }

    private void initItemView(QMUICommonListItemView itemView, String text) {
        itemView.setText(text);
        // The colour string is ARGB, so the leading FF makes the text fully opaque; the size is in
        // scaled pixels and follows the user's font setting.
        itemView.getTextView().setTextColor(Color.parseColor("#FF23272A"));
        itemView.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        itemView.setOrientation(1);
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        // One shared listener serves every row, and it tells rows apart only by view id.
        itemView.setOnClickListener(onClickListener);
    }

    /**
     * The contact_phone string is used both as the dialog title and as the number to dial.
     * ACTION_DIAL only opens the dialer with the number filled in, so no call is placed without
     * the user.
     */
    private void showServiceDialog(Context context){
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(context.getString(R.string.contact_phone))
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction("呼叫", (dialog, index) -> {
                    dialog.dismiss();
                    Intent call = new Intent(Intent.ACTION_DIAL);
                    call.setData(Uri.parse("tel:"+getString(R.string.contact_phone)));
                    startActivity(call);
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    /**
     * Confirms before the account is removed: only the positive action calls destroyAccount, and
     * touching outside does not close the dialog.
     */
    private void showServiceDialog2(Context context){
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("注销账号")
                .setMessage("是否注销当前账号?")
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    destroyAccount();
                })
                .create(mCurrentDialogStyle)
                .show();
    }

        /**
         * Reached when bingWeixin is 1; the positive action starts WeChat authorization through
         * bindWeChat.
         */
        private void showBindWechatDialog(){
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("绑定微信后，您可以通过微信进行登录")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(0, "去授权", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    dialog.dismiss();
                    bindWeChat();
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    /**
     * Unlike binding, unbinding shows no progress dialog, and the row changes only when an
     * UNBIND_WECHAT event arrives.
     */
    private void showCannelBindWechatDialog(){
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("解除微信绑定")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(0, "解除", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                    dialog.dismiss();
                    mViewModel.unBingWeChat();
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    private void bindWeChat(){
        // 先判断是否安装微信APP,需要对未安装微信的情况进行兼容。
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Without an installed WeChat client, no request is sent and only a toast appears.
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
        } else {
            // Requests authorization with the user-info scope; the state string is sent with the
            // request and returned with the response.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_gx_court";
            api.sendReq(req);
        }
    }

    /**
     * 点击事件监听
     */
    private final View.OnClickListener onClickListener = view -> {
        // Clicks for which DoubleUtils.isFastDoubleClick returns true are dropped before dispatch,
        // so a quick double tap cannot open a dialog or route twice.
        if (DoubleUtils.isFastDoubleClick()){
            return;
        }
        // Only list rows are dispatched. A new row therefore needs both a case in this switch and
        // an initItemView call.
        if (view instanceof QMUICommonListItemView){
            switch (view.getId()){
                case R.id.setting_invite_code:
                    showInviteCodeDialog();
                    break;
                case R.id.setting_account://账户设置
                    routeToAccountSetting();
                    break;
                case R.id.setting_pass_modify://密码设置
                    routeToPassModify();
                    break;
                case R.id.setting_bind_wechat:
                    // The bind state picks the dialog: 1 offers binding, and any other value
                    // offers unbinding.
                    if (bingWeixin == 1){
                        showBindWechatDialog();
                    }else {
                        showCannelBindWechatDialog();
                    }
                    break;
                case R.id.setting_user_privacy://用户协议
                    routeToUserProtocol();
                    break;
                case R.id.setting_user_agreement://隐私政策
                    routeToUserPrivacy();
                    break;
                case R.id.setting_contact_us://联系客服
                    showServiceDialog(this);
                    break;
                case R.id.setting_logout://退出登录
                    logout();
                    break;
                case R.id.setting_user_protocol://账号注销
                    showServiceDialog2(this);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 退出登录
     */
    private void logout(){
        // TUIKit reports its logout through a callback whose outcome is only logged. The stored
        // values below are reset without waiting for it.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.e("--tag--", "IM logout success");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e("--tag--", "IM logout error:" + errMsg);
            }
        });
        // Resets the stored member id, token, certification, name, login, id card, user type and
        // member type fields to empty, "0", 0 or -1.
        CommonUtil.saveMemberId(-1);
        CommonUtil.saveToken("");
        CommonUtil.saveIsCertification("0");
        CommonUtil.saveUserName("");
        CommonUtil.saveLogin(0);
        CommonUtil.saveIdCard("");
        CommonUtil.saveUserType("");
        CommonUtil.saveMemberType(-1);
        CommonUtil.saveWeixin(true);
        // Finishes the activities tracked by AppManager, then opens the login route with this
        // activity as the context.
        AppManager.getInstance().finishAllActivity();
        ARouterHelper.routerTo(this,"/user/account/login/activity");
    }

    private void routeToUserProtocol(){
        // Title and address go to the shared web route under the EXTRA_TITLE and EXTRA_URL keys;
        // the same pattern is used for the second document page below.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE","用户协议");
        bundle.putString("EXTRA_URL",getString(R.string.user_privacy_url));
        ARouterHelper.routerToWithBundle(this,"/user/web/explorer",bundle);
    }

    private void routeToUserPrivacy(){
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE","隐私政策");
        bundle.putString("EXTRA_URL",getString(R.string.user_agreement_url));
        ARouterHelper.routerToWithBundle(this,"/user/web/explorer",bundle);
    }

    private void routeToPassModify(){
        // Password settings reuse the forget-password route.
        ARouterHelper.routerTo(this,"/user/account/forget/activity");
    }

    private void routeToAccountSetting(){
        ARouterHelper.routerTo(this,"/user/profile/account/activity");
    }

    private void showInviteCodeDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setTitle("").setSkinManager(QMUISkinManager.defaultInstance(this))
                .setPlaceholder("请输入邀请码")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("马上提交", (dialog, index) -> {
                    // Empty input keeps the dialog open with a toast so the user can try again;
                    // only non-empty text closes it and is submitted.
                    CharSequence text = builder.getEditText().getText();
                    if (!TextUtils.isEmpty(text) && text.length() > 0) {
                        dialog.dismiss();
                        mViewModel.submitInviteCode(text.toString());
                    } else {
                        ToastUtil.toastShortMessage("请输入邀请码");
                    }
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    /**
     * Touching outside cannot close this dialog, and it has a single action, so re-login is the
     * only way out.
     */
    private void showTokenExpiredDialog(Context context, String message) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(message)
                .setMessage("")
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction("重新登录", (dialog, index) -> {
                    dialog.dismiss();
                    reLogin();
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    private void reLogin() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
        // Unlike logout, only the login flag is cleared and the other stored user fields stay. The
        // login screen is opened, and this activity is then backed out of.
        CommonUtil.saveLogin(0);
        ARouterHelper.routerTo(this, "/user/account/login/activity");
        onBackPressedSupport();
    }

    private void destroyAccount(){
        // The progress dialog opened here is closed by the DESTROY_ACCOUNT observer in initData,
        // on both success and failure.
        showProgressDialog("请稍后");
        mViewModel.destroyAccount();
    }
}
