// Stand-in for the signature-pad library's android.king.signature.util.BitmapUtil
// (android-signature), which is not served: saving a bitmap to an image file.
package android.king.signature.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Writes the bitmap to a new file in the app's cache ("signature" folder).
     *
     * @param quality 0-100 (ignored by PNG)
     * @param format  "PNG", else JPEG
     * @return the file's path, or null when the bitmap is null or the file cannot be written
     */
    public static String saveImage(Context context, Bitmap bitmap, int quality, String format) {
        if (bitmap == null) {
            return null;
        }
        boolean png = "PNG".equalsIgnoreCase(format);
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "signature");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.getPath();
    }
}
