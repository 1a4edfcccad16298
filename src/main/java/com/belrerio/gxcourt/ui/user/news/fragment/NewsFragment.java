/*
 * Shows the user's messages in a list that is reloaded each time the fragment becomes visible and
 * on pull-to-refresh. Each result arrives on the GET_NEWS bus key and replaces the whole list.
 * Tapping an unread message records its position and id in pendingReads and asks the view model to
 * mark it read. When READ_MESSAGE echoes the position back, the matching message is flagged read
 * in place.
 */
package com.belrerio.gxcourt.ui.user.news.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.Gravity;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.NewsFragmentLayoutBinding;
import com.belrerio.gxcourt.entity.NewsEntity;
import com.belrerio.gxcourt.ui.user.news.adapter.NewsAdapter;
import com.belrerio.gxcourt.viewmodel.message.NewsViewModel;

import java.util.List;

/**
 * 描述：消息模块
 */
@Route(path = "/user/circle/news/fragment")
public class NewsFragment extends BaseFragment<NewsFragmentLayoutBinding, NewsViewModel> {
    private NewsAdapter newsAdapter;
    // Message id of each read request, keyed by the position sent with it.
    private final SparseIntArray pendingReads = new SparseIntArray();

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_layout;
    }

    @Override
    protected void initData() {
        // GET_NEWS is observed with the raw List type, so its elements are not checked here. Each
        // result stops the spinner and replaces the list.
        LiveEventBus
                .get("GET_NEWS", List.class)
                .observe(getViewLifecycleOwner(), list -> {
                    mBinding.swipeLayout.setRefreshing(false);
                    newsAdapter.setList(list);
                });

        LiveEventBus
                .get("READ_MESSAGE", Integer.class)
                .observe(getViewLifecycleOwner(), position -> {
                    // The read flag is set locally on the message recorded for the position
                    // echoed back by the view model. The message is not refetched.
                    int index = pendingReads.indexOfKey(position);
                    // Positions that were not recorded, or were already handled, are ignored.
                    if (index < 0) return;
                    int messageId = pendingReads.valueAt(index);
                    pendingReads.removeAt(index);
                    // The message is found by id rather than by position because a refresh may
                    // have replaced the list since the tap, leaving a different message at that
                    // position.
                    for (int i = 0; i < newsAdapter.getData().size(); i++) {
                        if (newsAdapter.getItem(i).getMessageId() == messageId) {
                            newsAdapter.getItem(i).setReadFlag(1);
                            newsAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                });

    }

    @Override
    protected void initEvent() {
        mBinding.swipeLayout.setOnRefreshListener(this::requestData);
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            NewsEntity.DataBean item = (NewsEntity.DataBean) adapter.getItem(position);
            // Only messages with read flag 0 send a request; tapping a message already read does
            // nothing.
            if (item.getReadFlag() == 0) {
                readMessage(item.getMessageId(), position);
            }
        });
    }

    private void readMessage(int messageId, int position) {
        // A second tap at the same position before the reply arrives overwrites the stored id.
        pendingReads.put(position, messageId);
        mViewModel.readMessage(messageId, position);
    }

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible, the spinner is shown and all messages are
        // requested again.
        super.onSupportVisible();
        mBinding.swipeLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        mViewModel.getAllMessages();
    }

    @Override
    protected NewsViewModel getViewModel() {
        return  ViewModelProviders.of(this).get(NewsViewModel.class);
    }

    @Override
    protected void onSubscribeUi() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvMessage.setLayoutManager(linearLayoutManager);

        newsAdapter = new NewsAdapter(R.layout.news_item_msg_layout, null);
        mBinding.rvMessage.setAdapter(newsAdapter);
        newsAdapter.setEmptyView(R.layout.news_view_empty_layout);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("消息").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.setTitleGravity(Gravity.START);
    }
}
