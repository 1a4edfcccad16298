/*
 * A routed fragment that inflates the admin home layout and supplies no view model, listeners or
 * data loading, since every lifecycle hook is empty.
 */
package com.belrerio.gxcourt.ui.admin.message.profile.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;

@Route(path = "/admin/profile/fragment")
public class AdminProfileFragment extends BaseFragment {
    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.admin_home_fragment_layout;
    }
}
