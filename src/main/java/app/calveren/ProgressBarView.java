/*
 * Wraps one ProgressBar in a FrameLayout and updates it in two steps. The color, progress,
 * indeterminate and visibility setters only store values, and applyProperties pushes them onto the
 * bar. setStyle must run first: it creates the bar for the named style, sets its maximum to 1000
 * and replaces any earlier child. applyProperties throws if no bar exists yet.
 */
package app.calveren;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;

public class ProgressBarView extends FrameLayout {

  public Integer color;
  /**
   * A completion fraction that applyProperties scales by 1000 to match the bar's maximum, so 0.25
   * becomes 250.
   */
  public double progress;
  public boolean indeterminate = true;
  public ProgressBar progressBar;
  public boolean visible = true;


  public ProgressBarView(Context context) {
    super(context);
  }

  public void applyProperties() {
    if (progressBar == null) {
      throw new JSApplicationIllegalArgumentException("setStyle() not called");
    }

    progressBar.setIndeterminate(indeterminate);
    // Runs after setIndeterminate because applyColorFilter picks the drawable from the bar's
    // current indeterminate state.
    applyColorFilter(progressBar);

    // The cast truncates, so 0.4567 gives 456. Values above 1.0 exceed the maximum of 1000.
    progressBar.setProgress((int) (progress * 1000));

    if (visible) {
      progressBar.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE hides the bar but keeps its space in the layout.
      progressBar.setVisibility(View.INVISIBLE);
    }
  }


  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  /**
   * Tints the drawable in use. A null color clears any earlier tint, and a null drawable leaves
   * the bar unchanged.
   */
  public final void applyColorFilter(ProgressBar progressBar) {
    Drawable drawable = progressBar.isIndeterminate() ?
        progressBar.getIndeterminateDrawable() :
        progressBar.getProgressDrawable();
    if (drawable == null) {
      return;
    }

    if (color != null) {
      // SRC_IN keeps the drawable's shape and alpha but replaces its pixels with the given color.
      drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    } else {
      drawable.clearColorFilter();
    }
  }

  public void setColor(Integer color) {
    this.color = color;
  }

  public void setIndeterminate(boolean indeterminate) {
    this.indeterminate = indeterminate;
  }

  public void setProgress(double progress) {
    this.progress = progress;
  }

  public void setStyle(String typeName) {
    int style = ReactProgressBarViewManager.getStyleFromString(typeName);

    progressBar = ReactProgressBarViewManager.createProgressBar(getContext(), style);
    progressBar.setMax(1000);

    // Clearing the children first keeps a single bar in the frame when the style changes.
    this.removeAllViews();
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    );
    this.addView(progressBar, params);
  }
}
