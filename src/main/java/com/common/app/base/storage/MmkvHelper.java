/*
 * Lazily created, double-checked singleton that keeps no store of its own: each getMmkv call asks
 * MMKV for its default instance.
 */
package com.common.app.base.storage;

import com.tencent.mmkv.MMKV;

/**
 * Gives the app's default MMKV store (MMKV.initialize runs in BaseApplication.onCreate).
 */
public class MmkvHelper {

    private static volatile MmkvHelper instance;

    private MmkvHelper() {
    }

    public static MmkvHelper getInstance() {
        if (instance == null) {
            synchronized (MmkvHelper.class) {
                if (instance == null) {
                    instance = new MmkvHelper();
                }
            }
        }
        return instance;
    }

    public MMKV getMmkv() {
        return MMKV.defaultMMKV();
    }
}
