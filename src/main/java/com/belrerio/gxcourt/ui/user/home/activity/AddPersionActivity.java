/*
 * Collects a plaintiff's details, as either an individual or a company, uploads identity and
 * licence photos, validates the form and hands the filled person object back over the event bus
 * before closing. onSubscribeUi sets up the birthday picker, the ethnic list and the region data,
 * then fills the form from an optional serialized "persion" extra or from defaults. A photo tap
 * opens a gallery picker. Its result in onActivityResult is mapped from a request code to a photo
 * type and passed to the view model for upload. The upload reply on the "UPLOAD_IMAGE" channel
 * carries that photo type back, so dealUploadResult knows which path field and image view to
 * update. The fields positivePath, backPath and licensePath are shared by this upload flow, the
 * card-type switcher and the final validation in checkAndAddPersion.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.weiget.SimpleWatcher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityAddPersionLayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.JsonBean;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.viewmodel.home.AddPersionViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/user/home/addpersion/activity")
public class AddPersionActivity extends BaseActivity<HomeActivityAddPersionLayoutBinding, AddPersionViewModel> {

    /**
     * Current member type, MERBER_TYPE_PERSION (0) or MERBER_TYPE_COMPANY (1); the radio buttons
     * and initDefalutFiled set it, and it is written into the person on submit.
     */
    private int type = 0;
    /**
     * Constant copied into every submitted person through setPartyType.
     */
    private static final int partyType = 3;
    private static final int MERBER_TYPE_PERSION = 0;
    private static final int MERBER_TYPE_COMPANY = 1;
    /**
     * Request codes given to the picture picker; onActivityResult maps each one back to the
     * matching PHOTO_TYPE value below.
     */
    private static final int REQ_PICK_PERSION_FRONT = 16;
    private static final int REQ_PICK_PERSION_BACK = 18;
    private static final int REQ_PICK_CONPANY_LICENSE = 32;
    /**
     * Photo types are sent with an upload and echoed in the upload result, where they select which
     * path field and image view dealUploadResult updates.
     */
    private static final int PHOTO_TYPE_PERSION_FRONT = 10;
    private static final int PHOTO_TYPE_PERSION_BACK = 11;
    private static final int PHOTO_TYPE_COMPANY_LICENSE = 13;
    /**
     * Person being edited: either the deserialized intent extra or a fresh instance made by
     * initDefalutFiled, and the same object that is filled and posted on submit.
     */
    private SueEntity.PersonsBean personsBean;
    /**
     * Request code and photo type for the single front photo used by the two non-ID card types;
     * its upload also lands in positivePath.
     */
    private static final int REQ_PICK_PERSION_FRONT_LICENSE = 48;
    private static final int PHOTO_TYPE_PERSION_FRONT_LICENSE = 14;
    /**
     * Card type labels; index 0 is the ID card, which needs both front and back photos, while the
     * other two need only a front photo.
     */
    private String[] cardTypes = {"身份证","护照","港澳通行证"};
    /**
     * Gender labels; index 0 is the default for a new person, and the sheet position indexes
     * straight into this array.
     */
    private String[] genders = {"男","女"};
    /**
     * Birthday picker, built once in initDatePickDialog and shown only by the birthday click
     * listener.
     */
    private TimePickerView pvTime;
    /**
     * Province list, assigned by the background loader only after options2Items and options3Items
     * are filled; volatile so the UI thread sees the finished list, and an empty list means the
     * data is not ready.
     */
    private volatile List<JsonBean> options1Items = new ArrayList<>();
    /**
     * For each province, its city names, index-aligned with options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * For each province and city, its area names, index-aligned with options2Items.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Ethnic group names from the nation_list resource; entry 0 is the default for a new person.
     */
    private List<String> nationList = new ArrayList<>();
    private Gson gson = new GsonBuilder().create();
    /**
     * Uploaded image URLs, or paths restored from the edited person; positivePath holds the front
     * photo for every card type, backPath the ID back and licensePath the company licence.
     */
    private String positivePath;
    private String backPath;
    private String licensePath;

    @Override
    protected void initView() {
        // Only the top bar is set up here; the form contents are filled in onSubscribeUi.
        initTopbar();
    }

    /**
     * Shows the photo section that fits the card type: front and back slots for the ID card, or
     * one front slot for the other two types. It then reloads any photos already uploaded into the
     * visible slots and labels the single slot with the card name plus the front-photo suffix.
     */
    private void initCardType(String cardTypeName) {
        ((HomeActivityAddPersionLayoutBinding) mBinding).tvCardType.setText(cardTypeName);
        ((HomeActivityAddPersionLayoutBinding) mBinding).tvCardTypeOther.setText(cardTypeName + "正面照");
        // A label outside cardTypes matches no case and leaves both sections as they were.
        switch (cardTypeName) {
            case "身份证":
                ((HomeActivityAddPersionLayoutBinding) mBinding).llIdCard.setVisibility(View.VISIBLE);
                ((HomeActivityAddPersionLayoutBinding) mBinding).llIdOther.setVisibility(View.GONE);
                // Because positivePath serves both front slots, switching card type moves the same
                // front photo into the newly shown slot.
                if (!TextUtils.isEmpty(positivePath)) {
                    GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivFrontId, Uri.parse(positivePath));
                }
                if(!TextUtils.isEmpty(backPath)) {
                    GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivBackId, Uri.parse(backPath));
                }
                break;
            // Both non-ID card types share one layout with a single front photo.
            case "护照":
            case "港澳通行证":
                ((HomeActivityAddPersionLayoutBinding) mBinding).llIdCard.setVisibility(View.GONE);
                ((HomeActivityAddPersionLayoutBinding) mBinding).llIdOther.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(positivePath)) {
                    GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivCardLicense, Uri.parse(positivePath));
                }
                break;
        }
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("添加原告").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The back button uses onBackPressedSupport, the same exit taken after a successful
        // submit.
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {
        // Upload results arrive on this channel; observing with this activity as lifecycle owner
        // ties the subscription to the screen. Each result closes the progress dialog opened in
        // showPhoto before it is dispatched by type.
        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).observe(this, fileEntity->{
            dismissProgressDialog();
            ToastUtil.toastShortMessage("上传成功");
            dealUploadResult(fileEntity);
        });
    }

    /**
     * Stores the uploaded URL in the path field that matches the echoed photo type and shows it in
     * the matching image view; a null entity is ignored and an unknown type changes nothing.
     */
    private void dealUploadResult(FileEntity fileEntity) {
        if(fileEntity != null) {
            FileEntity.DataBean data = fileEntity.getData();
            String url = data.getUrl();
            switch (data.getType()) {
                case PHOTO_TYPE_COMPANY_LICENSE:
                    licensePath = url;
                    GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivCompanyLicense, Uri.parse(licensePath));
                    break;
                case PHOTO_TYPE_PERSION_FRONT:
                    positivePath = url;
                    GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivFrontId, Uri.parse(positivePath));
                    break;
                case PHOTO_TYPE_PERSION_BACK:
                    backPath = url;
                    GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivBackId, Uri.parse(backPath));
                    break;
                // The non-ID front photo shares positivePath with the ID front, so only the most
                // recently uploaded front photo of either kind is kept.
                case PHOTO_TYPE_PERSION_FRONT_LICENSE:
                    positivePath = url;
                    GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivCardLicense, Uri.parse(positivePath));
                    break;
            }
        }
    }

    @Override
    protected void initListener() {
        // Each selector tap is dropped if it follows the previous one too quickly, and it hides
        // the soft keyboard first so the sheet or picker is not covered.
        mBinding.tvCardType.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            showBottomSelectCardType();
        });
        mBinding.tvGender.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            showBottomSelectGender();
        });
        mBinding.tvBirthday.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            pvTime.show();
        });
        mBinding.tvPcd.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            showPcdPickerView();
        });
        mBinding.tvEthnic.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            showEthnicPickerView();
        });
        // The radio buttons switch the member type and show or hide the company section; only the
        // checked event acts, so the other button's unchecked callback does not overwrite type.
        mBinding.rbPersion.setOnCheckedChangeListener((v, isChecked) -> {
            if(isChecked) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).llCompany.setVisibility(View.GONE);
                type = MERBER_TYPE_PERSION;
            }
        });
        mBinding.rbCompany.setOnCheckedChangeListener((v, isChecked) -> {
            if(isChecked) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).llCompany.setVisibility(View.VISIBLE);
                type = MERBER_TYPE_COMPANY;
            }
        });
        // Photo slots open the single-picture gallery directly, each with its own request code;
        // unlike the selectors they have no fast-click guard.
        mBinding.ivFrontId.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            pickPhoto(REQ_PICK_PERSION_FRONT);
        });
        mBinding.ivBackId.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            pickPhoto(REQ_PICK_PERSION_BACK);
        });
        mBinding.ivCardLicense.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            pickPhoto(REQ_PICK_PERSION_FRONT_LICENSE);
        });
        mBinding.ivCompanyLicense.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            pickPhoto(REQ_PICK_CONPANY_LICENSE);
        });
        // The keyboard is hidden before the double-click check, so even a dropped tap closes it.
        mBinding.btnAdd.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(((HomeActivityAddPersionLayoutBinding) mBinding).btnAdd);
            if (DoubleUtils.isFastDoubleClick()) return;
            checkAndAddPersion();
        });
        // Fills in birthday and gender as soon as an 18-character number is present, using the
        // fixed layout of that ID format; shorter input changes nothing.
        mBinding.etCardId.addTextChangedListener(new SimpleWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s)) {
                    if(s.length() == 18) {
                        // Characters 6 to 13 hold the birth date as yyyyMMdd; for example 19900315
                        // becomes "1990-03-15", the same format the date picker writes.
                        String substring = s.toString().substring(6,14);
                        String birth = substring.substring(0,4)+ "-" + substring.substring(4,6) + "-" + substring.substring(6);
                        // Index 16 is the gender digit. Testing the low bit of its char code works
                        // because '0' is 48, so '3' (51) is odd and gives the first label, while
                        // '4' (52) gives the second.
                        char c = s.charAt(16);
                        String sex = (c & 1) == 1 ? "男" : "女";
                        mBinding.tvGender.setText(sex);
                        mBinding.tvBirthday.setText(birth);
                    }
                }
            }
        });
    }

    /**
     * Validates the form in a fixed order and stops with a toast at the first missing value. When
     * everything is present it copies every field into personsBean, posts it on the "POST_PERSION"
     * channel and leaves the screen. Company name and code are read even for individuals and are
     * written to the person in both cases.
     */
    private void checkAndAddPersion() {
        String companyName = Objects.requireNonNull(((HomeActivityAddPersionLayoutBinding) mBinding).etCompanyName.getText()).toString().trim();
        String companyCode = Objects.requireNonNull(((HomeActivityAddPersionLayoutBinding) mBinding).etCompanyCode.getText()).toString().trim();
        // Company checks run first, so an incomplete company section is reported before any
        // personal field.
        if(type == MERBER_TYPE_COMPANY) {
            if (TextUtils.isEmpty(companyName)) {
                ToastUtil.toastShortMessage("请输入企业名称");
                return;
            }
            if (TextUtils.isEmpty(companyCode)) {
                ToastUtil.toastShortMessage("请输入统一社会信用代码");
                return;
            }
            if (TextUtils.isEmpty(licensePath)) {
                ToastUtil.toastShortMessage("请上传企业运营执照");
                return;
            }
        }
        String name = Objects.requireNonNull(((HomeActivityAddPersionLayoutBinding) mBinding).etName.getText()).toString().trim();
        String gender = ((HomeActivityAddPersionLayoutBinding) mBinding).tvGender.getText().toString();
        String cardType = ((HomeActivityAddPersionLayoutBinding) mBinding).tvCardType.getText().toString();
        String cardId = Objects.requireNonNull(((HomeActivityAddPersionLayoutBinding) mBinding).etCardId.getText()).toString().trim();
        String birthday = ((HomeActivityAddPersionLayoutBinding) mBinding).tvBirthday.getText().toString();
        String ethnic = mBinding.tvEthnic.getText().toString();
        String pcd = mBinding.tvPcd.getText().toString();
        String address = Objects.requireNonNull(((HomeActivityAddPersionLayoutBinding) mBinding).etAddress.getText()).toString().trim();
        String phone = Objects.requireNonNull(((HomeActivityAddPersionLayoutBinding) mBinding).etPhone.getText()).toString().trim();
        String email = Objects.requireNonNull(((HomeActivityAddPersionLayoutBinding) mBinding).etEmail.getText()).toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("请输入你的姓名");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            ToastUtil.toastShortMessage("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(cardType)) {
            ToastUtil.toastShortMessage("请选择证件类型");
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.toastShortMessage("请输入证件号码");
            return;
        }
        // The ID card needs both front and back uploads; any other card type needs only the front
        // photo in positivePath.
        if (cardType.equals(cardTypes[0])) {
            if(TextUtils.isEmpty(positivePath)) {
                ToastUtil.toastShortMessage("请上传身份证正面照");
                return;
            }
            if(TextUtils.isEmpty(backPath)) {
                ToastUtil.toastShortMessage("请上传身份证反面照");
                return;
            }
        } else {
            if(TextUtils.isEmpty(positivePath)) {
                ToastUtil.toastShortMessage("请上传证件正面照");
                return;
            }
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.toastShortMessage("请选择你的出生年月日");
            return;
        }
        if (TextUtils.isEmpty(ethnic)) {
            ToastUtil.toastShortMessage("请选择你的民族");
            return;
        }
        if (TextUtils.isEmpty(pcd)) {
            ToastUtil.toastShortMessage("请选择你所在省市区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.toastShortMessage("请填写你的详细地址");
            return;
        }
        // Email is the only text field that is never checked, so it can be submitted empty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请输入你的手机号码");
            return;
        }
        // initDefalutFiled replaces a null person with a new instance, so once the form has been
        // set up this branch is taken whenever validation passes.
        if(personsBean != null) {
            personsBean.setName(name);
            personsBean.setCardType(cardType);
            personsBean.setCardId(cardId);
            personsBean.setGender(gender);
            personsBean.setBirthday(birthday);
            personsBean.setEthnic(ethnic);
            personsBean.setPcd(pcd);
            personsBean.setStreet(address);
            personsBean.setPhone(phone);
            personsBean.setEmail(email);
            // backPath is copied even for non-ID card types, so a back photo uploaded before
            // switching type stays on the person.
            personsBean.setPositivePath(positivePath);
            personsBean.setBackPath(backPath);
            personsBean.setType(type);
            personsBean.setPartyType(partyType);
            personsBean.setCompanyName(companyName);
            personsBean.setUnifiedCode(companyCode);
            personsBean.setLicensePath(licensePath);
            // The edited instance itself is posted and then the screen closes, so the receiver
            // gets all the fields in one event.
            LiveEventBus.get("POST_PERSION", SueEntity.PersonsBean.class).post(personsBean);
            onBackPressedSupport();
        }
    }

    @Override
    protected void onSubscribeUi() {
        // Order matters: nationList must be filled before initDefalutFiled, which reads its first
        // entry for a new person. The region data loads in the background and is only needed once
        // the region picker opens.
        initDatePickDialog();
        nationList.addAll(Arrays.asList(getResources().getStringArray(R.array.nation_list)));
        loadPcdData();
        Intent intent = getIntent();
        if(intent != null) {
            // A missing extra yields null here, which initDefalutFiled turns into a fresh person
            // with defaults.
            personsBean = (SueEntity.PersonsBean) intent.getSerializableExtra("persion");
            initDefalutFiled(personsBean);
        } else {
            initDefalutFiled(null);
        }
    }

    /**
     * With no person, it sets defaults (ID card, first gender, first ethnic group, individual) and
     * creates the object that submit will fill. With a person, it restores the member type and
     * each non-empty field into the form; empty fields keep the layout's own text.
     */
    private void initDefalutFiled(SueEntity.PersonsBean persionBean) {
        if(persionBean == null) {
            personsBean = new SueEntity.PersonsBean();
            initCardType(cardTypes[0]);
            ((HomeActivityAddPersionLayoutBinding) mBinding).tvGender.setText(genders[0]);
            ((HomeActivityAddPersionLayoutBinding) mBinding).tvEthnic.setText(nationList.get(0));
            type = MERBER_TYPE_PERSION;
            ((HomeActivityAddPersionLayoutBinding) mBinding).rbPersion.setChecked(true);
            ((HomeActivityAddPersionLayoutBinding) mBinding).llCompany.setVisibility(View.GONE);
        } else {
            // A stored type other than 0 or 1 is kept in type, but the radio buttons and company
            // section are left untouched.
            type = persionBean.getType();
            if(type == MERBER_TYPE_PERSION) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).rbPersion.setChecked(true);
                ((HomeActivityAddPersionLayoutBinding) mBinding).llCompany.setVisibility(View.GONE);
            } else if(type == MERBER_TYPE_COMPANY) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).rbCompany.setChecked(true);
                ((HomeActivityAddPersionLayoutBinding) mBinding).llCompany.setVisibility(View.VISIBLE);
            }
            String companyName = persionBean.getCompanyName();
            if(!TextUtils.isEmpty(companyName)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).etCompanyName.setText(companyName);
            }
            String companyCode = persionBean.getUnifiedCode();
            if(!TextUtils.isEmpty(companyCode)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).etCompanyCode.setText(companyCode);
            }
            licensePath = persionBean.getLicensePath();
            if(!TextUtils.isEmpty(licensePath)) {
                GlideEngine.loadImage(((HomeActivityAddPersionLayoutBinding) mBinding).ivCompanyLicense, Uri.parse(licensePath));
            }
            String name = persionBean.getName();
            if (!TextUtils.isEmpty(name)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).etName.setText(name);
            }
            String gender = persionBean.getGender();
            if (!TextUtils.isEmpty(gender)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).tvGender.setText(gender);
            }
            // Paths are restored before initCardType so it can load the existing photos into the
            // slots of the restored card type.
            positivePath = persionBean.getPositivePath();
            backPath = persionBean.getBackPath();
            String cardType = persionBean.getCardType();
            if (!TextUtils.isEmpty(cardType)) {
                initCardType(cardType);
            }
            // Setting the card number fires the text watcher, so for an 18-character number the
            // restored gender is overwritten by the one derived from the number. The birthday
            // derived there is replaced again below when the person has one stored.
            String cardId = persionBean.getCardId();
            if (!TextUtils.isEmpty(cardId)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).etCardId.setText(cardId);
            }
            String birthday = persionBean.getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).tvBirthday.setText(birthday);
            }
            String ethnic = persionBean.getEthnic();
            if (!TextUtils.isEmpty(ethnic)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).tvEthnic.setText(ethnic);
            }
            String pcd = persionBean.getPcd();
            if (!TextUtils.isEmpty(pcd)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).tvPcd.setText(pcd);
            }
            String street = persionBean.getStreet();
            if (!TextUtils.isEmpty(street)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).etAddress.setText(street);
            }
            String phone = persionBean.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).etPhone.setText(phone);
            }
            String email = persionBean.getEmail();
            if (!TextUtils.isEmpty(email)) {
                ((HomeActivityAddPersionLayoutBinding) mBinding).etEmail.setText(email);
            }
        }
    }

    @Override
    protected AddPersionViewModel getViewModel() {
        // The view model is scoped to this activity.
        return ViewModelProviders.of(this).get(AddPersionViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_add_persion_layout;
    }

    @Override
    protected void onPrePare() {
        // Draws under a translucent status bar and switches it to dark icons for a light
        // background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Bottom sheet listing cardTypes in order, so the clicked position indexes straight back into
     * the array; there is no cancel button and no drag to dismiss.
     */
    private void showBottomSelectCardType() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setAddCancelBtn(false)
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    initCardType(cardTypes[position]);
                });
        for (String cardType : cardTypes) {
            builder.addItem(cardType);
        }
        builder.build().show();
    }

    /**
     * Same sheet layout as the card type selector, listing genders in array order.
     */
    private void showBottomSelectGender() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setAddCancelBtn(false)
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    ((HomeActivityAddPersionLayoutBinding) mBinding).tvGender.setText(genders[position]);
                });
        for (String gender : genders) {
            builder.addItem(gender);
        }
        builder.build().show();
    }

    /**
     * Builds the birthday picker once, with year, month and day wheels only. Its range runs from 1
     * January 1900 to now, and it opens on today.
     */
    private void initDatePickDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1900, 0, 1);
        // The chosen date is formatted by getTime before it is written to the birthday field.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            String dateStr = getTime(date);
            ((HomeActivityAddPersionLayoutBinding) mBinding).tvBirthday.setText(dateStr);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker content to full width at the bottom of its dialog.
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
                // Dims the screen behind the dialog to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats as yyyy-MM-dd, so 15 March 1990 becomes "1990-03-15", the same text the ID-number
     * watcher produces.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Loads the region data off the UI thread; onCompleted does nothing, so the picker simply
     * becomes usable once options1Items is non-empty.
     */
    private void loadPcdData() {
        MultiThreadExecutor.getInstance(this).execute(new MultiThreadExecutor.NimTask<Object>() {

            @Override
            public Object runInBackground() {
                String jsonStr = getJson(AddPersionActivity.this);//获取assets目录下的json文件数据
                List<JsonBean> jsonBean = parseData(jsonStr);
                // Builds the two lower levels so that, for province p and city c,
                // options2Items.get(p).get(c) is the city name and options3Items.get(p).get(c) is
                // its area list.
                for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String cityName = jsonBean.get(i).getCityList().get(c).getName();
                        cityList.add(cityName);//添加城市
                        ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                        cityAreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                        province_AreaList.add(cityAreaList);//添加该省所有地区数据
                    }

                    /**
                     * 添加城市数据
                     */
                    options2Items.add(cityList);

                    /**
                     * 添加地区数据
                     */
                    options3Items.add(province_AreaList);
                }
                // Assigned last, so a non-empty province list implies the city and area lists are
                // already built.
                options1Items = jsonBean;
                return null;
            }

            @Override
            public void onCompleted(Object param) {

            }
        });
    }

    /**
     * Reads the province.json asset into one string. Lines are joined without separators, which
     * JSON tolerates, and on IOException whatever was read so far is returned, possibly an empty
     * string.
     */
    private String getJson(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("province.json")))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    private ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Each array element is serialized again and mapped by Gson to a JsonBean. Any failure
            // stops parsing and returns the entries converted so far, which may be none.
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JsonBean entity = gson.fromJson(array.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showPcdPickerView() {
        // Returns silently while the region data is still loading or if it came out empty.
        if(options1Items.isEmpty()) return;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = (options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "")
                    + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "")
                    + (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3) : "");
            mBinding.tvPcd.setText(tx);
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The three lists form linked levels: choosing a province limits the cities, and choosing
        // a city limits the areas.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void showEthnicPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The chosen wheel position indexes nationList directly; an empty list yields an empty
            // ethnic field.
            String tx = nationList.size() > 0 ? nationList.get(options1) : "";
            mBinding.tvEthnic.setText(tx);
        })
                .setTitleText("民族选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(nationList);
        pvOptions.show();
    }

    /**
     * Offers camera at position 0 and gallery at position 1, each with its own request code, so a
     * result can tell which source produced the photo.
     */
    private void showPickPhotoBottomSheet(int reqPickCode ,int reqTakeCode) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setAddCancelBtn(true)
                .setAllowDrag(true)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    switch (position) {
                        case 0:
                            takePhoto(reqTakeCode);
                            break;
                        case 1:
                            pickPhoto(reqPickCode);
                            break;
                    }
                });
        builder.addItem("拍照");
        builder.addItem("从相册选择");
        builder.build().show();
    }

    private void pickPhoto(int reqCode) {
        PictureFileUtil.openSingleGalleryPicOfActivity(this, reqCode);
    }

    private void takePhoto(int reqCode) {
        PictureFileUtil.openSingleCameraPicOfActivity(this,reqCode);
    }

    /**
     * Handles only successful results for the four known request codes. Each takes the first
     * selected item's compressed path and uploads it with the matching photo type; an empty
     * compressed path skips the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_PICK_CONPANY_LICENSE:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    String compressPath1 = selectList1.get(0).getCompressPath();
                    if(!TextUtils.isEmpty(compressPath1))
                        showPhoto(compressPath1, PHOTO_TYPE_COMPANY_LICENSE);
                    break;
                case REQ_PICK_PERSION_FRONT:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    String compressPath2 = selectList2.get(0).getCompressPath();
                    if(!TextUtils.isEmpty(compressPath2))
                        showPhoto(compressPath2, PHOTO_TYPE_PERSION_FRONT);
                    break;
                case REQ_PICK_PERSION_BACK:
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    String compressPath3 = selectList3.get(0).getCompressPath();
                    if(!TextUtils.isEmpty(compressPath3))
                        showPhoto(compressPath3, PHOTO_TYPE_PERSION_BACK);
                    break;
                case REQ_PICK_PERSION_FRONT_LICENSE:
                    List<LocalMedia> selectList4 = PictureSelector.obtainMultipleResult(data);
                    String compressPath4 = selectList4.get(0).getCompressPath();
                    if(!TextUtils.isEmpty(compressPath4))
                        showPhoto(compressPath4, PHOTO_TYPE_PERSION_FRONT_LICENSE);
                    break;
            }
        }
    }

    /**
     * Starts the upload and shows a progress dialog, which the UPLOAD_IMAGE observer in initData
     * closes when a result arrives.
     */
    private void showPhoto(String filePath, int photoType) {
        if(!TextUtils.isEmpty(filePath)) {
            mViewModel.uploadImage(filePath,photoType);
            showProgressDialog("正在上传");
        }
    }
}
