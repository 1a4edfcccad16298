/*
 * Shows a plain screen whose top bar carries the activity's title in bold, with a light status bar
 * and a back button that goes through onBackPressedSupport. A close view ends the activity. The
 * view model comes from ViewModelProviders scoped to this activity, and the layout is
 * activity_test.
 */
package com.belrerio.gxcourt.ui.test;

import android.graphics.Typeface;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityTestBinding;
import com.belrerio.gxcourt.viewmodel.test.TestModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class TestActivity extends BaseActivity<ActivityTestBinding, TestModel> {

    @Override
    protected void initView() {
        mBinding.topbar.setTitle(getTitle().toString()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The close view calls finish() directly, so it skips onBackPressedSupport and anything
        // that method does.
        mBinding.close.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected TestModel getViewModel() {
        return ViewModelProviders.of(this).get(TestModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }


}
