package app.graphics;

import android.graphics.Bitmap;

// BitmapAlphaUtils.applyBitmap 的目标：是否支持透明度，以及接收位图
public interface BitmapTarget {
    boolean supportsAlpha();

    void setBitmap(Bitmap bitmap);
}
