/*
 * Abstract base for data-bound fragments built on SupportFragment, mirroring the activity base:
 * onCreateView inflates the binding once and keeps its root, then obtains the view model, makes a
 * main-thread Handler and runs onSubscribeUi and initEvent. initData is held back until
 * SupportFragment's onLazyInitView callback. Tip dialogs use _mActivity as their context and close
 * themselves through the handler after one or two seconds, while the progress dialog stays until
 * dismissProgressDialog.
 */
package com.common.app.base.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.R;
import com.common.app.base.common.PermissionSettingPage;
import com.common.app.base.viewmodel.BaseViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends SupportFragment {

    protected V mBinding;
    protected VM mViewModel;

    /*提示消息自动关闭的延迟*/
    private static final long MSG_DELAY = 1000;
    /*长提示消息自动关闭的延迟*/
    private static final long MSG_LONG_DELAY = 2000;

    protected int mCurrentDialogStyle = R.style.DialogTheme2;
    private Handler mHandler;
    /**
     * Root of the first inflation, kept so the same binding and view are returned when
     * onCreateView runs again.
     */
    private View rootView;

    private QMUITipDialog mProgressDialog;
    private QMUITipDialog mNormalTipDialog;
    private QMUITipDialog mSuccessTipDialog;
    private QMUITipDialog mFailureTipDialog;

    /**
     * 获得Layout ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 创建ViewModel的实例对象
     */
    protected abstract VM getViewModel();

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    /**
     * 初始化Data
     */
    protected abstract void initData();


    /**
     * 订阅liveData
     */
    protected abstract void onSubscribeUi();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation runs only when rootView is null, so on a later onCreateView call the existing
        // binding and its views are reused with their state, while the steps after this block run
        // on every call.
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = mBinding.getRoot();
        }

        // getViewModel is called on each onCreateView, so mViewModel holds whatever the latest
        // call returned.
        mViewModel = getViewModel();

        // A new Handler replaces the previous one on each call; both use the main looper, so
        // runnables posted earlier still run.
        mHandler = new Handler(Looper.getMainLooper());

        // Observers are set up before initEvent, and initData comes later in onLazyInitView, so
        // data loaded there reaches subscribed observers.
        onSubscribeUi();

        initEvent();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loading waits for SupportFragment's lazy-init callback instead of running in
        // onCreateView.
        initData();
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * 显示进度ProgressDialog
     *
     * @param tipWord 显示的信息
     */
    protected void showProgressDialog(String tipWord) {
        // Closes any showing progress dialog first; create(false) makes the new one
        // non-cancelable, so it stays until dismissProgressDialog.
        dismissProgressDialog();
        mProgressDialog = new QMUITipDialog.Builder(_mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tipWord)
                .create(false);
        mProgressDialog.show();
    }

    /**
     * 关闭进度ProgressDialog
     */
    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    /**
     * 显示普通显示消息
     *
     * @param tipWord 显示的信息
     */
    protected void showNormalTipDialog(String tipWord) {
        // Normal and long tips share mNormalTipDialog, so showing either closes the other first;
        // e.g. a normal tip at t=0 then a long tip at t=500 ms closes the first at 500, its timer
        // at 1000 finds it not showing and does nothing, and the long tip closes at 2500.
        if (mNormalTipDialog != null && mNormalTipDialog.isShowing()) {
            mNormalTipDialog.dismiss();
        }
        mNormalTipDialog = new QMUITipDialog.Builder(_mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(tipWord)
                .create();
        mNormalTipDialog.show();
        // Each dismiss timer closes only the dialog it was posted for.
        final QMUITipDialog dialog = mNormalTipDialog;
        getHandler().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, MSG_DELAY);
    }

    /**
     * 显示普通延迟显示消息
     *
     * @param tipWord 显示的信息
     */
    protected void showLongTipDialog(String tipWord) {
        if (mNormalTipDialog != null && mNormalTipDialog.isShowing()) {
            mNormalTipDialog.dismiss();
        }
        mNormalTipDialog = new QMUITipDialog.Builder(_mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(tipWord)
                .create();
        mNormalTipDialog.show();
        // Same capture as in showNormalTipDialog, but timed with MSG_LONG_DELAY of 2000 ms.
        final QMUITipDialog dialog = mNormalTipDialog;
        getHandler().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, MSG_LONG_DELAY);
    }

    /**
     * 显示成功显示消息
     *
     * @param tipWord 显示的信息
     */
    protected void showSuccessTipDialog(String tipWord) {
        // Unlike the normal tip, a previous success tip is not closed first; each stays until its
        // own 1000 ms timer fires.
        mSuccessTipDialog = new QMUITipDialog.Builder(_mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tipWord)
                .create();
        mSuccessTipDialog.show();
        final QMUITipDialog dialog = mSuccessTipDialog;
        getHandler().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, MSG_DELAY);
    }

    /**
     * 显示失败显示消息
     *
     * @param tipWord 显示的信息
     */
    protected void showFailureTipDialog(String tipWord) {
        mFailureTipDialog = new QMUITipDialog.Builder(_mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tipWord)
                .create();
        mFailureTipDialog.show();
        final QMUITipDialog dialog = mFailureTipDialog;
        getHandler().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, MSG_DELAY);
    }

    /**
     * 显示权限不足的弹框
     *
     * @param context 上下文
     * @param message 显示的信息
     */
    protected void showMissingPermissionDialog(Context context, String message) {
        // Cancel just closes the dialog; OK closes it and opens the permission settings page via
        // PermissionSettingPage.start(context, false).
        QMUIDialogAction.ActionListener onCancelListener = (dialog, index) -> {
            dialog.dismiss();
        };
        QMUIDialogAction.ActionListener onClickListener = (dialog, index) -> {
            dialog.dismiss();
            PermissionSettingPage.start(context, false);
        };
        // Built on the passed context rather than _mActivity, with the title from resources and
        // the theme in mCurrentDialogStyle.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(getString(R.string.base_dialog_permission_title))
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, android.R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, onCancelListener)
                .addAction(0, android.R.string.ok, QMUIDialogAction.ACTION_PROP_POSITIVE, onClickListener)
                .create(mCurrentDialogStyle).show();
    }
}
