/*
 * Lists a case's uploaded materials: initData asks the view model for material data with type 2,
 * and the reply on the GET_CASE_2 key fills MaterialExcelAdaper and switches between the list and
 * an empty-state view from the layout. Tapping an item opens png, jpg and jpeg files in the image
 * previewer and sends every other extension, with its path and file name, to the open-file route.
 * onSubscribeUi has to run before the other hooks, as it reads the content argument and builds the
 * adapter and empty view that initData and initEvent use.
 */
package com.belrerio.gxcourt.ui.user.cases.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CaseFragmentMaterialLayoutBinding;
import com.belrerio.gxcourt.entity.CaseEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.cases.adapter.MaterialExcelAdaper;
import com.belrerio.gxcourt.viewmodel.cases.CaseDetailViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/case/material/fragment")
public class CaseMaterialFragment extends BaseFragment<CaseFragmentMaterialLayoutBinding, CaseDetailViewModel> {

    private CaseEntity.DataBean.ContentBean content;

    /**
     * Empty-state view taken from the fragment's own layout rather than set on the adapter; its
     * visibility is always the opposite of llContent.
     */
    private View emptyView;

    /**
     * Single-item list reused for each image preview.
     */
    private List<LocalMedia> pics = new ArrayList<>();

    private MaterialExcelAdaper materialExcelAdaper;

    @Override
    protected void initData() {
        mViewModel.getCase(content.getIncidentId(),2); // 案件材料
        LiveEventBus.get("GET_CASE_2", SueEntity.class)
                .observe(getViewLifecycleOwner(),bean->{
                    if(bean != null){
                        List<SueEntity.MaterialsBean> list = bean.getMaterials();
                        // The adapter receives the newest list even when it is null or empty,
                        // before the visibility switch below.
                        materialExcelAdaper.setList(list);
                        // A null reply bean changes nothing; a reply with no materials hides
                        // llContent and shows the empty message.
                        if(list != null && list.size() > 0){
                            mBinding.llContent.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }else {
                            mBinding.llContent.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        materialExcelAdaper.setOnItemChildClickListener((adapter, view, position) -> {
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            SueEntity.MaterialsBean bean = (SueEntity.MaterialsBean) adapter.getItem(position);
            String ext = bean.getExt();
            // The extension check is exact and case sensitive, so "PNG" or "JPG" goes to the
            // open-file screen instead.
            if(TextUtils.equals(ext,"png") || TextUtils.equals(ext,"jpg") || TextUtils.equals(ext,"jpeg")){ // 图片
                LocalMedia localMedia = new LocalMedia();
                localMedia.setAndroidQToPath(bean.getPath());
                localMedia.setCompressPath(bean.getPath());
                localMedia.setCompressed(true);
                // All three image types are labelled image/jpeg; this record is used only for the
                // preview.
                localMedia.setMimeType("image/jpeg");
                localMedia.setPath(bean.getPath());
                // Clearing keeps exactly one item, so position 0 is the tapped image.
                if(!pics.isEmpty()) pics.clear();
                pics.add(localMedia);
                previewPhotos(pics,0);
            }else {
                routeToOpenFile(bean.getPath(),bean.getFileName()); // 非图片都用这个页面打开
            }

        });
    }

    /**
     * Passes the path as "url" and the name as "filename" to the /user/open/file route.
     */
    private void routeToOpenFile(String path,String filename) {
        Bundle bundle = new Bundle();
        bundle.putString("url",path);
        bundle.putString("filename",filename);
        ARouterHelper.routerToWithBundle(requireActivity(),"/user/open/file",bundle);
    }

    private void previewPhotos(List<LocalMedia> selectList, int position) {
        if(selectList.size() > 0){
            // 预览图片
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        }
    }

    @Override
    protected void onSubscribeUi() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            content = (CaseEntity.DataBean.ContentBean) bundle.getSerializable("content");
        }
        View contentView = mBinding.getRoot();
        emptyView = contentView.findViewById(R.id.empty_root);
        TextView msg = contentView.findViewById(R.id.tv_empty_msg);
        // The empty text is set once and does not change with later replies.
        msg.setText("亲，当前没有案件材料");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Starts in the empty state, so the message shows until a reply with materials arrives.
        mBinding.llContent.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false);
        mBinding.rvMaterial.setLayoutManager(layoutManager);
        materialExcelAdaper = new MaterialExcelAdaper(R.layout.case_item_material_excel_layout,null);
        mBinding.rvMaterial.setAdapter(materialExcelAdaper);
    }

    @Override
    protected CaseDetailViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CaseDetailViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.case_fragment_material_layout;
    }
}
