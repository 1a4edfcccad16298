/*
 * Collects a defendant's details, either a person or a company, and hands them back to the caller
 * over LiveEventBus. onSubscribeUi starts a background load of the province, city and area tree
 * from the province.json asset, then fills the form from the PersonsBean in the intent extra
 * "persion", or from a new bean. The radio buttons switch the shared type field and the hints. The
 * address field opens a three-level picker built from the loaded lists. The add button validates
 * the inputs, writes them into the same bean, posts it on "POST_PERSION_DEFENDANT" and closes the
 * screen.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityAddDefendantLayoutBinding;
import com.belrerio.gxcourt.entity.JsonBean;
import com.belrerio.gxcourt.entity.SueEntity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

/**
 * 添加被告页面
 */
@Route(path = "/user/home/adddefendant/activity")
public class AddDefendantActivity extends BaseActivity<HomeActivityAddDefendantLayoutBinding, BaseViewModel> {
    //0 个人  1 公司
    private int type = 0;
    //数据为0则为个人
    private static final int MERBER_TYPE_PERSION = 0;
    private static final int MERBER_TYPE_COMPANY = 1;

    /**
     * The bean that is edited and posted: the intent's "persion" extra when present, otherwise a
     * new one made by initDefalutFiled, so it is non-null once the form is set up.
     */
    private SueEntity.PersonsBean personsBean;

    //省份
    private List<JsonBean> options1Items = new ArrayList<JsonBean>();
    //2 镶嵌在option1下面的
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    //地区
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Used by parseData to turn each JSON object of the asset into a JsonBean.
     */
    private Gson gson = new GsonBuilder().create();

