/*
 * Collects the details of one agent (name, phone, region, street, principals, relationship, ID
 * card and images) and hands the finished bean back to the calling screen. onSubscribeUi starts
 * loading the province, city and area data in the background, reads the "persions" and "agent"
 * intent extras, and prefills the form when an agent was passed. Each image goes pickPhoto, then
 * onActivityResult, then showPhoto, which asks the view model to upload it; the "UPLOAD_IMAGE"
 * event brings back a URL that dealUploadResult stores in the matching path field. The add button
 * validates the form and posts the agent on "POST_AGENT" before closing.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityAddAgentLayoutBinding;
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

/**
 * describe: 添加代理人
 */
@Route(path = "/user/home/addagent/activity")
public class AddAgentActivity extends BaseActivity<HomeActivityAddAgentLayoutBinding, AddPersionViewModel> {

    /**
     * Parties passed in by the caller: they supply the principal choices, the names matched
     * against parentId when prefilling, and the partyType that decides agentType.
     */
    private List<SueEntity.PersonsBean> persions;
    /**
     * 照片类型
     */
    private static final int PHOTO_TYPE_PERSION_FRONT = 10;
    /**
     * Upload type codes. showPhoto passes one to uploadImage, and dealUploadResult matches the
     * type of each upload result against them to choose the field and image view.
     */
    private static final int PHOTO_TYPE_PERSION_BACK = 11;
    private static final int PHOTO_TYPE_LAW_LICENSE = 13;
    private static final int PHOTO_TYPE_ATTORNEY_LICENSE = 14;

    /**
     * 关系
     */
    private int relationship;


    /**
     * URLs of the uploaded images, either copied from an existing agent or set by
     * dealUploadResult. attorneyPath and positivePath are required on submit, and licensePath is
     * also required for a lawyer.
     */
    private String positivePath;
    private String backPath;
    private String licensePath;
    private String attorneyPath;
    /**
     * Card IDs of the chosen principals, each followed by a comma, e.g. "A1,B2,". It starts empty,
     * and checkAndAddAgent refuses to submit while it is empty.
     */
    private String parentId = "";

    /**
     * 图片选取请求集合
     */
    private static final int REQ_PICK_PERSION_FRONT = 16;
    /**
     * Gallery request codes; onActivityResult turns each one into the upload type code of the same
     * image.
     */
    private static final int REQ_PICK_PERSION_BACK = 18;
    private static final int REQ_PICK_LAW_LICENSE = 32;
    private static final int REQ_PICK_ATTORNEY_LICENSE = 48;

    //最终实体
    private SueEntity.AgentsBean agent;
    /**
     * Stays 0 unless the first party's partyType is 3 (giving 5) or 4 (giving 6) when the agent is
     * submitted.
     */
    private int agentType;


    /**
     * 解析省份、市、区的json城市数据
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Filled by loadPcdData with indexes aligned to options1Items: options2Items[i] belongs to
     * province i, and options3Items[i][j] belongs to city j of that province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Used by parseData to turn each JSON object of the region file into a JsonBean.
     */
    private Gson gson = new GsonBuilder().create();


    /**
     * 代理人关系
     */
    private String[] relationShips = new String[]{"律师", "家属", "其他"};


    /**
     * The region load is asynchronous, so it starts first; a null agent extra means a new entry,
     * and a non-null one is edited in place.
     */
    @Override
    protected void onSubscribeUi() {
        loadPcdData();
        if (getIntent() != null) {
            persions = (List<SueEntity.PersonsBean>) getIntent().getSerializableExtra("persions");
            agent = (SueEntity.AgentsBean) getIntent().getSerializableExtra("agent");
        }
        if (agent == null) {
            initDefaultFiled(null);
        } else {
            initDefaultFiled(agent);
        }
    }

