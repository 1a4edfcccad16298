/*
 * Lets a party respond to a case in a first step: it prefills the defendant's details from the
 * fragment arguments, uploads a defense statement and supporting materials, collects agents, and
 * offers a province/city/area picker. A picked file goes from onActivityResult through
 * showUpdateDialog to the view model's uploadFile. The "UPLOAD_IMAGE" event then hands the result
 * to dealUploadResult, which routes it by upload type. Results for uploads, deletes, agents and
 * submission all arrive as LiveEventBus events observed in initData. initEvent uses
 * materialAdapter, which only initRecyclerView creates, so onSubscribeUi must have run first.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentRespondStep1LayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.JsonBean;
import com.belrerio.gxcourt.entity.RelationCaseEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.home.adapter.AgentAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.MaterialAdapter;
import com.belrerio.gxcourt.viewmodel.home.UploadViewModel;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;

@Route(path = "/user/home/respond1/fragment")
public class RespondStepOneFragment extends BaseFragment<HomeFragmentRespondStep1LayoutBinding, UploadViewModel> {

    /**
     * Upload type codes passed to uploadFile and read back from the result's DataBean, where
     * dealUploadResult switches on them.
     */
    public static final int UPLOAD_TYPE_PETITION = 1;
    public static final int UPLOAD_TYPE_MATERIAL = 2;

    private MaterialAdapter materialAdapter;
    private AgentAdapter agentAdapter;
    /**
     * Material rows waiting for the server to confirm deletion, keyed by nextDeleteKey; an entry
     * leaves only when its FILE_DELETE event arrives.
     */
    private final SparseArray<FileEntity.DataBean> pendingDeletes = new SparseArray<>();
    /**
     * Incremented on each delete tap, so two taps on the same row still get distinct keys.
     */
    private int nextDeleteKey;

    /**
     * Picker request codes checked in onActivityResult; they share values with the upload types
     * but are separate constants.
     */
    private final static int REQ_SELECT_SUSONG_FILE = 1;
    private final static int REQ_SELECT_MATERIAL_FILE = 2;

    /**
     * Rebuilt from the material adapter on each submit.
     */
    private List<SueEntity.MaterialsBean> materials = new ArrayList<>();
    /**
     * The same list instance is handed to agentAdapter, so changes here show after
     * notifyDataSetChanged.
     */
    private List<SueEntity.AgentsBean> agents = new ArrayList<>();
    /**
     * URL of the uploaded defense statement; postResponseData refuses to submit while it is empty.
     */
    private String plea;
    /**
     * Holds only the current responder, which is sent to the add-agent screen.
     */
    private List<SueEntity.PersonsBean> persons = new ArrayList<>();
    private Gson gson = new GsonBuilder().create();
    /**
     * Reused across submits; each call to postResponseData overwrites every field it sets.
     */
    private SueEntity requestBody = new SueEntity();
    /**
     * Read from the arguments in onSubscribeUi; postResponseData copies its type, party type, card
     * type and ids into the submitted person.
     */
    private RelationCaseEntity.DataBean.DefendantBean defendant;


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_respond_step1_layout;
    }

    @Override
    protected void initData() {
        // An upload finished, so the progress dialog is closed before the result is routed by
        // type.
        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class)
                .observe(getViewLifecycleOwner(), res -> {
                    dismissProgress();
                    dealUploadResult(res);
                });

        // Upload progress is fed into the horizontal dialog, whose max is 100.
        LiveEventBus.get("PROGRESS_VALUE", Integer.class)
                .observe(getViewLifecycleOwner(), this::updateProgress);

        LiveEventBus.get("POST_AGENT", SueEntity.AgentsBean.class)
                .observe(getViewLifecycleOwner(), agent -> {
                    if (agent != null) {
                        // An index of -1 marks a new agent, which is appended. Any other index
                        // replaces the agent at that position, as when an entry is edited.
                        int index = agent.getIndex();
                        if (index != -1) {
                            agents.remove(index);
                            agents.add(index, agent);
                        } else {
                            agents.add(agent);
                        }
                        agentAdapter.notifyDataSetChanged();
                    }
                });

        LiveEventBus.get("RESPOND", String.class)
                .observe(getViewLifecycleOwner(), code -> {
                    // Closes the base-class dialog opened by postResponseData. The "0" code counts
                    // as success and posts 1 on POST_RESPOND; any other code is shown as the toast
                    // text.
                    dismissProgressDialog();
                    if (TextUtils.equals(code, "0")) {
                        LiveEventBus.get("POST_RESPOND", Integer.class).post(1);
                    } else {
                        ToastUtil.toastShortMessage(code);
                    }
                });

        // 删除材料成功
        LiveEventBus.get("FILE_DELETE", Integer.class)
                .observe(getViewLifecycleOwner(), deleteKey -> {
                    // deleteKey is the key that was passed to deleteFile when the delete
                    // icon was tapped.
                    FileEntity.DataBean dataBean = pendingDeletes.get(deleteKey);
                    // The key is dropped even if no row is found, so a repeated event for the same
                    // key does nothing.
                    pendingDeletes.remove(deleteKey);
                    if (dataBean != null) materialAdapter.remove(dataBean);
                });
    }

    private void dealUploadResult(FileEntity fileEntity) {
        // A null result is ignored; a non-null one is assumed to carry data.
        if (fileEntity != null) {
            FileEntity.DataBean dataBean = fileEntity.getData();
            String url = dataBean.getUrl();
            int type = dataBean.getType();
            switch (type) {
                case UPLOAD_TYPE_PETITION:
                    plea = url;
                    String ext = dataBean.getExt();
                    // A "pdf" extension shows a fixed icon; any other extension loads the URL as
                    // an image. The label takes the extension, so "png" gives a name ending
                    // ".png".
                    if (TextUtils.equals("pdf", ext)) {
                        mBinding.ivPetition.setImageResource(R.drawable.ic_pdf_box);
                    } else {
                        GlideEngine.loadImage(mBinding.ivPetition, Uri.parse(plea));
                    }
                    mBinding.tvPetition.setText("答辩状." + ext);
                    break;
                case UPLOAD_TYPE_MATERIAL:
                    materialAdapter.addData(dataBean);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initEvent() {
        mBinding.btnPetitionSelect.setOnClickListener(v -> {
            // Repeated fast taps are dropped so the picker does not open twice.
            if (DoubleUtils.isFastDoubleClick()) return;
            hideSoftInput();
            // The petition picker lists only names ending in .jpg, .jpeg, .pdf, .png or .bmp. The
            // match is case-sensitive, so ".PDF" is hidden. Materials use no filter.
            showFileSelector(REQ_SELECT_SUSONG_FILE, Pattern.compile(".*\\.(jpg|jpeg|pdf|png|bmp)$"));
        });
        mBinding.btnAddMaterial.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            hideSoftInput();
            showFileSelector(REQ_SELECT_MATERIAL_FILE, null);
        });
        mBinding.btnNext.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            hideSoftInput();
            postResponseData();
        });
        mBinding.tvPcd.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            hideSoftInput();
            showPcdPickerView();
        });

        // 添加代理人
        mBinding.btnAddAgent.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            // requireNonNull throws if an edit text returns null text instead of an empty value.
            String name = Objects.requireNonNull(mBinding.etName.getText()).toString().trim();
            String phone = Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim();
            String cardId = Objects.requireNonNull(mBinding.etCardId.getText()).toString().trim();
            // Agents can be added only once name, phone and ID number are filled in.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(cardId)) {
                ToastUtil.toastShortMessage("请先添加填写应诉人信息");
                return;
            }
            // The responder is packed as a person of type 0 and party type 4 with an ID card. It
            // is sent under the key "persions", and the add-agent screen replies through
            // POST_AGENT.
            Bundle bundle = new Bundle();
            SueEntity.PersonsBean bean = new SueEntity.PersonsBean();
            bean.setType(0);
            bean.setPartyType(4);
            bean.setCardType("身份证");
            bean.setName(name);
            bean.setPhone(phone);
            bean.setCardId(cardId);
            // Cleared first so the list always carries exactly one person.
            if (!persons.isEmpty()) persons.clear();
            persons.add(bean);
            bundle.putSerializable("persions", (Serializable) persons);
            ARouterHelper.routerToWithBundle(requireActivity(), "/user/home/addagent/activity", bundle);
        });
        materialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any child click on a material row starts a server delete by URL. The row stays
            // visible until FILE_DELETE returns its key.
            FileEntity.DataBean dataBean = materialAdapter.getItem(position);
            // The server file is deleted by URL. A key rides along so the FILE_DELETE
            // result can remove the matching row.
            int key = nextDeleteKey++;
            pendingDeletes.put(key, dataBean);
            mViewModel.deleteFile(dataBean.getUrl(), key);
        });
    }

    /**
     * Checks name, phone, ID number and the uploaded statement in that order; the first one
     * missing stops with a toast. Region and street may stay empty.
     */
    private void postResponseData() {
        String name = Objects.requireNonNull(mBinding.etName.getText()).toString().trim();
        String phone = Objects.requireNonNull(mBinding.etPhone.getText()).toString().trim();
        String cardId = Objects.requireNonNull(mBinding.etCardId.getText()).toString().trim();
        String pcd = mBinding.tvPcd.getText().toString();
        String street = Objects.requireNonNull(mBinding.etStreet.getText()).toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.toastShortMessage("请输入证件号");
            return;
        }
        if (TextUtils.isEmpty(plea)) {
            ToastUtil.toastShortMessage("请上传答辩状");
            return;
        }
        // Identity and type fields come from the defendant, while the contact fields take the
        // edited text.
        SueEntity.PersonsBean bean = new SueEntity.PersonsBean();
        bean.setType(defendant.getType());
        bean.setPartyType(defendant.getPartyType());
        bean.setCardType(defendant.getCardType());
        bean.setIncidentId(defendant.getIncidentId());
        bean.setPersonId(defendant.getPersonId());
        bean.setName(name);
        bean.setPhone(phone);
        bean.setCardId(cardId);
        bean.setPcd(pcd);
        bean.setStreet(street);
        List<FileEntity.DataBean> materialData = materialAdapter.getData();
        // Rebuilt on every submit so a second tap does not duplicate entries. Each material is
        // tagged with type "5" and the current member.
        if (!materials.isEmpty()) materials.clear();
        if (materialData.size() > 0) {
            for (int i = 0; i < materialData.size(); i++) {
                FileEntity.DataBean dataBean = materialData.get(i);
                SueEntity.MaterialsBean materialsBean = new SueEntity.MaterialsBean();
                materialsBean.setFileName(dataBean.getName());
                materialsBean.setPath(dataBean.getUrl());
                materialsBean.setUserId(CommonUtil.getMemberId());
                materialsBean.setUsername(CommonUtil.getUserName());
                materialsBean.setType("5");
                materials.add(materialsBean);
            }
        }
        requestBody.setPerson(bean);
        requestBody.setPlea(plea);
        requestBody.setMaterials(materials);
        requestBody.setAgents(agents);
        requestBody.setMemberId(CommonUtil.getMemberId());
        requestBody.setUsername(CommonUtil.getUserName());
        Log.e("--", "materials: " + materials.size() + ", agents: " + agents.size());
        // The dialog stays open until the RESPOND event arrives.
        showProgressDialog("正在提交");
        // The whole body is serialized with Gson, including the shared agents list.
        mViewModel.postRespondMsg(gson.toJson(requestBody));
    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        // Without arguments or a defendant the fragment backs out before any views are set up, so
        // the adapters and progress dialog stay null.
        if (bundle == null) {
            _mActivity.onBackPressedSupport();
            return;
        }
        defendant = (RelationCaseEntity.DataBean.DefendantBean) bundle.getSerializable("defendant");
        if (defendant == null) {
            _mActivity.onBackPressedSupport();
            return;
        }
        // Fields are filled first, then the region data starts loading in the background, then the
        // lists and the upload dialog are built.
        initFiled();
        loadPcdData();
        initRecyclerView();
        initProgressDialog();
    }

    /**
     * Only non-empty defendant values are written, so empty ones leave the layout's defaults.
     */
    private void initFiled() {
        String name = defendant.getName();
        String cardId = defendant.getCardId();
        String pcd = defendant.getPcd();
        String phone = defendant.getPhone();
        String street = defendant.getStreet();
        if (!TextUtils.isEmpty(name)) {
            mBinding.etName.setText(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            mBinding.etPhone.setText(phone);
        }
        if (!TextUtils.isEmpty(cardId)) {
            mBinding.etCardId.setText(cardId);
        }
        if (!TextUtils.isEmpty(pcd)) {
            mBinding.tvPcd.setText(pcd);
        }
        if (!TextUtils.isEmpty(street)) {
            mBinding.etStreet.setText(street);
        }
    }

    private void initProgressDialog() {
        // An existing dialog is reused and only its settings are reset, including progress back to
        // 0.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在上传...");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
    }

    /**
     * Stays null if onSubscribeUi backed out early; the null checks in the progress helpers cover
     * that case.
     */
    private ProgressDialog progressDialog;

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void updateProgress(Integer value) {
        if (progressDialog != null) {
            progressDialog.setProgress(value);
        }
    }

    private void initRecyclerView() {
        // Materials scroll horizontally in a single row.
        LinearLayoutManager manager1 = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvMaterial.setLayoutManager(manager1);
        materialAdapter = new MaterialAdapter(R.layout.home_item_material_layout, null, true);
        mBinding.rvMaterial.setAdapter(materialAdapter);

        // The agent list has vertical scrolling turned off, so it does not scroll by itself.
        LinearLayoutManager manager2 = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvAgent.setLayoutManager(manager2);
        agentAdapter = new AgentAdapter(R.layout.home_item_sue_layout, agents);
        mBinding.rvAgent.setAdapter(agentAdapter);
    }

    @Override
    protected UploadViewModel getViewModel() {
        // The view model is scoped to this fragment.
        return ViewModelProviders.of(this).get(UploadViewModel.class);
    }

    private void showFileSelector(int reqCode, Pattern filter) {
        // Hidden files are listed and directories are not filtered. A null filter shows every
        // file. The chosen path returns to onActivityResult under reqCode.
        new MaterialFilePicker()
                .withSupportFragment(this)
                .withCloseMenu(true)
                .withHiddenFiles(true)
                .withFilterDirectories(false)
                .withFilter(filter)
                .withRequestCode(reqCode)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or missing data is ignored.
        if (data == null || resultCode != Activity.RESULT_OK) return;
        String path = data.getStringExtra("result_file_path");
        switch (requestCode) {
            case REQ_SELECT_SUSONG_FILE:
                if (!TextUtils.isEmpty(path)) {
                    showUpdateDialog(path, UPLOAD_TYPE_PETITION);
                }
                break;
            case REQ_SELECT_MATERIAL_FILE:
                if (!TextUtils.isEmpty(path)) {
                    showUpdateDialog(path, UPLOAD_TYPE_MATERIAL);
                }
                break;
            default:
                break;
        }
    }

    private void showUpdateDialog(String filePath, int type) {
        if (TextUtils.isEmpty(filePath)) return;
        // The upload starts before the dialog shows. The UPLOAD_IMAGE observer closes the dialog.
        mViewModel.uploadFile(filePath, type);
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Parallel three-level region data: options2Items.get(i) holds the city names of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the areas of that city.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void loadPcdData() {
        // The asset is read and parsed off the main thread. onCompleted hands the filled lists
        // to the picker.
        MultiThreadExecutor.getInstance(requireContext()).execute(new MultiThreadExecutor.NimTask<Object>() {
            private ArrayList<JsonBean> provinces = new ArrayList<>();
            private final ArrayList<ArrayList<String>> cities = new ArrayList<>();
            private final ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

            @Override
            public Object runInBackground() {
                // Reads and parses the asset, then builds the city and area lists so each index
                // lines up with its province.
                String json = getJson(requireContext());
                ArrayList<JsonBean> jsonBean = parseData(json);
                provinces = jsonBean;
                for (int i = 0; i < jsonBean.size(); i++) {
                    ArrayList<String> cityList = new ArrayList<>();
                    ArrayList<ArrayList<String>> areaList = new ArrayList<>();
                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                        String cityName = jsonBean.get(i).getCityList().get(c).getName();
                        cityList.add(cityName);
                        // Each city's area list is copied into a new list before it is stored.
                        ArrayList<String> cityAreaList = new ArrayList<>(jsonBean.get(i).getCityList().get(c).getArea());
                        areaList.add(cityAreaList);
                    }
                    cities.add(cityList);
                    areas.add(areaList);
                }
                return null;
            }

            @Override
            public void onCompleted(Object resp) {
                // Swaps in the finished lists. Until this runs, options1Items is empty and
                // showPcdPickerView returns without showing anything.
                options2Items = cities;
                options3Items = areas;
                options1Items = provinces;
            }
        });
    }

    /**
     * Concatenates the asset's lines without newlines. If an IOException occurs, whatever was read
     * so far is returned, which may be an empty string.
     */
    private String getJson(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("province.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Parses each array element into a JsonBean. If parsing fails, the entries built before the
     * error are returned and nothing is thrown.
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
        // The picker is only shown once the background load has filled the province list.
        if (options1Items.isEmpty()) return;
        // 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireContext(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = (options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "")
                    + (options2Items.size() > 0 && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(option2) : "")
                    + (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(option2).size() > 0
                    ? options3Items.get(options1).get(option2).get(options3) : "");
            //设置地址
            mBinding.tvPcd.setText(tx);
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker shows three linked levels. Choosing indices (0, 1, 2) writes province 0, city
        // 1 of that province, and area 2 of that city into tvPcd as one string with no separators.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
