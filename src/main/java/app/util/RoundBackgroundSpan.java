package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/** 圆角框标签（如“作者”）：strokeWidth > 0 时只描边，否则填充 bgColor。 */
public class RoundBackgroundSpan extends ReplacementSpan {

    public final int paddingHorizontal;
    public final int textColor;
    public final int bgColor;
    public final int textSize;
    public final int radius;
    public final int strokeWidth;

    /** textSize 为 0 时沿用所在文字的字号。 */
    public RoundBackgroundSpan(int paddingHorizontal, int textColor, int bgColor, int textSize, int radius, int strokeWidth) {
        this.paddingHorizontal = paddingHorizontal;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.textSize = textSize;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(labelPaint(paint).measureText(text, start, end)) + 2 * paddingHorizontal;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint label = labelPaint(paint);
        float width = label.measureText(text, start, end) + 2 * paddingHorizontal;
        Paint.FontMetrics metrics = label.getFontMetrics();
        float inset = strokeWidth / 2f;
        RectF rect = new RectF(x + inset, y + metrics.ascent + inset, x + width - inset, y + metrics.descent - inset);
        Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
        box.setColor(bgColor);
        if (strokeWidth > 0) {
            box.setStyle(Paint.Style.STROKE);
            box.setStrokeWidth(strokeWidth);
        }
        canvas.drawRoundRect(rect, radius, radius, box);
        label.setColor(textColor);
        canvas.drawText(text, start, end, x + paddingHorizontal, y, label);
    }

    private Paint labelPaint(Paint paint) {
        Paint label = new Paint(paint);
        if (textSize > 0) {
            label.setTextSize(textSize);
        }
        return label;
    }
}
