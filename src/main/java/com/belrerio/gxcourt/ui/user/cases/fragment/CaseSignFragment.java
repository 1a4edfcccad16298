/*
 * Requests a case's signing data by incident id, reading the case summary from the "content"
 * argument.
 */
package com.belrerio.gxcourt.ui.user.cases.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseFragment;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseFragmentSignLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.viewmodel.cases.CaseDetailViewModel;

@Route(path = "/user/case/sign/fragment")
public class CaseSignFragment extends BaseFragment<CaseFragmentSignLayoutBinding, CaseDetailViewModel> {

    private CaseEntity.DataBean.ContentBean content;

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * Falls back to reading the argument itself when content is still unset, and sends nothing
     * when no case is available, so it works whichever hook runs first.
     */
    private void requestData() {
        if (content == null && getArguments() != null) {
            content = (CaseEntity.DataBean.ContentBean) getArguments().getSerializable("content");
        }
        if (content == null) return;
        mViewModel.getCaseSign(content.getIncidentId());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            content = (CaseEntity.DataBean.ContentBean) bundle.getSerializable("content");
        }
        // Without a case bean it returns before initRecyclerView.
        if (content == null) return;
        initRecyclerView();
    }

    @Override
    protected CaseDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CaseDetailViewModel.class);
    }

    private void initRecyclerView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.case_fragment_sign_layout;
    }
}
