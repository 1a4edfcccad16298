/*
 * Login host screen: it loads the LoginFragment found by ARouter into fl_content, and the activity
 * itself has no ViewModel. It also holds a consent path. showPrivacyDialog leads, on agreement, to
 * requestPermissions, then initTencentSDK, then initTencentIMAndLive. That last step initialises
 * TUIKit and registers one vendor push client chosen by the device brand.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.push.HmsMessaging;
import com.belrerio.gxcourt.MainApplication;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountActivityLoginLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.im.BrandUtil;
import com.belrerio.gxcourt.ui.user.account.fragment.LoginFragment;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

@Route(path = "/user/account/login/activity")
public class LoginActivity extends BaseActivity<AccountActivityLoginLayoutBinding, BaseViewModel> {

    // Tencent IM SDKAppID placeholder
    private static final int SDK_APP_ID = 0;

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initView() {
        initTab();
    }

    private void initTab() {
        // The cast requires that this route path resolves to a LoginFragment; any other fragment
        // type throws ClassCastException here.
        LoginFragment loginFragment = (LoginFragment) ARouterHelper.getFragment("/user/account/login/fragment");
        // loadRootFragment installs the fragment as the root of the fl_content container.
        loadRootFragment(R.id.fl_content , loginFragment) ;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    private void requestPermissions() {
        // Agreeing stores false through saveFirst; the decline branch in showPrivacyDialog stores
        // true.
        CommonUtil.saveFirst(false);
        initTencentSDK();
    }

    private void initTencentSDK() {
        final MainApplication app = MainApplication.getApp();
        // If the application instance is not available, both the IM setup and the
        // lifecycle-callback registration are skipped.
        if ((app == null)) {
            return;
        }
        initTencentIMAndLive(app.getApplicationContext());
        // The statistics lifecycle callback is registered on the application only after the IM and
        // push setup has run.
        app.registerActivityLifecycleCallbacks(new MainApplication.StatisticActivityLifecycleCallback());
    }

    private void initTencentIMAndLive(Context context) {
        // The TUIKit configs get default-constructed SDK, face and general configs before being
        // passed to TUIKit.init.
        final TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setSdkConfig(new V2TIMSDKConfig());
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());

        TUIKit.init(context, SDK_APP_ID, configs);

        // Heytap push is initialised on every device, before any brand check.
        HeytapPushManager.init(context, true);

        // The brand checks are exclusive: the first match registers its vendor push and the rest
        // are skipped. The final Heytap branch only logs.
        if (BrandUtil.isBrandXiaoMi()) {
            // 小米离线推送
            MiPushClient.registerPush(context, "MI_PUSH_APP_ID", "MI_PUSH_APP_KEY");
        } else if (BrandUtil.isBrandHuawei()) {
            // 华为离线推送
            HmsMessaging.getInstance(context).turnOnPush()
                    .addOnCompleteListener(task -> {
                                // turnOnPush completes asynchronously; this listener only logs the
                                // outcome and does not retry.
                                if (task.isSuccessful()) {
                                    Log.e("PictureSelector", "huawei turnOnPush Complete");
                                } else {
                                    Log.e("PictureSelector", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                                }
                            }
                    );
        } else if (BrandUtil.isBrandVivo()) {
            //接入 Vivo 推送
            PushClient.getInstance(getApplicationContext()).initialize();
        } else if (HeytapPushManager.isSupportPush()) {
            Log.e("PictureSelector","HeytapPushManager");
        }
    }


    private void showPrivacyDialog() {
        // Both key strings must occur inside privacy_tips. indexOf returns -1 otherwise, and the
        // span ranges below would then be invalid.
        final String privacyText = getResources().getString(R.string.privacy_tips);
        final String splitStr1 = getResources().getString(R.string.privacy_tips_key1);
        final String splitStr2 = getResources().getString(R.string.privacy_tips_key2);
        final int startIndex1 = privacyText.indexOf(splitStr1);
        final int startIndex2 = privacyText.indexOf(splitStr2);

        final SpannableString spannableString = new SpannableString(privacyText);
        // A touchable span with the accent colour for every state. Tapping it opens the web
        // explorer route, passing a title and URL in a bundle. The span covers [start, start +
        // length), e.g. a key at index 10 with 6 characters spans 10 to 16.
        spannableString.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorAccent)) {
                    @Override
                    public void onSpanClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_TITLE", "用户协议");
                        bundle.putString("EXTRA_URL", getString(R.string.user_privacy_url));
                        ARouterHelper.routerToWithBundle(LoginActivity.this, "/user/web/explorer" , bundle);
                    }
                }, startIndex1, startIndex1 + splitStr1.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new QMUITouchableSpan(getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent),
                        getResources().getColor(R.color.colorAccent)) {
                    @Override
                    public void onSpanClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_TITLE", "隐私政策");
                        bundle.putString("EXTRA_URL", getString(R.string.user_agreement_url));
                        ARouterHelper.routerToWithBundle(LoginActivity.this, "/user/web/explorer", bundle);
                    }
                }, startIndex2, startIndex2 + splitStr2.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The foreground and transparent background spans cover the same two ranges as the
        // touchable spans, so the link text keeps the accent colour with no background.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                startIndex1, startIndex1 + splitStr1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorAccent)),
                startIndex2, startIndex2 + splitStr2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), startIndex1, startIndex1 + splitStr1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), startIndex2, startIndex2 + splitStr2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // Two actions. "不同意" (disagree) dismisses, stores true via saveFirst and leaves the
        // screen. "同意并继续" (agree and continue) dismisses and starts the SDK setup through
        // requestPermissions.
        final QMUIDialog mDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage(spannableString)
                .addAction(0, "不同意", QMUIDialogAction.ACTION_PROP_NEGATIVE, (qmuiDialog, index) -> {
                    qmuiDialog.dismiss();
                    CommonUtil.saveFirst(true);
                    onBackPressedSupport();
                })
                .addAction(0, "同意并继续", QMUIDialogAction.ACTION_PROP_POSITIVE, (qmuiDialog, index) -> {
                    qmuiDialog.dismiss();
                    requestPermissions();
                }).create(R.style.DialogTheme2);
        mDialog.show();
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        // Dark status-bar mode, the opposite of the light mode set by the registration and
        // password screens.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_login_layout;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The screen has no ViewModel; BaseViewModel only fills the generic parameter.
        return null;
    }
}
