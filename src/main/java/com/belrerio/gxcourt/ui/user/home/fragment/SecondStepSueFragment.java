/*
 * Collects the plaintiffs and agents for the second step of filing a case. Each group is kept in a
 * list and shown by its own adapter. Add and edit screens are opened by route, and the observers
 * in initData either append the beans those screens post on the event bus or put them back in
 * place. Next needs at least one plaintiff; it posts both lists and then posts 2 on GO_STEP_NEXT,
 * while Previous posts 0 on GO_STEP_PREVIOUS.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep2LayoutBinding;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.home.adapter.AgentAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.SueAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 填写案件详情-原告 页面
 */
@Route(path = "/user/home/sue2/fragment")
public class SecondStepSueFragment extends BaseFragment<HomeFragmentSueStep2LayoutBinding, BaseViewModel> {

    /**
     * Plaintiff beans in display order. This same list object is given to SueAdapter, so the
     * observers change it and then only notify the adapter.
     */
    private List<SueEntity.PersonsBean> persons = new ArrayList<>();
    /**
     * Agent beans, handed to AgentAdapter in the same way as persons.
     */
    private List<SueEntity.AgentsBean> agents = new ArrayList<>();
    private SueAdapter sueAdapter;
    private AgentAdapter agentAdapter;

    @Override
    protected void initData() {
        // An index of -1 marks a new plaintiff, which is appended; any other index replaces the
        // entry at that position, so an edited plaintiff keeps its place. For example, with three
        // plaintiffs a bean with index 1 removes the second entry and inserts the new bean at
        // position 1, leaving three. Observing with the view lifecycle owner stops delivery once
        // the view is destroyed.
        LiveEventBus.get("POST_PERSION", SueEntity.PersonsBean.class)
                .observe(getViewLifecycleOwner(), bean -> {
                    if (bean != null) {
                        int index = bean.getIndex();
                        if (index != -1) {
                            persons.remove(index);
                            persons.add(index, bean);
                        } else {
                            persons.add(bean);
                        }
                        sueAdapter.notifyDataSetChanged();
                    }
                });

        // Same append-or-replace rule as for plaintiffs, applied to the agent list and its
        // adapter.
        LiveEventBus.get("POST_AGENT", SueEntity.AgentsBean.class)
                .observe(getViewLifecycleOwner(), bean -> {
                    if (bean != null) {
                        int index = bean.getIndex();
                        if (index != -1) {
                            agents.remove(index);
                            agents.add(index, bean);
                        } else {
                            agents.add(bean);
                        }
                        agentAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initEvent() {
        // Each click handler first drops clicks that DoubleUtils reports as too fast, so one tap
        // does not open a screen or post an event twice.
        mBinding.btnPrevious.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            LiveEventBus.get("GO_STEP_PREVIOUS", Integer.class).post(0);
        });

        mBinding.btnNext.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (persons.isEmpty()) {
                ToastUtil.toastShortMessage("请先添加原告");
                return;
            }
            // Both lists go out as raw List events before the step change is requested; the agent
            // list may be empty here.
            LiveEventBus.get("SAVE_YUANGAO", List.class).post(persons);
            LiveEventBus.get("SAVE_AGENT", List.class).post(agents);
            LiveEventBus.get("GO_STEP_NEXT", Integer.class).post(2);
        });

        mBinding.btnAddYuangao.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            ARouterHelper.routerTo(requireActivity(), "/user/home/addpersion/activity");
        });

        mBinding.btnAddAgent.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // An agent can only be added once a plaintiff exists, and the whole plaintiff list is
            // passed to the agent screen under the "persions" key.
            if (persons.isEmpty()) {
                ToastUtil.toastShortMessage("请先添加原告");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("persions", (Serializable) persons);
            ARouterHelper.routerToWithBundle(requireActivity(),
                    "/user/home/addagent/activity", bundle);
        });

        // Stamps the current position into the bean before the edit screen opens, so a bean posted
        // back on POST_PERSION with that index replaces this entry instead of being appended.
        sueAdapter.setOnItemClickListener((adapter, view, position) -> {
            SueEntity.PersonsBean item = (SueEntity.PersonsBean) adapter.getItem(position);
            item.setIndex(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("persion", item);
            ARouterHelper.routerToWithBundle(requireActivity(),
                    "/user/home/addpersion/activity", bundle);
        });

        // Editing an agent passes both the agent, stamped with its position, and the plaintiff
        // list, and it needs a plaintiff just as adding one does.
        agentAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (persons.isEmpty()) {
                ToastUtil.toastShortMessage("请先添加原告");
                return;
            }
            SueEntity.AgentsBean item = (SueEntity.AgentsBean) adapter.getItem(position);
            item.setIndex(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("persions", (Serializable) persons);
            bundle.putSerializable("agent", item);
            ARouterHelper.routerToWithBundle(requireActivity(),
                    "/user/home/addagent/activity", bundle);
        });

    }

    /**
     * sueAdapter and agentAdapter are only assigned in initRecyclerView, so this must run before
     * initEvent sets listeners on them and before any event reaches the observers.
     */
    @Override
    protected void onSubscribeUi() {
        setViewPressedChange();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Vertical scrolling is turned off in the layout managers of both lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvYuangao.setLayoutManager(layoutManager);
        sueAdapter = new SueAdapter(R.layout.home_item_sue_layout, persons);
        mBinding.rvYuangao.setAdapter(sueAdapter);

        // Only the plaintiff list gets an empty placeholder view; the agent list shows nothing
        // when it is empty.
        sueAdapter.setEmptyView(R.layout.home_yuangao_empty_view_layout);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvAgent.setLayoutManager(layoutManager2);
        // Agents reuse the plaintiff item layout.
        agentAdapter = new AgentAdapter(R.layout.home_item_sue_layout, agents);
        mBinding.rvAgent.setAdapter(agentAdapter);
    }

    /**
     * 设置按钮点击后的状态变换
     */
    private void setViewPressedChange() {
        mBinding.btnNext.setChangeAlphaWhenPress(true);
        mBinding.btnPrevious.setChangeAlphaWhenPress(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_sue_step2_layout;
    }

    /**
     * Returns no view model; this step keeps its state only in the two lists.
     */
    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }
}
