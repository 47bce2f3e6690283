/*
 * Binds a constraint-layout root holding a header with a back image, a tab area with a
 * MagicIndicator and a right image, and a ViewPager. Only the inflate form that takes a parent is
 * provided, and it ends in bind. bind resolves six children in order and throws
 * NullPointerException naming the first one absent. Four of the found views are kept as fields
 * next to the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.midazo.threeheros.R;

public final class IndicatorPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child found under R.id.img_back.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the child found under R.id.magic_indicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Holds the child found under R.id.right_image.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Holds the child found under R.id.view_pager.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Parameter order after rootView matches the lookup order in bind, so adding a child means
   * changing both in step.
   */
  public IndicatorPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutHeader, @NonNull ImageView imgBack,
      @NonNull RelativeLayout tabsLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView rightImage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageView = imgBack;
    this.indicator = magicIndicator;
    this.closeImage = rightImage;
    this.pager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates by numeric layout id with attachToRoot false; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Literal id; if this child is missing, the error message still names it through
      // getResourceName.
      id = 2131296688;
      RelativeLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only once all six children are found.
      return new IndicatorPagerBinding((ConstraintLayout) rootView, layoutHeader, imgBack,
          tabsLayout, magicIndicator, rightImage, viewPager);
    }
    // The id reported is the first absent child in lookup order: with both layout_header and
    // view_pager missing, only layout_header is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
