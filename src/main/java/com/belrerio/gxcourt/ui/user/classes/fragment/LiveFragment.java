/*
 * Shows a two-column grid of live rooms, paged and optionally filtered by a search key. It lets
 * members of type 2 start a live broadcast and lets viewers enter a room after a blacklist check.
 * Each time the fragment becomes visible, page 1 reloads. requestData stores the key it sends, so
 * load-more keeps the same search, and replies on "GET_LIVES" go to refreshAdapter. Tapping a room
 * stores it in item, shows a progress dialog and asks the view model whether the current member is
 * blacklisted by that room's user. The answer on "GET_BLACK_ISNOT_IN" then reads item back to open
 * the audience screen.
 */
package com.belrerio.gxcourt.ui.user.classes.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ClassesFragmentLiveLayoutBinding;
import com.belrerio.gxcourt.entity.BlackResultEntity;
import com.belrerio.gxcourt.entity.LiveEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.classes.adapter.LiveAdapter;
import com.belrerio.gxcourt.viewmodel.classes.ClassesViewModel;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

/**
 * 加载课堂数据
 * 直播
 */
@Route(path = "/user/classes/live/fragment")
public class LiveFragment extends BaseFragment<ClassesFragmentLiveLayoutBinding, ClassesViewModel> {

    /**
     * Rows asked for per request; a shorter reply ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request. It is reset before reloads and advanced by refreshAdapter after a
     * non-null reply.
     */
    private final PageInfo pageInfo = new PageInfo();

    /**
     * 1-based page counter shared by refresh, search, visibility reload and load-more.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page += 1;
        }

        void reset() {
            this.page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }


    /**
     * Created in initRecyclerView, which initEvent's listeners rely on having run first.
     */
    private LiveAdapter liveAdapter; // 直播


