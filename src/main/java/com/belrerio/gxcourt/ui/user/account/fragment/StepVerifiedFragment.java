/*
 * Drives a three-way identity verification form (personal, lawyer, company) whose visible section
 * follows mCurrentType, prefills it from a "member" UserEntity.DataBean in the arguments, and
 * sends it through VerifiedViewModel. Photo slots follow one path: an image click opens a
 * camera/gallery sheet with a pair of request codes, onActivityResult maps the returned code to a
 * photo type, showPhoto uploads it, and the "UPLOAD_IMAGE" event hands the URL to
 * dealUploadResult, which stores it in the matching path field. btnNext runs submitReview, which
 * validates the active form and calls submit or submitAgain; outcomes arrive on LiveEventBus
 * channels that may post "GO_STEP_DONE". A deposit refund flow shares the refundDisalogIsshow flag
 * with the "VERIFIED" observer to hold back that step change while its dialog is up.
 */
package com.belrerio.gxcourt.ui.user.account.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.AutoSeparateTextWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.AccountFragmentVerifiedLayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.LawerScopeEntity;
import com.belrerio.gxcourt.entity.PostLawEntity;
import com.belrerio.gxcourt.entity.UserEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.global.RefundDialog;
import com.belrerio.gxcourt.viewmodel.account.VerifiedViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认证
 */

@Route(path = "/user/account/verified/fragment")
public class StepVerifiedFragment extends BaseFragment<AccountFragmentVerifiedLayoutBinding, VerifiedViewModel> {
    /**
     * Request codes for the personal ID photos, in pick/take pairs. Each image view passes one
     * pair to showPickPhotoBottomSheet, and onActivityResult switches on all of them, so every
     * code in the class must differ from the others or a result would land in the wrong slot.
     */
    private static final int REQ_PICK_PERSION_FRONT = 16;
    private static final int REQ_TAKE_PERSION_FRONT = 17;
    private static final int REQ_PICK_PERSION_BACK = 18;
    private static final int REQ_TAKE_PERSION_BACK = 19;

    /**
     * Lawyer pairs: licence, ID front and ID back. Each is routed to its own PHOTO_TYPE_LAWYER_*
     * value in onActivityResult.
     */
    private static final int REQ_PICK_LAWYER_LICENSE = 20;
    private static final int REQ_TAKE_LAWYER_LICENSE = 21;
    private static final int REQ_PICK_LAWYER_FRONT = 22;
    private static final int REQ_TAKE_LAWYER_FRONT = 23;
    private static final int REQ_PICK_LAWYER_BACK = 24;
    private static final int REQ_TAKE_LAWYER_BACK = 25;

    /**
     * Company pairs: business licence, ID front and ID back. They map to PHOTO_TYPE_COMPANY_* in
     * onActivityResult.
     */
    private static final int REQ_PICK_CONPANY_LICENSE = 32;
    private static final int REQ_TAKE_CONPANY_LICENSE = 33;
    private static final int REQ_PICK_CONPANY_FRONT = 34;
    private static final int REQ_TAKE_CONPANY_FRONT = 35;
    private static final int REQ_PICK_CONPANY_BACK = 36;
    private static final int REQ_TAKE_CONPANY_BACK = 37;

    /**
     * Photo types passed to uploadImage with each file. dealUploadResult switches on the type
     * carried by the upload result against these same values, so a URL fills a slot only when its
     * type is one of the eight constants.
     */
    private static final int PHOTO_TYPE_PERSION_FRONT = 0;
    private static final int PHOTO_TYPE_PERSION_BACK = 1;

    private static final int PHOTO_TYPE_LAWYER_LICENSE = 2;
    private static final int PHOTO_TYPE_LAWYER_FRONT = 3;
    private static final int PHOTO_TYPE_LAWYER_BACK = 4;

    private static final int PHOTO_TYPE_COMPANY_LICENSE = 5;
    private static final int PHOTO_TYPE_COMPANY_FRONT = 6;
    private static final int PHOTO_TYPE_COMPANY_BACK = 7;


    /**
     * Member type codes. showVerifyTypeDialog computes the type as the picked index plus one, so
     * these values must stay in step with the order of the types array: index 0 gives 1
     * (personal), index 2 gives 3 (company).
     */
    private static final int MERBER_TYPE_PERSION = 1;
    private static final int MERBER_TYPE_LAWER = 2;
    private static final int MERBER_TYPE_COMPANY = 3;

    /**
     * 1 => 个人
     * 2 => 律师
     * 3 => 企业
     */
    private int mCurrentType = MERBER_TYPE_PERSION;

    /**
     * Labels for the type selector, indexed by member type minus one. setFiledData and the
     * GET_REFUND observer write types[0] when the form is personal.
     */
    private final String[] types = {"个人", "律师", "企业"};
    private final String[] genders = {"男", "女"};
    /**
     * Filled once in initData from R.array.nation_list; the ethnic picker indexes this list with
     * the selected position.
     */
    private final List<String> nationList = new ArrayList<>();

    /**
     * Three independent date pickers: personal birthday, lawyer birthday and lawyer practice start
     * date. Each is built in initData and only shown by its text view's click listener.
     */
    private TimePickerView pvTime;
    private TimePickerView pvTime2;
    private TimePickerView pvTime3;

    /**
     * Lawyer data from the prefill; validationAndSubmitLawForm reads its deposit status to choose
     * between submit and submitAgain.
     */
    private UserEntity.DataBean.SolicitorBean solicitor;

    /**
     * Uploaded image URLs per slot. They are filled either by the prefill in setFiledData or by
     * dealUploadResult, and each validation method refuses to submit while the slots its form
     * needs are empty.
     */
    private String persionFrontImgPath;
    private String persionBackImgPath;
    private String lawyerLicensePath;
    private String lawerFrontPath;
    private String lawerBackPath;
    private String companyLicensePath;
    private String companyFrontPath;
    private String companyBackPath;
    /**
     * Both are rebuilt on each lawyer form submission; bundle is what the "VERIFIED_1" observer
     * passes when it routes to the free-law activity.
     */
    private PostLawEntity lawEntity;
    private Bundle bundle;
    /**
     * True while a refund result dialog is up. It keeps a "VERIFIED" result of 0 from posting
     * "GO_STEP_DONE". The "GET_REFUND_DIALOG" observer clears it and posts that step itself.
     */
    private Boolean refundDisalogIsshow = false;

