/*
 * Hosts a web page in a QMUI web view with a title bar and an animated progress bar. onSubscribeUi
 * reads the URL, which is optionally URL-decoded, along with the title and a countdown, and it
 * creates the ProgressHandler. initView builds the web view, attaches the page and chrome clients,
 * hides the zoom controls and loads the URL. Page-start, progress and page-finish callbacks send
 * messages to ProgressHandler. The handler animates the bar toward each target, then hides and
 * resets it. onDestroy cancels the animation, drops pending messages and destroys the container.
 */
package com.belrerio.gxcourt.ui.common;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.common.app.base.weiget.QDWebView;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.WebviewExplorerLayoutBinding;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;

/**
 * 显示web超链接网页的 Activity 界面
 */
@Route(path = "/user/web/explorer")
public class QDWebExplorerActivity extends BaseActivity<WebviewExplorerLayoutBinding, BaseViewModel> {

    public static final String EXTRA_URL = "EXTRA_URL"; /*数据中带的url*/
    public static final String EXTRA_TITLE = "EXTRA_TITLE"; /*数据中带的标题*/
    public static final String EXTRA_NEED_DECODE = "EXTRA_NEED_DECODE";/*数据中带的url是否需要解码*/

    private QMUIWebView mWebView;
    private ProgressHandler mProgressHandler;
    private String mUrl;
    private String mTitle;
    /**
     * Stays false unless the intent asks for decoding.
     */
    private boolean mNeedDecodeUrl = false;
    /**
     * These two codes are used as Message.what values for ProgressHandler.
     */
    private static final int PROGRESS_PROCESS = 0;// 进度中
    private static final int PROGRESS_GONE = 1;// 进度条隐藏
    /**
     * Read from the "timeCountDown" extra, and -1 when that extra is absent.
     */
    private int timeCountDown;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null) {
            String url = intent.getStringExtra(EXTRA_URL);
            mTitle = intent.getStringExtra(EXTRA_TITLE);
            mNeedDecodeUrl = intent.getBooleanExtra(EXTRA_NEED_DECODE, false);
            // A null or empty URL leaves mUrl null.
            if (url != null && url.length() > 0) {
                handleUrl(url);
            }
            timeCountDown = intent.getIntExtra("timeCountDown", -1);
        }
        // The handler is created on the current thread's looper. The web callbacks use it, so it
        // must exist before initWebView loads a page.
        mProgressHandler = new ProgressHandler();
    }

    @Override
    protected void initView() {
        initWebView();
        initTopbar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 处理传入的 url
     */
    private void handleUrl(String url) {
        // "a%20b" decodes to "a b". A malformed escape such as "%zz" throws
        // IllegalArgumentException, which is caught, and the raw URL is kept.
        if (mNeedDecodeUrl) {
            try {
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException ignore) {
            }
            mUrl = url;
        } else {
            mUrl = url;
        }
    }

    @Override
    public int getLayoutId() {
        /*配置成白色标题栏*/
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        return R.layout.webview_explorer_layout;
    }

    /*是否需要对底部的安全区域做适配*/
    private boolean needDispatchSafeAreaInset() {
        // This value is passed both to the web view container and to ExplorerWebViewClient.
        return false;
    }

    protected void initTopbar() {
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        updateTitle(mTitle);
    }

    private void updateTitle(String title) {
        // Null or empty titles are ignored, so an earlier title stays on the bar.
        if (title != null && !title.equals("")) {
            mTitle = title;
            mBinding.topbar.setTitle(mTitle);
        }
    }

    private void initWebView() {
        // The web view is created in code rather than inflated from the layout.
        mWebView = new QDWebView(this);
        final boolean needDispatchSafeAreaInset = needDispatchSafeAreaInset();
        // QMUIWebView 处理了一些布局相关的事情，应该添加到 QMUIWebViewContainer 中，否则交互上可能会有一些问题
        mBinding.webviewContainer.addWebView(mWebView, needDispatchSafeAreaInset);
        mBinding.webviewContainer.setCustomOnScrollChangeListener((webView, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });
        mWebView.setWebChromeClient(getWebViewChromeClient());
        mWebView.setWebViewClient(getWebViewClient());
        mWebView.requestFocus(View.FOCUS_DOWN);
        setZoomControlGone(mWebView);
        // Loading happens only after both clients are set, so the first page's callbacks reach
        // them.
        mWebView.loadUrl(mUrl);
    }

    protected WebChromeClient getWebViewChromeClient() {
        return new ExplorerWebViewChromeClient(this);
    }

    protected QMUIWebViewClient getWebViewClient() {
        return new ExplorerWebViewClient(needDispatchSafeAreaInset());
    }

    protected class ExplorerWebViewClient extends QMUIWebViewClient {

        ExplorerWebViewClient(boolean needDispatchSafeAreaInset) {
            super(needDispatchSafeAreaInset, true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // A page title is used only while no title exists. Because updateTitle stores it in
            // mTitle, the first non-empty title stays and later pages do not replace it.
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }
            // A target of 0 means no progress run is active. In that case the bar is animated to
            // 30 over 500 ms.
            if (mProgressHandler.mDstProgressIndex == 0) {
                sendProgressMessage(PROGRESS_PROCESS, 30, 500);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Sends PROGRESS_GONE at once, which hides and resets the bar; the duration argument
            // is not read by that branch.
            sendProgressMessage(PROGRESS_GONE, 100, 0);
            if (QMUILangHelper.isNullOrEmpty(mTitle)) {
                updateTitle(view.getTitle());
            }
        }
    }

    /**
     * A static nested class that keeps a reference to the activity, so it can reach the activity's
     * private handler and sendProgressMessage.
     */
    public static class ExplorerWebViewChromeClient extends WebChromeClient {

        private QDWebExplorerActivity mActivity;

        ExplorerWebViewChromeClient(QDWebExplorerActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar only moves forward, each step over 100 ms. For example, if the target is 30,
            // a report of 20 is ignored and a report of 45 animates the bar to 45.
            if (newProgress > mActivity.mProgressHandler.mDstProgressIndex) {
                mActivity.sendProgressMessage(
                        PROGRESS_PROCESS, newProgress, 100);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Reports the custom view as hidden right away, so full-screen custom views such as
            // video are never shown.
            callback.onCustomViewHidden();
        }

        @Override
        public void onHideCustomView() {
        }
    }

    /**
     * arg1 carries the target progress and arg2 carries the animation duration in milliseconds.
     */
    private void sendProgressMessage(int action, int dstProgressIndex, int during) {
        Message message = new Message();
        message.what = action;
        message.arg1 = dstProgressIndex;
        message.arg2 = during;
        mProgressHandler.sendMessage(message);
    }

    private class ProgressHandler extends Handler {

        /**
         * The current target of the bar, where 0 means the bar is idle. The web clients read it to
         * decide whether to send progress.
         */
        private int mDstProgressIndex;
        private ObjectAnimator mAnimator;

        @Override
        public void handleMessage(Message msg) {
            int action = msg.what;
            switch (action) {
                case PROGRESS_PROCESS:
                    mDstProgressIndex = msg.arg1;
                    int during = msg.arg2;
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    // Cancelling the running animation means only one animation drives the bar.
                    // The new one starts from the bar's current progress.
                    if (mAnimator != null && mAnimator.isRunning()) {
                        mAnimator.cancel();
                    }
                    mAnimator = ObjectAnimator.ofInt(mBinding.progressBar, "progress", mDstProgressIndex);
                    mAnimator.setDuration(during);
                    mAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // When the bar reaches 100, hiding is delayed by 500 ms so the full
                            // bar stays visible briefly.
                            if (mBinding.progressBar.getProgress() == 100) {
                                ProgressHandler.this.sendEmptyMessageDelayed(PROGRESS_GONE, 500);
                            }
                        }
                    });
                    mAnimator.start();
                    break;
                case PROGRESS_GONE:
                    mDstProgressIndex = 0;
                    // Progress is set to 0 before the running animation is cancelled. Cancelling
                    // fires its end listener, which then sees 0 and does not schedule another
                    // hide.
                    mBinding.progressBar.setProgress(0);
                    mBinding.progressBar.setVisibility(View.GONE);
                    if (mAnimator != null && mAnimator.isRunning()) {
                        mAnimator.cancel();
                    }
                    // The replacement animator is never started; it only takes the place of the
                    // cancelled one in mAnimator.
                    mAnimator = ObjectAnimator.ofInt(mBinding.progressBar, "progress", 0);
                    mAnimator.setDuration(0);
                    mAnimator.removeAllListeners();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the animation and clearing queued messages keeps a delayed hide from touching
        // the views after the activity is destroyed.
        if (mProgressHandler.mAnimator != null) {
            mProgressHandler.mAnimator.cancel();
        }
        mProgressHandler.removeCallbacksAndMessages(null);
        // Destroying the container releases the web view it holds.
        mBinding.webviewContainer.destroy();
        mWebView = null;
    }

    /**
     * Turns off the displayed zoom controls through the WebView settings. It then uses reflection
     * to try to replace WebView's private zoom controller with one whose controls are hidden. If
     * that field does not exist or cannot be set, the exception is only printed and the settings
     * change remains in effect.
     */
    public static void setZoomControlGone(WebView wv) {
        Class classType;
        Field field;
        wv.getSettings().setDisplayZoomControls(false);
        try {
            classType = WebView.class;
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
                    wv);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                field.set(wv, mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseViewModel getViewModel() {
        // This activity works without a view model.
        return null;
    }
}
