/*
 * Shows the messages screen. initView first gives the top bar the title "消息" and a back button,
 * then places the fragment found at route "/user/circle/news/fragment" into fl_content. onPrePare
 * makes the status bar translucent with dark icons. The screen has no view model, and its
 * listener, data and subscription hooks are empty.
 */
package com.belrerio.gxcourt.ui.user.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CircleActivityNewsLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.news.fragment.NewsFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 消息
 */
@Route(path = "/user/circle/news/activity")
public class NewsActivity extends BaseActivity<CircleActivityNewsLayoutBinding, BaseViewModel> {

    @Override
    protected void initView() {
        initTopbar();
        setContentView();
    }

    private void setContentView() {
        // The object registered at this route must be a NewsFragment, or the cast fails at
        // runtime.
        NewsFragment newsFragment = (NewsFragment) ARouterHelper.getFragment("/user/circle/news/fragment");
        loadRootFragment(R.id.fl_content, newsFragment);

    }

    private void initTopbar() {
        mBinding.topbar.setTitle("消息");
        mBinding.topbar.addLeftBackImageButton()
                .setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_news_layout;
    }


    @Override
    protected BaseViewModel getViewModel() {
        // The screen supplies no view model, so the base class receives null here.
        return null;
    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSubscribeUi() {

    }


}
