package com.belrerio.gxcourt.entity;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * One picture of the nine-grid view and of the full-screen preview, given by its address.
 */
public class ImageViewInfo implements IPreviewInfo {
    private final String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
