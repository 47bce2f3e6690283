/*
 * A footer row that implements LoadStateListener by switching between a spinner with a loading
 * message and a plain no-more-data message. The spinner and text are built in code, with no layout
 * resource.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.DisplayUtils;

public class LoadMoreFooter extends LinearLayout implements LoadStateListener {
    public final ProgressBar progressBar;
    public final TextView hintText;

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor passes through here, using null attributes or zero style values as
     * defaults.
     */
    public LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // FrameLayout.LayoutParams makes the footer fill its parent's width and wrap its content
        // height.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int textPadding = (int) DisplayUtils.dpToPx(context, 10);
        int iconSize = (int) DisplayUtils.dpToPx(context, 25);
        setOrientation(HORIZONTAL);
        setPaddingRelative(0, textPadding, 0, textPadding);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        // The 10 dp end padding spaces the 25 dp spinner from the text, and the same 10 dp pads
        // the row above and below.
        progressBar.setPaddingRelative(0, 0, textPadding, 0);
        hintText = new TextView(context);
        addView(progressBar, new LayoutParams(iconSize, iconSize));
        addView(hintText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        hintText.setText("正在加载");
    }

    @Override
    public void showEmpty() {
        // Only the spinner is hidden; the hint text stays visible with the new message.
        progressBar.setVisibility(View.GONE);
        hintText.setText("没有更多数据");
    }
}
