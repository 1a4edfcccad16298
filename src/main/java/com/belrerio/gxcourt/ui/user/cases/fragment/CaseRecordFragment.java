/*
 * Placeholder for the case record tab: it only inflates case_fragment_record_layout, leaves every
 * setup hook empty and supplies no view model.
 */
package com.belrerio.gxcourt.ui.user.cases.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseFragmentRecordLayoutBinding;

@Route(path = "/user/case/record/fragment")
public class CaseRecordFragment extends BaseFragment<CaseFragmentRecordLayoutBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.case_fragment_record_layout;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns null, so this fragment has no view model to observe.
        return null;
    }
}