    /**
     * The parameter shadows the field. For null, a fresh bean becomes the field and relationship
     * stays 0, so the lawyer section is shown. Otherwise every saved value is copied into the
     * fields and views.
     */
    private void initDefaultFiled(SueEntity.AgentsBean agent) {
        if (agent == null) {
            this.agent = new SueEntity.AgentsBean();
            String relationShip = relationShips[0];
            initRelationShip(relationShip);
        } else {
            parentId = agent.getParentId();
            attorneyPath = agent.getAttorneyPath();
            licensePath = agent.getLicensePath();
            positivePath = agent.getPositivePath();
            backPath = agent.getBackPath();
            // The stored value is an index into relationShips: 0 lawyer, 1 family member, 2 other,
            // the same positions used by the bottom sheet.
            relationship = agent.getRelationship();
            String relationShip = relationShips[relationship];
            initRelationShip(relationShip);
            String name = agent.getName();
            if (!TextUtils.isEmpty(name))
                mBinding.etName.setText(name);
            String phone = agent.getPhone();
            if (!TextUtils.isEmpty(phone))
                mBinding.etPhone.setText(phone);
            String pcd = agent.getPcd();
            if (!TextUtils.isEmpty(pcd))
                mBinding.tvPcd.setText(pcd);
            String street = agent.getStreet();
            if (!TextUtils.isEmpty(street))
                mBinding.etStreet.setText(street);
            // Rebuilds the principal label from parentId. For "A1,B2," split drops the trailing
            // empty piece and gives ["A1","B2"]; every party whose cardId matches appends its name
            // (type 0) or company name (type 1), without separators, in list order. This loop
            // needs persions to be present whenever parentId is not empty.
            StringBuilder stringBuffer = new StringBuilder();
            if (!TextUtils.isEmpty(parentId)) {
                String[] ids = parentId.split(",");
                for (int i = 0; i < persions.size(); i++) {
                    SueEntity.PersonsBean persionBean = persions.get(i);
                    for (String id : ids) {
                        if (id.equals(persionBean.getCardId())) {
                            int type = persionBean.getType();
                            if (type == 0) {
                                stringBuffer.append(persionBean.getName());
                            } else if (type == 1) {
                                stringBuffer.append(persionBean.getCompanyName());
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(stringBuffer))
                mBinding.tvParentPersion.setText(stringBuffer);

            // Saved images are shown again from their stored URLs.
            if (!TextUtils.isEmpty(attorneyPath))
                GlideEngine.loadImage(mBinding.ivAttorney, Uri.parse(attorneyPath));
            String cardId = agent.getCardId();
            if (!TextUtils.isEmpty(cardId))
                mBinding.etCardId.setText(cardId);
            if (!TextUtils.isEmpty(positivePath))
                GlideEngine.loadImage(mBinding.ivFrontId, Uri.parse(positivePath));
            if (!TextUtils.isEmpty(backPath))
                GlideEngine.loadImage(mBinding.ivBackId, Uri.parse(backPath));
            if (!TextUtils.isEmpty(licensePath))
                GlideEngine.loadImage(mBinding.ivLawLicense, Uri.parse(licensePath));
            String lawCode = agent.getLawCode();
            if (!TextUtils.isEmpty(lawCode))
                mBinding.etLawCode.setText(lawCode);
            String email = agent.getEmail();
            if (!TextUtils.isEmpty(email))
                mBinding.etEmail.setText(email);

        }
    }

    @Override
    protected void initView() {
        initTopbar();
    }

    @Override
    protected void initData() {

        // The observer is tied to this activity's lifecycle. It closes the progress dialog opened
        // by showPhoto and shows the success toast before dealUploadResult checks for a null
        // result.
        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class).observe(this, data -> {
            dismissProgressDialog();
            ToastUtil.toastShortMessage("上传成功");
            dealUploadResult(data);
        });
    }

    /**
     * An upload result with a type outside the four codes changes nothing.
     */
    private void dealUploadResult(FileEntity data) {

        if (data == null) return;
        FileEntity.DataBean data1 = data.getData();
        String url = data1.getUrl();
        int type1 = data1.getType();
        // Each case stores the URL in its path field and shows it in its image view, so a new
        // upload replaces the earlier one of the same kind.
        switch (type1) {
            case PHOTO_TYPE_PERSION_FRONT:
                positivePath = url;
                GlideEngine.loadImage(mBinding.ivFrontId, Uri.parse(positivePath));
                break;
            case PHOTO_TYPE_PERSION_BACK:
                backPath = url;
                GlideEngine.loadImage(mBinding.ivBackId, Uri.parse(backPath));
                break;
            case PHOTO_TYPE_LAW_LICENSE:
                licensePath = url;
                GlideEngine.loadImage(mBinding.ivLawLicense, Uri.parse(licensePath));
                break;
            case PHOTO_TYPE_ATTORNEY_LICENSE:
                attorneyPath = url;
                GlideEngine.loadImage(mBinding.ivAttorney, Uri.parse(attorneyPath));
                break;
            default:
                break;
        }

    }

    @Override
    protected void initListener() {
        // The dialog openers ignore rapid repeat taps; btnAdd only serves as the view used to hide
        // the soft keyboard.
        mBinding.tvPcd.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);

            showPcdPickerView();
        });

        mBinding.tvRelationship.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            showBottomSelectRelationShip();
        });
        mBinding.tvParentPersion.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            showMultiChoiceDialog();
        });
        // Photo taps have no repeat-tap guard; each opens the gallery with its own request code.
        mBinding.ivFrontId.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            pickPhoto(REQ_PICK_PERSION_FRONT);

        });

        mBinding.ivBackId.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            pickPhoto(REQ_PICK_PERSION_BACK);

        });

        mBinding.ivLawLicense.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            pickPhoto(REQ_PICK_LAW_LICENSE);

        });
        mBinding.ivAttorney.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            pickPhoto(REQ_PICK_ATTORNEY_LICENSE);

        });

        mBinding.btnAdd.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            checkAndAddAgent();

        });
    }

    /**
     * Reads and trims every input, then checks the fields in a fixed order; the first empty one
     * shows its toast and ends the method, so only one problem is reported per tap. backPath and
     * email may stay empty.
     */
    private void checkAndAddAgent() {
        String name = Objects.requireNonNull(mBinding.etName.getText()).toString().trim();
        String phone = Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim();
        String pcd = mBinding.tvPcd.getText().toString().trim();
        String street = Objects.requireNonNull(mBinding.etStreet.getText()).toString().trim();
        String cardId = Objects.requireNonNull(mBinding.etCardId.getText()).toString().trim();
        String lawCode = Objects.requireNonNull(mBinding.etLawCode.getText()).toString().trim();
        String email = Objects.requireNonNull(mBinding.etEmail.getText()).toString().trim();


        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("请输入代理人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请输入代理人手机号");
            return;
        }
        if (TextUtils.isEmpty(pcd)) {
            ToastUtil.toastShortMessage("请选择代理人所在省市区");
            return;
        }
        if (TextUtils.isEmpty(street)) {
            ToastUtil.toastShortMessage("请输入代理人详细地址");
            return;
        }
        if (TextUtils.isEmpty(parentId)) {
            ToastUtil.toastShortMessage("请输入选择委托人");
            return;
        }
        if (TextUtils.isEmpty(attorneyPath)) {
            ToastUtil.toastShortMessage("请上传授权委托书");
            return;
        }

        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.toastShortMessage("请输入代理人证件号码");
            return;
        }
        if (TextUtils.isEmpty(positivePath)) {
            ToastUtil.toastShortMessage("请上传代理人身份证正面照");
            return;
        }

        // Relationship 0 is the lawyer, matching initRelationShip, which shows the law section
        // only for that choice; only then are the practice number and licence image required.
        if (relationship == 0) {
            if (TextUtils.isEmpty(lawCode)) {
                ToastUtil.toastShortMessage("请输入律师执业证号");
                return;
            }

            if (TextUtils.isEmpty(licensePath)) {
                ToastUtil.toastShortMessage("请上传律师执业证");
                return;
            }

        }

        // initDefaultFiled sets agent in both of its branches, so this block runs once
        // onSubscribeUi has run. All values are written into the same bean that was passed in or
        // created.
        if (agent != null) {

            agent.setParentId(parentId);
            agent.setName(name);
            agent.setCardId(cardId);
            agent.setPcd(pcd);
            agent.setStreet(street);
            agent.setPhone(phone);
            agent.setEmail(email);
            agent.setPositivePath(positivePath);
            agent.setBackPath(backPath);
            agent.setRelationship(relationship);
            agent.setLawCode(lawCode);
            agent.setLicensePath(licensePath);
            agent.setAttorneyPath(attorneyPath);
            // Only the first party decides the type. For example, partyType 4 on persions[0] gives
            // agentType 6; any other value keeps the previous agentType.
            if (persions != null && persions.size() > 0) {
                int partyType = persions.get(0).getPartyType();
                if (partyType == 3)
                    agentType = 5;
                if (partyType == 4)
                    agentType = 6;
            }
            agent.setAgentType(agentType);
            // The filled bean goes to whoever observes "POST_AGENT", and the screen closes right
            // after.
            LiveEventBus.get("POST_AGENT", SueEntity.AgentsBean.class).post(agent);
            onBackPressedSupport();
        }


    }


    /**
     * Sets the bold title and makes the back button behave like the system back action.
     */
    private void initTopbar() {
        mBinding.topbar.setTitle("添加代理人").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }


    @Override
    protected AddPersionViewModel getViewModel() {
        // The view model is scoped to this activity and provides uploadImage for showPhoto.
        return ViewModelProviders.of(this).get(AddPersionViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.home_activity_add_agent_layout;
    }


    @Override
    protected void onPrePare() {
        // Makes the status bar translucent and switches it to light mode.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }


    /**
     * describe: 解析省市区 json省市区信息
     */
    private void loadPcdData() {

        // Parsing runs off the main thread. options2Items[i] lists the cities of province i, and
        // options3Items[i][j] lists the areas of city j in province i. The lists are built apart
        // and handed to the fields on completion.
        final ArrayList<ArrayList<String>> items2 = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> items3 = new ArrayList<>();
        MultiThreadExecutor.getInstance(this).execute(new MultiThreadExecutor.NimTask<Object>() {
            @Override
            public Object runInBackground() {
                // Runs on a worker thread. For each province i, its city names form items2[i], and
                // a copy of each city's area list goes to items3[i] at the city's index.
                String country = getJson(AddAgentActivity.this);
                ArrayList<JsonBean> jsonBeans = parseData(country);
                for (int i = 0; i < jsonBeans.size(); i++) {
                    ArrayList<String> options2Cities = new ArrayList<>();
                    ArrayList<ArrayList<String>> options3Area = new ArrayList<>();
                    for (int j = 0; j < jsonBeans.get(i).getCityList().size(); j++) {
                        options2Cities.add(jsonBeans.get(i).getCityList().get(j).getName());
                        ArrayList<String> areaList = new ArrayList<>(jsonBeans.get(i).getCityList().get(j).getArea());
                        options3Area.add(areaList);
                    }

                    items2.add(options2Cities);
                    items3.add(options3Area);

                }


                return jsonBeans;
            }

            @Override
            public void onCompleted(Object o) {
                // The fields are replaced only here, so until the load finishes options1Items
                // stays empty and showPcdPickerView returns at once.
                if (o == null) return;
                options2Items = items2;
                options3Items = items3;
                options1Items = (List<JsonBean>) o;
            }
        });

    }


    /**
     * Reads the "province.json" asset line by line and joins the lines without line breaks. On
     * IOException it returns whatever was read so far, which may be an empty string.
     */
    private String getJson(Context ctx) {
        StringBuilder sb = new StringBuilder();
        AssetManager assets = ctx.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assets.open("province.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Converts each element of the JSON array into a JsonBean. Any exception stops the loop and
     * returns the beans parsed so far, so unreadable input gives an empty list instead of an
     * error.
     */
    private ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);

            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    private void showPcdPickerView() {

        // Nothing is shown while the region data has not finished loading.
        if (options1Items.isEmpty()) {
            return;
        }

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Joins the picked province, city and area names with no separator, using "" for a
            // level whose list is empty. For picks (1, 0, 2): name of province 1, plus city 0 of
            // that province, plus area 2 of that city.
            String openEndTime = (options1Items.size() > 0 ?
                    options1Items.get(options1).getPickerViewText() : "")
                    +
                    (options2Items.size() > 0 && options2Items.get(options1).size() > 0
                            ? options2Items.get(options1).get(option2) : "") +
                    (options2Items.size() > 0 &&
                            options3Items.get(options1).size() > 0 &&
                            options3Items.get(options1).get(option2).size() > 0
                            ? options3Items.get(options1).get(option2).get(options3) : "");

            mBinding.tvPcd.setText(openEndTime);

        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The three lists must keep the index alignment built by loadPcdData.
        pickerView.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pickerView.show();
    }

    /**
     * The sheet lists relationShips in order, so the clicked position is stored directly as the
     * relationship index.
     */
    private void showBottomSelectRelationShip() {

        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        builder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .setAddCancelBtn(false)
                .setAllowDrag(false)
                .setNeedRightMark(false)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                    String relationShip = relationShips[position];
                    initRelationShip(relationShip);
                    relationship = position;
                });

        for (String relationShip : relationShips) {
            builder.addItem(relationShip);
        }

        builder.build().show();
    }

    /**
     * Matches the label text, not the index: only "律师" (lawyer) shows the law section with the
     * practice number and licence image.
     */
    private void initRelationShip(String relationShip) {
        mBinding.tvRelationship.setText(relationShip);
        if (TextUtils.equals(relationShip, "律师")) {
            mBinding.llLaw.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLaw.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one label per party at the same index as persions, so a checked position maps
     * straight back to its party. Parties with partyType 3 show their name for type 0 and their
     * company name for type 1; all other parties show their name. parentId is cleared as soon as
     * the dialog opens, so cancelling or closing it leaves no principal chosen, and cancel also
     * clears the label.
     */
    private void showMultiChoiceDialog() {

        if (persions == null || persions.size() <= 0) return;
        final String[] items = new String[persions.size()];
        for (int i = 0; i < persions.size(); i++) {
            SueEntity.PersonsBean persionsBean = persions.get(i);
            if (persionsBean.getPartyType() == 3) {
                String company = persionsBean.getCompanyName();
                String name = persionsBean.getName();
                int type = persionsBean.getType();
                if (type == 0) {
                    items[i] = name;
                } else if (type == 1) {
                    items[i] = company;
                }
            } else {
                items[i] = persionsBean.getName();
            }

        }
        parentId = "";
        final QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(this)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addItems(items, (dialog, which) -> {

                });
        builder.addAction(0, android.R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
            dialog.dismiss();
            mBinding.tvParentPersion.setText("");
        });
        builder.addAction("提交", (dialog, index) -> {
            StringBuilder stringBuilder = new StringBuilder();
            // For checked indexes [0, 2] the label becomes "name0;name2;" and parentId becomes
            // "id0,id2,", which is the format initDefaultFiled splits.
            for (int i = 0; i < builder.getCheckedItemIndexes().length; i++) {
                int pos = builder.getCheckedItemIndexes()[i];
                stringBuilder.append("").append(items[pos]).append(";");
                //获取委托人id
                parentId += persions.get(pos).getCardId() + ",";
            }
            mBinding.tvParentPersion.setText(stringBuilder);
            Log.e("sss", parentId + " ");

            dialog.dismiss();

        });
        builder.create(mCurrentDialogStyle).show();
    }


    /**
     * Opens a single-image gallery picker; the chosen image comes back through onActivityResult
     * with the same request code.
     */
    private void pickPhoto(int requestCode) {
        PictureFileUtil.openSingleGalleryPicOfActivity(this, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQ_PICK_PERSION_FRONT: {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = medias.get(0);
                    String imgFile = localMedia.getCompressPath();
                    if (!TextUtils.isEmpty(imgFile))
                        showPhoto(imgFile, PHOTO_TYPE_PERSION_FRONT);
                    break;
                }

                case REQ_PICK_PERSION_BACK: {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = medias.get(0);
                    String imgFile = localMedia.getCompressPath();
                    if (!TextUtils.isEmpty(imgFile))
                        showPhoto(imgFile, PHOTO_TYPE_PERSION_BACK);
                    break;
                }
                case REQ_PICK_LAW_LICENSE: {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = medias.get(0);
                    String imgFile = localMedia.getCompressPath();
                    if (!TextUtils.isEmpty(imgFile))
                        showPhoto(imgFile, PHOTO_TYPE_LAW_LICENSE);
                    break;
                }
                case REQ_PICK_ATTORNEY_LICENSE: {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = medias.get(0);
                    String imgFile = localMedia.getCompressPath();
                    if (!TextUtils.isEmpty(imgFile))
                        showPhoto(imgFile, PHOTO_TYPE_ATTORNEY_LICENSE);
                    break;
                }

            }
        }

    }

    /**
     * Does not display the image itself: it starts the upload and shows a progress dialog that
     * stays open until the "UPLOAD_IMAGE" observer closes it, and dealUploadResult then shows the
     * uploaded URL.
     */
    private void showPhoto(String imgFile, int type) {
        if (!TextUtils.isEmpty(imgFile)) {
            mViewModel.uploadImage(imgFile, type);
            showProgressDialog("正在上传");
        }
    }
}
