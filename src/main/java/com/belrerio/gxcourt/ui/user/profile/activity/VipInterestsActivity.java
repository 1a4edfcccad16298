/*
 * Shows a membership benefits image for the card type given in the launching intent's "cardType"
 * extra. onSubscribeUi stores that extra and listens on the "VIP_INTERESTS" LiveEventBus channel,
 * and initTopbar passes the stored value to getVipInterests. If initTopbar runs before
 * onSubscribeUi, the request gets null. Each non-null string that arrives is parsed as a Uri and
 * loaded into the image view.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.net.Uri;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityVipInterestsBinding;
import com.belrerio.gxcourt.viewmodel.message.BuyCardResginterViewModel;

@Route(path = "/user/profile/vipInterests/activity")
public class VipInterestsActivity extends BaseActivity<ActivityVipInterestsBinding, BuyCardResginterViewModel> {
    private String cardType;

    @Override
    protected void onSubscribeUi() {
        cardType = getIntent().getStringExtra("cardType");
        LiveEventBus
                .get("VIP_INTERESTS", String.class)
                .observe(this, s -> {
                    // A null value is ignored, so the image keeps whatever it last showed.
                    if (s == null) return;
                    GlideEngine.loadImage(mBinding.ivInterests, Uri.parse(s));
                });
    }

    @Override
    protected void initView() {
        initTopbar();
    }


    @Override
    protected BuyCardResginterViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BuyCardResginterViewModel.class);
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("会员权益");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // Relies on cardType having been read in onSubscribeUi. The result arrives through the
        // "VIP_INTERESTS" observer, not as a return value.
        mViewModel.getVipInterests(cardType);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_interests;
    }
}
