/*
 * Shows the signed-in user's profile page: avatar, masked phone, verification and signature
 * buttons, a four-column shortcut grid, a horizontal list of cases and a member-card list. Each
 * time the page becomes visible, onSupportVisible asks ProfileViewModel for fresh data. The
 * results come back on the LiveEventBus channels observed in initData, which update the views and
 * the fields they share: mList, item, signAuthentication and cardMessage. The observers use
 * adapters that initRecyclerView creates, so onSubscribeUi must have run before any event arrives.
 * Card balances and the signature image URL are written to the "data" SharedPreferences file, and
 * that file is cleared whenever the fragment is hidden.
 */
package com.belrerio.gxcourt.ui.user.profile.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.RegexUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.MyFragmentLayoutBinding;
import com.belrerio.gxcourt.entity.AdjustEntity;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.ImageEntity;
import com.belrerio.gxcourt.entity.MuiltiRoomInfo;
import com.belrerio.gxcourt.entity.SignUrl;
import com.belrerio.gxcourt.entity.SuitEntity;
import com.belrerio.gxcourt.entity.UserEntity;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.belrerio.gxcourt.entity.memberCard.SignEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.global.SignDialog;
import com.belrerio.gxcourt.im.IMMessageMgr;
import com.belrerio.gxcourt.ui.user.classes.adapter.memberCard.MemberCardMessageAdapter;
import com.belrerio.gxcourt.ui.user.profile.adapter.MyItemAdapter;
import com.belrerio.gxcourt.ui.user.profile.adapter.SuitAdapter;
import com.belrerio.gxcourt.viewmodel.profile.ProfileViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;

/*
 * @description : 我的(个人信息)
 */
@Route(path = "/user/my/fragment")
public class MyFragment extends BaseFragment<MyFragmentLayoutBinding, ProfileViewModel> {

    /**
     * Request codes handed to PictureFileUtil and checked again in onActivityResult. Gallery (16)
     * and camera (17) results are treated the same way.
     */
    private final static int REQ_PICK = 16;
    private final static int REQ_TAKE = 17;

    private MyItemAdapter myItemAdapter;
    /**
     * Backing list of the shortcut grid, created by ImageEntity.getMyItem(). The invite and
     * service-card entries are added to it and removed from it at runtime, and each change is
     * pushed to myItemAdapter with setList.
     */
    private List<ImageEntity> mList;
    private SuitAdapter suitAdapter;
    /**
     * Latest user info from GET_USER_INFO. It stays null until the first delivery, which is why
     * routeToMyInvite checks for null.
     */
    private UserEntity.DataBean item;
    /**
     * Kept as a field so that List.contains and remove find the same instance that was inserted.
     * Both calls compare through ImageEntity.equals.
     */
    private ImageEntity invateItem = new ImageEntity(R.mipmap.icon_my_invite, "9", "邀请", 9, false);
    private ImageEntity card = new ImageEntity(R.mipmap.my_service_card, "9", "服务卡", 10, false);
    private MemberCardMessageAdapter memberCardMessageAdapter;
    /**
     * 1 means the user already has a signature, so the button shows "查看签名" and fetches it. 2 means
     * the user still has to sign, so the button fetches the signing URL. It is set by GET_IS_SIGN
     * and read by the button and by the GET_SIGN_URL observer.
     */
    private int signAuthentication = 1;
    /**
     * First row of the latest member-card response. onCardClick only checks it for null and never
     * reads its contents.
     */
    private MemberCardMessageEntity.DataBean cardMessage;
    /**
     * Created once in onSubscribeUi. Used to push a newly uploaded avatar URL to the chat profile.
     */
    private IMMessageMgr mIMMessageMgr;


    @Override
    public int getLayoutId() {
        return R.layout.my_fragment_layout;
    }

