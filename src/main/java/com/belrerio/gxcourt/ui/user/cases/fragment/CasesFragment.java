/*
 * Shows the user's court cases as a paged list with pull-to-refresh and automatic load-more, and
 * opens dialogs to start a new lawsuit or to link a case by its code. Each request sends the
 * current page number and a page size of 10 to the view model. Results come back on the
 * GET_ALL_CASE event channel, where refreshAdapter replaces or appends rows depending on whether
 * the page is 1, then moves to the next page. Refreshing, becoming visible and a successful link
 * all reset the page to 1 before requesting. Link results arrive on RELATION_CASE_2 and either
 * open the respond screen or reload the list.
 */
package com.belrerio.gxcourt.ui.user.cases.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.ClearableEditTextWithIcon;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseFragmentLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.cases.adapter.CasesAdapter;
import com.belrerio.gxcourt.viewmodel.cases.CaseViewModel;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/case/fragment")
public class CasesFragment extends BaseFragment<CaseFragmentLayoutBinding, CaseViewModel> {
    /**
     * Page counter shared by refresh, load-more and refreshAdapter; it moves forward only after a
     * non-null result, so a failed page is asked for again on the next load.
     */
    private PageInfo pageInfo = new PageInfo();
    private CasesAdapter casesAdapter;
    /**
     * Sent as the page size and also used as the threshold: a page with fewer rows than this is
     * treated as the last one.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Kept in a field so the link-result observer can close it; each opening of the link dialog
     * replaces it.
     */
    private Dialog relationDialog;

    @Override
    protected void initData() {
        // Observed with the view lifecycle owner, so it stops receiving once the view is
        // destroyed; results for every page, first or later, come through here.
        LiveEventBus.get("GET_ALL_CASE", CaseEntity.DataBean.class).observe(getViewLifecycleOwner(), new Observer<CaseEntity.DataBean>() {
            @Override
            public void onChanged(CaseEntity.DataBean dataBean) {
                refreshAdapter(dataBean);
            }
        });

        // The progress and link dialogs are closed before the null check, so both go away even
        // when no data comes back.
        LiveEventBus.get("RELATION_CASE_2", RelationCaseEntity.DataBean.class).observe(this, new Observer<RelationCaseEntity.DataBean>() {
            @Override
            public void onChanged(RelationCaseEntity.DataBean dataBean) {
                dismissProgressDialog();
                hideDialog();
                if (dataBean == null) return;
                // For role 4 the defendant bean is passed to the respond screen; any other role
                // shows a tip and reloads the list from page 1 with the spinner on.
                if (dataBean.getRole() == 4) {//关联成功的是被告
                    RelationCaseEntity.DataBean.DefendantBean defendant = dataBean.getDefendant();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("defendant", defendant);
                    ARouterHelper.routerToWithBundle(requireActivity(), "/user/home/respond/activity", bundle);
                } else {
                    showNormalTipDialog("关联成功");
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    requestData();
                }
            }
        });

    }

