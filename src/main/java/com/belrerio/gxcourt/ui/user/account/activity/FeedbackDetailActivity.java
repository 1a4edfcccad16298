/*
 * Shows one feedback entry passed in the launching Intent (its title, message, creation time and a
 * nine-grid of its pictures) together with its reply thread, and lets the user add a reply.
 * Replies are fetched through FeedbackDetailViewModel and arrive as a GET_FEEDBACK_REPLY event.
 * The reply dialog receives the entry and the same view model; its success event triggers a reload
 * and its failure event shows a tip, and both then close the dialog. data must be read in initData
 * before the reply button or the events use its id.
 */
package com.belrerio.gxcourt.ui.user.account.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityFeedbackDetailBinding;
import com.belrerio.gxcourt.entity.FeedbackEntity;
import com.belrerio.gxcourt.entity.FeedbackReplyEntity;
import com.belrerio.gxcourt.entity.ImageViewInfo;
import com.belrerio.gxcourt.ui.user.account.adapter.FeedbackReplyAdapter;
import com.belrerio.gxcourt.ui.user.account.fragment.FeedbackReplyDialog;
import com.belrerio.gxcourt.viewmodel.account.FeedbackDetailViewModel;
import com.belrerio.gxcourt.weiget.NineGridImageViewAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/account/feedbackDetail/activity")
public class FeedbackDetailActivity extends BaseActivity<ActivityFeedbackDetailBinding, FeedbackDetailViewModel> {

    /**
     * Entry received under DATA; it is shared by the header, the reply fetch and the reply dialog.
     */
    private FeedbackEntity.ContentBean data;
    /**
     * Assigned only when the reply button is tapped; the reply events dismiss this instance.
     */
    private FeedbackReplyDialog replyDialog;
    private FeedbackReplyAdapter replyAdapter;

    @Override
    protected void initView() {
        initTopBar();
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        replyAdapter = new FeedbackReplyAdapter(R.layout.adapter_feedback_reply_item);
        mBinding.listView.setAdapter(replyAdapter);
        // Keeps the reply list from taking focus in touch mode.
        mBinding.listView.setFocusableInTouchMode(false);
        NineGridImageViewAdapter<ImageViewInfo> adapter = new NineGridImageViewAdapter<ImageViewInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo imageViewInfo) {
                // Loads each grid cell from its URL using the preview loader's Glide request
                // options.
                Glide.with(imageView.getContext())
                        .load(imageViewInfo.getUrl())
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }
        };
        mBinding.nglImages.setAdapter(adapter);
        // Tapping a picture opens a full-screen preview that starts at that picture's index with a
        // dot indicator.
        mBinding.nglImages.setItemImageClickListener((view, i, list) -> onItemImageClick(view, i, list));

    }

    private void initTopBar() {
        mBinding.topBar.setTitle(getTitle().toString()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    private void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> list) {
        PreviewBuilder.from(FeedbackDetailActivity.this)
                .setImgs(list)
                .setCurrentIndex(index)
                .setType(PreviewBuilder.IndicatorType.Dot)
                .start();
    }

    @Override
    protected void initData() {
        // Reads the entry that FeedbackActivity stored under DATA; the fields below are read from
        // it directly.
        data = ((FeedbackEntity.ContentBean) getIntent().getSerializableExtra("DATA"));
        mBinding.title.setText(data.getTitle());
        mBinding.content.setText(data.getMessage());
        // Replaces the timestamp's T date/time separator with a space for display.
        mBinding.createTime.setText(data.getCreateTime().replace("T", " "));
        mViewModel.getFeedbackReply(data.getId());
        // The image grid is filled only when the entry has at least one picture URL; each URL
        // becomes an ImageViewInfo used by both the grid and the preview.
        if (data.getPicUrl() != null && !data.getPicUrl().isEmpty()) {
            List<ImageViewInfo> infoList = new ArrayList<>();
            for (String picUrl : data.getPicUrl()) {
                infoList.add(new ImageViewInfo(picUrl));
            }

            mBinding.nglImages.setImagesData(infoList, 0);
        }
    }

    @Override
    protected void initListener() {
        mBinding.reply.setOnClickListener(v -> {
            // A new dialog is created on each tap; it receives the entry and this view model, so
            // its submission reports back through the events below.
            replyDialog = new FeedbackReplyDialog(data, mViewModel);
            replyDialog.show(getSupportFragmentManager(), "feedbackReplyDialog");
        });

        LiveEventBus.get("GET_FEEDBACK_REPLY", List.class)
                .observe(this, this::initReplyView);

        LiveEventBus.get("ADD_FEEDBACK_REPLY_SUCCESS", String.class)
                .observe(this, result -> {
                    // Refetches the whole thread so that the new reply appears.
                    mViewModel.getFeedbackReply(data.getId());
                    replyDialog.dismiss();
                });

        LiveEventBus.get("ADD_FEEDBACK_REPLY_FAILED", String.class)
                .observe(this, msg -> {
                    showNormalTipDialog(msg);
                    replyDialog.dismiss();
                });
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected FeedbackDetailViewModel getViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(FeedbackDetailViewModel.class);
    }

    private void initReplyView(List<FeedbackReplyEntity.DataBean> data) {
        // A failed (null) or empty result leaves the current reply list as it is.
        if (data == null || data.isEmpty()) {
            return;
        }

        // Replaces the list rather than appending to it, so a refetch after a new reply does not
        // duplicate earlier rows.
        replyAdapter.setList(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }
}
