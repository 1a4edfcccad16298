/*
 * First step of a sue form: the user chooses proposer type, a case reason and a detail reason from
 * server-loaded lists, plus one of three fixed options, and enters a case name. Loading starts
 * with requestData("0"); the list arriving on "GET_REASON" fills the reason field with its first
 * entry, and that entry's code is requested at once, so the list arriving on "GET_CHILD_REASON"
 * fills the detail field. Pressing next validates the inputs, writes them into the shared
 * ProsecuteActivity.incidentBean and posts 1 on "GO_STEP_NEXT".
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep1LayoutBinding;
import com.belrerio.gxcourt.entity.ReasonEntity;
import com.belrerio.gxcourt.ui.user.home.activity.ProsecuteActivity;
import com.belrerio.gxcourt.viewmodel.home.SueViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/user/home/sue1/fragment")
public class FirstStepSueFragment extends BaseFragment<HomeFragmentSueStep1LayoutBinding, SueViewModel> {

    private static final int TYPE_PLAINTIFF = 0;
    private static final int TYPE_AGENT = 1;

    /**
     * Defaults to plaintiff, which matches the radio button checked in onSubscribeUi.
     */
    private int proposerType = 0;
    /**
     * Replaced as a whole whenever a non-empty "GET_REASON" list arrives; null or empty responses
     * keep the previous list.
     */
    private List<ReasonEntity.DataBean> mReasons = new ArrayList<>();
    /**
     * Replaced as a whole by each non-empty "GET_CHILD_REASON" list, including after every new
     * parent reason is picked.
     */
    private List<ReasonEntity.DataBean> mChildReasons = new ArrayList<>();
    /**
     * Fixed options; the first is shown by default and the displayed text is stored as the
     * selected reason name.
     */
    private String[] mChooseReason = {"被告所在地", "原告所在地", "合同执行地"};

    @Override
    protected void initData() {
        requestData("0");
        // The list arrives untyped and its items are cast to ReasonEntity.DataBean; an empty or
        // null list only hides the progress dialog and leaves the fields unchanged.
        LiveEventBus.get("GET_REASON", List.class).observe(getViewLifecycleOwner(), bean -> {
            dismissProgressDialog();
            if (null != bean && bean.size() > 0) {
                ReasonEntity.DataBean dataBean = (ReasonEntity.DataBean) bean.get(0);
                mBinding.tvReason.setText(dataBean.getName());
                if (!mReasons.isEmpty()) {
                    mReasons.clear();
                }
                mReasons.addAll(bean);
                // Requesting the first entry's code right away fills the detail field without the
                // user having to open the first sheet.
                requestData(dataBean.getCode());
            }
        });
        LiveEventBus.get("GET_CHILD_REASON", List.class).observe(getViewLifecycleOwner(), bean -> {
            dismissProgressDialog();
            if (null != bean && bean.size() > 0) {
                ReasonEntity.DataBean dataBean = (ReasonEntity.DataBean) bean.get(0);
                mBinding.tvDetailReason.setText(dataBean.getName());
                if (!mChildReasons.isEmpty()) {
                    mChildReasons.clear();
                }
                mChildReasons.addAll(bean);
            }
        });
    }

    private void requestData(String code) {
        showProgressDialog("加载中");
        mViewModel.getReason(code);
    }

    @Override
    protected void initEvent() {
        mBinding.rbPlaintiff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                proposerType = TYPE_PLAINTIFF;
            }
        });
        mBinding.rbAgent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                proposerType = TYPE_AGENT;
            }
        });
        mBinding.tvReason.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // With nothing loaded, a tap restarts loading from code "0" instead of opening an
            // empty sheet.
            if (mReasons.isEmpty()) {
                requestData("0");
            } else {
                showBottomSheet(mReasons, true);
            }
        });
        mBinding.tvDetailReason.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // This also reloads from "0", which refills the parent list and then, through the
            // chain above, the child list.
            if (mChildReasons.isEmpty()) {
                requestData("0");
            } else {
                showBottomSheet(mChildReasons, false);
            }
        });
        mBinding.tvChooseReason.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showChooseBottomSheet(mChooseReason);
        });
        mBinding.btnNext.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            gotoNextStep();
        });
    }

    /**
     * Checks run in order: case name, then reason, then detail reason; the first empty one shows a
     * tip and stops. The name is trimmed, so input of only spaces counts as empty. Only the detail
     * reason's text is stored as the case type, and the parent reason's text is not written.
     */
    private void gotoNextStep() {
        String caseType = mBinding.tvReason.getText().toString();
        String detailCaseType = mBinding.tvDetailReason.getText().toString();
        String caseName = Objects.requireNonNull(mBinding.tvCaseName.getText()).toString().trim();
        String chooseReason = mBinding.tvChooseReason.getText().toString();

        if (TextUtils.isEmpty(caseName)) {
            showNormalTipDialog("请填写案件名称");
            return;
        }
        if (TextUtils.isEmpty(caseType)) {
            showNormalTipDialog("请选择起诉案由");
            return;
        }
        if (TextUtils.isEmpty(detailCaseType)) {
            showNormalTipDialog("请选择起诉案由解释");
            return;
        }
        ProsecuteActivity.incidentBean.setCaseName(caseName);
        ProsecuteActivity.incidentBean.setSelectReasonName(chooseReason);
        ProsecuteActivity.incidentBean.setProposerType(proposerType);
        ProsecuteActivity.incidentBean.setCaseType(detailCaseType);
        LiveEventBus.get("GO_STEP_NEXT", Integer.class).post(1);
    }

    @Override
    protected void onSubscribeUi() {
        mBinding.rbPlaintiff.setChecked(true);
        mBinding.tvChooseReason.setText(mChooseReason[0]);
        mBinding.btnNext.setChangeAlphaWhenPress(true);
    }

    @Override
    protected SueViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SueViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_sue_step1_layout;
    }

    /**
     * Choosing a parent reason requests its child reasons and sets the reason text; choosing a
     * child only sets the detail text. Items are added in list order, so the clicked position
     * indexes beans directly.
     */
    private void showBottomSheet(List<ReasonEntity.DataBean> beans, boolean isParent) {
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(requireContext());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                .setAddCancelBtn(false)
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    ReasonEntity.DataBean dataBean = beans.get(position);
                    if (isParent) {
                        requestData(dataBean.getCode());
                        mBinding.tvReason.setText(dataBean.getName());
                    } else {
                        mBinding.tvDetailReason.setText(dataBean.getName());
                    }
                });
        for (ReasonEntity.DataBean bean : beans) {
            builder.addItem(bean.getName());
        }
        builder.build().show();
    }

    /**
     * Items are added in array order, so the clicked position picks the matching option text.
     */
    private void showChooseBottomSheet(String[] beans) {
        final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(requireContext());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                .setAddCancelBtn(false)
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    mBinding.tvChooseReason.setText(beans[position]);
                });
        for (String bean : beans) {
            builder.addItem(bean);
        }
        builder.build().show();
    }
}
