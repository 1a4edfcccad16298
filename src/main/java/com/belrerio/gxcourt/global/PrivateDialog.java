package com.belrerio.gxcourt.global;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.belrerio.gxcourt.R;

public class PrivateDialog extends BaseDialog<AdDialog> {

    private Context context;
    private WebView mWebview;
    private TextView tvNoSure;
    private TextView tvSure;


    public PrivateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        // The dialog is 85% of the screen width, the same ratio RefundDialog uses.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_image_again, null);
        mWebview = inflate.findViewById(R.id.mWebview);
        tvNoSure = inflate.findViewById(R.id.tv_no_sure);
        tvSure = inflate.findViewById(R.id.tv_sure);
        // This runs while the view is built, so the page starts loading before the dialog is
        // shown.
        citSettingsWebView();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Returning false lets the WebView open tapped links itself instead of handing them to
        // another app. This client replaces the plain one from citSettingsWebView only if it is
        // set after that one.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

        });

        // Declining only closes the dialog. saveFirst is not called and no screen is opened.
        tvNoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The isLogin value picks the screen: 0 opens login, 1 the user home, 2 the admin
                // home. Any other value just closes the dialog.
                CommonUtil.saveFirst(false);
                int isLogin = CommonUtil.isLogin();
                if (isLogin==0){
                    launcherLogin();
                }else if (isLogin==1){
                    launcherMain();
                }else if (isLogin==2){
                    launcherAdmin();
                }
            }
        });

    }
    /**
     * 跳转到登录界面
     */
    private void launcherLogin() {
        // getOwnerActivity() is null unless the dialog was built from an Activity or given one
        // through setOwnerActivity.
        ARouterHelper.routerTo(getOwnerActivity(),"/user/account/login/activity");

    }

    /**
     * 跳转到首页
     */
    private void launcherMain() {
        ARouterHelper.routerTo(getOwnerActivity(),"/user/main/activity");
    }

    /**
     * 跳转到管理员首页
     */
    private void launcherAdmin() {
        ARouterHelper.routerTo(getOwnerActivity(),"/admin/main/activity");
    }



    private void citSettingsWebView() {
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl("http://www.court-app.example/yszc.html");
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.getSettings().setDomStorageEnabled(true);
        //用于进行webView的配置
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。
        webSettings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }
}
