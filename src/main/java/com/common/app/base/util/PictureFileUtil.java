/*
 * Starts PictureSelector screens for picking, shooting and previewing images from a Fragment or an
 * Activity. The single-picture and avatar entry points share one chain: single() sets Glide
 * loading, single selection and compression, and avatar() adds a square crop on top of it. The
 * multi-pick and preview methods build their own chains. Each pick ends in forResult, so the
 * caller gets the result in onActivityResult under the request code it passed.
 */
package com.common.app.base.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.common.app.base.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector's gallery, camera and preview. Every pick is compressed, so the results
 * (PictureSelector.obtainMultipleResult in onActivityResult) carry getCompressPath().
 */
public class PictureFileUtil {

    private PictureFileUtil() {
    }

    /**
     * 从相册选择单张图片
     */
    public static void openSingleGalleryPicOfFragment(Fragment fragment, int requestCode) {
        single(PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())).forResult(requestCode);
    }

    /**
     * 拍摄单张图片
     */
    public static void openSingleCameraPicOfFragment(Fragment fragment, int requestCode) {
        single(PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage())).forResult(requestCode);
    }

    public static void openSingleGalleryPicOfActivity(Activity activity, int requestCode) {
        single(PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())).forResult(requestCode);
    }

    public static void openSingleCameraPicOfActivity(Activity activity, int requestCode) {
        single(PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())).forResult(requestCode);
    }

    /**
     * 从相册选择头像: one picture cropped to a square.
     */
    public static void openGalleryAvatarOfFragment(Fragment fragment, int requestCode) {
        avatar(PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage())).forResult(requestCode);
    }

    /**
     * 拍摄头像: one picture cropped to a square.
     */
    public static void openCameraAvatarOfFragment(Fragment fragment, int requestCode) {
        avatar(PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage())).forResult(requestCode);
    }

    /**
     * 从相册选择多张图片, at most maxSelectNum.
     */
    public static void openMuiltiGalleryPicWithAct(Activity activity, int requestCode, int maxSelectNum) {
        // Unlike the single pickers, this gallery shows a camera tile (isCamera(true)), and
        // maxSelectNum caps how many pictures can be ticked.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxSelectNum)
                .isCamera(true)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * 预览图片, starting at position.
     */
    public static void previewPhotos(Activity activity, List<LocalMedia> medias, int position) {
        // openExternalPreview opens the viewer at position in medias, so position is an index into
        // that list; isNotPreviewDownload(true) turns off downloading from the preview.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .isNotPreviewDownload(true)
                .openExternalPreview(position, medias);
    }

    /**
     * Shared setup for one picture: isSingleDirectReturn returns as soon as the picture is picked,
     * and isCamera(false) hides the camera tile in the gallery grid.
     */
    private static PictureSelectionModel single(PictureSelectionModel model) {
        return model.imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .isCompress(true);
    }

    /**
     * Builds on single(), so an avatar keeps single selection and compression; withAspectRatio(1,
     * 1) locks the crop box to a square, and circleDimmedLayer dims the area outside a circle.
     */
    private static PictureSelectionModel avatar(PictureSelectionModel model) {
        return single(model)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true);
    }
}
