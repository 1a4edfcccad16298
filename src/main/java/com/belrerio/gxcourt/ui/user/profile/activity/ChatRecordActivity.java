package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityChatRecordLayoutBinding;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.RecordEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.law.activity.SelectChatActivity;
import com.belrerio.gxcourt.ui.user.profile.adapter.RecordLawerAdapter;
import com.belrerio.gxcourt.viewmodel.law.ChatViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

@Route(path = "/user/profile/chatrecord/activity")
public class ChatRecordActivity extends BaseActivity<ProfileActivityChatRecordLayoutBinding, ChatViewModel> {
    private static final int PAGE_SIZE = 10;
    private RecordLawerAdapter lawerAdapter;
    private final PageInfo pageInfo = new PageInfo();

    @Override
    protected void onSubscribeUi() {
        LiveEventBus.get("GET_RECORD", RecordEntity.DataBean.class).observe(this, temp -> {
            refreshAdapter(temp);
        });
    }

    private void refreshAdapter(RecordEntity.DataBean temp) {
        mBinding.swipeLayout.setRefreshing(false);
        lawerAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if (temp == null) {
            if (pageInfo.isFirstPage()) {
                lawerAdapter.setList(null);
            }
            lawerAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<RecordEntity.DataBean.ContentBean> list = temp.getContent();
            if (pageInfo.isFirstPage()) {
                lawerAdapter.setList(list);
            } else {
                lawerAdapter.addData(list);
            }
            int size = list.size();
            if (size < PAGE_SIZE) {
                lawerAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                lawerAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        }

        setConversationUnreadCount();
    }

    private void setConversationUnreadCount() {
        List<RecordEntity.DataBean.ContentBean> list = lawerAdapter.getData();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                RecordEntity.DataBean.ContentBean bean = list.get(i);
                TIMConversation conversation = TIMManager.getInstance()
                        .getConversation(TIMConversationType.C2C, String.valueOf(CommonUtil.isLawer() ? bean.getUserId() : bean.getLawyerId()));
                long l = conversation.getUnreadMessageNum();
                bean.setUnread((int) l);
                lawerAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        lawerAdapter = new RecordLawerAdapter(R.layout.item_record_law_layout, null);
        lawerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        lawerAdapter.getLoadMoreModule().setAutoLoadMore(true);
        lawerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(lawerAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvMsg = view.findViewById(R.id.tv_empty_msg);
        tvMsg.setText("暂无咨询记录");
        lawerAdapter.setEmptyView(view);
    }

    private void loadMore() {
        getData();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("咨询记录");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData();
    }

    private void getData() {
        //请求数据，用来获取获取用户聊天记录
        mViewModel.getRecordUsers(pageInfo.page, PAGE_SIZE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });
        lawerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecordEntity.DataBean.ContentBean bean = lawerAdapter.getItem(position);
            if (bean==null){
                return;
            }
            if (CommonUtil.isLawer()) {
                startChatAct(bean);
                return;
            }
            if (bean.isFree()) {
                startChatAct(bean);
            } else {
                startSelectAct(bean);
            }
        });
    }

    private void startSelectAct(RecordEntity.DataBean.ContentBean bean) {
        if (bean==null){
            return;
        }

        LawEntity.DataBean.ContentBean contentBean = new LawEntity.DataBean.ContentBean();
        long contactId = CommonUtil.getMemberId() == bean.getUserId() ? bean.getLawyerId() : bean.getUserId();
        contentBean.setMemberId(contactId);
        contentBean.setUsername(bean.getUsername());
        contentBean.setPlatform(bean.getPlatform());
        Intent intent = new Intent(this, SelectChatActivity.class);
        intent.putExtra("lawEntity", contentBean);
        startActivity(intent);
    }

    private void startChatAct(RecordEntity.DataBean.ContentBean bean) {
        if (bean==null){
            return;
        }

        UserModel userModel = new UserModel();
        if (CommonUtil.getMemberId() == bean.getUserId()) {
            userModel.userId = String.valueOf(bean.getLawyerId());
        } else {
            userModel.userId = String.valueOf(bean.getUserId());
        }
        userModel.userName = bean.getUsername();
        startC2CChatActivity(userModel,bean);
    }

    /**
     * 跳转到聊天页面，立即开始聊天
     *
     * @param userModel 聊天目标用户信息
     */
    private void startC2CChatActivity(UserModel userModel,RecordEntity.DataBean.ContentBean bean) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C.value());
        chatInfo.setId(userModel.userId);
        chatInfo.setChatName(userModel.userName);
        chatInfo.setLawyerId(""+bean.getLawyerId());
        chatInfo.setFree(bean.isFree());
        chatInfo.setFromMuitiRoom(false);

        Intent chat = new Intent(this, ChatActivity.class);
        chat.putExtra("chatInfo", chatInfo);
        chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chat);
    }

    @Override
    protected ChatViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ChatViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_chat_record_layout;
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
