/*
 * Collects the defendants, the claim text, the petition file, supporting materials and bank
 * details for the third step of filing a case. Defendants arrive from the add screen on the event
 * bus and are appended or replaced by index, as in the plaintiff step. Files are chosen with a
 * file picker and uploaded through UploadViewModel with a type code. The upload result event
 * either sets the petition on the shared ProsecuteActivity.incidentBean or appends to the material
 * list, and a progress dialog follows PROGRESS_VALUE events until that result arrives. Next
 * validates the input, writes the text fields onto incidentBean and posts the materials and the
 * defendants.
 */
package com.belrerio.gxcourt.ui.user.home.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep3LayoutBinding;
import com.belrerio.gxcourt.entity.FileEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.home.activity.ProsecuteActivity;
import com.belrerio.gxcourt.ui.user.home.adapter.MaterialAdapter;
import com.belrerio.gxcourt.ui.user.home.adapter.SueAdapter;
import com.belrerio.gxcourt.viewmodel.home.UploadViewModel;
import com.nbsp.materialfilepicker.MaterialFilePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * 填写案件详情-被告 页面
 */
@Route(path = "/user/home/sue3/fragment")
public class ThirdStepFragment extends BaseFragment<HomeFragmentSueStep3LayoutBinding, UploadViewModel> {

    /**
     * Upload type codes, passed to uploadFile and matched against the type of the returned bean in
     * dealUploadResult.
     */
    public static final int UPLOAD_TYPE_PETITION = 1;
    public static final int UPLOAD_TYPE_MATERIAL = 2;

    /**
     * Picker request codes; onActivityResult maps each one to its upload type.
     */
    private static final int REQ_SELECT_SUSONG_FILE = 1;
    private static final int REQ_SELECT_MATERIAL_FILE = 2;

    private List<SueEntity.PersonsBean> persons = new ArrayList<>();
    private List<SueEntity.MaterialsBean> materials = new ArrayList<>();
    private SueAdapter sueAdapter;
    private MaterialAdapter materialAdapter;
    private ProgressDialog progressDialog;
    /**
     * Materials whose deletion was requested but not yet confirmed, keyed by a number taken from
     * nextDeleteKey.
     */
    private final SparseArray<FileEntity.DataBean> pendingDeletes = new SparseArray<>();
    /**
     * Goes up on each delete click, so two deletes in flight get different keys, for example 0 and
     * 1, and each confirmation removes only its own item.
     */
    private int nextDeleteKey;

    @Override
    protected void initData() {
        // Index -1 appends a new defendant. Any other index replaces the entry at that position,
        // which keeps the order of the list shared with sueAdapter.
        LiveEventBus.get("POST_PERSION_DEFENDANT", SueEntity.PersonsBean.class)
                .observe(getViewLifecycleOwner(), bean -> {
                    if (bean != null) {
                        int index = bean.getIndex();
                        if (index != -1) {
                            persons.remove(index);
                            persons.add(index, bean);
                        } else {
                            persons.add(bean);
                        }
                        sueAdapter.notifyDataSetChanged();
                    }
                });

        // Any upload result closes the progress dialog first and is then applied by its type.
        LiveEventBus.get("UPLOAD_IMAGE", FileEntity.class)
                .observe(getViewLifecycleOwner(), entity -> {
                    dismissProgress();
                    dealUploadResult(entity);
                });

        LiveEventBus.get("PROGRESS_VALUE", Integer.class)
                .observe(getViewLifecycleOwner(), this::updateProgress);

        // The integer is the key given to deleteFile. The item is removed only when
        // this event arrives.
        LiveEventBus.get("FILE_DELETE", Integer.class)
                .observe(getViewLifecycleOwner(), deleteKey -> {
                    // The entry is dropped from the map whether or not it was found; an unknown
                    // key leaves the adapter untouched.
                    FileEntity.DataBean item = pendingDeletes.get(deleteKey);
                    pendingDeletes.remove(deleteKey);
                    if (item != null) materialAdapter.remove(item);
                });

    }

