/*
 * Shows one item as HTML in a web view, with the kind chosen by the intent's flag: 0 a judicial
 * case, 1 a legal-education article, 2 a notice whose HTML comes straight from the intent. Cases
 * and articles are requested through CaseDetailViewModel. Their detail is read from the
 * LiveEventBus key "GET_DETAIL", which fills the page and the favorite label. Favorite add or
 * cancel results arrive on their own keys and trigger a new fetch. The share button sends a link
 * built from the loaded item to WeChat.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeConsultDetailLayoutBinding;
import com.belrerio.gxcourt.entity.CaseDetailEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.home.CaseDetailViewModel;
import com.belrerio.gxcourt.wxapi.WechatShareManager;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route(path = "/user/home/consultdetail/activity")
public class ConsultDetailActivity extends BaseActivity<HomeConsultDetailLayoutBinding, CaseDetailViewModel> {

    private int flag; //0 ：司法案例   1：普法动态  2 : 公告
    private String content;
    private int id;
    private WechatShareManager mShareManager;
    /**
     * The category sent with favorite calls; getData sets it from flag, and for notices it stays
     * "case".
     */
    private String type = "case"; //case : 司法案例详情；article：普法动态详情
    /**
     * The last detail received on GET_DETAIL; while it is null, the favorite and share buttons do
     * nothing.
     */
    private CaseDetailEntity.DataBean item;

    @Override
    public int getLayoutId() {
        return R.layout.home_consult_detail_layout;
    }

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give id 0 and flag 0, so the screen then behaves as a judicial case.
            id = intent.getIntExtra("id", 0);
            flag = intent.getIntExtra("flag", 0);
            content = intent.getStringExtra("content");
        }
    }

    @Override
    protected void initView() {
        initTopbar();
    }

    private void initTopbar() {
        // Flag values other than 0, 1 or 2 get no title. Notices hide the bottom bar because no
        // item is loaded for them to favorite or share.
        if (flag == 0) {
            mBinding.topbar.setTitle("司法案例");
        } else if (flag == 1) {
            mBinding.topbar.setTitle("普法动态");
        } else if (flag == 2) {
            mBinding.topbar.setTitle("公告");
            mBinding.rlBottom.setVisibility(View.GONE);
        }
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        mShareManager = WechatShareManager.getInstance(this);
        getData();
        LiveEventBus.get("GET_DETAIL", CaseDetailEntity.DataBean.class).observe(this, item -> {
            if (item != null) {
                this.item = item;
                setFiledData(item.getContent());
                if (item.isFavorites())
                    mBinding.btnFavorite.setText("取消收藏");
                else
                    mBinding.btnFavorite.setText("收藏");
            }
        });

        // Only "0" counts as success. The detail is then fetched again so that item.isFavorites()
        // and the button label show the new state; other values are ignored silently.
        LiveEventBus.get("ADD_FAVORITE", String.class).observe(this, result -> {
            if (TextUtils.equals(result, "0")) {
                ToastUtil.toastShortMessage("收藏成功");
                getData();
            }
        });

        LiveEventBus.get("CANCEL_FAVORITE", String.class).observe(this, result -> {
            if (TextUtils.equals(result, "0")) {
                ToastUtil.toastShortMessage("取消收藏");
                getData();
            }
        });
    }

    /**
     * Cases and articles are requested with their matching favorite category; a notice renders the
     * intent content directly and sends no request.
     */
    private void getData() {
        if (flag == 0) {//司法案例
            mViewModel.getDetail(id);
            type = "case";
        } else if (flag == 1) {//普法动态
            mViewModel.getDynamicDetail(id);
            type = "article";
        } else if (flag == 2) {
            setFiledData(content);
        }
    }

    /**
     * Loads the HTML as UTF-8 with no base URL; null or empty content leaves the web view as it
     * was.
     */
    private void setFiledData(String content) {
        if (!TextUtils.isEmpty(content)) {
            mBinding.webviewContainer.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void initListener() {
        // Chooses cancel or add from the last loaded favorite state; the label changes only after
        // the follow-up fetch returns.
        mBinding.btnFavorite.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (item == null)
                return;
            if (item.isFavorites()) {
                mViewModel.cancelFavorite(String.valueOf(id), type);
            } else
                mViewModel.addFavorite(String.valueOf(id), type);

        });

        mBinding.btnShare.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            // Login is checked first: when CommonUtil.isLogin returns 0, the login route opens
            // instead of the share sheet.
            if (CommonUtil.isLogin() == 0) {
                ARouterHelper.routerTo(this, "/user/account/login/activity");
                return;
            }
            if (item == null)
                return;
            String title = null;
            String url = null;
            // The link fills the share_url format with the case's classicId and "judicial", or
            // with the article's videoId and "Info".
            if (flag == 0) {
                title = item.getCaseName();
                url = String.format(getString(R.string.share_url), item.getClassicId(), "judicial");
            } else if (flag == 1) { //普法动态
                title = item.getTitle();
                url = String.format(getString(R.string.share_url), item.getVideoId(), "Info");
            }
            Log.e("share Url===", url);
            showShareDialog(this, title, url);
        });
    }

    /**
     * Offers two grid items tagged 0 (WeChat friend) and 1 (moments), and the same number is
     * passed to shareByWebchat. Both paths show a toast instead of sharing when WeChat is not
     * installed, and they use the launcher icon as the thumbnail and a single space as the
     * description.
     */
    private void showShareDialog(Context context, String title, String url) {
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(context);
        builder.addItem(R.mipmap.icon_more_operation_share_friend, "微信好友", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.mipmap.icon_more_operation_share_moment, "朋友圈", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        builder.setAddCancelBtn(true)
                .setTitle("分享")
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .setOnSheetItemClickListener((dialog, itemView) -> {
                    dialog.dismiss();
                    int tag = (int) itemView.getTag();
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                    switch (tag) {
                        case 0:// 分享到微信好友
                            WechatShareManager.ShareContentWebpage contentWebpage;
                            if (!api.isWXAppInstalled()) {
                                ToastUtil.toastLongMessage("您还没有安装微信，请先安装微信客户端");
                                return;
                            }
                            contentWebpage = (WechatShareManager.ShareContentWebpage) mShareManager.getShareContentWebpag(title, " ", url, thumb);
                            mShareManager.shareByWebchat(contentWebpage, 0);
                            break;
                        case 1:// 分享到微信朋友圈
                            if (!api.isWXAppInstalled()) {
                                ToastUtil.toastLongMessage("您还没有安装微信，请先安装微信客户端");
                                return;
                            }
                            contentWebpage = (WechatShareManager.ShareContentWebpage) mShareManager.getShareContentWebpag(title, " ", url, thumb);
                            mShareManager.shareByWebchat(contentWebpage, 1);
                            break;
                    }

                })
                .build()
                .show();
    }

    @Override
    protected CaseDetailViewModel getViewModel() {
        // The view model is scoped to this activity through ViewModelProviders.
        return ViewModelProviders.of(this).get(CaseDetailViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

}
