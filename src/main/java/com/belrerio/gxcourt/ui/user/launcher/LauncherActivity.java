/*
 * Splash screen that waits about one second, then routes to the login, user main or admin main
 * screen according to CommonUtil.isLogin(); it calls onBackPressedSupport whenever it is stopped.
 */
package com.belrerio.gxcourt.ui.user.launcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityLauncherBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;

@Route(path = "/user/launcher/activity")
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, BaseViewModel> {

    @Override
    protected void initData() {
        requestPermissions();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onSubscribeUi() {

    }

    private void requestPermissions() {
        // Despite the method name, no permission is requested; this only schedules the login check
        // 1000 ms later on the image view's queue.
        mBinding.iv.postDelayed(() -> {
                LauncherActivity.this.launcherLoginOrMain();
        }, 1000);
    }

    private void launcherLoginOrMain() {
        // 0: not logged in, 1: user, 2: admin
        int isLogin = CommonUtil.isLogin();
        mBinding.iv.postDelayed(() -> {
            // A login state other than 0, 1 or 2 matches no branch, so no route is opened and the
            // splash stays on screen.
            if (isLogin == 0) {
                launcherLogin();
            } else if(isLogin == 1) {
                launcherMain();
            } else if(isLogin == 2) {
                launcherAdmin();
            }
        }, 10);
    }

    private void launcherAdmin() {
        ARouterHelper.routerTo(this, "/admin/main/activity");
    }

    private void launcherMain() {
        ARouterHelper.routerTo(this, "/user/main/activity");
    }

    private void launcherLogin() {
        ARouterHelper.routerTo(this, "/user/account/login/activity");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when a routed screen covers this one, so the splash is
        // backed out of at that point.
        onBackPressedSupport();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No view model is used, so the base class gets null.
        return null;
    }

}
