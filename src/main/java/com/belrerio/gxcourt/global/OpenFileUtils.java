/*
 * Builds a content URI for the file and an ACTION_VIEW intent typed from the file's extension,
 * then starts whichever app takes it.
 */
package com.belrerio.gxcourt.global;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中能处理该类型的应用打开本地文件。The file is shared through the app's FileProvider
 * ("<package>.fileprovider"); with no app for the type startActivity throws
 * ActivityNotFoundException, which the caller reports.
 */
public class OpenFileUtils {

    public static void openFile(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(file.getName()));
        // Read permission lets the viewer open the content URI; NEW_TASK lets a non-Activity
        // context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String getMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        // Example: "Scan.PDF" gives "pdf", and a name with no dot gives an empty extension; ROOT
        // avoids locale-specific lowercasing.
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }
}