    /**
     * Applies one page of results to the list, using the page number current at the time of
     * arrival to choose between replace and append.
     */
    private void refreshAdapter(CaseEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        // Turns load-more back on, because the refresh listener switches it off while page 1 is
        // loading.
        casesAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null result for the first page clears the list, which shows the empty view; any null
        // result marks load-more as failed.
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                casesAdapter.setList(null);
            }
            casesAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<CaseEntity.DataBean.ContentBean> content = dataBean.getContent();
            if (pageInfo.isFirstPage()) {
                casesAdapter.setList(content);
            } else {
                casesAdapter.addData(content);
            }
            // Example: a later page with 7 rows gives 7 < 10, so load-more is ended and its footer
            // hidden; a full page of 10 completes normally so scrolling can fetch the next one.
            if (content.size() < PAGE_SIZE) {
                casesAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                casesAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // After page 1 loads, page becomes 2, so the next loadMore call asks for page 2.
            pageInfo.nextPage();
        }
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            // Stops a scroll-triggered load from asking for another page while the list is being
            // reset; refreshAdapter enables it again.
            casesAdapter.getLoadMoreModule().setEnableLoadMore(false);
            requestData();
        });
        //新建诉讼
        mBinding.btnNewSusong.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showNoticeDialog(requireContext());
        });

        // Opens the case detail screen, passing the tapped row's bean under the key "content".
        casesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            CaseEntity.DataBean.ContentBean content = (CaseEntity.DataBean.ContentBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("content", content);
            ARouterHelper.routerToWithBundle(requireActivity(), "/user/case/detail/activity", bundle);
        });
        //关联按钮
        mBinding.btnRelation.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showRelationCaseCodeDialog(requireActivity());
        });
        //搜索框
        mBinding.tvSearch.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            ARouterHelper.routerToWithBundle(requireActivity(), "/user/case/my/activity", null);

        });
        //我的所有案件
        mBinding.btnMyCase.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            ARouterHelper.routerToWithBundle(requireActivity(), "/user/case/my/activity", null);
        });
    }

    @Override
    protected void onSubscribeUi() {
        initTopbar();

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        casesAdapter = new CasesAdapter(R.layout.case_item_all_layout, null);
        // Load-more fires automatically near the end of the list, and also when the first page
        // does not fill the screen.
        casesAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        casesAdapter.getLoadMoreModule().setAutoLoadMore(true);
        casesAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(casesAdapter);

        // Shown by the adapter when the list is empty, for example after a first page that came
        // back null.
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_case_empty_view_layout, null);
        TextView viewById = emptyView.findViewById(R.id.tv_empty_msg);
        viewById.setText("亲，当前没有诉讼案件\n请去新建诉讼或关联案件");
        casesAdapter.setEmptyView(emptyView);
    }

    /**
     * Uses the page number refreshAdapter already advanced, so no increment is needed here.
     */
    private void loadMore() {
        requestData();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("案件").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.setTitleGravity(Gravity.START);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible the list is reloaded from page 1 with the refresh
        // spinner showing.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        requestData();
    }

    private void requestData() {
        mViewModel.getCases(pageInfo.page, PAGE_SIZE, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_fragment_layout;
    }

    @Override
    protected CaseViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CaseViewModel.class);
    }

    /**
     * One-based page number; 1 means the next result replaces the whole list.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            this.page++;
        }

        void reset() {
            this.page = 1;
        }

        //是否是第一页
        boolean isFirstPage() {
            return page == 1;
        }
    }

    /**
     * Builds a new dialog on each call; the OK button opens the prosecute screen only when the
     * notice radio button is checked, otherwise it shows a toast and leaves the dialog open.
     */
    private void showNoticeDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_susong_layout, null);
        dialog.setContentView(view);
        // The layout params are read after setContentView, since the view only gets them once it
        // is attached to the dialog.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Leaves a 30dp margin; for example, a 1080px-wide screen at density 3 gives 1080 − 90 =
        // 990px.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - QMUIDisplayHelper.dpToPx(30);
        layoutParams.height = QMUIDisplayHelper.dpToPx(460);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
        dialog.show();

        QMUIConstraintLayout constraintLayout = dialog.findViewById(R.id.dialog_root_view);
        constraintLayout.setRadius(QMUIDisplayHelper.dpToPx(4));

        RadioButton rbNotice = dialog.findViewById(R.id.rb_notice);
        QMUIRoundButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnOk = dialog.findViewById(R.id.btn_ok);
        btnCancel.setChangeAlphaWhenPress(true);
        btnOk.setChangeAlphaWhenPress(true);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnOk.setOnClickListener(v -> {
            if (!rbNotice.isChecked()) {
                ToastUtil.toastShortMessage("请仔细阅读诉讼须知，同意后勾选下方按钮");
                return;
            }
            dialog.dismiss();
            ARouterHelper.routerTo(requireActivity(), "/user/home/prosecute/activity");
        });
    }

    /**
     * Opens the link-by-code dialog, stores it in relationDialog and raises the keyboard on the
     * code field.
     */
    private void showRelationCaseCodeDialog(FragmentActivity mContext) {
        relationDialog = new Dialog(mContext, R.style.QMUI_Dialog);
        relationDialog.setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_yingsu_layout, null);
        relationDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - QMUIDisplayHelper.dpToPx(30);
        view.setLayoutParams(layoutParams);
        Objects.requireNonNull(relationDialog.getWindow()).setGravity(Gravity.CENTER);
        relationDialog.show();

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        QMUIConstraintLayout constraintLayout = relationDialog.findViewById(R.id.dialog_root_view);
        constraintLayout.setRadius(QMUIDisplayHelper.dpToPx(4));

        ClearableEditTextWithIcon etCaseCode = relationDialog.findViewById(R.id.et_case_code);
        etCaseCode.setFocusable(true);  //设置输入框可聚集
        etCaseCode.setFocusableInTouchMode(true);    //设置触摸聚焦
        // The 300ms delay gives the dialog window time to appear before the field takes focus,
        // because the keyboard is only shown for a focused view in a visible window.
        etCaseCode.postDelayed(() -> {
            etCaseCode.requestFocus(); //请求焦点
            imm.showSoftInput(etCaseCode, 0);
        }, 300);
        QMUIRoundButton btnCancel = relationDialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton btnOk = relationDialog.findViewById(R.id.btn_ok);
        btnCancel.setChangeAlphaWhenPress(true);
        btnOk.setChangeAlphaWhenPress(true);
        btnCancel.setOnClickListener(v -> {
            relationDialog.dismiss();
        });
        btnOk.setOnClickListener(v -> {
            // Surrounding spaces are trimmed; a blank code shows a toast and keeps the dialog
            // open.
            String code = Objects.requireNonNull(etCaseCode.getText()).toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.toastShortMessage("请输入案件关联码");
                return;
            }

            // The dialog stays open until the RELATION_CASE_2 observer closes it through
            // hideDialog.
            relationCase(code);
        });
        // Hides the keyboard on every dismissal, whether it comes from the cancel button or from
        // the link result.
        relationDialog.setOnDismissListener(dialog -> {
            imm.hideSoftInputFromWindow(etCaseCode.getWindowToken(), 0);
            dialog.dismiss();
        });
    }

    /**
     * Does nothing before the first link dialog exists or when it is already closed.
     */
    private void hideDialog() {
        if (relationDialog != null && relationDialog.isShowing()) {
            relationDialog.dismiss();
        }
    }

    /**
     * The progress dialog shown here is closed by the RELATION_CASE_2 observer when the result
     * arrives.
     */
    private void relationCase(String code) {
        showProgressDialog("请稍后");
        mViewModel.relationCaseWithCode(code);
    }
}