    @Override
    public int getLayoutId() {
        return R.layout.home_activity_add_defendant_layout;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Returns no view model; the screen's data comes from the intent and the asset file, and
        // its result leaves through LiveEventBus.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSubscribeUi() {
        // The address load starts first, so the lists fill while the form is set up;
        // showPcdPickerView refuses to open until the load has finished.
        loadPcdData();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra may be absent, in which case personsBean becomes null here and
            // initDefalutFiled creates a new bean.
            personsBean = (SueEntity.PersonsBean) intent.getSerializableExtra("persion");
            initDefalutFiled(personsBean);
        } else {
            initDefalutFiled(null);
        }

    }

    /**
     * With a null bean, a new one is created and the form shows the current type, which starts as
     * 0 (person). Otherwise the radio button and hints follow the bean's type, and each text field
     * is set only when the bean's value is non-empty, so blank values keep the hint showing.
     */
    private void initDefalutFiled(SueEntity.PersonsBean bean) {
        if (bean == null) {
            personsBean = new SueEntity.PersonsBean();
            initIdentify(type);
            return;
        }
        initIdentify(bean.getType());
        String name = bean.getName();
        if (!TextUtils.isEmpty(name)) {
            mBinding.etName.setText(name);
        }
        String phone = bean.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mBinding.etPhone.setText(phone);
        }
        String cardId = bean.getCardId();
        if (!TextUtils.isEmpty(cardId)) {
            mBinding.etCardId.setText(cardId);
        }
        String pcd = bean.getPcd();
        if (!TextUtils.isEmpty(pcd)) {
            mBinding.tvPcd.setText(pcd);
        }
        String street = bean.getStreet();
        if (!TextUtils.isEmpty(street)) {
            mBinding.etStreet.setText(street);
        }
    }

    /**
     * 0 selects person; any other value is treated as company. Only the checked button and the
     * three hints change, and text already typed is kept.
     */
    private void initIdentify(int i) {
        if (i == MERBER_TYPE_PERSION) {
            mBinding.rbPersion.setChecked(true);
            mBinding.etName.setHint("请输入被告姓名(必填)");
            mBinding.etPhone.setHint("请输入被告手机号码(必填)");
            mBinding.etCardId.setHint("请输入被告身份证号码(必填)");
        } else {
            mBinding.rbCompany.setChecked(true);
            mBinding.etName.setHint("请输入被告企业名称(必填)");
            mBinding.etPhone.setHint("请输入被告联系电话(必填)");
            mBinding.etCardId.setHint("请输入被告企业统一社会信用代码(必填)");
        }
    }

    @Override
    protected void initView() {
        initTopbar();
    }

    private void initTopbar() {
        mBinding.topbar.setTitle("添加被告").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initListener() {
        // Both click handlers ignore rapid repeat taps through DoubleUtils and hide the keyboard
        // before opening the picker or submitting.
        mBinding.tvPcd.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            showPcdPickerView();
        });
        mBinding.btnAdd.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            QMUIKeyboardHelper.hideKeyboard(mBinding.btnAdd);
            checkAndPostData();
        });
        // The two radio listeners keep type in step with the checked button; only the checked
        // event acts, so the unchecked button never resets type.
        mBinding.rbPersion.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                type = MERBER_TYPE_PERSION;
                initIdentify(MERBER_TYPE_PERSION);
            }
        });
        mBinding.rbCompany.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                type = MERBER_TYPE_COMPANY;
                initIdentify(MERBER_TYPE_COMPANY);
            }
        });
    }

    /**
     * Name, phone and identity number are required and checked in that order, with person or
     * company wording; the first empty one shows a toast and stops the submit. The address and
     * street are optional, and pcd is taken as shown, untrimmed.
     */
    private void checkAndPostData() {
        String name = Objects.requireNonNull(mBinding.etName.getText()).toString().trim();
        String phone = Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim();
        String cardId = Objects.requireNonNull(mBinding.etCardId.getText()).toString().trim();
        String pcd = mBinding.tvPcd.getText().toString();
        String street = Objects.requireNonNull(mBinding.etStreet.getText()).toString().trim();

        if (type == MERBER_TYPE_PERSION) {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShortMessage("请输入被告人姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.toastShortMessage("请输入被告人手机号码");
                return;
            }
            if (TextUtils.isEmpty(cardId)) {
                ToastUtil.toastShortMessage("请输入被告人身份证号码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(name)) {
                ToastUtil.toastShortMessage("请输入被告企业名称");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.toastShortMessage("请输入被告企业电话");
                return;
            }
            if (TextUtils.isEmpty(cardId)) {
                ToastUtil.toastShortMessage("请输入被告企业社会统一身份代码");
                return;
            }
        }

        if (personsBean != null) {
            personsBean.setName(name);
            // Every posted defendant gets the fixed partyType 4, whether person or company.
            personsBean.setPartyType(4);
            personsBean.setPhone(phone);
            personsBean.setCardId(cardId);
            personsBean.setPcd(pcd);
            personsBean.setStreet(street);
            personsBean.setType(type);
            if (type == MERBER_TYPE_COMPANY) {
                // For a company, the name and code are also stored as companyName and unifiedCode,
                // so the bean carries both forms.
                personsBean.setCompanyName(name);
                personsBean.setUnifiedCode(cardId);
            }
            // Posting and closing happen only after every required field has passed.
            LiveEventBus.get("POST_PERSION_DEFENDANT", SueEntity.PersonsBean.class).post(personsBean);
            onBackPressedSupport();
        }

    }

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);// 状态栏文字以及颜色
    }

    /**
     * The asset read and parse run as a MultiThreadExecutor background task, which builds
     * options2Items and options3Items. options1Items is assigned only in onCompleted, so while it
     * is empty the picker cannot open on half-built nested lists.
     */
    private void loadPcdData() {
        MultiThreadExecutor.getInstance(this).execute(new MultiThreadExecutor.NimTask<Object>() {

            @Override
            public Object runInBackground() {
                //  获取json数据
                String JsonData = getJson(AddDefendantActivity.this);
                //  解析json数据
                ArrayList<JsonBean> jsonBean = parseData(JsonData);
                //  双层循环嵌套赋值
                // These lists are filled in parallel. options2Items.get(i) holds the city names of
                // province i, and options3Items.get(i).get(c) holds the areas of city c in that
                // province. For example, selection (2, 1, 0) reads province 2, its city 1, and
                // that city's first area, so the list indexes must stay aligned with
                // options1Items.
                for (int i = 0; i < jsonBean.size(); i++) {
                    //  遍历省份并添加给   1
                    ArrayList<String> cityList = new ArrayList<>();
                    //  该省的城市列表   2
                    ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
                    //   该省的所有均市的 全部地区 3

                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                        //  遍历该省份的所有城市
                        //  2
                        String cityName = jsonBean.get(i).getCityList().get(c).getName();
                        //  城市名添加
                        cityList.add(cityName);
                        //   添加城市
                        // 该城市的 所有地区列表
                        ArrayList<String> cityAreaList = new ArrayList<>();
                        //  该城市的所有地区列表
                        //添加地区
                        cityAreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                        provinceAreaList.add(cityAreaList);
                        //   添加该省所有地区数据
                    }
                    /**
                     * 添加城市数据
                     */
                    options2Items.add(cityList);
                    /**
                     * 添加地区数据
                     */
                    options3Items.add(provinceAreaList);
                }
                // The parsed provinces are returned as the task result and reach onCompleted as
                // state.
                return jsonBean;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onCompleted(Object state) {
                // A null result leaves options1Items as its empty initial list, which keeps the
                // picker closed.
                if (state != null) {
                    options1Items = (ArrayList<JsonBean>) state;
                }
            }
        });
    }

    /**
     * 获取json数据
     *
     * @param context 上下文
     * @return String
     */
    private String getJson(Context context) {
        // Reads the asset line by line into one string, dropping the line breaks. On an
        // IOException the trace is printed and whatever was read so far, possibly nothing, is
        // returned.
        StringBuilder json = new StringBuilder();
        try {
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(context.getAssets().open("province.json")))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    json.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    /**
     * 解析json
     *
     * @param json
     * @return ArrayList<JsonBean>
     */
    private ArrayList<JsonBean> parseData(String json) {
        // Parses the text as a JSON array and converts each element with Gson. Any failure, such
        // as an empty or malformed string, is caught and printed. The entries converted before the
        // failure are returned, so the list may be empty or partial but is never null.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            for (int i = 0; i < data.length(); i++) {
                // For an element that is not an object, optJSONObject yields null and the
                // resulting exception ends the loop through the catch.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void showPcdPickerView() {
        // Does nothing until the background load has set options1Items.
        if (options1Items.isEmpty())
            return;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The address is the province, city and area names joined with no separator, and
                // each part becomes an empty string when its list is empty. For example, selection
                // (0, 2, 1) gives the first province, then its third city, then that city's second
                // area.
                String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                        + (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "")
                        + (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "");

                mBinding.tvPcd.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // A new picker is built on every tap and is given no preset selection.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
}
