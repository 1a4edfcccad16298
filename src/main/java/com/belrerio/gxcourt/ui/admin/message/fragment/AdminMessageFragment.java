/*
 * Shows the admin message list and marks messages read without reloading it. onSubscribeUi sets up
 * the title bar and builds the list adapter. initData subscribes to two event-bus channels:
 * "GET_NEWS" delivers a full list, and "READ_MESSAGE" delivers one read confirmation. initEvent
 * wires pull-to-refresh and item clicks. Each time the fragment becomes visible it shows the
 * spinner and asks the view model for admin messages; pendingReads links each click to its later
 * confirmation.
 */
package com.belrerio.gxcourt.ui.admin.message.fragment;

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

@Route(path = "/admin/message/fragment")
public class AdminMessageFragment extends BaseFragment<NewsFragmentLayoutBinding, NewsViewModel> {
    private NewsAdapter newsAdapter;
    // Message id of each read request, keyed by the position sent with it.
    private final SparseIntArray pendingReads = new SparseIntArray();

    @Override
    protected void initData() {
        // Replaces the whole adapter list with the posted data and ends the refresh. Observing
        // with the view lifecycle owner detaches the observer when the view is destroyed.
        LiveEventBus.get("GET_NEWS", List.class).observe(getViewLifecycleOwner(), dataList -> {
            mBinding.swipeLayout.setRefreshing(false);
            newsAdapter.setList(dataList);
        });

        // "READ_MESSAGE" carries the position passed to readMessage. Only the message recorded for
        // it is marked read (flag 1) and redrawn, so the list is not reloaded.
        LiveEventBus.get("READ_MESSAGE", Integer.class).observe(getViewLifecycleOwner(), position -> {
            // A position with no recorded read, such as a repeated confirmation after its entry
            // was removed, is ignored.
            int index = pendingReads.indexOfKey(position);
            if (index < 0) return;
            int messageId = pendingReads.valueAt(index);
            pendingReads.removeAt(index);
            // The item is found by message id, not by position, so it is still marked if a refresh
            // moved it. For example, message 42 sent from position 3 is marked wherever id 42 now
            // sits.
            for (int i = 0; i < newsAdapter.getData().size(); i++) {
                NewsEntity.DataBean dataBean = newsAdapter.getItem(i);
                if (dataBean.getMessageId() == messageId) {
                    dataBean.setReadFlag(1);
                    newsAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLayout.setOnRefreshListener(this::requestData);
        // Uses newsAdapter, so initRecyclerView must already have built it.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            NewsEntity.DataBean dataBean = (NewsEntity.DataBean) adapter.getItem(position);
            Integer readFlag = dataBean.getReadFlag();
            // Only unread items (flag 0) send a read request; clicking an item already read does
            // nothing.
            if (readFlag == 0) {
                readMessage(dataBean.getMessageId(), position);
            }
        });
    }

    /**
     * 阅读
     *
     * @param messageId
     */
    private void readMessage(int messageId, int position) {
        // Recorded before the request so that the confirmation can find it. A second click on the
        // same position before the reply overwrites the earlier id.
        pendingReads.put(position, messageId);
        mViewModel.readMessage(messageId, position);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The spinner is switched off by the "GET_NEWS" observer once the list arrives.
        mBinding.swipeLayout.setRefreshing(true);
        requestData();
    }

    private void requestData() {
        mViewModel.getAdminMessages();
    }

    @Override
    protected void onSubscribeUi() {
        initTopbar();
        initRecyclerView();
    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false);
        mBinding.rvMessage.setLayoutManager(layoutManager);
        // Starts with no data, so the empty layout shows until "GET_NEWS" delivers a list.
        newsAdapter = new NewsAdapter(R.layout.news_item_msg_layout, null);
        mBinding.rvMessage.setAdapter(newsAdapter);
        newsAdapter.setEmptyView(R.layout.news_view_empty_layout);
    }

    /**
     * 初始化topbar
     */
    private void initTopbar() {
        mBinding.topbar.setTitle("消息").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.setTitleGravity(Gravity.START);
    }

    @Override
    protected NewsViewModel getViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        return ViewModelProviders.of(this).get(NewsViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_layout;
    }
}
