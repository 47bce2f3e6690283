package ui.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.r0_2;

import content.ColorStateListHelper;

@SuppressLint("RestrictedAPI")
public final class ThemedResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return ColorStateListHelper.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return r0_2.h().j(context, resId);
    }
}