    @Override
    protected void initData() {
        // Fills the header from the user info and keeps the service-card grid entry in step with
        // the member's promotion type.
        LiveEventBus.get("GET_USER_INFO", UserEntity.DataBean.class).observe(getViewLifecycleOwner(),
                it -> {
            //获取个人信息后的操作
            if (it != null){
                item = it;
                UserEntity.DataBean.MemberBean member = it.getMember();
                if (member != null){
                    String phone = member.getTelephone();
                    // Only the masked phone is shown, but the full number is saved through
                    // CommonUtil.
                    mBinding.tvPhone.setText(RegexUtils.encryptPhone(phone));
                    //保存电话号码
                    CommonUtil.savePhone(phone);
                    String face = member.getFace();
                    // An empty face URL leaves whatever avatar is already shown, either the cached
                    // one or the placeholder, and does not overwrite the saved avatar.
                    if (!TextUtils.isEmpty(face)){
                        GlideEngine.loadImage(mBinding.ivAvatar, Uri.parse(face));
                        CommonUtil.saveMyAvatar(face);
                    }
                    //判断有无服务卡标签
                    String promotionType = member.getPromotionType();
                    Log.e("TAG", "initData: "+promotionType );
                    // Promotion type "0" removes the service-card entry, and any other value
                    // appends it at the end of the grid. The contains checks stop repeated
                    // deliveries from adding the entry twice or redrawing the grid when nothing
                    // changed.
                    if (promotionType.equals("0")){
                        //移除服务卡标签
                        if (mList.contains(card)){
                            mList.remove(card);
                            myItemAdapter.setList(mList);
                        }
                    }else {
                        if (!mList.contains(card)){
                            mList.add(card);
                            myItemAdapter.setList(mList);
                        }
                    }
                    //设置用户认证状态
                    setAuthStatus(member);
                }
            }
        });
        // The progress dialog opened by showPhoto is dismissed on every delivery. A null result
        // only dismisses it and leaves the old avatar in place.
        LiveEventBus.get("UPLOAD_AVATAR", FileEntity.class).observe(getViewLifecycleOwner(), it -> {
            //上传头像后的抛出的结果
            dismissProgressDialog();
            if (it != null){
                ToastUtil.toastShortMessage("头像修改成功");
                // Shows the new image and stores its URL on the server profile. The next call
                // passes null as its first argument, so only the avatar URL is given to the chat
                // profile.
                dealUploadResult(it);
                //更新im头像
                mIMMessageMgr.setSelfProfile(null, it.getData().getUrl());
            }
        });
        //获取视频数据
        LiveEventBus.get("GET_MY_VIDEO", AdjustEntity.DataBean.class).observe(getViewLifecycleOwner(), it -> {
            // refreshAdapter handles the null case by hiding the section.
            refreshAdapter(it);
        });
        // Reply to the enterRoom request made by a case-list tap. The dialog shown there is closed
        // here, and the room opens only after the permission check in routeToMuiltyRoom.
        LiveEventBus.get("GET_ROOM_INFO_1", MuiltiRoomInfo.DataBean.class).observe(getViewLifecycleOwner(), it -> {
            dismissProgressDialog();
            if (it != null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", it);
                routeToMuiltyRoom(bundle);
            }
            });
        // true means a signature exists (mode 1, "查看签名"). false switches to mode 2 and shows the
        // button with whatever text it already has.
        LiveEventBus.get("GET_IS_SIGN", Boolean.class).observe(getViewLifecycleOwner(), it -> {
            //判断用户是否要签名
            if (it){
                signAuthentication = 1;
                mBinding.btnVerifySign.setText("查看签名");
                mBinding.btnVerifySign.setVisibility(View.VISIBLE);
            }else {
                signAuthentication = 2;
                mBinding.btnVerifySign.setVisibility(View.VISIBLE);
            }
        });
        // In mode 1 only the button text is reset. In mode 2 the returned handwriting URL is
        // opened in the in-app web page titled "认证签名".
        LiveEventBus.get("GET_SIGN_URL", SignUrl.DataBean.class).observe(getViewLifecycleOwner(), it -> {
            dismissProgressDialog();
            if (it != null){
                //判断用户是否要签名
                if (signAuthentication ==1){
                    mBinding.btnVerifySign.setText("查看签名");
                }else {
                    String handWritingUrl = it.getHandWritingUrl();
                    //进入认证签名界面
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_TITLE", "认证签名");
                    bundle.putString("EXTRA_URL", handWritingUrl);
                    ARouterHelper.routerToWithBundle(requireActivity(), "/user/web/explorer", bundle);
                }
            }
        });
        // Fills the member-card list. Registered with the fragment itself rather than the view
        // lifecycle owner, and typed as a raw List, so the rows are cast to
        // MemberCardMessageEntity.DataBean.
        LiveEventBus.get("GET_MEMBER_MESSAGE", List.class).observe(this, it -> {
            Log.e("TAG", "initData5: "+it.size() );
            if (it.size()>0){
                // The first entry is kept before any "充值卡会员" row is dropped from the list, so it
                // can be the recharge card entry. onCardClick opens the tapped row once it is set.
                cardMessage = (MemberCardMessageEntity.DataBean) it.get(0);
                memberCardMessageAdapter.setList(it);
                List<MemberCardMessageEntity.DataBean> data = memberCardMessageAdapter.getData();
                // This early return leaves the visibility of the card panels unchanged.
                if (data.isEmpty()){
                    return;
                }else {
                    // With several rows, the recharge-card row ("充值卡会员") is taken out of the
                    // visible list after its balance is saved. For example, rows [金卡会员, 充值卡会员]
                    // save the recharge balance and show only the gold row. If no row is a
                    // recharge card, the panel visibility is left as it was.
                    if (data.size()>1){
                        for (int i = 0 ;i < data.size(); i++){
                            if (data.get(i).getTypeValue().equals("充值卡会员")){
                                Double balance = data.get(i).getBalance();
                                // Balance is stored as the text of a Double under "balance" in the
                                // "data" file. commit() writes synchronously, and onHiddenChanged
                                // clears the value again.
                                SharedPreferences mySharePreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = mySharePreferences.edit();
                                edit.putString("balance",String.valueOf(balance));
                                edit.commit();
                                // data is the adapter's own list, so the row is removed in place
                                // and notifyDataSetChanged redraws it. The loop index continues
                                // from the same i afterwards.
                                data.remove(i);
                                memberCardMessageAdapter.notifyDataSetChanged();
                                mBinding.serviceCardRela.setVisibility(View.GONE);
                                mBinding.rvMenberMessage.setVisibility(View.VISIBLE);
                            }
                        }
                    }else if (data.size() == 1){
                        // A single recharge, silver or gold row has its balance saved and stays
                        // visible. Any other single row is shown without saving a balance.
                        if (data.get(0).getTypeValue().equals("充值卡会员")){
                            Double balance = data.get(0).getBalance();
                            SharedPreferences mySharePreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = mySharePreferences.edit();
                            edit.putString("balance",String.valueOf(balance));
                            edit.commit();
                            memberCardMessageAdapter.notifyDataSetChanged();
                        }else if (data.get(0).getTypeValue().equals("银卡会员")){
                            Double balance = data.get(0).getBalance();
                            SharedPreferences mySharePreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = mySharePreferences.edit();
                            edit.putString("balance",String.valueOf(balance));
                            edit.commit();
                            memberCardMessageAdapter.notifyDataSetChanged();
                        }else if (data.get(0).getTypeValue().equals("金卡会员")){
                            Double balance = data.get(0).getBalance();
                            SharedPreferences mySharePreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = mySharePreferences.edit();
                            edit.putString("balance",String.valueOf(balance));
                            edit.commit();
                            memberCardMessageAdapter.notifyDataSetChanged();
                        }
                        mBinding.serviceCardRela.setVisibility(View.GONE);
                        mBinding.rvMenberMessage.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // No cards at all: shows the "会员卡" placeholder panel with the money text and hides
                // the expiry label.
                mBinding.serviceCardRela.setVisibility(View.VISIBLE);
                mBinding.rvMenberMessage.setVisibility(View.GONE);
                mBinding.tvMoney.setVisibility(View.VISIBLE);
                mBinding.vipName.setText("会员卡");
                mBinding.vipOverdue.setVisibility(View.GONE);
            }
        });
        // A non-null invite code inserts the invite entry at grid position 8, and null removes
        // position 8 again. Insertion needs at least 8 entries already in mList, otherwise
        // List.add throws IndexOutOfBoundsException. Removal goes by index, so it relies on the
        // invite entry still sitting at 8; the service card, being appended at the end, does not
        // move it.
        LiveEventBus.get("GET_INVITECODE",String.class).observe(this, it -> {
            if (it != null){
                if (!mList.contains(invateItem)){
                    mList.add(8,invateItem);
                    myItemAdapter.setList(mList);
                }
            }else {
                if (mList.contains(invateItem)){
                    mList.remove(8);
                    myItemAdapter.setList(mList);
                }
            }
        });
        // Saves the signature image URL under "imageUrl" with a synchronous commit before the
        // SignDialog is built and shown, then lets the dialog be cancelled by back or by an
        // outside touch.
        LiveEventBus.get("GET_SIGN",SignEntity.DataBean.class).observe(this, it ->{
            if (it == null) return;
            SharedPreferences mySharePreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = mySharePreferences.edit();
            edit.putString("imageUrl",it.getSignImg());
            edit.commit();
            SignDialog signDialog = new SignDialog(getActivity());
            signDialog.onCreateView();
            signDialog.setUiBeforShow();
            signDialog.setCanceledOnTouchOutside(true);
            signDialog.setCancelable(true);
            signDialog.show();
        });
    }

    /**
     * Hiding clears every key in the "data" file, including the balance and imageUrl written
     * above. Showing the fragment again requests the member cards anew.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            SharedPreferences mySharePreferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = mySharePreferences.edit();
            edit.clear();
            edit.commit();
        }else {
            mViewModel.getMemberCardMessageInfo();
        }
    }

    /**
     * Maps certification and memberType to the button label. Empty or "0" gives "实名认证", and "1"
     * gives "认证中". For "2", type 2 gives "律师", type 3 gives "企业" and any other type gives "个人".
     * Any other certification value gives "认证中" for type 0 and the same type labels otherwise; for
     * example certification "3" with type 3 gives "企业". memberType is saved only in the last two
     * cases.
     */
    private void setAuthStatus(UserEntity.DataBean.MemberBean member) {
        //判断成员的认证状态
        String certification = member.getCertification();
        CommonUtil.saveIsCertification(certification);
        if (TextUtils.isEmpty(certification)|| TextUtils.equals(certification,"0")){
            //未认证
            mBinding.btnVerify.setText("实名认证");
        }else if (TextUtils.equals(certification,"1")){
            //正在认证
            mBinding.btnVerify.setText("认证中");
        }else {
            int memberType = member.getMemberType();
            CommonUtil.saveMemberType(memberType);
            if (TextUtils.equals(certification, "2")){
                //认证通过
                String personText = memberType == 2 ? "律师"
                        : (memberType == 3 ? "企业" : "个人");
                mBinding.btnVerify.setText(personText);
            }else {
                if (memberType == 0) {
                    mBinding.btnVerify.setText("认证中");

                } else {
                    String personText = memberType == 2 ? "律师"
                            : (memberType == 3 ? "企业" : "个人");
                    mBinding.btnVerify.setText(personText);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // A member id of -1 from CommonUtil skips the member-card request.
        super.onResume();
        int memberId = CommonUtil.getMemberId();
        if (memberId== -1){
            return;
        }else {
            mViewModel.getMemberCardMessageInfo();
        }
    }

    /**
     * Signature state and invite code are requested together, each time the page becomes visible.
     */
    private void getUserSign() {
        //获取用户签名
        mViewModel.getUserSign();
        mViewModel.getInviteCode();
    }

    /**
     * RxPermissions emits true only when all four permissions are granted. If any one is refused,
     * the room does not open and a toast is shown instead.
     */
    private void routeToMuiltyRoom(Bundle bundle) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(granted -> {
                    if (granted) {
                        // 如果已经获得权限
                        ARouterHelper.routerToWithBundle(requireActivity(),
                                "/user/case/room/activity", bundle);
                    } else {
                        ToastUtil.toastShortMessage("权限不足，无法使用此功能");
                    }
                });
    }

    /**
     * A null result hides the case section, empties the adapter and marks load-more as failed.
     * Otherwise the content list replaces the adapter's data and the section is shown.
     */
    private void refreshAdapter(AdjustEntity.DataBean it) {
        if (it == null) {
            mBinding.llTs.setVisibility(View.GONE);
            suitAdapter.setList(null);
            suitAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<SuitEntity.DataBean.ContentBean> content = it.getContent();
            suitAdapter.setList(content);
            mBinding.llTs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the uploaded image right away and sends its URL to updateUserInfo so the server
     * profile points at it.
     */
    private void dealUploadResult(FileEntity it) {
        //更新数据库头像url
        FileEntity.DataBean data = it.getData();
        GlideEngine.loadImage(mBinding.ivAvatar, Uri.parse(data.getUrl()));
        mViewModel.updateUserInfo(data.getUrl());
    }

    @Override
    protected void initEvent() {
        //实名认证按钮的点击事件
        mBinding.btnVerify.setOnClickListener(view -> routeToVerify());
        //头像选择的点击事件
        mBinding.ivAvatar.setOnClickListener(v -> showPickPhotoBottomSheet());
        //添加用户收藏页面的路由
        mBinding.btnMyCollect.setOnClickListener(view -> routeToCollectPage());
        //添加消息按钮的跳转事件
        mBinding.btnNews.setOnClickListener(view -> routeToNews());
        //记账本
        mBinding.btnLedger.setOnClickListener(view -> routeToLedger());
        // Only cases with status "5" react to a tap, and an empty room number is ignored. The
        // progress dialog shown here is closed by the GET_ROOM_INFO_1 observer.
        suitAdapter.setOnItemChildClickListener ((adapter, view, position) -> {
            SuitEntity.DataBean.ContentBean item = suitAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            if (TextUtils.equals(item.getStatus(), "5")) {
                //可以跳转房间了
                String roomNum = item.getRoomNum();
                if (TextUtils.isEmpty(roomNum)) {
                    return;
                }
                showProgressDialog("请稍后");
                mViewModel.enterRoom(roomNum);
            }
        });

        mBinding.tvMore.setOnClickListener(view -> routeToMyCaseDetail());
        // Guarded against double taps. Mode 1 fetches the existing signature. Otherwise the
        // signing URL is fetched, and the GET_SIGN_URL observer opens it.
        mBinding.btnVerifySign.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }else{
                //查看签名
                if (signAuthentication == 1) {
                    //获取签名
                    mViewModel.getSign();
                    return;
                }
                //认证签名
                mViewModel.getSignUrl();
            }
        });
    }


    /**
     * Uses the same lawsuit route as routeToMyCase, with index 2 here instead of 4.
     */
    private void routeToMyCaseDetail() {
        //我的案件
        Bundle bundle = new Bundle();
        bundle.putInt("index",2);
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/lawsuit/activity", bundle);
    }

    private void routeToLedger() {
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/profile/myledger/activity");
    }

    /**
     * initRecyclerView runs here and creates mList and the three adapters that the observers and
     * initEvent use. The chat manager is created only once, even if this method runs again.
     */
    @Override
    protected void onSubscribeUi() {
        initTopbar();
        setLayoutRadius();
        setViewData();
        initRecyclerView();
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new IMMessageMgr(requireContext());
        }
        //初始化item点击监听器
        initItemView(mBinding.myItemCenter, "个人中心", R.mipmap.icon_my_person_center);
        initItemView(mBinding.myItemSwitchAccount, "退出登录", R.mipmap.icon_my_record);
        initItemView(mBinding.myItemConsultService, "服务咨询", R.mipmap.icon_my_consult);
        initItemView(mBinding.myItemContactUs, "联系客服", R.mipmap.icon_my_contact);
        // Both buttons open the same member-card route. The only difference is the "title" extra:
        // "成为会员" or "充值卡".
        mBinding.tvVipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入会员页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("title","成为会员");
                ARouterHelper.routerToWithBundle(requireActivity(),"/user/profile/changeVipCard/activity",bundle);
            }
            });
        mBinding.tvChangeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入充值卡会员页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("title","充值卡");
                ARouterHelper.routerToWithBundle(requireActivity(),"/user/profile/changeVipCard/activity",bundle);
            }
        });
        mBinding.vipInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               //权益介绍详情页
                Bundle bundle = new Bundle();
                // The card type is passed as the string "0" through putSerializable, not as an
                // int.
                bundle.putSerializable("cardType",String.valueOf(0));
                ARouterHelper.routerToWithBundle(getContext(), "/user/profile/vipInterests/activity",bundle);
            }
        });
    }

    private void initRecyclerView() {
        // Four columns with vertical scrolling turned off, so the grid lays out every row and
        // never scrolls inside the page. A null item animator makes setList replacements redraw
        // without animation.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mList = ImageEntity.getMyItem();
        myItemAdapter = new MyItemAdapter(R.layout.item_my_item_layout, mList);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setAdapter(myItemAdapter);
        myItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageEntity item = myItemAdapter.getItem(position);
            // Taps are dispatched by the entry's title text, so each case must match the titles in
            // ImageEntity.getMyItem and the two entries added at runtime ("邀请", "服务卡") exactly.
            // Unmatched titles do nothing.
            switch (item.title) {
                case "我的诉讼":
                    routeToMyCase();
                    break;
                case "我的发布":
                    routeToMuPublish();
                    break;
                case "咨询记录":
                    routeToChatRecord();
                    break;
                case "我的代理人":
                    routeToMyLawer();
                    break;
                case "授权委托书":
                    routeToTrustAgreement();
                    break;
                case "我的文书":
                    routeToMyDocument();
                    break;
                case "我的委托人":
                    routeToMyPrincipal();
                    break;
                case "邀请":
                    routeToMyInvite();
                    break;
                case "我的钱包":
                    routeToMyBag();
                    break;
                case "服务卡":
                    serviceCard();
                    break;
                case "意见反馈":
                    // Feedback is blocked by the same empty-or-"0" test that setAuthStatus uses to
                    // show "实名认证".
                    if (TextUtils.isEmpty(CommonUtil.isCertification()) || TextUtils.equals(CommonUtil.isCertification(),"0")){
                        ToastUtil.toastShortMessage("您还未进行身份认证，请进行认证后再进行反馈");
                    }else {
                        ARouterHelper.routerTo(getActivity(), "/user/account/feedback/activity");
                    }
                    break;
                default:
                    break;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvVideo.setLayoutManager(layoutManager);
        suitAdapter = new SuitAdapter(null);
        mBinding.rvVideo.setAdapter(suitAdapter);

        //服务卡部分
        LinearLayoutManager memberLayoutManager = new LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false);
        mBinding.rvMenberMessage.setLayoutManager(memberLayoutManager);
        memberCardMessageAdapter = new MemberCardMessageAdapter(R.layout.item_member_message, null);
        mBinding.rvMenberMessage.setAdapter(memberCardMessageAdapter);
        memberCardMessageAdapter.setOnItemClickListener(this::onCardClick);
    }

    private void routeToMyAdjust() {
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/myadjust/activity", null);
    }

    /**
     * The card entry this fragment adds is only appended by the GET_USER_INFO observer after item
     * and its member are known to be non-null, so that tap path can read them here. The card type
     * comes from the member type that setAuthStatus saved.
     */
    private void serviceCard() {
        Bundle bundle = new Bundle();
        bundle.putInt("salesId",item.getMember().getMemberId());
        bundle.putString("cardType", String.valueOf(CommonUtil.getMemberType()));
        ARouterHelper.routerToWithBundle(requireActivity(),"/user/profile/serviveCard/activity",bundle);
    }
    /**
     * Does nothing before user info has arrived. A member without an invitation code gets a
     * "您还不是推广员" toast instead of the invite page.
     */
    private void routeToMyInvite() {
        if (item == null) {
            return;
        }
        UserEntity.DataBean.MemberBean member = item.getMember();
        String code = member.getInvitationCode();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastLongMessage("您还不是推广员");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("invitationCode", code);
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/invite/activity", bundle);
    }
    private void routeToMyBag() {
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/mybag/activity", null);
    }
    private void routeToChatRecord() {
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/chatrecord/activity", null);
    }

    private void routeToMuPublish() {
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/profile/mypublish/activity", null);
    }

    private void routeToMyCase() {
        //我的诉讼
        Bundle bundle = new Bundle();
        bundle.putInt("index",4);
        ARouterHelper.routerToWithBundle(requireActivity(),"/user/profile/lawsuit/activity",bundle);
    }

    private void routeToMyPrincipal() {
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/profile/myprincipal/activity");
    }

    private void routeToTrustAgreement() {
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/profile/trustageement/activity");
    }

    private void routeToMyLawer() {
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/profile/lawer/activity");
    }


    /**
     * Shows the locally cached avatar with a placeholder until GET_USER_INFO delivers the server
     * copy.
     */
    private void setViewData() {
        GlideEngine.loadImageWithPlaceholder(mBinding.ivAvatar, Uri.parse(CommonUtil.getMyFace()));
    }

    /**
     * Gives each list row the same look: dark 15sp text, its icon, and a custom arrow accessory.
     * All rows share onClickListener, which tells them apart by view id.
     */
    private void initItemView(QMUICommonListItemView itemView, String title, int resId) {
        itemView.setText(title);
        itemView.getTextView().setTextColor(Color.parseColor("#FF1A1A1A"));
        itemView.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        itemView.setOrientation(QMUICommonListItemView.HORIZONTAL);
        itemView.setImageDrawable(ContextCompat.getDrawable(requireContext(), resId));
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        ImageView icon = new ImageView(requireContext());
        icon.setImageResource(R.mipmap.icon_my_more);
        itemView.addAccessoryCustomView(icon);
        itemView.setOnClickListener(onClickListener);
    }

    private void routeToConsultService() {
        //进入服务咨询的详情页
        ARouterHelper.routerTo(requireActivity(), "/user/consult/list/activity");
    }

    /**
     * Adds two right-hand topbar buttons, settings and the customer-service dialog, and rounds
     * llControl with a 10dp radius and a 3dp shadow at 0.8 alpha.
     */
    private void initTopbar() {
        QMUIAlphaImageButton settingLeft = mBinding.topbar.addRightImageButton(R.mipmap.icon_setting, R.id.topbar_right_more_button);
        mBinding.topbar.setBottomDividerAlpha(0);
        settingLeft.setOnClickListener(v -> {
            routeToSetting();
        });

        mBinding.llControl.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(10), QMUIDisplayHelper.dpToPx(3), 0.8f);
        QMUIAlphaImageButton about =
                mBinding.topbar.addRightImageButton(R.mipmap.icon_connect_service_w, R.id.topbar_right_about_button);
        about.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            } else {
                //弹出拨打客服电话的对话框
                showServiceDialog(requireContext());
            }
        });
    }

    /**
     * The dialog shows the contact number string as its title. "呼叫" opens the dialer with that
     * number filled in through ACTION_DIAL, which places no call by itself and needs no call
     * permission.
     */
    private void showServiceDialog(Context context) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        builder.setTitle(context.getString(R.string.contact_phone))
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction("呼叫", (dialog, index) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + getString(R.string.contact_phone));
                    intent.setData(data);
                    startActivity(intent);
                }).create(mCurrentDialogStyle).show();
    }

    /**
     * Refreshes the user name, user info, case list, signature state and invite code every time
     * the fragment becomes visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setUserName();
        getData();
        getUserSign();
    }

    /**
     * Requests page 1 of cases with 10 per page and status "5". The chat unread total is written
     * onto the grid entry at position 2, so the entry that shows it is chosen by position, not by
     * title.
     */
    private void getData() {
        mViewModel.getUserInfo();
        mViewModel.getMyAdjusting(1, 10, "5");
        if (myItemAdapter != null) {
            ImageEntity item2 = myItemAdapter.getItem(2);
            item2.unReadCount = ConversationManagerKit.getInstance().getUnreadTotal();
            myItemAdapter.notifyItemChanged(2);
        }
    }

    /**
     * An empty name leaves the current text. A name that is an exact mobile number is masked the
     * same way as the phone line.
     */
    private void setUserName() {
        String name = CommonUtil.getUserName();
        if (!TextUtils.isEmpty(name)) {
            if (RegexUtils.isMobileExact(name)) {
                //是一个手机号
                name = RegexUtils.encryptPhone(name);
            }
            mBinding.tvUserName.setText(name);
        }
    }

    @Override
    protected ProfileViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ProfileViewModel.class);
    }

    private void setLayoutRadius() {

    }

    /**
     * Shared by the list rows set up in initItemView, with a double-tap guard. Only the logout,
     * consult and personal-center rows have cases, so a tap on the contact row does nothing here.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if (view instanceof QMUICommonListItemView) {
            switch (view.getId()) {
                case R.id.my_item_switch_account:
                    switchAccount();
                    break;
                case R.id.my_item_consult_service:
                    routeToConsultService();
                    break;
                case R.id.my_item_center:
                    routeToSetting();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Clears the cached login data, opens the login page and then pops the current screen with a
     * back press.
     */
    private void switchAccount() {
        CommonUtil.clearCache();
        ARouterHelper.routerTo(requireActivity(), "/user/account/login/activity");
        _mActivity.onBackPressedSupport();
    }

    /**
     * Passes item as the "member" extra, which is null if user info has not arrived yet.
     */
    private void routeToVerify() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", item);
        ARouterHelper.routerToWithBundle(requireActivity(), "/user/account/verified/activity", bundle);
    }

    private void routeToMyDocument() {
        //我的文书
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/profile/document/activity");
    }

    private void routeToSetting() {
        ARouterHelper.routerTo(requireActivity(), "/user/profile/setting2/activity");
    }

    private void routeToCollectPage() {
        //跳转我的收藏界面
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/profile/collect/activity");
    }

    /**
     * 进入消息界面
     */
    private void routeToNews() {
        ARouterHelper.routerToWithLogin(requireActivity(), "/user/circle/news/activity");
    }

    /**
     * Sheet positions follow the addItem order below: 0 is "拍照" (camera) and 1 is "从相册选择"
     * (gallery).
     */
    private void showPickPhotoBottomSheet() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(requireContext());
        builder.setGravityCenter(true).setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                .setAddCancelBtn(true).setAllowDrag(true).setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag1) -> {
                    dialog.dismiss();
                    switch (position) {
                        case 0:
                            takePhoto();
                            break;
                        case 1:
                            pickPhoto();
                            break;
                        default:
                            break;
                    }
                });
        builder.addItem("拍照");
        builder.addItem("从相册选择");
        QMUIBottomSheet mQMUIBottomSheet = builder.build();
        mQMUIBottomSheet.show();
    }

    private void pickPhoto() {
        PictureFileUtil.openGalleryAvatarOfFragment(this, REQ_PICK);
    }

    private void takePhoto() {
        PictureFileUtil.openCameraAvatarOfFragment(this, REQ_TAKE);
    }

    /**
     * Only successful results for the two avatar request codes are handled. The compressed path of
     * the first selected media is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == REQ_PICK || requestCode == REQ_TAKE)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = selectList.get(0);
            showPhoto(localMedia.getCompressPath());
        }
    }

    /**
     * An empty path is logged and dropped before any dialog opens. Otherwise the upload starts and
     * the progress dialog stays up until the UPLOAD_AVATAR observer dismisses it.
     */
    private void showPhoto(String path) {
        if (TextUtils.isEmpty(path)) {
            Log.e("TAG", "select photo path is null!");
            return;
        }
        mViewModel.uploadImage(path);
        showProgressDialog("正在上传");
    }

    /**
     * Sends the tapped row, not cardMessage, to the service-card page as "DATA". Nothing opens
     * until a member-card response with at least one row has arrived.
     */
    public void onCardClick(BaseQuickAdapter<?, ?> adapter, View view, int position){

        if (cardMessage != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("DATA", (MemberCardMessageEntity.DataBean) adapter.getItem(position));
            ARouterHelper.routerToWithBundle(getActivity(), "/user/account/serviceCards/activity", bundle);
        }

    }

    private void getRecyclerView() {}
}