    /**
     * A null result changes nothing. A petition stores its url on the shared incidentBean; the
     * preview shows a PDF icon when the extension is exactly "pdf" and otherwise loads the image
     * from that url. A material is appended to the adapter, and any other type is ignored.
     */
    private void dealUploadResult(FileEntity entity) {
        if (entity != null)
        {
            FileEntity.DataBean bean = entity.getData();
            String url = bean.getUrl();
            int type = bean.getType();
            switch (type)
            {
                case UPLOAD_TYPE_PETITION:
                    ProsecuteActivity.incidentBean.setPetition(url);
                    if (TextUtils.equals("pdf", bean.getExt()))
                    { // 如果是PDF
                        mBinding.ivPetition.setImageResource(R.drawable.ic_pdf_box);
                    }
                    else
                    {
                        GlideEngine.loadImage(mBinding.ivPetition, Uri.parse(ProsecuteActivity.incidentBean.getPetition()));
                    }
                    mBinding.tvPetition.setText(bean.getName());
                    break;
                case UPLOAD_TYPE_MATERIAL:
                    materialAdapter.addData(bean);
                    break;
            }
        }
    }

    @Override
    protected void initEvent() {
        // Each handler drops clicks that DoubleUtils reports as too fast; Previous posts 1 on
        // GO_STEP_PREVIOUS.
        mBinding.btnPrevious.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            LiveEventBus.get("GO_STEP_PREVIOUS", Integer.class).post(1);
        });

        mBinding.btnNext.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            checkAndPostData();
        });

        mBinding.btnAddDefendant.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            ARouterHelper.routerTo(requireActivity(), "/user/home/adddefendant/activity");
        });

        // Stamps the position into the defendant before the edit screen opens, so a bean posted
        // back with that index replaces this entry.
        sueAdapter.setOnItemClickListener((adapter, view, position) -> {
            SueEntity.PersonsBean item = (SueEntity.PersonsBean) adapter.getItem(position);
            item.setIndex(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("persion", item);
            ARouterHelper.routerToWithBundle(requireActivity(),
                    "/user/home/adddefendant/activity", bundle);
        });

        mBinding.btnPetitionSelect.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            // Limits the petition picker to names ending in .jpg, .jpeg, .pdf, .png or .bmp. The
            // match is case-sensitive, so an upper-case extension does not match.
            showFileSelector(REQ_SELECT_SUSONG_FILE, Pattern.compile(".*\\.(jpg|jpeg|pdf|png|bmp)$"));
        });

        mBinding.btnAddMaterial.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            hideSoftInput();
            // The materials picker is given no pattern.
            showFileSelector(REQ_SELECT_MATERIAL_FILE, null);
        });

        // 删除材料
        materialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item stays in the list until FILE_DELETE returns this key. The item is
            // identified by the key rather than by its position, so it still matches if other
            // items are removed in the meantime.
            FileEntity.DataBean item = materialAdapter.getItem(position);
            int key = nextDeleteKey++;
            pendingDeletes.put(key, item);
            mViewModel.deleteFile(item.getUrl(), key);
        });

        mBinding.ivPetition.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Does nothing until a petition has been uploaded; after that it opens the file viewer
            // with the stored url and the name shown under the preview.
            String petition = ProsecuteActivity.incidentBean.getPetition();
            if (TextUtils.isEmpty(petition))
            {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", petition);
            bundle.putString("filename", mBinding.tvPetition.getText().toString());
            ARouterHelper.routerToWithBundle(requireActivity(), "/user/open/file", bundle);
        });

    }

    /**
     * 提交数据
     */
    private void checkAndPostData() {
        // The checks run in the order defendant, claim text, petition, and the first one that
        // fails shows a toast and stops. The bank fields are optional and are stored even when
        // empty.
        if (persons.isEmpty()) {
            ToastUtil.toastShortMessage("请添加被告");
            return;
        }
        String appeal = Objects.requireNonNull(mBinding.etAppeal.getText()).toString().trim();
        if (TextUtils.isEmpty(appeal)) {
            ToastUtil.toastShortMessage("请输入诉讼请求");
            return;
        }
        if (TextUtils.isEmpty(ProsecuteActivity.incidentBean.getPetition())) {
            ToastUtil.toastShortMessage("请上传起诉状");
            return;
        }

        // The material list is rebuilt from the adapter on each submit, so pressing Next twice
        // does not duplicate entries. Each file becomes a MaterialsBean with the current user's id
        // and name and type "5".
        List<FileEntity.DataBean> mData = materialAdapter.getData();
        if (!materials.isEmpty()) {
            materials.clear();
        }
        if (mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                FileEntity.DataBean bean = mData.get(i);
                SueEntity.MaterialsBean materialsBean = new SueEntity.MaterialsBean();
                materialsBean.setFileName(bean.getName());
                materialsBean.setPath(bean.getUrl());
                materialsBean.setUserId(CommonUtil.getMemberId());
                materialsBean.setUsername(CommonUtil.getUserName());
                materialsBean.setType("5");
                materials.add(materialsBean);
            }
        }

        String account = Objects.requireNonNull(mBinding.etBankAccount.getText()).toString().trim();
        String username = Objects.requireNonNull(mBinding.etBankUsername.getText()).toString().trim();
        String address = Objects.requireNonNull(mBinding.etBankAddress.getText()).toString().trim();
        ProsecuteActivity.incidentBean.setAccount(account);
        ProsecuteActivity.incidentBean.setUsername(username);
        ProsecuteActivity.incidentBean.setAddress(address);

        ProsecuteActivity.incidentBean.setAppeal(appeal);
        ProsecuteActivity.incidentBean.setProposerPhone(CommonUtil.getPhone());

        // Materials are posted at once and the defendant list 100 ms later on the button's
        // handler, so the two events go out in that order.
        LiveEventBus.get("POST_MATERIALS", List.class).post(materials);

        mBinding.btnNext.postDelayed(() -> {
            LiveEventBus.get("POST_PERSON_DEFENDANT", List.class)
                    .post(persons);
        }, 100);
    }

    @Override
    protected void onSubscribeUi() {
        // sueAdapter and materialAdapter are assigned in initRecyclerView, so this must run before
        // initEvent sets listeners on them.
        setViewPressedChange();
        initRecyclerView();
        initProgressDialog();
    }

    /**
     * Reuses an existing dialog. It is a horizontal bar from 0 to 100 that cannot be cancelled, so
     * it stays up until an upload result dismisses it.
     */
    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在上传...");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
    }

    private void dismissProgress() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Progress values are applied as they come, against the maximum of 100.
     */
    private void updateProgress(Integer integer) {
        if (progressDialog != null) {
            progressDialog.setProgress(integer);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mBinding.rvDefendant.setLayoutManager(layoutManager);
        sueAdapter = new SueAdapter(R.layout.home_item_sue_layout, persons);
        mBinding.rvDefendant.setAdapter(sueAdapter);

        // The empty view is inflated here so its message can be changed for defendants while the
        // plaintiff layout is reused.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg = view.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("亲，当前没有被告，请去添加被告");
        sueAdapter.setEmptyView(view);

        // 材料列表
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvMaterial.setLayoutManager(layoutManager2);
        // Materials start with no data; items are added only through upload results.
        materialAdapter = new MaterialAdapter(R.layout.home_item_material_layout, null, true);
        mBinding.rvMaterial.setAdapter(materialAdapter);
    }

    /**
     * 设置按钮点击后的状态变换
     */
    private void setViewPressedChange() {
        mBinding.btnNext.setChangeAlphaWhenPress(true);
        mBinding.btnPrevious.setChangeAlphaWhenPress(true);
    }

    @Override
    protected UploadViewModel getViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        return ViewModelProviders.of(this).get(UploadViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_sue_step3_layout;
    }


    /**
     * 显示打开文件管理器
     */
    private void showFileSelector(int requestCode, Pattern types) {
        // The chosen file comes back through onActivityResult with the given request code.
        new MaterialFilePicker()
                .withSupportFragment(this)
                .withCloseMenu(true)
                .withHiddenFiles(true)
                .withFilterDirectories(false)
                .withFilter(types)
                .withRequestCode(requestCode)
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled picks and results without data. The picker returns the path under
        // "result_file_path", and an empty path starts no upload.
        if (null != data && resultCode == Activity.RESULT_OK) {
            /* 获取选择文件路径 */
            String filePath = data.getStringExtra("result_file_path");
            if (requestCode == REQ_SELECT_SUSONG_FILE) { // 起诉状
                if (!TextUtils.isEmpty(filePath)) {
                    showUpdateDialog(filePath, UPLOAD_TYPE_PETITION);
                }
            } else if (requestCode == REQ_SELECT_MATERIAL_FILE) { // 材料
                if (!TextUtils.isEmpty(filePath)) {
                    showUpdateDialog(filePath, UPLOAD_TYPE_MATERIAL);
                }
            }
        }
    }

    /**
     * Starts the upload before showing the dialog; from then on the dialog is driven by the
     * PROGRESS_VALUE and UPLOAD_IMAGE observers in initData.
     */
    private void showUpdateDialog(String filePath, int type) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        mViewModel.uploadFile(filePath, type);
        if (null != progressDialog) {
            progressDialog.show();
        }
    }


}
