/*
 * Lists downloadable document templates page by page. Tapping a template either fetches its file
 * at once, when it is free, or runs a WeChat Pay purchase first. Requests go to the view model,
 * and results come back as LiveEventBus events subscribed in initData: GET_DOC_TEMPLATE fills the
 * list, BUY_DISCOUNT_ONE prices the order, GET_ORDER_INFO starts payment, PAY_FILED reports the
 * payment outcome and GET_TEMPLATE_INFO opens the file. The tapped template, its cost and the
 * current order are kept in fields because these events do not carry them, so the flow handles one
 * purchase at a time.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityDocumentDownloadLayoutBinding;
import com.belrerio.gxcourt.entity.DocTemplateEntity;
import com.belrerio.gxcourt.entity.PayEntity;
import com.belrerio.gxcourt.entity.TemplateInfoEntity;
import com.belrerio.gxcourt.entity.memberCard.BuyDiscountMoneyMoneyEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.home.adapter.DocTemplateAdapter;
import com.belrerio.gxcourt.viewmodel.home.DocumentDownloadViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/home/download/activity")
public class DocumentDownloadActivity extends BaseActivity<HomeActivityDocumentDownloadLayoutBinding,
        DocumentDownloadViewModel> {
    private DocTemplateAdapter docTemplateAdapter;
    private final PageInfo pageInfo = new PageInfo();
    /**
     * The most recently tapped template. The event handlers read it for the template id and for
     * the file fetch.
     */
    private DocTemplateEntity.DataBean.ContentBean item;
    private static final int PAGE_SIZE = 10;
    /**
     * The tapped template's list price, captured at tap time and used by the BUY_DISCOUNT_ONE
     * pricing.
     */
    private double cost;
    /**
     * The last order returned by the server. PAY_FILED results are ignored until this is set, and
     * a cancel uses its out_trade_no.
     */
    private PayEntity.DataBean dataBean;
    private String payType;

    /**
     * Left empty on purpose: all subscriptions are made in initData.
     */
    @Override
    protected void onSubscribeUi() {
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        docTemplateAdapter = new DocTemplateAdapter(R.layout.home_item_doc_template_layout, null);
        docTemplateAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        docTemplateAdapter.getLoadMoreModule().setAutoLoadMore(true);
        docTemplateAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(docTemplateAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_msg);
        textView.setText("暂无数据");
        docTemplateAdapter.setEmptyView(emptyView);
    }

    private void loadMore() {
        getData();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("文书下载");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        pageInfo.reset();
        getData();
        // The observers below are bound to this activity's lifecycle, so they fire only while the
        // screen is active.
        LiveEventBus.get("GET_DOC_TEMPLATE", DocTemplateEntity.DataBean.class)
                .observe(this, this:: refreshAdapter);
        LiveEventBus.get("GET_TEMPLATE_INFO", TemplateInfoEntity.DataBean.class)
                .observe(this, dataBean -> {
                    // Closes the progress dialog opened by getFileUrl. A null result opens
                    // nothing.
                    dismissProgressDialog();
                    if(dataBean != null) {
                        routeToOpenFile(dataBean.getUrl(), dataBean.getFilename());
                    }
                });

        LiveEventBus.get("GET_ORDER_INFO", PayEntity.DataBean.class)
                .observe(this, dataBean -> {
                    // Closes the "please wait" dialog shown by the pay button. A null order falls
                    // through to fetching the file directly.
                    dismissProgressDialog();
                    if(dataBean != null) {
                        this.dataBean = dataBean;
                        this.payWX(dataBean);
                    } else {
                        this.getFileUrl(item);
                    }
                });

        LiveEventBus.get("PAY_FILED", Integer.class)
                .observe(this, aInteger -> {
                    if(dataBean != null) {
                        // A result code of 0 means success and leads to the file fetch. Any other
                        // code shows a cancel toast and asks the server to cancel the order.
                        if(aInteger == 0) {
                            ToastUtil.toastShortMessage("支付成功");
                            this.getFileUrl(item);
                        } else {
                            ToastUtil.toastShortMessage("取消支付");
                            mViewModel.cancelPay(dataBean.getOut_trade_no());
                        }
                    }
                });

        LiveEventBus.get("BUY_DISCOUNT_ONE", BuyDiscountMoneyMoneyEntity.DataBean.class)
                .observe(this, dataBean -> {
                    // A failed lookup posts null: no order is made.
                    if (dataBean == null) {
                        dismissProgressDialog();
                        return;
                    }
                    // Without a card type, the full cost is sent as both amounts.
                    if (dataBean.getCardType() == null){
                        mViewModel.generatePrepaidOrder(cost, cost, String.valueOf(item.getTemplateId()), "weixinPayPlugin");
                    } else {
                        double discount = dataBean.getDiscount();
                        boolean isFree = dataBean.isFree();
                        double balance = dataBean.getBalance();
                        String cardType = dataBean.getCardType();
                        double paymentMethod = 0;
                        double price = cost;
                        // A free entitlement leaves both amounts at 0.
                        if (isFree){
                            price = 0;
                        }else {
                            // For card types "1" and "2" with a positive balance, the discounted
                            // price is sent as paymentMethod, and price drops to 0 when the
                            // balance covers it. With cost 10, discount 0.8 and balance 9, both
                            // become 8, and since 8 <= 9, price becomes 0. With balance 0, price
                            // is 8 and paymentMethod is 8 × 0.8 = 6.4.
                            if (cardType.equals("1") || cardType.equals("2")){
                                if (balance > 0){
                                    price = price * discount;
                                    paymentMethod = price;
                                    if (price <= balance){
                                        price = 0;
                                    }
                                }else {
                                    price = price * discount;
                                    paymentMethod = price * discount;
                                }
                            }else if (cardType.equals("0")){
                                paymentMethod = price * discount;
                                if (paymentMethod > balance){
                                    paymentMethod = price;
                                }else {
                                    price = 0;
                                }
                            }else {
                                // Any other card type pays the full cost with no discount.
                                paymentMethod = price;
                            }
                        }
                        // paymentMethod is the first amount and price the second. The order result
                        // arrives on GET_ORDER_INFO.
                        mViewModel.generatePrepaidOrder(paymentMethod, price, String.valueOf(item.getTemplateId()), "weixinPayPlugin");
                    }
                });
    }

    /**
     * Paging works this way: page 1 replaces the list, later pages are appended, fewer than 10
     * rows ends load-more, and the page advances only on a non-null result, so a failure retries
     * the same page.
     */
    private void refreshAdapter(DocTemplateEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        docTemplateAdapter.getLoadMoreModule().setEnableLoadMore(true);

        if(dataBean == null) {
            if (pageInfo.isFirstPage()) {
                docTemplateAdapter.setList(null);
            }
            docTemplateAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<DocTemplateEntity.DataBean.ContentBean> content = dataBean.getContent();
        if (pageInfo.isFirstPage()) {
            docTemplateAdapter.setList(content);
        } else {
            docTemplateAdapter.addData(content);
        }

        if (content.size() < PAGE_SIZE) {
            docTemplateAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            docTemplateAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageInfo.nextPage();
    }


    private void getData() {
        mViewModel.getDocList(pageInfo.page, PAGE_SIZE);
    }

    @Override
    protected void initListener() {
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            pageInfo.reset();
            getData();
        });

        // Responds to clicks on child views within a row, not to whole-row clicks. The template
        // and its cost are stored for the event handlers that follow.
        docTemplateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            item = docTemplateAdapter.getItem(position);
            if(item == null) {
                return;
            }

            cost = item.getPrice();
            // A price of zero or less skips payment. For example, 0.0 downloads at once, while
            // 0.01 opens the pay dialog.
            if (cost <= 0.0) {
                getFileUrl(item);
            } else {
                showPayDialog(item);
            }
        });
    }

    /**
     * The null check also covers PAY_FILED or GET_ORDER_INFO arriving before any tap. The file
     * name is the template name with the extension appended directly. The progress dialog is
     * closed by the GET_TEMPLATE_INFO handler.
     */
    private void getFileUrl(DocTemplateEntity.DataBean.ContentBean item) {
        if(item == null) {
            return;
        }

        String fileName = item.getTemplateName() + item.getExt();
        showProgressDialog(null);
        mViewModel.getTemplateUrl(item.getTemplateId(), fileName);
    }

    /**
     * Hands the URL and name to the file-opening screen through the router, under the keys "url"
     * and "filename".
     */
    private void routeToOpenFile(String url, String fileName) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("filename", fileName);
        ARouterHelper.routerToWithBundle(this, "/user/open/file", bundle);
    }

    @Override
    protected DocumentDownloadViewModel getViewModel() {
        return ViewModelProviders.of(this).get(DocumentDownloadViewModel.class);
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_document_download_layout;
    }

    /**
     * A full-width dialog anchored to the bottom, with the WeChat option preselected. Pay closes
     * it and starts pricing, and the progress dialog it shows is closed by the BUY_DISCOUNT_ONE
     * null case or by GET_ORDER_INFO.
     */
    private void showPayDialog(DocTemplateEntity.DataBean.ContentBean item) {
        Dialog dialog = new Dialog(this, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_template_pay_layout, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);
        dialog.show();

        TextView tvPrice = dialog.findViewById(R.id.tv_price);
        tvPrice.setText(String.valueOf(item.getPrice()));
        RadioButton rbWechatPay = dialog.findViewById(R.id.rb_wechat_pay);
        rbWechatPay.setChecked(true);

        QMUIRoundButton btnPay = dialog.findViewById(R.id.btn_pay);
        btnPay.setOnClickListener(v -> {
            dialog.dismiss();
            generatePrepaidOrder(item.getPrice(), String.valueOf(item.getTemplateId()), "weixinPayPlugin");
            showProgressDialog("请稍后");
        });
    }

    /**
     * Only requests the discount lookup with "1". Pricing happens afterwards in the
     * BUY_DISCOUNT_ONE handler, from the item and cost fields.
     */
    private void generatePrepaidOrder(double price, String id, String payChannel) {
        mViewModel.getBuyDiscountMoney("1");
    }


    /**
     * Registers the order's app id with the WeChat SDK. If the WeChat app is not installed, it
     * only shows a toast and sends nothing. Otherwise it builds the pay request from the server's
     * order fields, with the fixed package value "Sign=WXPay" and the MD5 sign type.
     */
    private void payWX(PayEntity.DataBean dataBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, dataBean.getAppid());
        api.registerApp(dataBean.getAppid());

        if(!api.isWXAppInstalled()){
            ToastUtil.toastLongMessage("您的设备未安装微信客户端");
        }else{
            PayReq request = new PayReq();
            request.appId = dataBean.getAppid();
            request.partnerId = dataBean.getPartnerid();
            request.prepayId= dataBean.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.sign= dataBean.getSign();
            request.signType= "MD5";
            request.nonceStr= dataBean.getNoncestr();
            request.timeStamp= dataBean.getTimestamp();
            api.sendReq(request);
        }

    }

    /**
     * A one-based page counter, shared by getData and refreshAdapter.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page += 1;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
