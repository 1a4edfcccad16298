/*
 * Lets the user download a file from a URL and open it with another app. onSubscribeUi reads the
 * "url" and "filename" extras and picks an icon from the URL's extension. initView checks whether
 * the file already exists at getFilePath. That check sets isFinish and the button label, so a
 * click either opens the file or starts a download. Before downloading, storage permissions are
 * requested. Download callbacks update the progress dialog and the shared isFinish flag on the
 * main thread.
 */
package com.belrerio.gxcourt.ui.common;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.http.download.DownloadUtil;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.FileUtil;
import com.common.app.base.util.ToastUtil;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.CommonActivityOpenFileLayoutBinding;
import com.belrerio.gxcourt.global.OpenFileUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

@Route(path = "/user/open/file")
public class OpenFileActivity extends BaseActivity<CommonActivityOpenFileLayoutBinding, BaseViewModel> {
    private String url;
    private String filename;
    /**
     * Decides what a button click does: open the local file when true, download when false. It is
     * set by initView and by the download callbacks.
     */
    private boolean isFinish; //下载完成
    /**
     * Passed to DownloadUtil and also used as the subfolder in getFilePath.
     */
    final String saveDir = "/download/";
    private ProgressDialog progressDialog;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            filename = intent.getStringExtra("filename");
            if (!TextUtils.isEmpty(url)) {
                String[] urls = url.split("\\.");
                String suffix = urls[urls.length - 1];
                mBinding.tvFileName.setText(filename);
                // Matching is exact and case-sensitive, so "PDF", or an extension followed by a
                // query string, gets the default icon.
                switch (suffix) {
                    case "pdf":
                        // pdf格式
                        mBinding.ivFileLogo.setImageResource(R.drawable.ic_pdf_box);
                        break;
                    case "jpg":
                    case "jpeg":
                    case "png":
                    case "bmp":
                        // 图片格式
                        mBinding.ivFileLogo.setImageResource(R.drawable.ic_image_box);
                        break;
                    case "doc":
                    case "docm":
                    case "docx":
                    case "dot":
                        // word文档
                        mBinding.ivFileLogo.setImageResource(R.drawable.ic_word_box);
                        break;
                    case "mp4":
                    case "flv":
                    case "mov":
                    case "avi":
                    case "mkv":
                    case "wmv":
                        // 视频格式
                        mBinding.ivFileLogo.setImageResource(R.drawable.ic_video_box);
                        break;
                    default:
                        // 默认文档logo
                        mBinding.ivFileLogo.setImageResource(R.drawable.ic_document_box);
                        break;
                }
            }
        }
    }

    @Override
    protected void initView() {
        initTopbar();
        initProgressDialog();
        // 判断本地文件是否存在
        if (FileUtil.isExist(getFilePath())) {
            // getFilePath depends on filename, which onSubscribeUi reads from the intent.
            isFinish = true;
            mBinding.btnOpen.setText("其他方式打开");
        } else {
            isFinish = false;
            mBinding.btnOpen.setText("下载");
        }
    }

    /**
     * 初始化topbar
     */
    private void initTopbar() {
        if (!TextUtils.isEmpty(filename)) {
            mBinding.topbar.setTitle(filename);
        }
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mBinding.btnOpen.setOnClickListener(v -> {
            // Fast repeated taps are dropped, so a single tap does not start two downloads or open
            // the file twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (isFinish) {
                openFile();
            } else {
                download(url);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 下载文件前的权限处理
     *
     * @param downloadUrl
     */
    private void download(String downloadUrl) {
        // With no URL, the click does nothing and no permission prompt appears.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // 查看读写权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // Requesting both permissions together emits one boolean, which is true only if every
        // permission was granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                downloadFile(downloadUrl);
            } else {
                ToastUtil.toastShortMessage("没有授权无法打开");
            }
        });
    }

    /**
     * 下载文件
     *
     * @param downloadUrl
     */
    private void downloadFile(String downloadUrl) {
        // initProgressDialog in initView creates the dialog, so it is normally present here.
        if (progressDialog != null) {
            progressDialog.show();
        }
        // Each callback posts its work with runOnUiThread because it changes views and the dialog.
        DownloadUtil.get().download(this, downloadUrl, saveDir, filename, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                runOnUiThread(() -> {
                    // Marking the download finished makes later clicks open the file instead of
                    // downloading again; the file is also opened at once.
                    isFinish = true;
                    dismissProgress();
                    mBinding.btnOpen.setText("其他方式打开");
                    openFile();
                });
            }

            @Override
            public void onDownloading(int progress) {
                // The dialog's maximum is 100, so progress is shown as a percentage.
                runOnUiThread(() -> updateProgress(progress));
            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(() -> {
                    // The button reads as a retry, and because isFinish stays false the next click
                    // downloads again.
                    isFinish = false;
                    dismissProgress();
                    mBinding.btnOpen.setText("重试");
                    ToastUtil.toastShortMessage("下载失败");
                });
            }
        });
    }

    /**
     * 打开文件
     */
    private void openFile() {
        // When external storage is not mounted, the method returns without any message.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File file = new File(getFilePath());
        try {
            // Any exception from opening the file, for example when no app can handle it, is
            // reported with the same toast.
            OpenFileUtils.openFile(this, file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortMessage("没有合适的程序执行当前操作");
        }
    }

    /**
     * 获取下载路径
     *
     * @return
     */
    private String getFilePath() {
        // For a filename of "a.pdf" this gives the external storage root followed by
        // "/Download/download/a.pdf".
        return Environment.getExternalStorageDirectory().getPath() + "/Download" + saveDir + filename;
    }

    @Override
    protected void onPrePare() {
        //设置沉浸式浅色状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_open_file_layout;
    }

    /**
     * 初始化ProgressDialog
     */
    private void initProgressDialog() {
        // The dialog is reused if it already exists, and it is reset to 0 of 100 on each call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载...");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
    }

    /**
     * 关闭进度弹窗
     */
    private void dismissProgress() {
        // Only a dialog that is showing is dismissed, so success and failure can both call this
        // safely.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 更新进度
     *
     * @param progress
     */
    private void updateProgress(int progress) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    @Override
    protected BaseViewModel getViewModel() {
        // This activity works without a view model.
        return null;
    }
}
