/*
 * Feeds a list of image address strings to a banner carousel. Holders are built in code as
 * full-size rounded image views, and onBindView loads each string through GlideEngine. updateData
 * replaces the whole list and redraws.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.util.GlideEngine;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.ImageHolder> {

    public ImageAdapter(List<String> banners) {
        super(banners);
    }

    /**
     * Replaces the contents of the base adapter's mDatas list in place and then refreshes every
     * page. notifyDataSetChanged is required because the list is changed in place rather than
     * swapped.
     */
    public void updateData(List<String> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        QMUIRadiusImageView imageView = new QMUIRadiusImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image gets 8dp corners and no border, and CENTER_CROP fills the page while trimming
        // any overflow.
        imageView.setCornerRadius(QMUIDisplayHelper.dpToPx(8));
        imageView.setBorderWidth(0);
        return new ImageAdapter.ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageAdapter.ImageHolder holder, String s, int position, int size) {
        GlideEngine.loadImage(holder.imageView, Uri.parse(s));
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes in a QMUIRadiusImageView.
            this.imageView = (ImageView) view;
        }
    }
}