    /**
     * The blacklist answer always dismisses the progress dialog shown by the item click, and a
     * null answer does nothing more. The observer relies on item having been set by that click
     * before the check was requested.
     */
    @Override
    protected void initData() {
        // 判读黑名单
        LiveEventBus.get("GET_BLACK_ISNOT_IN", BlackResultEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), it -> {
                    dismissProgressDialog();
                    if (it != null) {
                        // A false result means the member is not blocked, so the audience screen
                        // opens with the tapped room under "RoomInfo". A true result only shows a
                        // toast.
                        if (!it.isResult()) {
                            // 跳转到观众端
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("RoomInfo", item);
                            ARouterHelper.routerToWithBundle(requireActivity(), "/user/classes/audience/activity", bundle);
                        } else {
                            ToastUtil.toastShortMessage("你被主播拉黑，无法进入");
                        }
                    }
                });
    }


    @Override
    protected void initEvent() {
        // Reloads page 1. Passing null through requestData also clears the stored search key, so
        // later load-more pages are unfiltered.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            liveAdapter.getLoadMoreModule().setEnableLoadMore(false);
            pageInfo.reset();
            requestData(null);
        });

        mBinding.btnFloatAction.setOnClickListener(v -> {
            // Ignores taps that come too quickly after the previous one.
            if (DoubleUtils.isFastDoubleClick()) return;

            // A result of 0 sends the user to the login screen instead.
            if (CommonUtil.isLogin() == 0) {
                ARouterHelper.routerTo(requireActivity(), "/user/account/login/activity");
                return;
            }
            // 是否实名认证
            String certification = CommonUtil.isCertification();
            // Any value other than "2", including null, shows the certification dialog instead of
            // opening the start-live screen.
            if (!TextUtils.equals(certification, "2")) {
                showVerifiedDialog(requireActivity());
            } else {
                // 跳转到发起直播页面
                ARouterHelper.routerToWithLogin(requireActivity(), "/user/classes/pushenter/activity");
            }
        });

        // 展示直播
        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped room is kept in the item field so the blacklist observer in initData can
            // route to it when the answer arrives.
            item = liveAdapter.getItem(position);
            if (item == null) return;

            // 判读进入黑名单的人是否是黑名单的人
            showProgressDialog("请稍后");
            // Sends the room owner's user id and the current member id; the answer arrives on
            // "GET_BLACK_ISNOT_IN".
            mViewModel.isInBlackList(item.getUserId(), CommonUtil.getMemberId());

        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The scrolling flag is true only while the list settles on its own, meaning
                // neither idle nor dragged by a finger.
                liveAdapter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING);
            }
        });

    }


    @Override
    protected void onSubscribeUi() {
        initRecyclerView();
        // 加载数据
        LiveEventBus.get("GET_LIVES", LiveEntity.DataBean.class)
                .observe(getViewLifecycleOwner(), this::refreshAdapter);

        // A search restarts at page 1, and requestData keeps the key for load-more.
        LiveEventBus.get("LIVE_SEARCH_KEY", String.class)
                .observe(getViewLifecycleOwner(), key -> {
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    requestData(key);
                });
    }


    // 直播
    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);

        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        // Two columns with 15dp spacing; false leaves the outer edges unpadded.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dpToPx(15), false));
        liveAdapter = new LiveAdapter(R.layout.item_live_layout, null);
        liveAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        liveAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more may also fire when the first page does not fill the grid.
        liveAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        recyclerView.setAdapter(liveAdapter);

        // 设置空数据
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tv = inflate.findViewById(R.id.tv_empty_msg);
        tv.setText("暂无直播内容");
        liveAdapter.setEmptyView(inflate);


    }


    private void loadMore() {
        // Continues with whatever key the last request used, which is null after a refresh or a
        // visibility reload.
        requestData(searchKey);
    }

    // 直播列表
    private void refreshAdapter(LiveEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        liveAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null response clears the grid on page 1 and marks load-more failed. The page is not advanced, so
        // a retry asks for the same page.
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                liveAdapter.setList(null);
            }
            liveAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<LiveEntity.DataBean.ContentBean> content = dataBean.getContent();
        // Page 1 replaces the grid, and later pages append. For example, 4 rows on page 3 are
        // appended, 4 < 10 ends load-more, and page becomes 4. Exactly 10 rows keep load-more
        // open.
        if (pageInfo.isFirstPage()) {
            liveAdapter.setList(content);
        } else {
            liveAdapter.addData(content);
        }
        if (content.size() < PAGE_SIZE) {
            liveAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            liveAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageInfo.nextPage();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the fragment becomes visible it shows the spinner and reloads page 1 with no
        // search key.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        requestData(null);
        // Only member type 2 sees the start-live button. INVISIBLE hides it but keeps its space in
        // the layout.
        if (CommonUtil.getMemberType() == 2) {
            mBinding.btnFloatAction.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnFloatAction.setVisibility(View.INVISIBLE);
        }
    }

    // 主播
    private LiveEntity.DataBean.ContentBean item;

    // 当前搜索关键字
    private String searchKey;


    // 直播
    private void requestData(String key) {
        // Storing the key here ties the search state to the last request sent, whichever path sent
        // it.
        searchKey = key;
        // The "live" category is fixed for this fragment.
        mViewModel.getLive(pageInfo.page, PAGE_SIZE, "live", key);
    }


    @Override
    protected ClassesViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ClassesViewModel.class);
    }


    // 实名认证
    private void showVerifiedDialog(Activity activity) {
        // The dialog cannot be dismissed by touching outside it. "取消" just closes it, while "去认证"
        // closes it and routes to the certification screen.
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("实名认证")
                .setMessage(getString(R.string.verified_tip))
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(activity))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog1, index) -> dialog1.dismiss())
                .addAction("去认证", (dialog12, index) -> {
                    dialog12.dismiss();
                    ARouterHelper.routerToWithLogin(activity, "/user/account/verified/activity");
                }).create(mCurrentDialogStyle);

        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.classes_fragment_live_layout;
    }
}
