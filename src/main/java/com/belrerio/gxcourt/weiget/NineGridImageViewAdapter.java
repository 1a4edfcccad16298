package com.belrerio.gxcourt.weiget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Supplies and fills the image views of a {@link NineGridImageView}.
 *
 * @param <T> one image's data
 */
public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
