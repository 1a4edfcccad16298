/*
 * Shows the signed-in user's settings screen. On each resume it first paints the name,
 * verification label, masked phone and masked ID number from values held by CommonUtil, then asks
 * ProfileViewModel for fresh user info. The reply arrives on the GET_USER_INFO event, which fills
 * the verification panel, saves the returned certification code back through CommonUtil and
 * rebuilds the ID photo list used for preview. Clicks route to the verification, password and
 * login screens by ARouter path, and the account-deletion button only opens an informational
 * dialog. A DESTROY_ACCOUNT reply of "0" shows a tip and, 1.5 s later, logs out and opens login.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.AppManager;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.RegexUtils;
import com.common.app.base.util.SpanUtils;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivitySettingLayoutBinding;
import com.belrerio.gxcourt.entity.UserEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.profile.ProfileViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:   个人设置
 */
@Route(path = "/user/profile/setting/activity")
public class SettingActivity extends BaseActivity<ProfileActivitySettingLayoutBinding,ProfileViewModel> {

    /**
     * Last member received on GET_USER_INFO. It is null until that event arrives and is passed
     * unchanged to the verification screen, so that screen can get null if the button is tapped
     * before the reply.
     */
    private UserEntity.DataBean.MemberBean member;

    /**
     * Front and back ID photos built from the member's paths. The list is rebuilt in place on each
     * GET_USER_INFO, so the preview click always reads the latest set.
     */
    private final List<LocalMedia> pics = new ArrayList<>();

    @Override
    protected void onSubscribeUi() {

    }
    @Override
    protected void initView() {
        initTopbar();
        setLayoutRadius();
    }
    private void setLayoutRadius() {
        // Rounds each of the three panels by 5 dp, which is converted to pixels for the current
        // screen density.
        mBinding.clTopLayout.setRadius(QMUIDisplayHelper.dpToPx(5));
        mBinding.llVerify.setRadius(QMUIDisplayHelper.dpToPx(5));
        mBinding.llAccount.setRadius(QMUIDisplayHelper.dpToPx(5));
    }

    private void initTopbar() {
        QMUIQQFaceView mTitle = mBinding.topbar.setTitle("我的设置");
        mTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTitle.setTextColor(Color.WHITE);

        QMUIAlphaImageButton imageButton = mBinding.topbar.addLeftBackImageButton();
        imageButton.setImageResource(R.drawable.video_back);
        imageButton.setOnClickListener(view-> onBackPressedSupport());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Cached values are painted first so the screen is not blank while the request is in
        // flight. Doing both on every resume means that coming back from the verification screen
        // refreshes the status.
        fillFiled();
        getUserInfo();
    }

    private void getUserInfo() {
        mViewModel.getUserInfo();
    }

    /**
     * Any cached code other than "1", "2" or "3", including null, shows as not certified. Empty
     * phone or ID values skip their setText, so the earlier text stays.
     */
    private void fillFiled() {
        setUserName();
        //认证状态：0-未认证，1-审核中，2-已认证，3-认证失败
        String cer = CommonUtil.isCertification();
        if (TextUtils.equals("2",cer)) {
            mBinding.tvCer.setText("已认证");
        } else if (TextUtils.equals("3",cer)) {
             mBinding.tvCer.setText("认证失败");
        } else if (TextUtils.equals("1",cer)) {
             mBinding.tvCer.setText("审核中");
        } else {
            mBinding.tvCer.setText("未认证");
        }
        String phone = CommonUtil.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // The same masked phone fills both the phone line and the account line.
            mBinding.tvPhone.setText("手机号码：" + RegexUtils.encryptPhone(phone));
            mBinding.tvAccount.setText("账号：" + RegexUtils.encryptPhone(phone));
        }

