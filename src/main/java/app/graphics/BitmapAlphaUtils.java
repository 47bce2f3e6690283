package app.graphics;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapAlphaUtils {

    public static boolean applyBitmap(BitmapTarget target, s3.a_2<Bitmap> resource) {
        if (target == null || resource == null) {
            return false;
        }
        Bitmap bitmap = resource.G();
        if (Build.VERSION.SDK_INT >= 12 && target.supportsAlpha()) {
            bitmap.setHasAlpha(true);
        }
        target.setBitmap(bitmap);
        return true;
    }
}
