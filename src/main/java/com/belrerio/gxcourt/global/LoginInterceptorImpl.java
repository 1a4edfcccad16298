package com.belrerio.gxcourt.global;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 登录拦截：ARouterHelper 给需要登录的跳转加上 LOGIN_NEEDED。游客（未登录）走这些跳转时被拦下并转到登录页。
 * routerToWithBundle tags every jump, also the login screen's own 用户协议/隐私政策 links, which only a
 * guest sees; so the web page is the one path a guest may open.
 * The same class is the navigation callback ARouterHelper passes, so it also opens the login
 * screen when the jump was interrupted.
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptorImpl implements IInterceptor, NavigationCallback {

    private static final String TAG = "LoginInterceptorImpl";

    private static final String GUEST_PATH = "/user/web/explorer";

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        boolean loginNeeded = postcard.getExtras().getBoolean(Constant.LOGIN_NEEDED, false);
        if (loginNeeded && CommonUtil.isLogin() == CacheKey.LoginType.NO_LOGIN
                && !GUEST_PATH.equals(postcard.getPath())) {
            callback.onInterrupt(new IllegalStateException("login needed: " + postcard.getPath()));
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        Log.e(TAG, "no route for " + postcard.getPath());
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        ARouter.getInstance().build(ARouterPath.ActivityPath.LOGIN_PAGE).navigation(postcard.getContext());
    }
}
