/*
 * Supplies layout sizes for a native progress bar in a React Native shadow tree. The constructor
 * registers the node as its own Yoga measure function. measure resolves the current style name to
 * a style code, then builds and measures a throwaway ProgressBar for a style it has not yet seen.
 * It caches that width and height per style code, so later layout passes reuse the stored pair.
 */
package app.calveren;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.react.views.progressbar.ReactProgressBarViewManager;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaNode;

import java.util.HashSet;
import java.util.Set;

import uiannotations.ReactProp;

import uimanager.LayoutShadowNode;

import yogameasure.MeasureFunction;
import yogameasure.MeasureOutput;

public class ProgressBarShadowNode extends LayoutShadowNode implements MeasureFunction {

  public String styleName = "Normal";

  // 缓存测量结果
  public final SparseIntArray measuredHeights = new SparseIntArray();
  public final SparseIntArray measuredWidths = new SparseIntArray();
  /**
   * Holds the style codes already cached. SparseIntArray.get returns 0 for an absent key, so this
   * set separates a cached zero size from no entry.
   */
  public final Set<Integer> measuredStyles = new HashSet<>();

  public ProgressBarShadowNode() {
    registerNode();
  }

  @Override
  public long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {

    int style = ReactProgressBarViewManager.getStyleFromString(getStyleName());

    if (!measuredStyles.contains(style)) {
      ProgressBar progressBar =
          ReactProgressBarViewManager.createProgressBar(getThemedContext(), style);

      // UNSPECIFIED mode lets the bar report its own preferred size instead of fitting a given
      // box.
      int spec = View.MeasureSpec.makeMeasureSpec(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          View.MeasureSpec.UNSPECIFIED);

      progressBar.measure(spec, spec);
      measuredHeights.put(style, progressBar.getMeasuredHeight());
      measuredWidths.put(style, progressBar.getMeasuredWidth());
      measuredStyles.add(style);
    }

    return MeasureOutput.make(
        measuredWidths.get(style),
        measuredHeights.get(style)
    );
  }

  public final void registerNode() {
    setMeasureFunction(this);
  }

  public String getStyleName() {
    return styleName ;
  }


  @ReactProp(name = "styleAttr")
  public void setStyle(String vatName) {
    // A null value falls back to "Normal", so measure never resolves a null name.
    styleName = vatName == null ? "Normal" : vatName;
  }
}
