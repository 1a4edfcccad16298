/*
 * Lets the user write a circle post with text and up to six pictures. Tapping the add cell calls
 * onAddPicClickListener, which opens the picture picker. onActivityResult adds the picked pictures
 * to GridImageAdapter, which is the only list of chosen media. The publish button checks the
 * input, shows a progress dialog and passes the work to PublishViewModel. Results come back over
 * LiveEventBus: "UPLOAD_PIC" and "PUBLISH_DYNAMIC" close the dialog, and a "0" result also posts
 * refresh events and leaves the screen. initListener uses mAdapter, so initView must run before
 * it.
 */
package com.belrerio.gxcourt.ui.user.news.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.PictureFileUtil;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CircleActivityPublishLayoutBinding;
import com.belrerio.gxcourt.entity.MultiPicEntity;
import com.belrerio.gxcourt.ui.user.news.adapter.GridImageAdapter;
import com.belrerio.gxcourt.viewmodel.message.PublishViewModel;
import com.belrerio.gxcourt.weiget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@Route(path = "/user/circle/publish/activity")
public class PublishActivity extends BaseActivity<CircleActivityPublishLayoutBinding, PublishViewModel> {

    /**
     * Caps the total number of pictures. The picker is asked only for the slots that are left.
     */
    private static final int MAX_SELECT = 6;
    private GridImageAdapter mAdapter;

    @Override
    protected void onSubscribeUi() {
        /*** 上传图片 失败 dismiss 进度框**/
        LiveEventBus.get("UPLOAD_PIC", MultiPicEntity.class).observe(this, multiPicEntity -> {
            // A null entity marks a failed upload, so only then does the dialog close here.
            // Non-null entities are ignored by this observer.
            if (multiPicEntity == null) {
                dismissProgressDialog();
            }
        });
        /*** 发布圈子消息**/
        LiveEventBus.get("PUBLISH_DYNAMIC", String.class).observe(this, s -> {
            dismissProgressDialog();
            // "0" means success. Any other string is shown to the user as the failure message.
            if (TextUtils.equals(s, "0")) {
                ToastUtil.toastLongMessage("发布成功");
                // Two refresh keys are posted, so observers of either key reload their post lists.
                LiveEventBus.get("REFRESH_DYNAMIC", Integer.class).post(0);
                LiveEventBus.get("REFRESH_DYNAMIC_1", Integer.class).post(0);
                onBackPressedSupport();
            } else {
                ToastUtil.toastShortMessage(s);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_activity_publish_layout;
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(
                this, 3, GridLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The spacing of 8dp is converted to pixels for the current screen density and applied in
        // the three-column grid.
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        // The add-picture callback is passed in so the adapter's add cell can open the picker.
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, false);
        mAdapter.setSelectMax(MAX_SELECT);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initTopbar() {
        mBinding.topbar.addLeftBackImageButton()
                .setOnClickListener(v -> onBackPressedSupport());
        mBinding.topbar.setTitle("发布圈子");
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> data = mAdapter.getData();
            previewPhotos(data, position);
        });

        mBinding.btnPublish.setOnClickListener(v -> {
            // A second tap that comes right after the first is dropped, so one press cannot submit
            // the post twice.
            if (DoubleUtils.isFastDoubleClick()) return;
            publishDynamic();
        });
    }


    private void publishDynamic() {
        String content = mBinding.etInput.getText().toString().trim();
        List<LocalMedia> data = mAdapter.getData();
        // The post is rejected only when both the trimmed text and the picture list are empty.
        // Text made only of spaces counts as empty.
        if (TextUtils.isEmpty(content) && data.isEmpty()) {
            ToastUtil.toastShortMessage("发布内容不能为空");
            return;
        }
        showProgressDialog("正在发布");
        // With pictures, the text goes to the upload call together with the media. Without
        // pictures, the post is published at once with a null picture list.
        if (!data.isEmpty()) {
            mViewModel.uploadBatch(data, content);
        } else {
            mViewModel.publishDynamic(null, content);
        }

    }


    /**
     * 普通图片预览样式
     */
    private void previewPhotos(List<LocalMedia> selectList, int position) {
        // 预览图片
        if (selectList.size() > 0) {
            // The preview opens at the tapped index. The size check above skips the preview when
            // the list is empty.
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        }
    }


    @Override
    protected PublishViewModel getViewModel() {
        // ViewModelProviders.of(this) returns the instance scoped to this activity, so the same
        // view model survives configuration changes.
        return ViewModelProviders.of(this).get(PublishViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancelled pick leaves the current pictures as
        // they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker only offers the free slots, so its result joins the pictures already chosen.
                    selectList.addAll(0, mAdapter.getData());
                    // For example, with 2 pictures kept and 3 picked, the adapter gets 5 items,
                    // and the old ones stay at indexes 0 and 1.
                    mAdapter.setList(selectList);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The field is set when the activity is built, before initRecyclerView creates mAdapter. That
     * is why the callback checks for null before using it.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        GridImageAdapter adapter = mAdapter;
        if (adapter != null) {
            // The picker limit is what remains of MAX_SELECT. For example, 4 pictures already
            // chosen leaves 6 - 4 = 2.
            PictureFileUtil.openMuiltiGalleryPicWithAct(PublishActivity.this, PictureConfig.CHOOSE_REQUEST, MAX_SELECT - adapter.getData().size());
        }
    };


}
