package app.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/** 可点击、无下划线的彩色文字（如回复里的“@昵称”）。 */
public class ClickableColorSpan extends ClickableSpan {

    public final Context context;
    public final int color;

    public ClickableColorSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
