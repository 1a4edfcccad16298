// Stand-in for Tencent MMKV (com.tencent:mmkv-static): the served AAR loads libmmkv.so, which
// cannot run on the JVM. This keeps the same key-value store over SharedPreferences, with the
// members this app calls. A key holds one value of any type; a read of another type than the one
// stored answers the caller's default.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.function.Supplier;

public class MMKV {

    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Must be called once (in Application.onCreate) before any instance is used.
     *
     * @return the directory the store lives in
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDefault = null;
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public boolean encode(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return read(() -> mPrefs.getBoolean(key, defaultValue), defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return read(() -> mPrefs.getInt(key, defaultValue), defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return read(() -> mPrefs.getString(key, defaultValue), defaultValue);
    }

    /** The stored value, or the default when the key holds a value of another type. */
    private static <T> T read(Supplier<T> read, T defaultValue) {
        try {
            return read.get();
        } catch (ClassCastException otherType) {
            return defaultValue;
        }
    }

    public void clearAll() {
        mPrefs.edit().clear().apply();
    }
}
