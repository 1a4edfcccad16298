/*
 * Fourth step of the prosecution flow: it shows a read-only preview of the case and submits it.
 * onSubscribeUi builds the three list adapters. Each time the fragment becomes visible, it asks
 * the view model for the case with the static ProsecuteActivity.incidentId. The case comes back on
 * the "GET_CASE" bus and setFiledFrom fills the views and adapters. The next button sends the
 * submit request, and its outcome returns on the "SUBMIT" bus, which either advances the flow or
 * shows the error. setFiledFrom and the material click listener use the adapters that
 * initRecyclerView creates.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep4LayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.home.activity.ProsecuteActivity;
import com.belrerio.gxcourt.ui.user.home.adapter.MaterialAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.PreviewAgentAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.PreviewPersonAdapter;
import com.belrerio.gxcourt.viewmodel.home.ProsecuteViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 第四步
 */
@Route(path = "/user/home/sue4/fragment")
public class FourStepFragment extends BaseFragment<HomeFragmentSueStep4LayoutBinding, ProsecuteViewModel> {

    /**
     * Petition URL from the last loaded case, kept so the petition image click handler can open
     * it; when it is empty or null, the click does nothing.
     */
    private String petition;//起诉状
    private MaterialAdapter materialAdapter;

    private PreviewAgentAdapter agentAdapter;
    private PreviewPersonAdapter ygAdapter;

    @Override
    protected void initData() {
        // Case details requested by getCaseDetail arrive here. Because the view lifecycle owner is
        // used, delivery stops once the view is destroyed. A null payload leaves the screen as it
        // was.
        LiveEventBus.get("GET_CASE", SueEntity.class).observe(getViewLifecycleOwner(), sueEntity -> {
            if (sueEntity == null) {
                return;
            }
            setFiledFrom(sueEntity);
        });

        // Reply to mViewModel.submit. The string "0" means success and posts 4 on GO_STEP_NEXT;
        // any other value is shown as the error message. The progress dialog opened by the next
        // button is dismissed in both cases.
        LiveEventBus.get("SUBMIT", String.class).observe(getViewLifecycleOwner(), s -> {
            dismissProgressDialog();
            if (TextUtils.equals(s, "0")) {
                //下一步
                LiveEventBus.get("GO_STEP_NEXT", Integer.class).post(4);
            } else {
                //提交失败
                ToastUtil.toastShortMessage(s);
            }
        });
    }

    /**
     * 给界面赋值
     */
    private void setFiledFrom(SueEntity sueEntity) {
        SueEntity.IncidentBean incidentBean = sueEntity.getIncident();
        List<SueEntity.AgentsBean> agentsBeanList = sueEntity.getAgents();
        List<SueEntity.MaterialsBean> materialsBeanList = sueEntity.getMaterials();
        List<SueEntity.PersonsBean> personsBeanList = sueEntity.getPersons();

        // An empty case name keeps whatever text the view already shows.
        String caseName = incidentBean.getCaseName();
        if (!TextUtils.isEmpty(caseName)) {
            mBinding.tvCaseName.setText(caseName);
        }

        //创建人
        mBinding.tvCreateUserName.setText("创建人：" + CommonUtil.getUserName());

        // A null or empty person list leaves the adapter's earlier rows in place, while the agent
        // list below is reset to empty.
        if (personsBeanList != null && personsBeanList.size() > 0) {
            ygAdapter.setList(personsBeanList);
        }

        String appeal = incidentBean.getAppeal();
        if (!TextUtils.isEmpty(appeal)) {
            //有诉求
            mBinding.llAppeal.setVisibility(View.VISIBLE);
            mBinding.tvAppeal.setText(appeal);
        } else {
            mBinding.llAppeal.setVisibility(View.GONE);
        }

        petition = incidentBean.getPetition();
        if (!TextUtils.isEmpty(petition)) {
            //有起诉状
            mBinding.llAppealMaterial.setVisibility(View.VISIBLE);
            mBinding.tvPetition.setText("起诉状");
            // This is a substring match on the whole URL, so any URL containing "pdf" gets the PDF
            // icon. Every other URL is loaded as an image from the parsed Uri.
            if (petition.contains("pdf")) {
                mBinding.ivPetition.setImageResource(R.drawable.ic_pdf_box);
            } else {
                GlideEngine.loadImage(mBinding.ivPetition, Uri.parse(petition));
            }
        } else {
            //没有起诉状
            mBinding.llAppealMaterial.setVisibility(View.GONE);
        }

        //账户信息
        String account = incidentBean.getAccount();
        String name = incidentBean.getUsername();
        String address = incidentBean.getAddress();
        // Holder name and address are only filled when an account exists; if either is empty, that
        // view keeps its earlier text.
        if (!TextUtils.isEmpty(account)) {
            //有账户信息
            mBinding.llAccount.setVisibility(View.VISIBLE);
            mBinding.tvAccount.setText(account);
            if (!TextUtils.isEmpty(name)) {
                mBinding.tvAccountName.setText(name);
            }
            if (!TextUtils.isEmpty(address)) {
                mBinding.tvAccountDetail.setText(address);
            }
        } else {
            //没有账户信息
            mBinding.llAccount.setVisibility(View.GONE);
        }

        //材料
        if (materialsBeanList != null && materialsBeanList.size() > 0) {
            //有材料
            mBinding.llMaterial.setVisibility(View.VISIBLE);
            // Each material becomes a FileEntity.DataBean. MaterialAdapter shows these items, and
            // the item click handler later reads their url and name.
            List<FileEntity.DataBean> dataBeanList = new ArrayList<>();
            for (int i = 0; i < materialsBeanList.size(); i++) {
                SueEntity.MaterialsBean materialsBean = materialsBeanList.get(i);
                FileEntity.DataBean dataBean = new FileEntity.DataBean();
                dataBean.setUrl(materialsBean.getPath());
                dataBean.setName(materialsBean.getFileName());
                //扩展名取最后一个点之后的部分
                String fileName = materialsBean.getFileName();
                // Example: "a.b.PDF" has its last dot at index 3, giving the ext "PDF"; "scan" has
                // no dot, so dotIndex is -1 and the ext is "".
                int dotIndex = fileName.lastIndexOf('.');
                dataBean.setExt(dotIndex >= 0 ? fileName.substring(dotIndex + 1) : "");
                dataBeanList.add(dataBean);
            }
            materialAdapter.setList(dataBeanList);
        } else {
            //没有材料
            mBinding.llMaterial.setVisibility(View.GONE);
        }

        //代理人
        if (agentsBeanList != null && agentsBeanList.size() > 0) {
            agentAdapter.setList(agentsBeanList);
        } else {
            // Setting an empty list clears agents shown from an earlier load when the case now has
            // none.
            agentAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetches again every time this step becomes visible, so changes made on earlier steps
        // show up in the preview.
        getCaseDetail();
    }

    /**
     * 获取案件详情
     */
    private void getCaseDetail() {
        // No request is sent while the incident id is empty, so the views keep their last content.
        if (!TextUtils.isEmpty(ProsecuteActivity.incidentId)) {
            mViewModel.getCase(ProsecuteActivity.incidentId);
        }
    }

    @Override
    protected void initEvent() {
        //回到上一步
        mBinding.btnPrevious.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Posts 2 on GO_STEP_PREVIOUS; the listener on that bus chooses the step to show.
            LiveEventBus.get("GO_STEP_PREVIOUS", Integer.class).post(2);
        });
        //下一步 提交数据
        mBinding.btnNext.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            //判断已勾选确认
            if (!mBinding.rbConfirm.isChecked()) {
                // Submitting requires the confirm box to be checked; otherwise only a tip dialog
                // appears.
                showNormalTipDialog("请认真核对信息,并勾选按钮");
                return;
            }

