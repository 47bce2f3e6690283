package app.style;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** 按主题取颜色资源（ResourcesCompat.getColor）。 */
public class ColorResources {

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