    /**
     * Builds the three date pickers, loads the nation list and registers the event observers that
     * close the progress dialogs opened by showPhoto, submit, the scope fetch and the refund
     * request. Observers tied to getViewLifecycleOwner() stop with the view. Those tied to this
     * fragment follow the fragment's own lifecycle.
     */
    @Override
    protected void initData() {
        initDatePickDialog();
        initDatePickDialog2();
        initDatePickDialog3();
        nationList.addAll(Arrays.asList(getResources().getStringArray(R.array.nation_list)));
        // Upload result. A null entity still closes the progress dialog but shows no toast, and
        // dealUploadResult ignores it, so the slot keeps its previous URL.
        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).observe(getViewLifecycleOwner(), fileEntity -> {
            dismissProgressDialog();
            if (fileEntity != null) ToastUtil.toastShortMessage("上传成功");
            dealUploadResult(fileEntity);
        });
        // Verification result. Only 0 does anything beyond closing the progress dialog, and even
        // then the step change is skipped while a refund dialog is showing.
        LiveEventBus.get("VERIFIED", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            dismissProgressDialog();
            if (integer == 0) {
                if (!refundDisalogIsshow) {
                    LiveEventBus.get("GO_STEP_DONE", Integer.class).post(integer);
                }

            }
        });

        // Second verification channel. 0 pops this screen and then posts "GO_STEP_DONE". Any other
        // value opens the free-law activity with the bundle built by the last lawyer form
        // submission.
        LiveEventBus.get("VERIFIED_1", Integer.class).observe(this, integer -> {
            dismissProgressDialog();
            Log.e("TAG", "onSubscribeUi: " + integer);
            if (integer == 0) {
                onBackPressedSupport();
                LiveEventBus.get("GO_STEP_DONE", Integer.class).post(integer);
            } else {
                ARouterHelper.routerToWithBundle(requireActivity(), "/user/law/free/activity", bundle);
            }
        });

        // The scope list asked for by the tvLawScope click comes back here. A null payload only
        // closes the progress dialog and no picker is shown.
        LiveEventBus.get("GET_LAW_SCOPE_1", LawerScopeEntity.DataBean.class).observe(  getViewLifecycleOwner(),
                dataBeans -> {
                    dismissProgressDialog();
                    if (dataBeans != null) {
                        showSelectScopeDoalog(dataBeans);
                    }
                });

        // Refund result. On 200 the refund button is locked, a dialog is shown, the flag is
        // raised, and the form is switched to personal and submitted at once through
        // validationAndSubmitPresionForm. That call may stop at a tip dialog if a personal field
        // is empty. On 635 only the dialog and the flag change. Any other value only closes the
        // progress dialog.
        LiveEventBus.get("GET_REFUND",Integer.class).observe( this,
                integer ->{
                    dismissProgressDialog();
                    if(integer == 200){
                        mBinding.btnRefund.setText("已申请，等待审核");
                        mBinding.btnRefund.setEnabled(false);
                        new RefundDialog(getActivity())
                                .loadMessage("退回押金申请已提交，等待后台审核。");
                        refundDisalogIsshow = true;
                        mBinding.tvVerifyType.setText(types[0]);
                        hideSoftInput();
                        mCurrentType = MERBER_TYPE_PERSION;
                        loadView(MERBER_TYPE_PERSION);
                        validationAndSubmitPresionForm();

                    }else if(integer == 635) {

                        new RefundDialog(getActivity())
                                .loadMessage("您正在作为律师参与案件，无法退回押金，请在案件结束后重新申请。");
                        refundDisalogIsshow = true;
                    }
        });

        // When a 1 arrives on this channel, the "GO_STEP_DONE" post that the flag held back in the
        // "VERIFIED" observer is made here with 0 instead.
        LiveEventBus.get("GET_REFUND_DIALOG",Integer.class).observe( this,
                integer -> {
                    if(integer == 1) {
                        refundDisalogIsshow = false;
                        LiveEventBus.get("GO_STEP_DONE", Integer.class).post(0);
                    }
        });
    }

    /**
     * Builds the personal birthday picker: year, month and day columns only, limited to 1 January
     * 1900 through today, writing the pick into tvBirthday as yyyy-MM-dd through getTime.
     */
    private void initDatePickDialog() {
        Calendar selectDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and the earliest selectable date
        // is 1 January 1900. The end date is the same Calendar object as the default date, so
        // today is both the preselected day and the upper limit.
        startDate.set(1900, 0, 1);
        Calendar endDate = selectDate;

        // 时间选择器
        pvTime = new TimePickerBuilder(requireContext(), (date, v) -> {
            // 选中事件回调
            mBinding.tvBirthday.setText(getTime(date));
        })
                // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                // 默认选中时间(必须在设置的起始时间范围内，否则会失去默认选中的效果)
                .setDate(selectDate)
                // 起始终止年月日设定
                .setRangDate(startDate, endDate)
                //年份 上下可显示的条目
                .setItemVisibleCount(5)
                //分割线及item文字的高度
                .setLineSpacingMultiplier(2f)
                //透明度渐变
                .isAlphaGradient(true)
                .build();
        // getDialog() is non-null only because isDialog(true) was set above. The container is then
        // stretched full width and pinned to the bottom, and the window slides in with a 0.3 dim
        // behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Same setup as initDatePickDialog, but the chosen date goes to tvLawBirthday. The
     * bottom-sheet window styling below is repeated for this picker.
     */
    private void initDatePickDialog2() {
        Calendar selectDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = selectDate;

        // 时间选择器
        pvTime2 = new TimePickerBuilder(requireContext(), (date, v) -> {
            // 选中事件回调
            mBinding.tvLawBirthday.setText(getTime(date));
        })
                // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                // 默认选中时间(必须在设置的起始时间范围内，否则会失去默认选中的效果)
                .setDate(selectDate)
                // 起始终止年月日设定
                .setRangDate(startDate, endDate)
                //年份 上下可显示的条目
                .setItemVisibleCount(5)
                //分割线及item文字的高度
                .setLineSpacingMultiplier(2f)
                //透明度渐变
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = pvTime2.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime2.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Same setup again, with the result written to tvLawStartDate. It is the work start date that
     * validationAndSubmitLawForm sends as workTime.
     */
    private void initDatePickDialog3() {
        Calendar selectDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = selectDate;

        // 时间选择器
        pvTime3 = new TimePickerBuilder(requireContext(), (date, v) -> {
            // 选中事件回调
            mBinding.tvLawStartDate.setText(getTime(date));
        })
                // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                // 默认选中时间(必须在设置的起始时间范围内，否则会失去默认选中的效果)
                .setDate(selectDate)
                // 起始终止年月日设定
                .setRangDate(startDate, endDate)
                //年份 上下可显示的条目
                .setItemVisibleCount(5)
                //分割线及item文字的高度
                .setLineSpacingMultiplier(2f)
                //透明度渐变
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = pvTime3.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime3.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats a picked date with the default time zone and locale, for example 5 March 1990
     * becomes "1990-03-05". This text is later sent as-is for birthday and workTime.
     */
    private String getTime(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Stores an uploaded URL in the field for its photo type and shows it in the matching image
     * view. For example type 3 sets lawerFrontPath and loads ivLawyerFrontId. Only that one slot
     * changes, even though setFiledData fills all three forms' front and back slots from one
     * value. Unknown types are ignored.
     */
    private void dealUploadResult(FileEntity fileEntity) {
        if (fileEntity != null) {
            FileEntity.DataBean data = fileEntity.getData();
            String url = data.getUrl();
            switch (data.getType()) {
                case PHOTO_TYPE_PERSION_FRONT:
                    persionFrontImgPath = url;
                    GlideEngine.loadImage(mBinding.ivPersionFrontIdCard, Uri.parse(persionFrontImgPath));
                    break;
                case PHOTO_TYPE_PERSION_BACK:
                    persionBackImgPath = url;
                    GlideEngine.loadImage(mBinding.ivPersionBackIdCard, Uri.parse(persionBackImgPath));
                    break;
                case PHOTO_TYPE_LAWYER_LICENSE:
                    lawyerLicensePath = url;
                    GlideEngine.loadImage(mBinding.ivLawyerLicense, Uri.parse(lawyerLicensePath));
                    break;
                case PHOTO_TYPE_LAWYER_FRONT:
                    lawerFrontPath = url;
                    GlideEngine.loadImage(mBinding.ivLawyerFrontId, Uri.parse(lawerFrontPath));
                    break;
                case PHOTO_TYPE_LAWYER_BACK:
                    lawerBackPath = url;
                    GlideEngine.loadImage(mBinding.ivLawyerBackId, Uri.parse(lawerBackPath));
                    break;
                case PHOTO_TYPE_COMPANY_LICENSE:
                    companyLicensePath = url;
                    GlideEngine.loadImage(mBinding.ivCompanyLicense, Uri.parse(companyLicensePath));
                    break;
                case PHOTO_TYPE_COMPANY_FRONT:
                    companyFrontPath = url;
                    GlideEngine.loadImage(mBinding.ivCompanyFrontId, Uri.parse(companyFrontPath));
                    break;
                case PHOTO_TYPE_COMPANY_BACK:
                    companyBackPath = url;
                    GlideEngine.loadImage(mBinding.ivCompanyBackId, Uri.parse(companyBackPath));
                    break;
            }
        }
    }

    /**
     * Wires every click listener. Most of them first drop taps that DoubleUtils reports as too
     * quick and hide the soft keyboard before opening a dialog or picker.
     */
    @Override
    protected void initEvent() {
        mBinding.btnNext.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            // The button label carries state. "重新认证", set by setFiledData for certification "2"
            // and "3", only unlocks the fields and relabels the button to "提交" without submitting.
            // Any other label submits. The "审核中" label never reaches here, because that branch
            // leaves the button disabled.
            if (TextUtils.equals(mBinding.btnNext.getText().toString(), "重新认证")) {
                setEnableViews(true);
                mBinding.btnNext.setText("提交");
            } else {
                hideSoftInput();
                submitReview();
            }
        });

        // Confirmation before a deposit refund. On confirm, the order id is read from member, then
        // solicitor, in the arguments. If any level is missing the handler returns before
        // dismissing, so the dialog stays open and no request is sent.
        mBinding.btnRefund.setOnClickListener(v -> new QMUIDialog.MessageDialogBuilder(getContext())
                .setTitle("提醒")
                .setMessage("押金退回后，您的身份将变成“个人”，确定要退回押金？")
                .setCanceledOnTouchOutside(false)
                .addAction("否", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    Bundle arguments = getArguments();
                    if (arguments == null) {
                        return;
                    }
                    UserEntity.DataBean mMemberInfo = (UserEntity.DataBean) arguments.getSerializable("member");
                    if (mMemberInfo == null) {
                        return;
                    }
                    UserEntity.DataBean.SolicitorBean mSolicitorInfo = mMemberInfo.getSolicitor();

                    if (mSolicitorInfo == null) {
                        return;
                    }

                    String orderId = mSolicitorInfo.getOrderId();
                    // The progress dialog opened here is closed by the "GET_REFUND" observer when
                    // the result arrives.
                    showProgressDialog("正在提交");
                    mViewModel.refundRequest(orderId);
                    dialog.dismiss();
                })
                .create(mCurrentDialogStyle)
                .show());

        // Changing the type only switches the visible section. Values already typed into the other
        // sections stay in their views.
        mBinding.tvVerifyType.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showVerifyTypeDialog(requireContext());
        });

        // Both gender labels use the same dialog helper. The target view decides which form
        // receives the choice.
        mBinding.tvGender.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showGenderDialog(requireContext(), mBinding.tvGender);
        });

        mBinding.tvLawGender.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showGenderDialog(requireContext(), mBinding.tvLawGender);
        });

        // Each image slot hands its own pick/take request codes to the sheet, so the result later
        // returns to the matching case in onActivityResult.
        mBinding.ivPersionFrontIdCard.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_PERSION_FRONT, REQ_TAKE_PERSION_FRONT);
        });

        mBinding.ivPersionBackIdCard.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_PERSION_BACK, REQ_TAKE_PERSION_BACK);
        });

        mBinding.ivLawyerLicense.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_LAWYER_LICENSE, REQ_TAKE_LAWYER_LICENSE);
        });

        mBinding.ivLawyerFrontId.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_LAWYER_FRONT, REQ_TAKE_LAWYER_FRONT);
        });

        mBinding.ivLawyerBackId.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_LAWYER_BACK, REQ_TAKE_LAWYER_BACK);
        });

        mBinding.ivCompanyLicense.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_CONPANY_LICENSE, REQ_TAKE_CONPANY_LICENSE);
        });

        mBinding.ivCompanyFrontId.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_CONPANY_FRONT, REQ_TAKE_CONPANY_FRONT);
        });

        mBinding.ivCompanyBackId.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showPickPhotoBottomSheet(REQ_PICK_CONPANY_BACK, REQ_TAKE_CONPANY_BACK);
        });

        // Both ethnic fields share one picker helper, which writes into the view passed in.
        // setEnableViews leaves these fields clickable.
        mBinding.tvEthnic.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showEthnicPickerView(mBinding.tvEthnic);
        });

        mBinding.tvLawEthnic.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            showEthnicPickerView(mBinding.tvLawEthnic);
        });

        // pvTime is created in initData, so this listener depends on that method having run first.
        // The same holds for pvTime2 and pvTime3 below.
        mBinding.tvBirthday.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            pvTime.show();
        });

        mBinding.tvLawBirthday.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            pvTime2.show();
        });

        mBinding.tvLawStartDate.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            pvTime3.show();
        });

        // There is no double-tap guard here. Each tap fetches the scope list again, and the
        // "GET_LAW_SCOPE_1" observer opens the selection dialog when it arrives.
        mBinding.tvLawScope.setOnClickListener(view -> {
            mViewModel.getLawerScope();
            showProgressDialog(null);
        });
    }

    /**
     * Shows the scope names as a multi-select list. On confirm, the checked names are joined with
     * a trailing ";" each: checking 0 and 2 of A, B, C gives "A;C;". With nothing checked the text
     * becomes empty, and lawyer validation then stops at the scope tip. A null or empty content
     * list shows nothing.
     */
    private void showSelectScopeDoalog(LawerScopeEntity.DataBean dataBeans) {
        List<LawerScopeEntity.DataBean.ContentBean> content = dataBeans.getContent();
        if (content != null && content.size() > 0) {
            String[] items = new String[content.size()];

            for (int i = 0; i < content.size(); i++) {
                items[i] = content.get(i).getName();
            }

            QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(getActivity())
                    .setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                    .addItems(items, (dialog, which) -> {
                    });
            builder.addAction("取消", (dialog, index) -> dialog.dismiss());
            builder.addAction("确定", (dialog, index) -> {
                StringBuilder scopes = new StringBuilder();
                int[] indexes = builder.getCheckedItemIndexes();
                for (int j : indexes) {
                    scopes.append(items[j]).append(";");
                }
                mBinding.tvLawScope.setText(scopes.toString());
                dialog.dismiss();
            });
            builder.create(mCurrentDialogStyle).show();
        }
    }

    /**
     * Single-choice dialog. Picking an entry closes the dialog and writes "男" or "女" into the
     * given view, which validation later reads as the gender.
     */
    private void showGenderDialog(Context context, TextView view) {
        new QMUIDialog.CheckableDialogBuilder(context)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addItems(genders, (dialog, which) -> {
                    dialog.dismiss();
                    view.setText(genders[which]);
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    /**
     * Sets the personal type as the default label and section first. setFiledData then replaces
     * both when the arguments carry member data.
     */
    @Override
    protected void onSubscribeUi() {
        mBinding.btnNext.setChangeAlphaWhenPress(true);
        mBinding.btnNext.setChangeAlphaWhenDisable(true);

        mBinding.tvVerifyType.setText(types[0]);

        loadView(mCurrentType);

        setFiledData();
    }

    /**
     * Prefills the form from the "member" argument. Each missing level returns early, so with no
     * member the personal defaults from onSubscribeUi remain. An unknown member type keeps the
     * label and visible section as they were, because neither the label branches nor loadView
     * match it.
     */
    private void setFiledData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        UserEntity.DataBean mMemberInfo = (UserEntity.DataBean) arguments.getSerializable("member");
        if (mMemberInfo == null) {
            return;
        }
        UserEntity.DataBean.MemberBean mMemberInfoMember = mMemberInfo.getMember();

        if (mMemberInfoMember == null) {
            return;
        }
        mCurrentType = mMemberInfoMember.getMemberType();

        if (mCurrentType == MERBER_TYPE_PERSION) {
            mBinding.tvVerifyType.setText(types[0]);
        } else if (mCurrentType == MERBER_TYPE_LAWER) {
            mBinding.tvVerifyType.setText(types[1]);
        } else if (mCurrentType == MERBER_TYPE_COMPANY) {
            mBinding.tvVerifyType.setText(types[2]);
        }

        loadView(mCurrentType);

        // The certification value decides the button label and the field lock. "1" locks
        // everything including the button. "2" and "3" lock the fields but leave the button
        // enabled as "重新认证". Any other value, including null, enables the button as "提交" and
        // leaves the fields as they are.
        String certification = mMemberInfoMember.getCertification();

        if (TextUtils.equals("1", certification)) {
            mBinding.btnNext.setText("审核中");
            setEnableViews(false);
        } else if (TextUtils.equals("3", certification)) {
            mBinding.btnNext.setText("重新认证");
            setEnableViews(false);
            mBinding.btnNext.setEnabled(true);
        } else {
            mBinding.btnNext.setText("提交");
            if (TextUtils.equals("2", certification)) {
                mBinding.btnNext.setText("重新认证");
                setEnableViews(false);
            }
            // This must stay after the setEnableViews(false) call above, because that call also
            // disables btnNext. For certification "2" the fields stay locked but the button can
            // still be tapped to start re-verification. For "3" the branch above re-enables it.
            mBinding.btnNext.setEnabled(true);
        }

        // Shared values are copied into every form that has the field, so switching the type keeps
        // them filled.
        String username = mMemberInfoMember.getUsername();
        if (!TextUtils.isEmpty(username)) {
            mBinding.etRealName.setText(username);
            mBinding.etLawRealName.setText(username);
            mBinding.etCompanyRealName.setText(username);
        }


        String gender = mMemberInfoMember.getGender();
        if (!TextUtils.isEmpty(gender)) {
            mBinding.tvGender.setText(gender);
            mBinding.tvLawGender.setText(gender);
        }

        String birthday = mMemberInfoMember.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            mBinding.tvBirthday.setText(birthday);
            mBinding.tvLawBirthday.setText(birthday);
        }

        // A known ID number is locked in all three forms. setEnableViews never touches these
        // fields, so re-verification does not unlock them. With no ID number they stay editable.
        String idCard = mMemberInfoMember.getIdCard();
        if (!TextUtils.isEmpty(idCard)) {
            mBinding.etCerNo.setText(idCard);
            mBinding.etLawCerNo.setText(idCard);
            mBinding.etCompanyNumNo.setText(idCard);
            mBinding.etCerNo.setEnabled(false);
            mBinding.etLawCerNo.setEnabled(false);
            mBinding.etCompanyNumNo.setEnabled(false);
        } else {
            mBinding.etCerNo.setEnabled(true);
            mBinding.etLawCerNo.setEnabled(true);
            mBinding.etCompanyNumNo.setEnabled(true);
        }

        String address = mMemberInfoMember.getAddress();
        if (!TextUtils.isEmpty(address)) {
            mBinding.etAddress.setText(address);
            mBinding.etLawAddress.setText(address);
            mBinding.etCompanyRegisterAddress.setText(address);
        }

        String hometown = mMemberInfoMember.getHometown();
        if (!TextUtils.isEmpty(hometown)) {
            mBinding.etCerAddress.setText(hometown);
            mBinding.etLawCerAddress.setText(hometown);
        }

        // isMailing() sets all three "remember address" boxes the same way. validationAndSubmit*
        // methods then send each box's checked state as the mailing flag.
        mBinding.cbRemerberAddress.setChecked(mMemberInfoMember.isMailing());
        mBinding.cbLawRemerberAddress.setChecked(mMemberInfoMember.isMailing());
        mBinding.cbCompanyRemerberAddress.setChecked(mMemberInfoMember.isMailing());

        String email = mMemberInfoMember.getEmail();
        if (!TextUtils.isEmpty(email)) {
            mBinding.etEmail.setText(email);
            mBinding.etLawEmail.setText(email);
            mBinding.etCompanyEmail.setText(email);
        }

        // One stored front URL feeds all three forms' front slots, and likewise for the back
        // below. When it is empty the slots stay empty, and each validation then asks for an
        // upload.
        persionFrontImgPath = mMemberInfoMember.getPositivePath();
        lawerFrontPath = mMemberInfoMember.getPositivePath();
        companyFrontPath = mMemberInfoMember.getPositivePath();
        if (!TextUtils.isEmpty(persionFrontImgPath)) {
            GlideEngine.loadImage(mBinding.ivPersionFrontIdCard, Uri.parse(persionFrontImgPath));
            GlideEngine.loadImage(mBinding.ivLawyerFrontId, Uri.parse(persionFrontImgPath));
            GlideEngine.loadImage(mBinding.ivCompanyFrontId, Uri.parse(persionFrontImgPath));
        }

        persionBackImgPath = mMemberInfoMember.getBackPath();
        lawerBackPath = mMemberInfoMember.getBackPath();
        companyBackPath = mMemberInfoMember.getBackPath();
        if (!TextUtils.isEmpty(persionBackImgPath)) {
            GlideEngine.loadImage(mBinding.ivPersionBackIdCard, Uri.parse(persionBackImgPath));
            GlideEngine.loadImage(mBinding.ivLawyerBackId, Uri.parse(persionBackImgPath));
            GlideEngine.loadImage(mBinding.ivCompanyBackId, Uri.parse(persionBackImgPath));
        }
        // Company details fill only the company section. A known unified code locks etCompanyCode,
        // which setEnableViews also never changes.
        UserEntity.DataBean.CompanyBean mMemberInfoCompany = mMemberInfo.getCompany();
        if (mMemberInfoCompany != null) {
            String companyName = mMemberInfoCompany.getCompanyName();
            if (!TextUtils.isEmpty(companyName)) {
                mBinding.etCompanyName.setText(companyName);
            }

            String unifiedCode = mMemberInfoCompany.getUnifiedCode();
            if (!TextUtils.isEmpty(unifiedCode)) {
                mBinding.etCompanyCode.setText(unifiedCode);
                mBinding.etCompanyCode.setEnabled(false);
            } else {
                mBinding.etCompanyCode.setEnabled(true);
            }

            companyLicensePath = mMemberInfoCompany.getLicensePath();
            if (!TextUtils.isEmpty(companyLicensePath)) {
                GlideEngine.loadImage(mBinding.ivCompanyLicense, Uri.parse(companyLicensePath));
            }
        }

        // Kept in a field because validationAndSubmitLawForm later checks its deposit status.
        solicitor = mMemberInfo.getSolicitor();
        if (solicitor != null) {
            String lawyerNum = solicitor.getLawyerNum();
            if (!TextUtils.isEmpty(lawyerNum)) {
                mBinding.etLawVocationalNo.setText(lawyerNum);
            }

            String lawOffice = solicitor.getLawOffice();
            if (!TextUtils.isEmpty(lawOffice)) {
                mBinding.etLawOffice.setText(lawOffice);
            }

            String workTime = solicitor.getWorkTime();
            if (!TextUtils.isEmpty(workTime)) {
                mBinding.tvLawStartDate.setText(workTime);
            }

            String scopes = solicitor.getScopes();
            if (!TextUtils.isEmpty(scopes)) {
                mBinding.tvLawScope.setText(scopes);
            }

            String registeredAddress = solicitor.getRegisteredAddress();
            if (!TextUtils.isEmpty(registeredAddress)) {
                mBinding.tvLawRegisterAddress.setText(registeredAddress);
            }

            lawyerLicensePath = solicitor.getLawyerLicensePath();
            if (!TextUtils.isEmpty(lawyerLicensePath)) {
                GlideEngine.loadImage(mBinding.ivLawyerLicense, Uri.parse(lawyerLicensePath));
            }

            // The refund button shows when the deposit status is "3", or when a lawyer (member
            // type 2) has certification "2" or "3". Status "3" shows it disabled and greyed as
            // already requested. Otherwise it is enabled. Without solicitor data this block is
            // skipped and the button's visibility is left untouched.
            if (TextUtils.equals("3", solicitor.getDepositStatus() ) ||
                    ((TextUtils.equals("2", mMemberInfoMember.getCertification()) ||
                            TextUtils.equals("3", mMemberInfoMember.getCertification())) &&
                    mMemberInfoMember.getMemberType() ==  2)){
                mBinding.btnRefund.setVisibility(View.VISIBLE);
                if ( TextUtils.equals("3", solicitor.getDepositStatus())) {
                    mBinding.btnRefund.setText("已申请，等待审核");
                    mBinding.btnRefund.setEnabled(false);
                    mBinding.btnRefund.setTextColor(
                            ContextCompat.getColor(getContext(),
                                    R.color.text_color_gray_80));
                }else {
                    mBinding.btnRefund.setText("申请退回押金");
                    mBinding.btnRefund.setEnabled(true);
                }
            }else {
                mBinding.btnRefund.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Locks or unlocks the editable views of all three forms and btnNext together, whichever
     * section is visible. The ID number fields, company code, ethnic pickers and checkboxes are
     * not part of this set.
     */
    private void setEnableViews(boolean enabled) {
        mBinding.btnNext.setEnabled(enabled);

        mBinding.tvVerifyType.setEnabled(enabled);

        // 律师
        mBinding.etLawRealName.setEnabled(enabled);
        mBinding.tvLawGender.setEnabled(enabled);
        mBinding.tvLawBirthday.setEnabled(enabled);
        mBinding.etLawCerAddress.setEnabled(enabled);
        mBinding.etLawAddress.setEnabled(enabled);
        mBinding.etLawEmail.setEnabled(enabled);
        mBinding.etLawVocationalNo.setEnabled(enabled);
        mBinding.etLawOffice.setEnabled(enabled);
        mBinding.tvLawStartDate.setEnabled(enabled);
        mBinding.tvLawScope.setEnabled(enabled);
        mBinding.tvLawRegisterAddress.setEnabled(enabled);
        mBinding.ivLawyerBackId.setEnabled(enabled);
        mBinding.ivLawyerFrontId.setEnabled(enabled);
        mBinding.ivLawyerLicense.setEnabled(enabled);

        // 个人
        mBinding.etRealName.setEnabled(enabled);
        mBinding.tvGender.setEnabled(enabled);
        mBinding.tvBirthday.setEnabled(enabled);
        mBinding.etCerAddress.setEnabled(enabled);
        mBinding.etAddress.setEnabled(enabled);
        mBinding.etEmail.setEnabled(enabled);
        mBinding.ivPersionBackIdCard.setEnabled(enabled);
        mBinding.ivPersionFrontIdCard.setEnabled(enabled);

        // 企业
        mBinding.etCompanyEmail.setEnabled(enabled);
        mBinding.etCompanyName.setEnabled(enabled);
        mBinding.etCompanyPhone.setEnabled(enabled);
        mBinding.etCompanyRealName.setEnabled(enabled);
        mBinding.etCompanyRegisterAddress.setEnabled(enabled);
        mBinding.tvCompanyAddressRemerber.setEnabled(enabled);
        mBinding.ivCompanyBackId.setEnabled(enabled);
        mBinding.ivCompanyFrontId.setEnabled(enabled);
        mBinding.ivCompanyLicense.setEnabled(enabled);

    }

    /**
     * Maps the picked row to a member type by adding one, so "律师" at index 1 becomes type 2, and
     * then shows that section.
     */
    private void showVerifyTypeDialog(Context context) {
        new QMUIDialog.CheckableDialogBuilder(context)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addItems(types, (dialog, which) -> {
                    dialog.dismiss();
                    mBinding.tvVerifyType.setText(types[which]);
                    hideSoftInput();
                    mCurrentType = which + 1;
                    loadView(mCurrentType);
                })
                .create(mCurrentDialogStyle)
                .show();
    }

    /**
     * Makes each ID field insert a space between groups of 3, 3, 8 and 4 characters, 18 in all, so
     * an 18-character number shows with three spaces. The submit methods remove spaces before
     * sending the number.
     */
    private void addEditextWatcherListener() {
        //个人
        AutoSeparateTextWatcher watcher = new AutoSeparateTextWatcher(mBinding.etCerNo);
        int[] rules = {3, 3, 8, 4};
        watcher.setRULES(rules);
        watcher.setSeparator(' ');
        mBinding.etCerNo.addTextChangedListener(watcher);

        //律师
        AutoSeparateTextWatcher watcher2 = new AutoSeparateTextWatcher(mBinding.etLawCerNo);
        int[] rules2 = {3, 3, 8, 4};
        watcher2.setRULES(rules2);
        watcher2.setSeparator(' ');
        mBinding.etLawCerNo.addTextChangedListener(watcher2);

        //企业
        AutoSeparateTextWatcher watcher3 = new AutoSeparateTextWatcher(mBinding.etCompanyNumNo);
        int[] rules3 = {3, 3, 8, 4};
        watcher3.setRULES(rules3);
        watcher3.setSeparator(' ');
        mBinding.etCompanyNumNo.addTextChangedListener(watcher3);
    }

    /**
     * Shows exactly one of the three sections for types 1 to 3. Any other value leaves the current
     * visibility as it is.
     */
    private void loadView(int type) {
        if (type == MERBER_TYPE_PERSION) {
            mBinding.llPersion.setVisibility(View.VISIBLE);
            mBinding.llLaw.setVisibility(View.GONE);
            mBinding.llCompany.setVisibility(View.GONE);
        } else if (type == MERBER_TYPE_LAWER) {
            mBinding.llLaw.setVisibility(View.VISIBLE);
            mBinding.llPersion.setVisibility(View.GONE);
            mBinding.llCompany.setVisibility(View.GONE);
        } else if (type == MERBER_TYPE_COMPANY) {
            mBinding.llCompany.setVisibility(View.VISIBLE);
            mBinding.llLaw.setVisibility(View.GONE);
            mBinding.llPersion.setVisibility(View.GONE);
        }
    }

    /**
     * Type 0 is routed to the personal form as well as type 1. Any value above 3 submits nothing.
     */
    private void submitReview() {
        if (mCurrentType == MERBER_TYPE_PERSION || mCurrentType == 0) {
            validationAndSubmitPresionForm();
        } else if (mCurrentType == MERBER_TYPE_LAWER) {
            validationAndSubmitLawForm();
        } else if (mCurrentType == MERBER_TYPE_COMPANY) {
            validationAndSubmitCompanyForm();
        }
    }

    /**
     * Checks the company fields in the order the tips should appear, stopping at the first empty
     * one. It then sends the company extras as JSON, the card number without spaces, and the
     * register address in both address arguments; the lawyer extras are null. The progress dialog
     * opens only after all puts succeed.
     */
    private void validationAndSubmitCompanyForm() {
        String realName = Objects.requireNonNull(mBinding.etCompanyRealName.getText()).toString().trim();
        String cardNo = Objects.requireNonNull(mBinding.etCompanyNumNo.getText()).toString().trim();
        String companyName = Objects.requireNonNull(mBinding.etCompanyName.getText()).toString().trim();
        String unifiedCode = Objects.requireNonNull(mBinding.etCompanyCode.getText()).toString().trim();
        String registerAddress = mBinding.etCompanyRegisterAddress.getText().toString().trim();
        String email = mBinding.etCompanyEmail.getText().toString().trim();
        boolean companyRemerberAddress = mBinding.cbCompanyRemerberAddress.isChecked();

        if (TextUtils.isEmpty(companyName)) {
            showNormalTipDialog("请输入企业名称");
            return;
        }

        if (TextUtils.isEmpty(registerAddress)) {
            showNormalTipDialog("请输入注册地址");
            return;
        }

        if (TextUtils.isEmpty(unifiedCode)) {
            showNormalTipDialog("请输入统一社会信用代码");
            return;
        }

        if (TextUtils.isEmpty(realName)) {
            showNormalTipDialog("请输入法人代表姓名");
            return;
        }

        if (TextUtils.isEmpty(cardNo)) {
            showNormalTipDialog("请输入二代身份证号");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            showNormalTipDialog("请输入邮箱");
            return;
        }

        if (TextUtils.isEmpty(companyFrontPath)) {
            showNormalTipDialog("请上传身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(companyBackPath)) {
            showNormalTipDialog("请上传身份证反面照");
            return;
        }

        if (TextUtils.isEmpty(companyLicensePath)) {
            showNormalTipDialog("请上传企业运营执照");
            return;
        }

        JSONObject extraMemeber = new JSONObject();
        try {
            extraMemeber.put("companyName", companyName);
            extraMemeber.put("unifiedCode", unifiedCode);
            extraMemeber.put("licensePath", companyLicensePath);
            extraMemeber.put("registeredAddress", registerAddress);

            showProgressDialog("正在提交");
            mViewModel.submit(realName, cardNo.replaceAll(" ", ""), companyFrontPath, companyBackPath, mCurrentType,
                    null, extraMemeber, "", "", "", registerAddress, registerAddress, email, companyRemerberAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the lawyer form in display order, stopping at the first empty field. Ethnic is not
     * checked and may be sent empty. It always builds lawEntity and bundle, then submits directly
     * with a progress dialog only when the stored deposit status is "1". Otherwise it calls
     * submitAgain with the entity and no progress dialog.
     */
    private void validationAndSubmitLawForm() {
        String realName = Objects.requireNonNull(mBinding.etLawRealName.getText()).toString().trim();
        String cardNo = Objects.requireNonNull(mBinding.etLawCerNo.getText()).toString().trim();
        String gender = mBinding.tvLawGender.getText().toString();
        String ethnic = mBinding.tvLawEthnic.getText().toString();
        String birthday = mBinding.tvLawBirthday.getText().toString();
        String address = mBinding.etLawAddress.getText().toString().trim();
        String cardAddress = mBinding.etLawCerAddress.getText().toString().trim();
        String email = mBinding.etLawEmail.getText().toString().trim();
        boolean remerberAddress = mBinding.cbLawRemerberAddress.isChecked();

        String vocationalNo = Objects.requireNonNull(mBinding.etLawVocationalNo.getText()).toString().trim();
        String office = mBinding.etLawOffice.getText().toString().trim();
        String workDate = mBinding.tvLawStartDate.getText().toString();
        String scope = mBinding.tvLawScope.getText().toString().trim();
        String registerAddress = mBinding.tvLawRegisterAddress.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            showNormalTipDialog("请输入您的姓名");
            return;
        }

        if (TextUtils.isEmpty(gender)) {
            showNormalTipDialog("请选择性别");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            showNormalTipDialog("请选择出生日期");
            return;
        }

        if (TextUtils.isEmpty(cardNo)) {
            showNormalTipDialog("请输入身份证号码");
            return;
        }

        if (TextUtils.isEmpty(cardAddress)) {
            showNormalTipDialog("请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            showNormalTipDialog("请输入常住地址");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            showNormalTipDialog("请输入邮箱");
            return;
        }

        if (TextUtils.isEmpty(vocationalNo)) {
            showNormalTipDialog("请输入律师执业证号");
            return;
        }

        if (TextUtils.isEmpty(office)) {
            showNormalTipDialog("请输入律师事务所");
            return;
        }

        if (TextUtils.isEmpty(workDate)) {
            showNormalTipDialog("请选择日期");
            return;
        }

        if (TextUtils.isEmpty(scope)) {
            showNormalTipDialog("请输入擅长领域");
            return;
        }

        if (TextUtils.isEmpty(registerAddress)) {
            showNormalTipDialog("请输入注册地址");
            return;
        }

        if (TextUtils.isEmpty(lawerFrontPath)) {
            showNormalTipDialog("请上传身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(lawerBackPath)) {
            showNormalTipDialog("请上传身份证反面照");
            return;
        }

        if (TextUtils.isEmpty(lawyerLicensePath)) {
            showNormalTipDialog("请上传律师执业证");
            return;
        }

        // This entity carries the same data as the direct submit below. submitAgain uses it, and
        // it also travels in bundle to the free-law route.
        lawEntity = new PostLawEntity();

        PostLawEntity.Solicitor solicitorReq = new PostLawEntity.Solicitor();
        solicitorReq.setLawyerNum(vocationalNo);
        solicitorReq.setLawyerLicensePath(lawyerLicensePath);
        solicitorReq.setLawOffice(office);
        solicitorReq.setWorkTime(workDate);
        solicitorReq.setScopes(scope);
        solicitorReq.setRegisteredAddress(registerAddress);

        lawEntity.setMemberId(CommonUtil.getMemberId());
        lawEntity.setUsername(realName);
        lawEntity.setCardType("身份证");
        lawEntity.setIdCard(cardNo.replaceAll(" ", ""));
        lawEntity.setPositivePath(lawerFrontPath);
        lawEntity.setBackPath(lawerBackPath);
        lawEntity.setMemberType(mCurrentType);

        //律师证信息
        lawEntity.setGender(gender);
        lawEntity.setEthnic(ethnic);
        lawEntity.setBirthday(birthday);
        lawEntity.setAddress(address);
        lawEntity.setHometown(cardAddress);
        lawEntity.setEmail(email);
        lawEntity.setMailing(remerberAddress);

        lawEntity.setSolicitorReq(solicitorReq);

        // Rebuilt on every submission, so the "VERIFIED_1" route always carries the latest form
        // values.
        bundle = new Bundle();
        bundle.putSerializable("item", lawEntity);

        // A null solicitor, or any deposit status other than "1", takes the submitAgain path.
        if (solicitor != null && TextUtils.equals(solicitor.getDepositStatus(), "1")) {
            JSONObject extraMemeber = new JSONObject();
            try {
                extraMemeber.put("lawyerNum", vocationalNo);
                extraMemeber.put("lawyerLicensePath", lawyerLicensePath);
                extraMemeber.put("lawOffice", office);
                extraMemeber.put("workTime", workDate);
                extraMemeber.put("scopes", scope);
                extraMemeber.put("registeredAddress", registerAddress);

                showProgressDialog("正在提交");
                mViewModel.submit(realName, cardNo.replaceAll(" ", ""), lawerFrontPath, lawerBackPath, mCurrentType,
                        extraMemeber, null, gender, ethnic, birthday, address, cardAddress, email, remerberAddress);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            mViewModel.submitAgain(lawEntity);
        }
    }

    /**
     * Validates the personal form and submits it with both extras null. It also runs automatically
     * after a 200 refund result. The local names are swapped compared with the lawyer form, but
     * the widgets reach the same submit positions: etAddress goes eleventh and etCerAddress goes
     * twelfth.
     */
    private void validationAndSubmitPresionForm() {
        String realName = Objects.requireNonNull(mBinding.etRealName.getText()).toString().trim();
        String cardNo = Objects.requireNonNull(mBinding.etCerNo.getText()).toString().trim();
        String gender = mBinding.tvGender.getText().toString();
        String ethnic = mBinding.tvEthnic.getText().toString();
        String birthday = mBinding.tvBirthday.getText().toString();
        String cardAddress = mBinding.etAddress.getText().toString().trim();
        String address = mBinding.etCerAddress.getText().toString().trim();
        String email = mBinding.etEmail.getText().toString().trim();
        boolean remerberAddress = mBinding.cbRemerberAddress.isChecked();

        if (TextUtils.isEmpty(realName)) {
            showNormalTipDialog("请输入您的姓名");
            return;
        }

        if (TextUtils.isEmpty(gender)) {
            showNormalTipDialog("请选择性别");
            return;
        }

        // The length is checked on the trimmed text before spaces are removed, so spaces inside
        // count toward the 18. A 17-character entry stops here.
        if (TextUtils.isEmpty(cardNo) || cardNo.length() != 18) {
            showNormalTipDialog("请正确输入身份证号码");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            showNormalTipDialog("请选择出生日期");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            showNormalTipDialog("请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(cardAddress)) {
            showNormalTipDialog("请输入常住地址");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            showNormalTipDialog("请输入邮箱");
            return;
        }

        if (TextUtils.isEmpty(persionFrontImgPath)) {
            showNormalTipDialog("请上传身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(persionBackImgPath)) {
            showNormalTipDialog("请上传身份证反面照");
            return;
        }

        // The progress dialog opened here is closed by whichever verification observer receives
        // the result.
        showProgressDialog("正在提交");
        mViewModel.submit(realName, cardNo.replaceAll(" ", ""), persionFrontImgPath, persionBackImgPath, mCurrentType,
                null, null, gender, ethnic, birthday, cardAddress, address, email, remerberAddress);
    }

    /**
     * Builds a new single-column picker on each call. The first-level index selects from
     * nationList, and an empty list writes an empty string.
     */
    private void showEthnicPickerView(TextView view) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireContext(), (options1, options2, options3, v) ->
                //返回的分别是三个级别的选中位置
                view.setText(nationList.size() > 0 ? nationList.get(options1) : "")).setTitleText("民族选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(nationList);
        pvOptions.show();
    }

    @Override
    protected VerifiedViewModel getViewModel() {
        // Scoped to this fragment, so the model is kept across configuration changes of this
        // fragment only.
        return ViewModelProviders.of(this).get(VerifiedViewModel.class);
    }

    /**
     * Opens a two-item sheet. Position 0 is the camera and position 1 the gallery, matching the
     * order of the addItem calls below, so reordering those calls would swap the actions. Other
     * positions do nothing.
     */
    private void showPickPhotoBottomSheet(int picResultCode, int cameraResultCode) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(requireContext());
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                .setAddCancelBtn(true)
                .setAllowDrag(true)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    switch (position) {
                        case 0:
                            takePhoto(cameraResultCode);
                            break;
                        case 1:
                            pickPhoto(picResultCode);
                            break;
                        default:
                            break;
                    }
                });
        builder.addItem("拍照");
        builder.addItem("从相册选择");
        builder.build().show();
    }

    /**
     * 从相册选择
     */
    private void pickPhoto(int requestCode) {
        // Opens the gallery for one image. The result comes back to onActivityResult under the
        // given request code.
        PictureFileUtil.openSingleGalleryPicOfFragment(StepVerifiedFragment.this, requestCode);
    }

    /**
     * 拍照
     */
    private void takePhoto(int requestCode) {
        // Opens the camera for one shot, returning to onActivityResult under the given request
        // code just as the gallery does.
        PictureFileUtil.openSingleCameraPicOfFragment(StepVerifiedFragment.this, requestCode);
    }

    /**
     * Handles only RESULT_OK and maps each request code to its photo type, using the compressed
     * path of the first selected item. Gallery cases check for an empty path themselves. Camera
     * cases rely on the same check inside showPhoto. Unknown codes fall through, leaving them to
     * the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_PICK_PERSION_FRONT:
                    List<LocalMedia> selectListFront = PictureSelector.obtainMultipleResult(data);
                    String compressPathFront = selectListFront.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathFront)) {
                        showPhoto(compressPathFront, PHOTO_TYPE_PERSION_FRONT);
                    }
                    break;
                case REQ_TAKE_PERSION_FRONT:
                    List<LocalMedia> mediaListFront = PictureSelector.obtainMultipleResult(data);
                    String path = mediaListFront.get(0).getCompressPath();
                    showPhoto(path, PHOTO_TYPE_PERSION_FRONT);
                    break;
                case REQ_PICK_PERSION_BACK:
                    List<LocalMedia> selectListBack = PictureSelector.obtainMultipleResult(data);
                    String compressPathBack = selectListBack.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathBack)) {
                        showPhoto(compressPathBack, PHOTO_TYPE_PERSION_BACK);
                    }
                    break;
                case REQ_TAKE_PERSION_BACK:
                    List<LocalMedia> mediaListBack = PictureSelector.obtainMultipleResult(data);
                    String pathBack = mediaListBack.get(0).getCompressPath();
                    showPhoto(pathBack, PHOTO_TYPE_PERSION_BACK);
                    break;

                case REQ_PICK_LAWYER_LICENSE:
                    List<LocalMedia> selectListLawyerLicense = PictureSelector.obtainMultipleResult(data);
                    String compressPathLawyerLicense = selectListLawyerLicense.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathLawyerLicense)) {
                        showPhoto(compressPathLawyerLicense, PHOTO_TYPE_LAWYER_LICENSE);
                    }
                    break;
                case REQ_TAKE_LAWYER_LICENSE:
                    List<LocalMedia> mediaListLawyerLicense = PictureSelector.obtainMultipleResult(data);
                    String pathLawyerLicense = mediaListLawyerLicense.get(0).getCompressPath();
                    showPhoto(pathLawyerLicense, PHOTO_TYPE_LAWYER_LICENSE);
                    break;
                case REQ_PICK_LAWYER_FRONT:
                    List<LocalMedia> selectListLawyerFront = PictureSelector.obtainMultipleResult(data);
                    String compressPathLawyerFront = selectListLawyerFront.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathLawyerFront)) {
                        showPhoto(compressPathLawyerFront, PHOTO_TYPE_LAWYER_FRONT);
                    }
                    break;
                case REQ_TAKE_LAWYER_FRONT:
                    List<LocalMedia> mediaListLawyerFront = PictureSelector.obtainMultipleResult(data);
                    String pathLawyerFront = mediaListLawyerFront.get(0).getCompressPath();
                    showPhoto(pathLawyerFront, PHOTO_TYPE_LAWYER_FRONT);
                    break;
                case REQ_PICK_LAWYER_BACK:
                    List<LocalMedia> selectListLawyerBack = PictureSelector.obtainMultipleResult(data);
                    String compressPathLawyerBack = selectListLawyerBack.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathLawyerBack)) {
                        showPhoto(compressPathLawyerBack, PHOTO_TYPE_LAWYER_BACK);
                    }
                    break;
                case REQ_TAKE_LAWYER_BACK:
                    List<LocalMedia> mediaListLawyerBack = PictureSelector.obtainMultipleResult(data);
                    String pathLawyerBack = mediaListLawyerBack.get(0).getCompressPath();
                    showPhoto(pathLawyerBack, PHOTO_TYPE_LAWYER_BACK);
                    break;
                case REQ_PICK_CONPANY_LICENSE:
                    List<LocalMedia> selectListConpanyLicense = PictureSelector.obtainMultipleResult(data);
                    String compressPathConpanyLicense = selectListConpanyLicense.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathConpanyLicense)) {
                        showPhoto(compressPathConpanyLicense, PHOTO_TYPE_COMPANY_LICENSE);
                    }
                    break;
                case REQ_TAKE_CONPANY_LICENSE:
                    List<LocalMedia> mediaListConpanyLicense = PictureSelector.obtainMultipleResult(data);
                    String pathConpanyLicense = mediaListConpanyLicense.get(0).getCompressPath();
                    showPhoto(pathConpanyLicense, PHOTO_TYPE_COMPANY_LICENSE);
                    break;
                case REQ_PICK_CONPANY_FRONT:
                    List<LocalMedia> selectListConpanyFront = PictureSelector.obtainMultipleResult(data);
                    String compressPathConpanyFront = selectListConpanyFront.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathConpanyFront)) {
                        showPhoto(compressPathConpanyFront, PHOTO_TYPE_COMPANY_FRONT);
                    }
                    break;
                case REQ_TAKE_CONPANY_FRONT:
                    List<LocalMedia> mediaListConpanyFront = PictureSelector.obtainMultipleResult(data);
                    String pathConpanyFront = mediaListConpanyFront.get(0).getCompressPath();
                    showPhoto(pathConpanyFront, PHOTO_TYPE_COMPANY_FRONT);
                    break;
                case REQ_PICK_CONPANY_BACK:
                    List<LocalMedia> selectListConpanyBack = PictureSelector.obtainMultipleResult(data);
                    String compressPathConpanyBack = selectListConpanyBack.get(0).getCompressPath();
                    if (!TextUtils.isEmpty(compressPathConpanyBack)) {
                        showPhoto(compressPathConpanyBack, PHOTO_TYPE_COMPANY_BACK);
                    }
                    break;
                case REQ_TAKE_CONPANY_BACK:
                    List<LocalMedia> mediaListConpanyBack = PictureSelector.obtainMultipleResult(data);
                    String pathConpanyBack = mediaListConpanyBack.get(0).getCompressPath();
                    showPhoto(pathConpanyBack, PHOTO_TYPE_COMPANY_BACK);
                    break;
            }
        }
    }

    /**
     * An empty path uploads nothing and opens no dialog. Otherwise the upload starts and the
     * progress dialog is closed by the "UPLOAD_IMAGE" observer.
     */
    private void showPhoto(String path, int type) {
        if (!TextUtils.isEmpty(path)) {
            mViewModel.uploadImage(path, type);
            showProgressDialog("正在上传");
        }
    }

    @Override
    public int getLayoutId() {
        // Inflated layout backing mBinding. Every view this class touches must exist in it.
        return R.layout.account_fragment_verified_layout;
    }
}
