// Stand-in for XUI (com.github.xuexiangjys:XUI), which is served only from JitPack: the image
// entry that PreviewBuilder shows (the library's package name keeps its spelling "enitity").
package com.xuexiang.xui.widget.imageview.preview.enitity;

public interface IPreviewInfo {

    /** The image address. */
    String getUrl();
}
