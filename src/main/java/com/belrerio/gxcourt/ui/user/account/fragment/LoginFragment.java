/*
 * Drives the user login screen: it formats and checks the phone field, switches between password
 * and SMS-code modes, requires the agreement checkbox before any sign-in path, and shows a consent
 * dialog whose acceptance starts the instant-messaging and push SDKs. User actions go from click
 * and text listeners into the LoginViewModel. Results come back as LiveEventBus events observed in
 * initData, which update the verify-code button, close the progress dialog and open the main
 * screen. mCodeLocked keeps the code button disabled from a code request until the countdown ends
 * or the request fails.
 */
package com.belrerio.gxcourt.ui.user.account.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.RegexUtils;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.AutoSeparateTextWatcher;
import com.common.app.base.weiget.SimpleWatcher;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.push.HmsMessaging;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.MainApplication;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountFragmentLoginLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.im.BrandUtil;
import com.belrerio.gxcourt.viewmodel.account.LoginViewModel;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Registered under this route so it can be fetched through ARouterHelper; the view model comes
 * from getViewModel and the binding from the layout in getLayoutId.
 */
@Route(path = "/user/account/login/fragment")
public class LoginFragment extends BaseFragment<AccountFragmentLoginLayoutBinding, LoginViewModel> {

    /**
     * Mode values held in mCurrentLoginType; only switchPassAndCode assigns that field, so it is
     * always one of these two.
     */
    private static final int LOGIN_TYPE_VERIFY = 0;
    private static final int LOGIN_TYPE_PASS = 1;
    private static final int IM_SDK_APP_ID = 0;
    /**
     * Starts in SMS-code mode. It decides which inputs are visible, how the account watcher
     * enables the login button, and which view-model call login() makes.
     */
    private int mCurrentLoginType = LOGIN_TYPE_VERIFY;
    /**
     * True from a code request until the countdown reports the re-send text or the request fails.
     * While true, typing in the phone field cannot re-enable the code button.
     */
    private boolean mCodeLocked;
    /**
     * Separate mode flag with its own values: 2 for code login, 1 for password login. Only login()
     * reads it, to choose which fields to require. It starts at 2 to match the initial code mode,
     * and the switch listener updates it together with mCurrentLoginType.
     */
    private int loginType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_login_layout;
    }

    @Override
    protected void onSubscribeUi() {
        initInputRex();
        String phone = CommonUtil.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mBinding.etInputAccount.setText(phone);
            mBinding.btnVerifyCode.setEnabled(true);
        }
        // Paint.setFlags replaces every existing paint flag with just the underline, so
        // anti-aliasing has to be switched back on afterwards.
        mBinding.tvRouteWx.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvRouteWx.getPaint().setAntiAlias(true);
        // getVersion returns a fallback message instead of throwing, so this label is always set.
        mBinding.tvVersionName.setText("v" + getVersion());
        mBinding.isAgree.setChecked(CommonUtil.getIsChecked());
        setViewPressedChange();
        // Applies the starting mode so the password field and the code layout show the right
        // visibility before the user touches the switch.
        switchPassAndCode(mCurrentLoginType);
        setProtocolClickEvent();
    }

    private void switchPassAndCode(int type) {
        if (type == LOGIN_TYPE_PASS) {
            mBinding.etPass.setVisibility(View.VISIBLE);
            mBinding.layoutVerify.setVisibility(View.GONE);
            mCurrentLoginType = LOGIN_TYPE_PASS;
            mBinding.tvPhoneSwitch.setText(R.string.account_phone_login_label);
        } else {
            mBinding.etPass.setVisibility(View.GONE);
            mBinding.layoutVerify.setVisibility(View.VISIBLE);
            mCurrentLoginType = LOGIN_TYPE_VERIFY;
            mBinding.tvPhoneSwitch.setText(R.string.account_pass_login);
        }
    }

    private void setViewPressedChange() {
        mBinding.btnLogin.setChangeAlphaWhenDisable(true);
        mBinding.btnLogin.setChangeAlphaWhenPress(true);
        mBinding.btnVerifyCode.setChangeAlphaWhenDisable(true);
        mBinding.btnVerifyCode.setChangeAlphaWhenPress(true);
    }

    /**
     * Groups the phone digits 3, 4, 4 with a space between groups, for example "138 1234 5678".
     * requestVerifiedCode and login therefore strip spaces before using the number.
     */
    private void initInputRex() {
        AutoSeparateTextWatcher watcher = new AutoSeparateTextWatcher(mBinding.etInputAccount);
        watcher.setRULES(new int[]{3, 4, 4});
        watcher.setSeparator(' ');
        mBinding.etInputAccount.addTextChangedListener(watcher);
    }

    /**
     * Turns the two key phrases inside the login tip into tappable links, each opening the in-app
     * web explorer with a title and a URL.
     */
    private void setProtocolClickEvent() {
        String textBefore = getResources().getString(R.string.login_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);

        // indexOf finds only the first occurrence of each phrase. If a phrase is missing it
        // returns -1, and setSpan then rejects the negative start, so both keys must appear in
        // login_tips.
        int spanStart1 = textBefore.indexOf(key1);
        int spanStart2 = textBefore.indexOf(key2);
        SpannableString ss = new SpannableString(textBefore);
        int strColor = getResources().getColor(R.color.colorAccent);

        // Prepares the protocol text view for touchable spans before the spannable text is
        // assigned.
        mBinding.tvUserProtocol.setMovementMethodDefault();
        mBinding.tvUserProtocol.setNeedForceEventToParent(true);

        // Each phrase gets three spans over the same range: a touchable span for the tap, a
        // foreground span for the accent colour, and a transparent background span.
        ss.setSpan(new QMUITouchableSpan(strColor,
                strColor,
                strColor,
                strColor) {

            @Override
            public void onSpanClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TITLE", "用户协议");
                bundle.putString("EXTRA_URL", getString(R.string.user_privacy_url));
                ARouterHelper.routerToWithBundle(requireActivity(), "/user/web/explorer", bundle);
            }
        }, spanStart1, spanStart1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.colorAccent)),
                spanStart1,
                spanStart1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart1, spanStart1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ss.setSpan(new QMUITouchableSpan(strColor,
                strColor,
                strColor,
                strColor) {

            @Override
            public void onSpanClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TITLE", "隐私政策");
                bundle.putString("EXTRA_URL", getString(R.string.user_agreement_url));
                ARouterHelper.routerToWithBundle(requireActivity(), "/user/web/explorer", bundle);
            }
        }, spanStart2, spanStart2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.colorAccent)),
                spanStart2,
                spanStart2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart2, spanStart2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.tvUserProtocol.setText(ss);

    }

    /**
     * Builds the same two links over privacy_tips inside a modal dialog. The key phrases must
     * occur in that string as well, for the same indexOf reason as in setProtocolClickEvent.
     */
    private void showPrivacyDialog() {
        String textBefore = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        int spanStart1 = textBefore.indexOf(key1);
        int spanStart2 = textBefore.indexOf(key2);
        SpannableString ss = new SpannableString(textBefore);
        int strColor = getResources().getColor(R.color.colorAccent);
        ss.setSpan(new QMUITouchableSpan(strColor,
                strColor,
                strColor,
                strColor) {

            @Override
            public void onSpanClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TITLE", "用户协议");
                bundle.putString("EXTRA_URL", getString(R.string.user_privacy_url));
                ARouterHelper.routerToWithBundle(getActivity(), "/user/web/explorer", bundle);
            }
        }, spanStart1, spanStart1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new QMUITouchableSpan(strColor,
                strColor,
                strColor,
                strColor) {

            @Override
            public void onSpanClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_TITLE", "隐私政策");
                bundle.putString("EXTRA_URL", getString(R.string.user_agreement_url));
                ARouterHelper.routerToWithBundle(getActivity(), "/user/web/explorer", bundle);
            }
        }, spanStart2, spanStart2 + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.colorAccent)),
                spanStart1,
                spanStart1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(
                new ForegroundColorSpan(
                        getResources().getColor(R.color.colorAccent)),
                spanStart2,
                spanStart2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart1, spanStart1 + key1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), spanStart2, spanStart2 + key2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Tapping outside cannot close the dialog, so the user has to pick one of the two actions.
        QMUIDialog.MessageDialogBuilder messageDialogBuilder =
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("用户协议与隐私政策")
                        .setCanceledOnTouchOutside(false)
                        .setMessage(ss);
        // Declining stores the first-run flag as true, so the dialog shows again next time
        // initData runs, and then leaves through onBackPressedSupport.
        messageDialogBuilder.addAction(0, "不同意",
                        QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            dialog.dismiss();
                            CommonUtil.saveFirst(true);
                            onBackPressedSupport();
                        })
                .addAction(0, "同意并继续",
                        QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                            // Accepting runs the consent steps in requestPermissions.
                            dialog.dismiss();
                            requestPermissions();
                        }).create(R.style.DialogTheme2).show();
    }

    /**
     * The SDKs start only while the first-run flag is still set, and the flag is cleared right
     * after. Accepting a second time in the same install therefore does not initialise them again.
     */
    private void requestPermissions() {
        if (CommonUtil.isFirst()) {
            initTencentSDK();
        }
        // Stores consent and ticks the checkbox, so login, skip and WeChat login pass their
        // checkbox checks without prompting again.
        CommonUtil.saveFirst(false);
        CommonUtil.saveIsChecked(true);
        mBinding.isAgree.setChecked(true);
    }

    /**
     * Returns without doing anything if the application instance is not available. Otherwise it
     * uses the application context so the SDKs do not hold on to this fragment's activity.
     */
    private void initTencentSDK() {
        MainApplication application = MainApplication.getApp();
        if (application == null) {
            return;
        }
        Context context = application.getApplicationContext();
        initTencentIMAndLive(context);
        // Adds a new lifecycle callback on every call; requestPermissions limits calls to the
        // first-run case.
        application.registerActivityLifecycleCallbacks(new MainApplication.StatisticActivityLifecycleCallback());
    }

    /**
     * Sets up the TUIKit configs with default SDK, face and general settings before TUIKit.init,
     * then registers device-specific push.
     */
    private void initTencentIMAndLive(Context context) {
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(context, IM_SDK_APP_ID, configs);
        // The Heytap push manager is initialised on every device, before the brand checks.
        HeytapPushManager.init(context, true);
        // Only the first matching brand registers. Xiaomi, then Huawei, then Vivo; other devices
        // only log if Heytap push is supported.
        if (BrandUtil.isBrandXiaoMi()) {
            //小米离线推送
            MiPushClient.registerPush(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } else if (BrandUtil.isBrandHuawei()) {
            //华为离线推送
            HmsMessaging.getInstance(context).turnOnPush()
                    .addOnCompleteListener(task -> {
                        // turnOnPush is asynchronous, and its outcome is only logged; login
                        // continues without waiting for it.
                        if (task.isSuccessful()) {
                            Log.e("PictureSelector", "huawei turnOnPush Complete");
                        } else {
                            Log.e("PictureSelector", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                        }
                    });
        } else if (BrandUtil.isBrandVivo()) {
            // Uses the activity context here, while the other brands use the application context
            // passed in.
            PushClient.getInstance(getActivity()).initialize();
        } else if (HeytapPushManager.isSupportPush()) {
            Log.e("PictureSelector", "HeytapPushManager");
        }
    }


    /**
     * Every button goes through RxView.clicks with throttleFirst of one second. Only the first tap
     * in each second is handled, so a double tap cannot send two logins or two code requests.
     */
    @Override
    protected void initEvent() {
        addEditextWatcher();
        // Toggles the visible inputs and both mode fields together, so loginType and
        // mCurrentLoginType stay matched.
        mBinding.tvPhoneSwitch.setOnClickListener(v -> {
            if (mCurrentLoginType == LOGIN_TYPE_PASS) {
                switchPassAndCode(LOGIN_TYPE_VERIFY);
                loginType = 2;
            } else {
                switchPassAndCode(LOGIN_TYPE_PASS);
                loginType = 1;
            }
        });
        RxView.clicks(mBinding.btnLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    hideSoftInput();
                    login();
                });

        RxView.clicks(mBinding.tvRegister)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    hideSoftInput();
                    ARouterHelper.routerTo(requireActivity(), "/user/account/register/activity");
                });

        RxView.clicks(mBinding.btnVerifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    hideSoftInput();
                    requestVerifiedCode();
                });

        RxView.clicks(mBinding.tvForgetPassword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    hideSoftInput();
                    ARouterHelper.routerTo(requireActivity(), "/user/account/forget/activity");
                });

        RxView.clicks(mBinding.tvSkipLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    hideSoftInput();
                    // Skipping login still needs consent. Without the tick the consent dialog
                    // appears instead of the main screen.
                    if (!mBinding.isAgree.isChecked()) {
                        showPrivacyDialog();
                        return;
                    }
                    launchMain();
                });

        RxView.clicks(mBinding.tvWechatLogin)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    hideSoftInput();
                    // WeChat login shows only a toast when the box is unticked, instead of the
                    // dialog that the other paths open.
                    if (!mBinding.isAgree.isChecked()) {
                        ToastUtil.toastShortMessage("请阅读并勾选用户协议");
                        return;
                    }
                    weChatLogin();
                });

        RxView.clicks(mBinding.tvRouteWx)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> this.routeToWXProgram());
        // The fetched route must resolve to an AdminLoginFragment, or the cast throws. The true
        // argument is passed on to the activity's replaceFragment.
        mBinding.getRoot().findViewById(R.id.tv_admin_login).setOnClickListener(v -> ((SupportActivity) requireActivity())
                .replaceFragment((AdminLoginFragment) ARouterHelper.getFragment("/user/account/admin/fragment"), true));
    }

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Checks that the WeChat client is installed before building a mini-program launch request;
     * otherwise it shows a toast and returns.
     */
    private void routeToWXProgram() {
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "";                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Sends an authorisation request and returns at once. The result is handled by the
     * WECHAT_LOGIN_ERR observer in initData once something is posted there.
     */
    private void weChatLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(requireContext(), WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string is sent with the request.
        req.state = "wechat_sdk_gx_court";
        api.sendReq(req);
    }

    /**
     * Removes the separator spaces and checks the number with RegexUtils.isMobileExact before
     * asking for a code. For example, "138 1234 5678" is checked as "13812345678".
     */
    private void requestVerifiedCode() {
        String userName = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString().replaceAll(" ", "");
        if (!RegexUtils.isMobileExact(userName)) {
            showNormalTipDialog("请输入正确的手机号码");
            return;
        }
        // Locks and disables the button right away. The LOGIN_CODE observer unlocks it on failure,
        // and the countdown observer unlocks it when the countdown ends.
        mViewModel.requestVerifiedCode(userName);
        mCodeLocked = true;
        mBinding.btnVerifyCode.setEnabled(false);

    }

    /**
     * Keeps the login and code buttons enabled only while the fields they need are non-empty;
     * these watchers only toggle buttons, and the checks login() runs on submit are separate.
     */
    private void addEditextWatcher() {
        mBinding.etInputAccount.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw text with its spaces, so any character counts as non-empty. A
                // pending code request keeps the button off.
                mBinding.btnVerifyCode.setEnabled(!mCodeLocked && !TextUtils.isEmpty(s));
                String verifiedCode = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
                String pass = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
                // In code mode the login button needs a code, and in password mode it needs a
                // password.
                if (mCurrentLoginType == LOGIN_TYPE_VERIFY) {
                    mBinding.btnLogin.setEnabled(!(TextUtils.isEmpty(s) || TextUtils.isEmpty(verifiedCode)));
                } else {

                    mBinding.btnLogin.setEnabled(!(TextUtils.isEmpty(s) || TextUtils.isEmpty(pass)));
                }
            }
        });
        // The code and password watchers check only their own field plus the account. They do not
        // look at the current mode.
        mBinding.etCode.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userName = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();
                mBinding.btnLogin.setEnabled(!(TextUtils.isEmpty(s) || TextUtils.isEmpty(userName)));
            }
        });
        mBinding.etPass.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userName = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString();
                mBinding.btnLogin.setEnabled(!(TextUtils.isEmpty(s) || TextUtils.isEmpty(userName)));
            }
        });
    }

    /**
     * Consent comes first: with the box unticked the dialog opens and nothing is sent. Otherwise
     * the fields are read with spaces removed and checked for emptiness.
     */
    private void login() {
        if (!mBinding.isAgree.isChecked()) {
            showPrivacyDialog();
            return;
        }
        String userName = Objects.requireNonNull(mBinding.etInputAccount.getText()).toString().trim().replaceAll(" ", "");
        String password = Objects.requireNonNull(mBinding.etPass.getText()).toString().trim();
        String verifiedCode = Objects.requireNonNull(mBinding.etCode.getText()).toString().trim();
        // Required fields follow loginType (1 means password, anything else means code), but the
        // call below follows mCurrentLoginType. Because the switch listener sets both together,
        // they agree.
        if (loginType == 1) {
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.toastLongMessage("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtil.toastLongMessage("请输入密码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.toastLongMessage("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(verifiedCode)) {
                ToastUtil.toastLongMessage("请输入验证码");
                return;
            }
        }

        // The progress dialog stays open until the LOGIN event arrives, whatever its value.
        showProgressDialog("正在登录");
        if (mCurrentLoginType == LOGIN_TYPE_PASS) {
            mViewModel.login(userName, password);
        }
        if (mCurrentLoginType == LOGIN_TYPE_VERIFY) {
            mViewModel.loginWithVerifiedCode(userName, verifiedCode);
        }
    }

    /**
     * On first run the consent dialog opens at once. All observers are bound to the view
     * lifecycle, so they are removed when the view is destroyed and do not stack up if the view is
     * recreated.
     */
    @Override
    protected void initData() {
        if (CommonUtil.isFirst()) {
            showPrivacyDialog();
        }
        // Each countdown tick sets the button text. Only when the text equals the re-send string
        // is the code lock released.
        LiveEventBus.get("COUNT_DOWN_LOGIN_KEY", String.class).observe(this.getViewLifecycleOwner(), s -> {
            mBinding.btnVerifyCode.setText(s);
            if (TextUtils.equals(s, getString(R.string.account_re_send_code_request))) {
                mCodeLocked = false;
                mBinding.btnVerifyCode.setEnabled(true);
            }
        });
        // The string "0" means the code was sent, which starts the countdown and keeps the button
        // disabled. Any other value is shown as a message and unlocks the button.
        LiveEventBus.get("LOGIN_CODE", String.class).observe(this.getViewLifecycleOwner(), s -> {
            if (TextUtils.equals(s, "0")) {
                showSuccessTipDialog("验证码已发送");
                mViewModel.startCountDown();
                mBinding.btnVerifyCode.setEnabled(false);
            } else {
                ToastUtil.toastShortMessage(s);
                mCodeLocked = false;
                mBinding.btnVerifyCode.setEnabled(true);
            }
        });

        // The value 0 means success: consent is saved and the main screen opens. Any other value
        // only closes the progress dialog.
        LiveEventBus.get("LOGIN", Integer.class).observe(this.getViewLifecycleOwner(), integer -> {
            dismissProgressDialog();
            if (integer == 0) {
                CommonUtil.saveIsChecked(mBinding.isAgree.isChecked());
                launchMain();
            }
        });

        // Empty values are ignored. The values "-2" and "-4" show a cancellation tip. Anything
        // else is passed to thirdPartyLogin as the credential, with a progress dialog shown.
        LiveEventBus.get("WECHAT_LOGIN_ERR", String.class).observe(this.getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                if (s.equals("-2") || s.equals("-4")) {
                    showNormalTipDialog("取消登录");
                } else {
                    mViewModel.thirdPartyLogin(s);
                    showProgressDialog("正在登陆");
                }
            }
        });

    }

    /**
     * Scoped to this fragment, so the same LoginViewModel instance is returned while the fragment
     * lives.
     */
    @Override
    protected LoginViewModel getViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    /**
     * Reads versionName from the package info. Any exception, including the one requireActivity
     * throws when detached, is printed and replaced by a fixed message.
     */
    public String getVersion() {
        try {
            PackageManager manager = requireActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(requireActivity().getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }
    }

    private void launcherAdmin() {
        ARouterHelper.routerTo(getActivity(), "/admin/main/activity");
    }

    private void launcherMain() {
        ARouterHelper.routerTo(getActivity(), "/user/main/activity");
    }

    private void launcherLogin() {
        ARouterHelper.routerTo(getActivity(), "/user/account/login/activity");
    }

    /**
     * Finishes the hosting activity after routing, so pressing back on the main screen does not
     * return here.
     */
    private void launchMain() {
        ARouterHelper.routerTo(requireActivity(), "/user/main/activity");
        requireActivity().finish();
    }


}
