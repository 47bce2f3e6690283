/*
 * Gives typed access to the views under a swipe-refresh root: a banner pager, its indicator, an
 * image, two recycler views and two text views. Callers either inflate the layout, optionally
 * attaching it to a parent, or pass an already inflated root to bind. Both paths end in bind,
 * which resolves each required child by id. If a child is absent, bind throws NullPointerException
 * carrying that child's resource name. The binding only keeps references; the views stay owned by
 * the hierarchy under rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.BvpRoundRectIndicator;
import com.midazo.threeheros.widget.MySwiperefreshlayout;
import com.zhpan.bannerview.BannerViewPager;

public final class BannerRefreshBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to this type, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final MySwiperefreshlayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BvpRoundRectIndicator roundIndicator;

  /**
   * Holds the child found under R.id.more_image.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the child found under R.id.recyclerViewFirst.
   */
  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * Holds the child found under R.id.recyclerViewSecond.
   */
  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtSecond;

  /**
   * bind passes the same root object twice, once as rootView and once as refreshLayout.
   */
  public BannerRefreshBinding(@NonNull MySwiperefreshlayout rootView,
      @NonNull BannerViewPager banner, @NonNull FrameLayout container,
      @NonNull BvpRoundRectIndicator indicatorView, @NonNull ImageView moreImage,
      @NonNull RelativeLayout moreLayout, @NonNull LinearLayout moreLL,
      @NonNull RecyclerView recyclerViewFirst, @NonNull RecyclerView recyclerViewSecond,
      @NonNull MySwiperefreshlayout refreshLayout, @NonNull TextView txtMore,
      @NonNull TextView txtSecond) {
    this.rootView = rootView;
    this.bannerPager = banner;
    this.frameContainer = container;
    this.roundIndicator = indicatorView;
    this.imageView = moreImage;
    this.recyclerTop = recyclerViewFirst;
    this.recyclerBottom = recyclerViewSecond;
    this.txtMore = txtMore;
    this.txtSecond = txtSecond;
  }

  @Override
  @NonNull
  public MySwiperefreshlayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static BannerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates by numeric layout resource id with attachToRoot false, so a given parent only
    // supplies layout params; attaching happens by hand just below, before bind runs.
    View root = inflater.inflate(2131492965, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      BvpRoundRectIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.more_layout;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLL = ViewBindings.findChildViewById(rootView, id);
      if (moreLL == null) {
        break missingId;
      }

      id = R.id.recyclerViewFirst;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecond;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not MySwiperefreshlayout
      // fails here with ClassCastException even when txt_more and txt_second exist.
      MySwiperefreshlayout refreshLayout = (MySwiperefreshlayout) rootView;

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      return new BannerRefreshBinding((MySwiperefreshlayout) rootView, banner, container,
          indicatorView, moreImage, moreLayout, moreLL, recyclerViewFirst, recyclerViewSecond,
          refreshLayout, txtMore, txtSecond);
    }
    // Reached only by a break, with id still set to the first missing child: a layout that has
    // R.id.banner but lacks R.id.container reports container's name. getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
