/*
 * Static shortcuts over ARouter's singleton that build a navigation request for a route path,
 * optionally add transition options, a request code, a callback or a Bundle, and then navigate.
 * Route strings come from ARouterPath. The two login variants set the Constant.LOGIN_NEEDED extra
 * to true and pass a new LoginInterceptorImpl as the navigation callback on every call.
 */
package com.belrerio.gxcourt.global;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description: ARouter路由封装帮助类
 */
public class ARouterHelper {

    /**
     * Returns whatever navigation() yields; for a fragment route ARouter returns a new fragment
     * instance, so callers cast the Object themselves.
     */
    public static Object getFragment(String ARouterPath) {
        return ARouter.getInstance()
                .build(ARouterPath)
                .navigation();
    }

    /**
     * Navigates without a caller context, so ARouter starts the target from its application
     * context.
     */
    @Deprecated
    public static void routerTo(String ARouterPath, ActivityOptionsCompat optionsCompat) {
        ARouter.getInstance()
                .build(ARouterPath)
                .withOptionsCompat(optionsCompat)
                .navigation();
    }

    public static void routerTo(Activity activity, String ARouterPath) {
        ARouter.getInstance()
                .build(ARouterPath)
                .navigation(activity);
    }

    /**
     * Each call creates a fresh LoginInterceptorImpl callback, so no state carries over between
     * navigations.
     */
    public static void routerToWithLogin(Activity activity, String ARouterPath) {
        ARouter.getInstance()
                .build(ARouterPath)
                .withBoolean(Constant.LOGIN_NEEDED, true)
                .navigation(activity, new LoginInterceptorImpl());
    }

    public static void routerTo(Activity activity,
                                String ARouterPath,
                                ActivityOptionsCompat optionsCompat) {
        ARouter.getInstance()
                .build(ARouterPath)
                .withOptionsCompat(optionsCompat)
                .navigation(activity);
    }

    /**
     * ARouter starts the activity for a result only when requestCode is non-negative.
     */
    public static void routerTo(Activity activity,
                                String ARouterPath,
                                int requestCode) {
        ARouter.getInstance()
                .build(ARouterPath)
                .navigation(activity, requestCode);
    }

    public static void routerTo(Activity activity,
                                String ARouterPath,
                                NavigationCallback navigationCallback) {
        ARouter.getInstance()
                .build(ARouterPath)
                .navigation(activity, navigationCallback);
    }

    /**
     * Combines the request-code and callback forms; the result comes back to the activity's
     * onActivityResult.
     */
    public static void routerTo(Activity activity,
                                String ARouterPath,
                                int requestCode,
                                NavigationCallback navigationCallback) {

        ARouter.getInstance()
                .build(ARouterPath)
                .navigation(activity, requestCode, navigationCallback);

    }

    /**
     * 带bundle的页面跳转
     *
     * @param context    activity
     * @param routerPath 跳转的activity
     * @param bundle     bundle对象
     */
    public static void routerToWithBundle(Context context,
                                          String routerPath,
                                          Bundle bundle) {
        // Also sets LOGIN_NEEDED, then merges the caller's bundle into the extras; the context
        // need not be an Activity.
        ARouter.getInstance()
                .build(routerPath)
                .withBoolean(Constant.LOGIN_NEEDED, true)
                .with(bundle)
                .navigation(context, new LoginInterceptorImpl());
    }
}
