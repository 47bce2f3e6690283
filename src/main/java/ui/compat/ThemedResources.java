/*
 * Static helpers: ContextCompat supplies color state lists and AppCompat's ResourceManagerInternal
 * singleton supplies drawables. SuppressLint stops lint flagging that restricted API.
 */
package ui.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import androidx.core.content.ContextCompat;

@SuppressLint("RestrictedAPI")
public final class ThemedResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
