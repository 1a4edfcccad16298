/*
 * Plays one video from a path passed in the intent, in a looping GSY player. When a media item
 * also comes in the intent, it shows a panel for liking, reporting and sharing that item. The item
 * is the state shared by these actions: its favorite flag sets the like icon, LiveEventBus events
 * update that flag, and its video id goes to the view model for view counting, favoriting and
 * reporting. Sharing loads the cover bitmap on a background executor, then builds the share link
 * and opens a bottom sheet that sends a webpage to WeChat. OrientationUtils drives fullscreen, and
 * back first leaves landscape before it releases the players.
 */
package com.belrerio.gxcourt.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.app.base.base.BaseActivity;
import com.common.app.base.util.GlideEngine;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CommonActivitySimplePlayLayoutBinding;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.entity.ReportEntity;
import com.belrerio.gxcourt.ui.user.classes.adapter.ReportAdapter;
import com.belrerio.gxcourt.viewmodel.home.SimplePlayerViewModel;
import com.belrerio.gxcourt.wxapi.WechatShareManager;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class SimplePlayerActivity extends BaseActivity<CommonActivitySimplePlayLayoutBinding, SimplePlayerViewModel> {
    //旋转
    private OrientationUtils orientationUtils;

    /**
     * Obtained in initData and used only when an item in the share sheet is tapped.
     */
    private WechatShareManager mShareManager;
    /**
     * Media item from the "video" extra. When it is null, the panel stays invisible, the like and
     * share handlers return at once, and a report submission closes the dialog without sending
     * anything.
     */
    MediaEntity.DataBean.ContentBean item;

    @Override
    protected void onSubscribeUi() {
        String videoPath = getIntent().getStringExtra("video_path");
        item = (MediaEntity.DataBean.ContentBean) getIntent().getSerializableExtra("video");
        // A missing or empty path closes the screen before the player is set up, so nothing below
        // runs.
        if (TextUtils.isEmpty(videoPath)) {
            onBackPressedSupport();
            return;
        }
        // In GSY's setUp(url, cacheWithPlay, title), true turns on caching while playing and the
        // title is left empty.
        mBinding.videoPlayer.setUp(videoPath, true, "");
        mBinding.videoPlayer.startPlayLogic();
        mBinding.videoPlayer.setLooping(true);
        // The thumbnail is loaded from the same URI as the video, not from the item's cover path.
        ImageView thumbImage = new ImageView(this);
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideEngine.loadImage(thumbImage, Uri.parse(videoPath));
        mBinding.videoPlayer.setThumbImageView(thumbImage);
        // Observers are added only when an item exists, because both handlers change that item.
        if (item == null) mBinding.llPanel.setVisibility(View.INVISIBLE);
        else {
            mBinding.llPanel.setVisibility(View.VISIBLE);
            addObserver();
        }
    }

    /**
     * Both subscriptions are bound to this activity's lifecycle. Only a payload of "0" changes the
     * flag and redraws the icon; any other string is ignored.
     */
    private void addObserver() {

        //取消收藏回调
        LiveEventBus
                .get("CANCEL_FAVORITE", String.class)
                .observe(this, (String s) -> {
                    if (item != null && TextUtils.equals(s, "0")) {
                        item.setFavorites(false);
                        setViewStatus(item);
                    }
                });
        //添加收藏回调
        LiveEventBus
                .get("ADD_FAVORITE", String.class)
                .observe(this, (String s) -> {
                    if (item != null && TextUtils.equals(s, "0")) {
                        item.setFavorites(true);
                        setViewStatus(item);
                    }
                });
    }


    @Override

    protected void initView() {

        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

        mBinding.videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);

        // onBackPressedSupport reads the screen type from this object and onDestroy releases its
        // listener, so both depend on it being created here.
        orientationUtils = new OrientationUtils(this, mBinding.videoPlayer);


        // The fullscreen button rotates through orientationUtils instead of the player's own
        // fullscreen handling.
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener((View v) -> orientationUtils.resolveByClick());


        mBinding.videoPlayer.setIsTouchWiget(true);


        //设置返回按键功能
        QMUIAlphaImageButton myStart = mBinding.topbar.addLeftBackImageButton();
        myStart.setImageResource(R.drawable.video_back);
        myStart.setOnClickListener(v -> onBackPressedSupport());

        // Draws the first like icon; this does nothing while item is null.
        setViewStatus(item);
    }

    /**
     * Only the like button's background reflects the favorite flag: icon_video_like when it is
     * set, icon_video_unlike when it is not.
     */
    private void setViewStatus(MediaEntity.DataBean.ContentBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isFavorites()) {
            mBinding.btnLike.setBackgroundResource(R.mipmap.icon_video_like);
        } else {
            mBinding.btnLike.setBackgroundResource(R.mipmap.icon_video_unlike);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_simple_play_layout;
    }


    @Override
    protected void initData() {

        mShareManager = WechatShareManager.getInstance(this);
        if (item != null) {
            // The view call is made only for a real item, using its video id; a bare path is not
            // counted.
            mViewModel.addFrenchTimes(item.getVideoId());
        }

    }

    @Override
    protected void initListener() {

        mBinding.btnLike.setOnClickListener((View v) -> {
            if (item == null) {
                return;
            }
            // The current flag is passed so the view model can choose between adding and
            // cancelling. The icon changes later, when ADD_FAVORITE or CANCEL_FAVORITE arrives
            // with "0".
            mViewModel.addAndCancelFaverite(String.valueOf(item.getVideoId()), item.isFavorites());
        });

        mBinding.btnReport.setOnClickListener((View v) -> showReportDialog());
        mBinding.btnShare.setOnClickListener((View v) -> {
            if (item == null) {
                return;
            }
            // The cover bitmap is fetched off the main thread; onCompleted then builds the link
            // and shows the sheet.
            MultiThreadExecutor.getInstance(SimplePlayerActivity.this).execute(new MultiThreadExecutor.NimTask<Bitmap>() {

                @Override

                public Bitmap runInBackground() {

                    String url = item.getCoverPath();
                    Bitmap bitmap = null;

                    try {
                        // If the load is interrupted or fails, the stack trace is printed and null
                        // is passed on as the share thumbnail.
                        bitmap = GlideEngine.loadBitmap(url, 120);
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                    }

                    return bitmap;

                }


                @Override
                public void onCompleted(Bitmap result) {
                    String url = getString(R.string.share_url);
                    // share_url is a format string filled with the video id and then "video"; for
                    // id 42 the two placeholders get "42" and "video".
                    String format = String.format(url, String.valueOf(item.getVideoId()), "video");
                    Log.e("share Url===", format);
                    showShareDialog(SimplePlayerActivity.this, item.getTitle(), format, result);
                }

            });

        });
    }


    @Override
    protected SimplePlayerViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SimplePlayerViewModel.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    public void onBackPressedSupport() {
        //先返回正常状态

        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mBinding.videoPlayer.getFullscreenButton().performClick();
            return;
        }

        //移除视图监听
        mBinding.videoPlayer.setVideoAllCallBack(null);
        // Every GSY player is released after the callbacks are cleared and before the activity
        // finishes.
        GSYVideoManager.releaseAllVideos();

        super.onBackPressedSupport();
    }


    private void showReportDialog() {

        Dialog dialog = new Dialog(this, R.style.QMUI_Dialog);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_report_layout, null);
        dialog.setContentView(dialogView);
        // Layout params are read after setContentView has attached the view. They are widened to
        // the full screen width, and the window is anchored to the bottom.
        ViewGroup.LayoutParams params = dialogView.getLayoutParams();

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        params.width = screenWidth;
        dialogView.setLayoutParams(params);
        Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.BOTTOM);

        dialog.show();
        // The views are looked up after show(), once the content is in place.
        QMUIAlphaImageButton btnClose = dialog.findViewById(R.id.btn_close);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        EditText editText = dialog.findViewById(R.id.et_input);
        QMUIRoundButton btnSubmit = dialog.findViewById(R.id.btn_submit);
        btnClose.setOnClickListener((View v) -> dialog.dismiss());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        // Three columns with 12dp gaps; false leaves out spacing at the outer edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                QMUIDisplayHelper.dpToPx(12), false));

        recyclerView.setLayoutManager(layoutManager);
        ReportAdapter adapter = new ReportAdapter(R.layout.item_report_layout, ReportEntity.getData());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter1, View view, int position) -> {
            // This local item hides the activity's field. A tap flips that reason's checked flag
            // in the adapter data and redraws only that cell.
            ReportEntity item = adapter.getItem(position);
            item.setChecked(!item.isChecked());
            adapter.notifyItemChanged(position);

        });

        btnSubmit.setOnClickListener((View view) -> {
            // Builds the reason string from each checked description followed by ";", then the
            // trimmed free text followed by ";". Checking A and C and typing "spam" gives
            // "A;C;spam;". With nothing checked and no text, a toast asks for a reason and the
            // dialog stays open.
            String editTextStr = editText.getText().toString().trim();

            List<ReportEntity> data = adapter.getData();
            StringBuilder typeBuilder = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                ReportEntity entity = data.get(i);
                if (entity.isChecked()) {
                    typeBuilder.append(entity.getDesc());
                    typeBuilder.append(";");
                }
            }
            if (TextUtils.isEmpty(typeBuilder.toString()) && TextUtils.isEmpty(editTextStr)) {
                ToastUtil.toastShortMessage("请选择举报原因");
                return;
            }
            if (!TextUtils.isEmpty(editTextStr)) {
                typeBuilder.append(editTextStr);
                typeBuilder.append(";");
            }

            // The dialog closes before the item check, so when there is no item nothing is
            // submitted.
            dialog.dismiss();
            if (item == null) {
                return;
            }
            // Sends the video id, the uploader's user id as a string, the title and the built
            // reason string.
            mViewModel.submitRoomReport(item.getVideoId(), String.valueOf(item.getUserId()), item.getTitle(), typeBuilder.toString());
        });

    }



    /**
     * Builds a two-item grid: WeChat friends with tag 0 and Moments with tag 1. A tap dismisses
     * the sheet and checks that WeChat is installed. If it is, the tag is passed as the share
     * scene for a webpage with the given title, link and thumbnail; if it is not, a long toast
     * asks the user to install WeChat.
     */
    final void showShareDialog(Context context, final String title, final String url, final Bitmap result) {
        QMUIBottomSheet.BottomGridSheetBuilder builder = new QMUIBottomSheet.BottomGridSheetBuilder(context);
        builder.addItem(R.mipmap.icon_more_operation_share_friend, "微信好友", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.mipmap.icon_more_operation_share_moment, "朋友圈", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE);
        builder.setAddCancelBtn(true)
                .setTitle("分享")
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .setOnSheetItemClickListener((@NonNull QMUIBottomSheet dialog, @NonNull View itemView) -> {
                    dialog.dismiss();
                    // The tag comes from the third argument of addItem and is unboxed here, so
                    // only the values 0 and 1 are expected.
                    int tag = (int) itemView.getTag();
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    switch (tag) {
                        case 0:
                            if (wxApi.isWXAppInstalled()) {
                                WechatShareManager.ShareContentWebpage shareContentWebpag = (WechatShareManager.ShareContentWebpage)
                                        mShareManager.getShareContentWebpag(title, " ", url, result);
                                mShareManager.shareByWebchat(shareContentWebpag, 0);
                            } else {
                                ToastUtil.toastLongMessage("您还没有安装微信，请先安装微信客户端");
                            }
                            break;
                        case 1:
                            if (wxApi.isWXAppInstalled()) {
                                WechatShareManager.ShareContentWebpage shareContentWebpag = (WechatShareManager.ShareContentWebpage) mShareManager.getShareContentWebpag(title,
                                        " ", url, result);
                                mShareManager.shareByWebchat(shareContentWebpag, 1);
                            } else {
                                ToastUtil.toastLongMessage("您还没有安装微信，请先安装微信客户端");
                            }
                            break;

                    }
                })
                .build().show();
    }
}
