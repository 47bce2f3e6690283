/*
 * Wraps the banner_indicator layout so callers reach its root ConstraintLayout, its
 * BannerViewPager and its BvpRoundRectIndicator through final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which resolves each child id in turn. bind then either
 * builds the binding or throws, naming the first id it could not find. The binding keeps only
 * these view references, so an instance is tied to the one view tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.BvpRoundRectIndicator;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final BvpRoundRectIndicator indicator;

  public BannerIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull BvpRoundRectIndicator indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than parent, and bind always
    // receives the layout's own root; parent only supplies layout params here. It must be non-null
    // when attachToParent is true, because it is dereferenced below.
    View root = inflater.inflate(R.layout.banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerIndicatorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so if both views are absent the message names banner_pager,
    // and indicator is never queried.
    missingId: {
      id = R.id.banner_pager;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      BvpRoundRectIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-id exception if the layout root
      // is not a ConstraintLayout.
      return new BannerIndicatorBinding((ConstraintLayout) rootView, banner, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
