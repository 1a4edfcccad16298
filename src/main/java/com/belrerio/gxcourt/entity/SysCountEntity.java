package com.belrerio.gxcourt.entity;

/**
 * Counters of the My tab (no field is read).
 */
public class SysCountEntity {
    public static class DataBean {
    }
}