            //提交数据
            if (!TextUtils.isEmpty(ProsecuteActivity.incidentId)) {
                // The dialog only opens when a request is actually sent, and the SUBMIT observer
                // closes it. With an empty incident id, the click does nothing.
                showProgressDialog("请稍后");
                mViewModel.submit(ProsecuteActivity.incidentId);
            }
        });

        //显示起诉状
        mBinding.ivPetition.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            if (TextUtils.isEmpty(petition)) {
                return;
            }

            // The label "起诉状" set in setFiledFrom is passed as the file name.
            routeToOpenFile(petition, mBinding.tvPetition.getText().toString());
        });

        //预览材料
        materialAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The url and name come from the DataBean built in setFiledFrom.
            FileEntity.DataBean dataBean = materialAdapter.getItem(position);
            routeToOpenFile(dataBean.getUrl(), dataBean.getName());
        });
    }

    /**
     * 跳转到 打开文件界面
     *
     * @param url      地址
     * @param fileName 文件名
     */
    private void routeToOpenFile(String url, String fileName) {
        // The url and the name go to the "/user/open/file" route as the bundle extras "url" and
        // "filename".
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("filename", fileName);
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/open/file", bundle);
    }

    @Override
    protected void onSubscribeUi() {
        //按钮点击效果
        setViewPressedChange();
        initRecyclerView();
    }

    /**
     * 初始化Adapter
     */
    private void initRecyclerView() {
        // Overriding canScrollVertically to return false stops this list from scrolling vertically
        // by itself; the agent list below does the same.
        LinearLayoutManager ygLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvYuangao.setLayoutManager(ygLayoutManager);
        // The adapter starts with no data, and its rows are set later by setFiledFrom.
        ygAdapter = new PreviewPersonAdapter(R.layout.home_item_preview_layout, null);
        mBinding.rvYuangao.setAdapter(ygAdapter);

        LinearLayoutManager agentLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvAgent.setLayoutManager(agentLayoutManager);
        agentAdapter = new PreviewAgentAdapter(R.layout.home_item_preview_agent_layout, null);
        mBinding.rvAgent.setAdapter(agentAdapter);

        // Materials are laid out as a horizontal strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        mBinding.rvMaterial.setLayoutManager(layoutManager);
        materialAdapter = new MaterialAdapter(R.layout.home_item_material_layout, null, false);
        mBinding.rvMaterial.setAdapter(materialAdapter);
    }

    private void setViewPressedChange() {
        mBinding.btnNext.setChangeAlphaWhenPress(true);
        mBinding.btnPrevious.setChangeAlphaWhenPress(true);
    }

    @Override
    protected ProsecuteViewModel getViewModel() {
        // The view model is scoped to this fragment, so it is not the activity's instance and is
        // not shared with other step fragments.
        return ViewModelProviders.of(this).get(ProsecuteViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_sue_step4_layout;
    }
}
