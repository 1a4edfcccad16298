/*
 * Abstract base for data-bound activities: onCreate inflates the layout through DataBindingUtil,
 * obtains the view model from the subclass, registers the activity with AppManager and then runs
 * the subclass hooks in a fixed order. It also keeps a main-thread Handler used by the
 * auto-closing tip dialogs, helpers for window transitions and scene-transition launches, and a
 * permission dialog that leads to the settings page. The four tip dialog fields and the handler
 * are the state that onDestroy tears down, so dialogs and timers started through this class are
 * cleared when the activity ends.
 */
package com.common.app.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Explode;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.base.R;
import com.common.app.base.common.PermissionSettingPage;
import com.common.app.base.util.TransitionHelper;
import com.common.app.base.viewmodel.BaseViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends SupportActivity {

    protected V mBinding;
    protected VM mViewModel;
    /**
     * Theme passed to create() for the permission dialog; a subclass may assign another style
     * before calling showMissingPermissionDialog.
     */
    protected int mCurrentDialogStyle = R.style.DialogTheme2;
    /*提示消息自动关闭的延迟*/
    private static final long MSG_DELAY = 1500;
    /**
     * Created in onCreate on the main looper, so getHandler returns null before onCreate runs.
     */
    private Handler mHandler;

    /**
     * Most recent dialog of each kind; onDestroy dismisses whichever of these is still showing.
     */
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
     * 在这里可以做一些需要在初始化之前的操作
     */
    protected void onPrePare() {
    }


    /**
     * 初始化页面内容
     */
    protected abstract void initView();

    /**
     * 初始化Data
     */
    protected abstract void initData();

    /**
     * 初始化监听器
     */
    protected abstract void initListener();

    /**
     * 订阅LiveData
     */
    protected abstract void onSubscribeUi();

    /**
     * 设置不同的Window Animation
     */

    protected void setupWindowFadeAnimations() {
        Fade fade = new Fade();
        fade.setDuration(getResources().getInteger(R.integer.anim_duration_long));
        getWindow().setEnterTransition(fade);
        getWindow().setExitTransition(fade);
    }

    /**
     * The slide is set only for reenter and exit, so the enter transition is left unchanged while
     * leaving and returning slide along the left edge.
     */
    protected void setupWindowSlideAnimations() {
        Slide slideTransition = new Slide();
        slideTransition.setSlideEdge(Gravity.LEFT);
        slideTransition.setDuration(getResources().getInteger(R.integer.anim_duration_long));
        getWindow().setReenterTransition(slideTransition);
        getWindow().setExitTransition(slideTransition);
    }

    protected void setupWindowExplodeAnimations() {
        Transition explodeTransition = new Explode();
        explodeTransition.setDuration(getResources().getInteger(R.integer.anim_duration_long));
        getWindow().setEnterTransition(explodeTransition);
        getWindow().setExitTransition(explodeTransition);

    }
    protected void transitionToActivity(@Nullable final Class c) {
        // Shared-element pairs come from TransitionHelper and are turned into a scene-transition
        // options bundle for starting c.
        final Pair<View, String>[] pairs = TransitionHelper.createSafeTransitionParticipants(this, true);
        startActivity(new Intent(this, c), ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs).toBundle());
    }

    /**
     * Returns the same options as transitionToActivity without starting anything, for callers that
     * build their own Intent.
     */
    protected ActivityOptionsCompat transitionWithOption() {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(this, TransitionHelper.createSafeTransitionParticipants(this, true));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the content view is set, so window setup done
        // here, such as the setupWindow*Animations methods, is in place before the layout is
        // inflated.
        onPrePare();
        super.onCreate(savedInstanceState);
        // The binding exists before getViewModel and the hooks below run, so they can read
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = getViewModel();
        AppManager.getInstance().addActivity(this);

        // Made before the hooks run so any of them can post to getHandler or show a tip dialog.
        mHandler = new Handler(getMainLooper());
        // Observers are subscribed before initView, initData and initListener, so values posted
        // while loading data reach the UI.
        onSubscribeUi();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        // Not cancelable, so it stays until dismissProgressDialog; each call closes the previous
        // dialog before replacing the field.
        dismissProgressDialog();
        mProgressDialog = new QMUITipDialog.Builder(this)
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
        mNormalTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                .setTipWord(tipWord)
                .create();
        mNormalTipDialog.show();
        // Each tip has its own auto-dismiss timer; other pending messages on the shared handler
        // are left untouched.
        final QMUITipDialog tipDialog = mNormalTipDialog;
        getHandler().postDelayed(() -> {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, MSG_DELAY);
    }

    /**
     * 显示成功显示消息
     *
     * @param tipWord 显示的信息
     */
    protected void showSuccessTipDialog(String tipWord) {
        mSuccessTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tipWord)
                .create();
        mSuccessTipDialog.show();
        // The timer captures this local rather than the field: if another success tip replaces
        // mSuccessTipDialog within 1500 ms, each timer still closes only its own dialog, and
        // isShowing skips one already dismissed.
        final QMUITipDialog tipDialog = mSuccessTipDialog;
        getHandler().postDelayed(() -> {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, MSG_DELAY);
    }

    /**
     * 显示失败显示消息
     *
     * @param tipWord 显示的信息
     */
    protected void showFailureTipDialog(String tipWord) {
        mFailureTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(tipWord)
                .create();
        mFailureTipDialog.show();
        // With MSG_DELAY at 1500, a failure tip shown at t=0 closes at about t=1500 unless it was
        // dismissed earlier.
        final QMUITipDialog tipDialog = mFailureTipDialog;
        getHandler().postDelayed(() -> {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, MSG_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from AppManager, matching the addActivity call in onCreate.
        AppManager.getInstance().removeActivity(this);
        dismissProgressDialog();
        if (mNormalTipDialog != null && mNormalTipDialog.isShowing()) {
            mNormalTipDialog.dismiss();
        }
        if (mSuccessTipDialog != null && mSuccessTipDialog.isShowing()) {
            mSuccessTipDialog.dismiss();
        }
        if (mFailureTipDialog != null && mFailureTipDialog.isShowing()) {
            mFailureTipDialog.dismiss();
        }
        // Passing null clears every pending runnable on this handler, including dismiss timers and
        // anything subclasses posted via getHandler, so none runs after the activity is gone.
        getHandler().removeCallbacksAndMessages(null);


        super.onDestroy();
    }

    /**
     * 显示权限不足的弹框
     *
     * @param context 上下文
     * @param message 显示的信息
     */
    protected void showMissingPermissionDialog(Context context, String message) {
        // Cancel only closes the dialog; OK closes it and then opens the permission settings page
        // through PermissionSettingPage.start with false as its second argument.
        QMUIDialogAction.ActionListener onCancelListener = (dialog, index) -> {
            dialog.dismiss();
        };
        QMUIDialogAction.ActionListener onClickListener = (dialog, index) -> {
            dialog.dismiss();
            PermissionSettingPage.start(context, false);
        };
        // Built on the caller's context with the default skin manager and styled by
        // mCurrentDialogStyle.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(getString(R.string.base_dialog_permission_title))
                .setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, android.R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, onCancelListener)
                .addAction(0, android.R.string.ok, QMUIDialogAction.ACTION_PROP_POSITIVE, onClickListener)
                .create(mCurrentDialogStyle).show();
    }
}