        String idCard = CommonUtil.getIdCard();
        if (!TextUtils.isEmpty(idCard)) {
            mBinding.tvCardId.setText("证件号码：" + RegexUtils.encryIDCard(idCard));
        }

    }

    private void setUserName() {
        String userName = CommonUtil.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            String result;
            // A name that is an exact mobile number is masked like a phone, and any other name is
            // shown in full. An empty name leaves the old text.
            if (RegexUtils.isMobileExact(userName)) {
                result = RegexUtils.encryptPhone(userName);
            } else result = userName;
            mBinding.tvUserName.setText(result);
        }
    }

    @Override
    protected void initData() {
        // Both observers use this activity as lifecycle owner, so they are removed when it is
        // destroyed.
        LiveEventBus.get("GET_USER_INFO", UserEntity.DataBean.class).observe(this,dataBean -> {
             // If getMember returns null, the field is still overwritten with null, and
             // setFiledFrom returns at once.
             member = dataBean.getMember();
            setFiledFrom(member);
        });

        LiveEventBus.get("DESTROY_ACCOUNT",String.class).observe(this,s-> {
            dismissProgressDialog();
            // "0" is the success reply. Any other string is shown as the error message itself.
            if (TextUtils.equals(s,"0")) {
                showNormalTipDialog("账号注销成功");
                // The 1500 ms delay lets the success tip be seen before reLogin runs.
                mBinding.btnDestoryAccount.postDelayed(this::reLogin,1500);
            } else {
                ToastUtil.toastShortMessage(s);
            }
        });
    }

    /**
     * 认证状态从个人信息拿
     * @param member
     */
    private void setFiledFrom(UserEntity.DataBean.MemberBean member) {
        if (null == member) return;
        //认证状态：0-未认证，1-审核中，2-已认证，3-认证失败
        String cer = member.getCertification();
        // Unlike fillFiled, this sets the verify button text and shows the info block for codes
        // "1", "2" and "3", and hides it otherwise. The code is then saved, so the next fillFiled
        // on resume shows the server's value.
        if (TextUtils.equals("2",cer)) {
            mBinding.btnVerify.setText("重新认证");
            mBinding.tvVerifyStatus.setText("认证状态：已认证");
            mBinding.llInfo.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("3",cer)) {
            mBinding.btnVerify.setText("重新认证");
            mBinding.tvVerifyStatus.setText("认证状态：认证失败");
            mBinding.llInfo.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("1",cer)) {
            mBinding.btnVerify.setText("审核中");
            mBinding.tvVerifyStatus.setText("认证状态：审核中");
            mBinding.llInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCer.setText("未认证");
            mBinding.tvVerifyStatus.setText("认证状态：未认证");
            mBinding.llInfo.setVisibility(View.GONE);
        }
        //保存认证状态
        CommonUtil.saveIsCertification(cer);

        String userName = member.getUsername();
        if (!TextUtils.isEmpty(userName)) {
            mBinding.tvUserVerifyName.setText("认证名称：" + userName);
        }

        // Member types other than 1, 2 or 3 leave tvType unchanged.
        int memberType = member.getMemberType();
        if (memberType == 1) {
            mBinding.tvType.setText("认证身份：自然人");
        } else if (memberType == 2) {
            mBinding.tvType.setText("认证身份：律师");
        } else if (memberType == 3) {
            mBinding.tvType.setText("认证身份：企业");
        }

        String phone = member.getTelephone();
        if (!TextUtils.isEmpty(phone)) {
             mBinding.tvTelephone.setText("注册手机：" + RegexUtils.encryptPhone(phone));
        }

        String gender = member.getGender();

        // An empty gender or birthday falls back to unknown, so no stale text is left behind.
        if (!TextUtils.isEmpty(gender)) {
            mBinding.tvGender.setText("性别：" + gender);
        } else {
            mBinding.tvGender.setText("性别：" + "未知");
        }
        String birthday = member.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            mBinding.tvBirthday.setText("出生年月：" + birthday);
        } else {
            mBinding.tvBirthday.setText("出生年月：" + "未知");
        }
        mBinding.tvCardType.setText("证件类型：身份证");
        String idCard = member.getIdCard();
        if (!TextUtils.isEmpty(idCard)) {
            mBinding.tvCardIdNum.setText("证件号码：" + RegexUtils.encryIDCard(idCard));
        }

        // Builds a two-colour label: a grey prefix followed by link-style text in the primary
        // colour. Taps are handled on the whole view in initListener.
        SpanUtils.with(mBinding.tvPhotoPreview,this).append("证件照片：")
                .setForegroundColor(Color.parseColor("#FF4D4D4D"))
                .append("查看>>")
                .setForegroundColor(ContextCompat.getColor(this,R.color.colorPrimary))
                .create();

        // Clearing first keeps the list at no more than two photos, front before back, even when
        // the event repeats.
        if (!pics.isEmpty()) pics.clear();
        String positivePath = member.getPositivePath();
        if (!TextUtils.isEmpty(positivePath)) {
            // The same remote path goes into the original, compressed and Android Q path fields,
            // and the item is flagged compressed with a JPEG MIME type.
            LocalMedia picLocal = new LocalMedia();
            picLocal.setAndroidQToPath(positivePath);
            picLocal.setCompressPath(positivePath);
            // 是否压缩过,作为标记位使用
            picLocal.setCompressed(true);
            picLocal.setMimeType("image/jpeg");
            picLocal.setPath(positivePath);
            pics.add(picLocal);
        }
        String backPath = member.getBackPath();
        if (!TextUtils.isEmpty(backPath)) {
            LocalMedia picLocal = new LocalMedia();
            picLocal.setAndroidQToPath(backPath);
            picLocal.setCompressPath(backPath);
            // 是否压缩过,作为标记位使用
            picLocal.setCompressed(true);
            picLocal.setMimeType("image/jpeg");
            picLocal.setPath(backPath);
            pics.add(picLocal);
        }

    }

    /**
     * Opens PictureSelector's external preview at index, and ignores an empty list. It is only
     * called with index 0, so the front photo, when present, is shown first.
     */
    private void previewPhotos(List<LocalMedia> pics, int index) {
        if (pics.size() > 0) {
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(index, pics);
        }
    }

    @Override
    protected void initListener() {
        mBinding.btnVerify.setOnClickListener(view-> {
            // A tap that follows the previous one too quickly is dropped, so one press opens one
            // screen.
            if (DoubleUtils.isFastDoubleClick()) return;
            Bundle bundle = new Bundle();
            // member can still be null here if GET_USER_INFO has not arrived yet.
            bundle.putSerializable("member",member);
            ARouterHelper.routerToWithBundle(this,"/user/account/verified/activity",bundle);
        });

        mBinding.tvPhotoPreview.setOnClickListener(view-> {
            if (pics.isEmpty()) return;
            previewPhotos(pics,0);
        });

        mBinding.btnChangePass.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            // Password change reuses the forget-password route.
            ARouterHelper.routerTo(this,"/user/account/forget/activity");
        });

        mBinding.btnDestoryAccount.setOnClickListener(view-> {
            if (DoubleUtils.isFastDoubleClick()) return;
            // No deletion request is sent from here. The dialog only tells the user whom to
            // contact and offers a single dismiss action.
            showDestroyDialog(this);

        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_setting_layout;
    }

    @Override
    protected ProfileViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ProfileViewModel.class);
    }
    @Override
    protected void onPrePare() {
        // Lets content draw under the status bar and applies its dark style to match the white
        // title set in initTopbar.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    private void reLogin() {
        // Both logout callbacks are empty, so the login flag is cleared and navigation goes on
        // without waiting for the logout result.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }
            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
        // Login state 0 is stored before AppExit runs and the login route opens.
        CommonUtil.saveLogin(0);
        AppManager.getInstance().AppExit();
        ARouterHelper.routerTo(this,"/user/account/login/activity");
    }

    private void showDestroyDialog(Context context) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("注销账号")
                .setMessage("请联系平台管理员，电话：01234567890")
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                }).create(mCurrentDialogStyle)
                .show();
    }

    private void destroyAccount() {
        // The result arrives on DESTROY_ACCOUNT, whose observer dismisses this progress dialog.
        showProgressDialog("请稍后");
        mViewModel.destroyAccount();
    }

}
