/*
 * Checks whether a path names an existing file or folder, treating null or empty paths as absent.
 */
package com.common.app.base.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * 文件是否存在
     */
    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
