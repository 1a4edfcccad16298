/*
 * Shows the user's invitation code, passed in by intent, with a copy-to-clipboard button, and
 * lists invite records page by page. `initData` resets `PageInfo` and asks the view model for page
 * 1. Each result arrives on "GET_INVITE_RECORD" and goes to `refreshAdapter`, which replaces or
 * appends rows and advances the page. The adapter's load-more callback then requests whatever page
 * `PageInfo` now holds.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityInviteLayoutBinding;
import com.belrerio.gxcourt.entity.InviteRecordEntity;
import com.belrerio.gxcourt.ui.user.profile.adapter.InviteRecordAdapter;
import com.belrerio.gxcourt.viewmodel.profile.InviteCodeViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * 邀请好友
 */
@Route(path = "/user/profile/invite/activity")
public class InviteActivity extends BaseActivity<ProfileActivityInviteLayoutBinding, InviteCodeViewModel> {


    /**
     * Serves as both the request size and the end test: a page with fewer rows than this ends
     * loading.
     */
    private static final int PAGE_SIZE = 10;
    private InviteRecordAdapter inviteRecordAdapter;
    /**
     * Holds the 1-based number of the next page to request.
     */
    private final PageInfo pageInfo = new PageInfo();
    /**
     * When null or empty, the code label keeps its layout text and the copy button does nothing.
     */
    private String invitationCode;


    @Override
    protected void onSubscribeUi() {
        final Intent intent = getIntent();
        if(intent!=null){
            invitationCode = intent.getStringExtra("invitationCode");
        }
        LiveEventBus.get("GET_INVITE_RECORD", InviteRecordEntity.DataBean.class).observe(this, dataBean -> refreshAdapter(dataBean));
    }

    /**
     * Handles every page result. A null result marks loading as failed and clears the list only on the first page. The
     * page counter advances only on success, so the next load asks for the same page again.
     */
    private void refreshAdapter(InviteRecordEntity.DataBean dataBean) {
        // Load-more is turned back on for every result, whether it succeeded or failed.
        inviteRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if(dataBean==null){
            if(pageInfo.isFirstPage()){
                inviteRecordAdapter.setList(null);
            }
            inviteRecordAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        final List<InviteRecordEntity.DataBean.ContentBean> contentBeans = dataBean.getContent();
        if(pageInfo.isFirstPage()){
            inviteRecordAdapter.setList(contentBeans);
        }else{
            inviteRecordAdapter.addData(contentBeans);
        }
        // Example: 10 rows call `loadMoreComplete` and the next scroll asks for page 2. With 7
        // rows `loadMoreEnd` stops further loading.
        if(contentBeans.size()<PAGE_SIZE){
            inviteRecordAdapter.getLoadMoreModule().loadMoreEnd(true);
        }else{
            inviteRecordAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageInfo.nextPage();
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView(){
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        inviteRecordAdapter = new InviteRecordAdapter(R.layout.item_invite_record_layout,null);
        // Auto-load together with loading on a not-full page lets a short first page still trigger
        // the next request.
        inviteRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        inviteRecordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        inviteRecordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(inviteRecordAdapter);
        final View emptyView = LayoutInflater.from(this).inflate(R.layout.home_case_empty_view_layout,null);
        final TextView tv = emptyView.findViewById(R.id.tv_empty_msg);
        tv.setText("暂无邀请记录");
        // Shown whenever the list is empty, including after a failed first page.
        inviteRecordAdapter.setEmptyView(emptyView);
    }

    private void loadMore(){
        getInviteRecord();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("邀请好友");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        getMyInviteCode();
        // The reset comes before the request, so the first result replaces the list instead of
        // appending to it.
        pageInfo.reset();
        getInviteRecord();
    }

    private void getInviteRecord(){
        mViewModel.getInviteRecord(pageInfo.page,PAGE_SIZE);
    }

    private void getMyInviteCode(){
        if(!TextUtils.isEmpty(invitationCode)){
            mBinding.tvInviteCode.setText(invitationCode);
        }
    }

    @Override
    protected void initListener() {
        // Copies the code that came in the intent under the clip label "text", not the text shown
        // on screen.
        mBinding.btnCopy.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(invitationCode)){
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", invitationCode);
                cmb.setPrimaryClip(clip);
                ToastUtil.toastLongMessage("已复制到剪切板");
            }
        });
    }

    @Override
    protected InviteCodeViewModel getViewModel() {
        return ViewModelProviders.of(this).get(InviteCodeViewModel.class);
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_invite_layout;
    }

    /**
     * A page counter that starts at 1; the first page is the one that replaces the list rather
     * than extending it.
     */
    private static class PageInfo{
        int page = 1;
        void nextPage(){ page+=1; }
        void reset(){page = 1;}
        boolean isFirstPage(){return page==1;}
    }
}
