/*
 * Shows one service member card passed in through the launching intent under "DATA", binds it to
 * the layout and asks the view model for fresh card info. Fresh data comes back as a list on the
 * "GET_CARD_INFO_SUCCESS" event, and the observer swaps in the entry whose card type matches the
 * one shown. The card type also picks the top bar and status bar styling. The observer reads the
 * field set in initData, so it relies on initData having run first.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModelProvider;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityServiceCardsBinding;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.belrerio.gxcourt.viewmodel.account.ServiceCardsViewModel;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * @描述      服务会员卡详情
 */
@Route(path = "/user/account/serviceCards/activity")
public class ServiceCardsActivity extends BaseActivity<ActivityServiceCardsBinding, ServiceCardsViewModel> {
    /**
     * Card currently bound to the layout; set from the intent, then replaced by a matching entry
     * from a success event.
     */
    private MemberCardMessageEntity.DataBean data;

    @Override
    protected void initView() {
        initTopBar();
    }

    @Override
    protected void initData() {
        // The launcher must put a MemberCardMessageEntity.DataBean under "DATA"; the card type
        // check below reads it.
        data = (MemberCardMessageEntity.DataBean) getIntent().getSerializableExtra("DATA");
        mBinding.setCard(data);
        // The result is not returned here; it arrives through the event bus observed in
        // initListener.
        mViewModel.getCardMessageInfo();
        QMUIQQFaceView topBar = mBinding.topBar.setTitle(getTitle().toString());
        topBar.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Card type "1" gets a light status bar and the default title colour; any other type gets
        // a dark, translucent status bar and a white title.
        if (data.getCardType().equals("1")) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);

        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
            topBar.setTextColor(Color.parseColor("#FFFFFF"));
            QMUIStatusBarHelper.translucent(this);
        }

        mBinding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initListener() {
        // The payload is a raw List, so each element is cast to DataBean before its card type is
        // compared.
        LiveEventBus.get("GET_CARD_INFO_SUCCESS", List.class)
                .observe(this, t -> {
                    // The fresh entry of the shown card's type replaces it; without one the card
                    // already shown stays.
                    for (Object card : t) {
                        if (((MemberCardMessageEntity.DataBean) card).getCardType().equals(data.getCardType())) {
                            data = (MemberCardMessageEntity.DataBean) card;
                            mBinding.setCard(data);
                        }
                    }
                });

        // The failure handler is empty, so a failed request leaves the card from the intent on
        // screen.
        LiveEventBus.get("GET_CARD_INFO_FAILED", String.class)
                .observe(this, t -> {

                });
    }

    @Override
    protected ServiceCardsViewModel getViewModel() {
        // The AndroidViewModelFactory is built with the Application so the view model can be
        // created with it; the provider keyed on this activity returns the same instance across
        // configuration changes.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(ServiceCardsViewModel.class);
    }

    private void initTopBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_cards;
    }
}
