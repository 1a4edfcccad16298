// Stand-in for Tencent's LiteAV demo modules (not served): the beauty module's panel settings.
package com.tencent.liteav.demo.beauty.model;

public class BeautyInfo {
    /** the panel's background, a colour string such as "#CC000000" */
    private String beautyBg = "#CC000000";

    public String getBeautyBg() {
        return beautyBg;
    }

    public void setBeautyBg(String beautyBg) {
        this.beautyBg = beautyBg;
    }
}
