/*
 * Three-step registration wizard. Step labels go into stepView, and the three step fragments are
 * fetched through ARouter in the same order. The first fragment is loaded as root. A later step is
 * reached when "GO_STEP_VERIFIED" or "GO_STEP_DONE" is posted on LiveEventBus, which moves the
 * step indicator and swaps the shown fragment. Pressing back on the verification step asks for
 * confirmation before leaving.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Typeface;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountActivityRegisterLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.account.fragment.StepDoneFragment;
import com.belrerio.gxcourt.ui.user.account.fragment.StepRegisterFragment;
import com.belrerio.gxcourt.ui.user.account.fragment.StepVerifiedFragment;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/user/account/register/activity")
public class RegisterActivity extends BaseActivity<AccountActivityRegisterLayoutBinding, BaseViewModel> {

    /**
     * Parallel lists: index i in steps and fragments is the same wizard step. initData and
     * onBackPressedSupport rely on the fixed indexes 1 and 2.
     */
    private List<String> steps = new ArrayList<>();
    private List<SupportFragment> fragments = new ArrayList<>();

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initView() {
        initTopbar();
        initSteps();
        loadFragments();
    }

    private void loadFragments() {
        final StepRegisterFragment registerFragment = (StepRegisterFragment) ARouterHelper.getFragment("/user/account/register/fragment");
        final StepVerifiedFragment verifiedFragment = (StepVerifiedFragment) ARouterHelper.getFragment("/user/account/verified/fragment");
        final StepDoneFragment doneFragment = (StepDoneFragment) ARouterHelper.getFragment("/user/account/done/fragment");
        fragments.add(registerFragment);
        fragments.add(verifiedFragment);
        fragments.add(doneFragment);
        // Index 0, the register step, becomes the root fragment in fl_content.
        loadRootFragment(R.id.fl_content , fragments.get(0)) ;
    }

    private void initSteps() {
        steps.add(getString(R.string.account_register_title));
        steps.add(getString(R.string.account_register_verified));
        steps.add(getString(R.string.account_register_step_done));
        mBinding.stepView.setSteps(steps);
    }

    private void initTopbar() {
        mBinding.topbar
                .setTitle(getString(R.string.account_register_title))
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // The Integer payload is ignored; only the arrival of the event matters. replaceFragment
        // with false does not add to the back stack, so back does not return to the previous
        // step's fragment.
        LiveEventBus.get("GO_STEP_VERIFIED", Integer.class).observe(this, integer -> {
            mBinding.stepView.go(1, true);
            replaceFragment(fragments.get(1) , false);
        });
        LiveEventBus.get("GO_STEP_DONE", Integer.class).observe(this, integer -> {
            mBinding.stepView.go(2, true);
            replaceFragment(fragments.get(2) , false);
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void onBackPressedSupport() {
        // Only step 1 (verification) intercepts back; steps 0 and 2 use the default back handling.
        if (mBinding.stepView.getCurrentStep() == 1) {
            showNoticeDialog(this);
        } else {
            super.onBackPressedSupport();
        }

    }
    private void showNoticeDialog(Context context) {
        // Uses mCurrentDialogStyle from BaseActivity. Confirming calls finish() directly instead
        // of onBackPressedSupport, which would show this dialog again.
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("温馨提示")
                .setMessage("您尚未完成实名认证，返回后部分功能将不可用，确认返回？")
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0,"取消",QMUIDialogAction.ACTION_PROP_NEGATIVE , (qmuiDialog, index) -> qmuiDialog.dismiss())
                .addAction(0, android.R.string.ok, QMUIDialogAction.ACTION_PROP_POSITIVE, (qmuiDialog, index) -> {
                    qmuiDialog.dismiss();
                    finish();
                }).create(mCurrentDialogStyle).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_register_layout;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // No ViewModel is used; BaseViewModel only fills the generic parameter.
        return null;
    }
}
