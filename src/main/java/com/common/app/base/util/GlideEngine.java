/*
 * Wraps Glide for two kinds of caller. Static helpers load into a given ImageView with different
 * placeholders, or fetch a bitmap while blocking. The single engine instance serves
 * PictureSelector's previews, folder covers and grid thumbnails. Its preview path loads a bitmap
 * into a custom target, which uses the image's size to choose between the ordinary ImageView and
 * the subsampling view for long images. That target also drives the caller's loading indicator.
 */
package com.common.app.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.common.app.base.R;
import com.common.app.base.base.BaseApplication;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.concurrent.ExecutionException;

/**
 * Image loading with Glide: the static helpers are used by the screens, the instance is the
 * image engine of PictureSelector (see PictureFileUtil).
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * This factory is package-private, so only classes in this package obtain the engine.
     */
    static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    public static void loadImage(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    /**
     * Shows the default avatar while loading and when the image cannot be loaded.
     */
    public static void loadImageWithPlaceholder(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(imageView);
    }

    /**
     * Shows a light grey area when the image cannot be loaded.
     */
    public static void loadImageWithErrorPlaceholder(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri)
                .error(new ColorDrawable(Color.LTGRAY))
                .into(imageView);
    }

    /**
     * Loads url as a size x size bitmap, blocking: call it off the main thread.
     */
    public static Bitmap loadBitmap(String url, int size) throws ExecutionException, InterruptedException {
        // submit(size, size) asks for a bitmap of that target size, and get() blocks until Glide
        // finishes, throwing ExecutionException when the load fails. The application context ties
        // the request to no particular screen.
        return Glide.with(BaseApplication.getAppContext()).asBitmap().load(url).submit(size, size).get();
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview: long images go to the scalable longImageView, the others to imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // The super calls let ImageViewTarget show the placeholder and error drawables in
                // imageView as usual.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The indicator is hidden before the null check, so it is also hidden when no
                // bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // An image counts as long only when a long-image view was given and MediaUtils
                // judges its width and height long. With no longImageView, every image goes to
                // imageView.
                boolean longImg = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
                }
                // One view is shown and the other hidden, so moving between a long and a normal
                // image on the same views leaves only the current one visible.
                imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
                if (longImg) {
                    // Zoom and quick scale let the user enlarge the long image. cachedBitmap hands
                    // over the already decoded bitmap instead of decoding it again.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180 x 180 and grid cells at 200 x 200, both centre-cropped,
        // so thumbnails are not decoded at full size.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
