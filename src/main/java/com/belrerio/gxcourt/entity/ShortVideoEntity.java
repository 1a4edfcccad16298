package com.belrerio.gxcourt.entity;

/**
 * Page of short videos (no field is read).
 */
public class ShortVideoEntity {
    public static class DataBean {
    }
}
