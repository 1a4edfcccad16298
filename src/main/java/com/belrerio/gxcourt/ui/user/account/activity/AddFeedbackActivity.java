/*
 * Collects a feedback form (contact name, phone, title and content) plus up to nine gallery
 * images, and submits it through AddFeedbackViewModel. Submission runs in two stages joined by
 * LiveEventBus events. When images are attached, the view model uploads them first, and an
 * UPLOAD_SUCCESS event then carries the uploaded result into submitFeedback. With no images,
 * submitFeedback is called directly with a null picture list. ADD_FEEDBACK_SUCCESS posts
 * REFRESH_FEEDBACK so the list screen reloads, then closes this screen, and the progress dialog
 * opened on submit is closed by the upload-failed, submit-success and submit-failed events.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.PictureFileUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityAddFeedbackBinding;
import com.belrerio.gxcourt.entity.MultiPicEntity;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.news.adapter.GridImageAdapter;
import com.belrerio.gxcourt.viewmodel.account.AddFeedbackViewModel;
import com.belrerio.gxcourt.weiget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/account/addFeedback/activity")
public class AddFeedbackActivity extends BaseActivity<ActivityAddFeedbackBinding, AddFeedbackViewModel> {

    /**
     * Cap on attached images; the picker is asked only for the slots left under it, e.g. 4 already
     * chosen leaves 5.
     */
    private static final int MAX_SELECT = 9;

    private GridImageAdapter mAdapter;

    /**
     * Runs when the adapter's add tile is tapped; the null check guards against mAdapter not yet
     * being assigned.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> {
        if (mAdapter != null) {
            // Asks for MAX_SELECT minus the images already held; the picks come back to
            // onActivityResult under CHOOSE_REQUEST.
            PictureFileUtil.openMuiltiGalleryPicWithAct(this, PictureConfig.CHOOSE_REQUEST, MAX_SELECT - mAdapter.getData().size());
        }
    };

    @Override
    protected void initView() {
        initTopBar();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Pre-fills the contact fields from stored user values; the user can still edit them
        // before submitting.
        mBinding.contacts.setText(CommonUtil.getUserName());
        mBinding.phone.setText(CommonUtil.getPhone());
    }

    @Override
    protected void initListener() {
        // Relies on initView having created mAdapter before initListener runs.
        mAdapter.setOnItemClickListener((v, position) -> {
            PictureFileUtil.previewPhotos(this, mAdapter.getData(), position);
        });

        mBinding.submit.setOnClickListener(v -> onSubmit());

        // Second stage of an image submission: the uploaded-image result is handed to
        // onUploadFeedback, which sends the text fields with it.
        LiveEventBus.get("UPLOAD_SUCCESS", MultiPicEntity.class)
                .observe(this, this::onUploadFeedback);

        // An upload failure only closes the progress dialog, so the form and the selected images
        // stay for another try.
        LiveEventBus.get("UPLOAD_FAILED", MultiPicEntity.class)
                .observe(this, mutiPic -> {
                    dismissProgressDialog();
                });

        LiveEventBus.get("ADD_FEEDBACK_SUCCESS", String.class)
                .observe(this, result -> {
                    showNormalTipDialog("提交成功！");
                    dismissProgressDialog();
                    // Triggers FeedbackActivity's REFRESH_FEEDBACK observer, which reloads its
                    // list from page 1.
                    LiveEventBus.get("REFRESH_FEEDBACK", String.class).post(null);
                    finish();
                });

        LiveEventBus.get("ADD_FEEDBACK_FAILED", String.class)
                .observe(this, msg -> {
                    showNormalTipDialog(msg);
                    dismissProgressDialog();
                });
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected AddFeedbackViewModel getViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AddFeedbackViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks (non-OK results) are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Appends the new picks to a copy of the current images rather than replacing
                    // them, e.g. 3 held plus 2 picked gives 5.
                    List<LocalMedia> selectList = new ArrayList<>(mAdapter.getData());
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    mAdapter.setList(selectList);
                    break;
            }
        }
    }

    private void initTopBar() {
        mBinding.topbar.setTitle(getTitle().toString()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    private void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener, false);
        mAdapter.setSelectMax(MAX_SELECT);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void onSubmit() {
        if (verifyEmpty()) {
            return;
        }

        showProgressDialog("提交中...");
        // Attached images force the upload path; the text is sent only once UPLOAD_SUCCESS
        // arrives.
        if (mAdapter.getData().size() > 0) {
            mViewModel.uploadImages(mAdapter.getData());
        } else {
            onUploadFeedback(null);
        }
    }

    private void onUploadFeedback(MultiPicEntity multiPicEntity) {
        // The fields are read at send time, so edits made during an image upload are what gets
        // submitted.
        mViewModel.submitFeedback(mBinding.contacts.getText().toString(),
                mBinding.phone.getText().toString(),
                mBinding.title.getText().toString(),
                mBinding.content.getText().toString(),
                multiPicEntity == null ? null : multiPicEntity.getData());
    }

    /**
     * Returns true when a check fails, after showing a tip for the first failing field; the checks
     * run in form order, so only one message appears.
     */
    private boolean verifyEmpty() {
        if (TextUtils.isEmpty(mBinding.contacts.getText())) {
            showNormalTipDialog("请输入联系人");
            return true;
        }

        // Only the length is checked: a 10-character entry is rejected, while any text of 11 or
        // more characters passes.
        if (TextUtils.isEmpty(mBinding.phone.getText()) || mBinding.phone.getText().length() < 11) {
            showNormalTipDialog("请输入联系电话");
            return true;
        }

        if (TextUtils.isEmpty(mBinding.title.getText())) {
            showNormalTipDialog("请输入标题");
            return true;
        }

        if (TextUtils.isEmpty(mBinding.content.getText())) {
            showNormalTipDialog("请输入反馈内容");
            return true;
        }

        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_feedback;
    }
}
