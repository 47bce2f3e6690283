/*
 * Passes the bitmap inside a CloseableReference to a BitmapTarget, and returns false without doing
 * anything when either argument is null.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.os.Build;

import com.facebook.common.references.CloseableReference;

public final class BitmapAlphaUtils {

    public static boolean applyBitmap(BitmapTarget target, CloseableReference<Bitmap> resource) {
        if (target == null || resource == null) {
            return false;
        }
        Bitmap bitmap = resource.get();
        // Marks the bitmap as having alpha only on API 12 and later, and only when the target
        // reports that it supports alpha.
        if (Build.VERSION.SDK_INT >= 12 && target.supportsAlpha()) {
            bitmap.setHasAlpha(true);
        }
        target.setBitmap(bitmap);
        return true;
    }
}
