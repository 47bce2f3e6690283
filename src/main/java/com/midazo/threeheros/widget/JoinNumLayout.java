package com.midazo.threeheros.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行计数：标签 + 数量 + 单位（如 “评论 12 条”）
 */
public class JoinNumLayout extends LinearLayout {
    private final TextView labelText;
    private final TextView countText;
    private final TextView unitText;

    public JoinNumLayout(Context context) {
        this(context, null);
    }

    public JoinNumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        labelText = addText(context);
        countText = addText(context);
        unitText = addText(context);
        int gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        countText.setPadding(gap, 0, gap, 0);
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    public void setCountText(String label, String count, String unit) {
        labelText.setText(label);
        countText.setText(count);
        unitText.setText(unit);
    }
}
