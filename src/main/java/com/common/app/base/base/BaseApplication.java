/*
 * Application base that stores the instance in a static field for getAppContext and, only in the
 * process whose name equals the package name, configures LiveEventBus, initializes MMKV and
 * BackgroundTasks, then calls initializedInMainProcess. Other processes get the static context but
 * none of this setup.
 */
package com.common.app.base.base;

import android.app.Application;

import com.common.app.base.util.BackgroundTasks;
import com.common.app.base.util.SystemUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

public abstract class BaseApplication extends Application {
    protected static Application mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the process check so getAppContext works in every process.
        mApplication = this;
        if (inMainProcess()) {
            initLiveBus();
            initMMKV();
            BackgroundTasks.initInstance();
            initializedInMainProcess();
        }
    }

    /**
     * 当应用运行在主进程时会进行调用
     */
    public abstract void initializedInMainProcess();

    /**
     * 初始化MMKV
     */
    private void initMMKV() {
        MMKV.initialize(mApplication);
    }

    /**
     * 获取Application
     */
    public static Application getAppContext() {
        return mApplication;
    }

    /**
     * LiveDataBus 全局配置
     */
    private void initLiveBus() {
        LiveEventBus
                .config()
                .autoClear(true)
                // 开启日志显示
                .enableLogger(true)
                // 生命周期观察者始终保持激活
                .lifecycleObserverAlwaysActive(true);
    }

    /**
     * 判断是否在主进程
     *
     * @return true: 是 , false 否
     */
    private boolean inMainProcess() {
        final String packageName = this.getPackageName();
        final String processName = SystemUtil.getProcessName(this);
        // A null process name makes equals return false, so the setup is skipped.
        return packageName.equals(processName);
    }
}
