/*
 * Binds the home layout, whose root is a MySwiperefreshlayout, and exposes its banner, indicators,
 * image, title texts, list and pager to callers. inflate creates the tree and hands the root to
 * bind, which checks twelve child ids in order and builds the binding. If a view is absent, bind
 * throws a NullPointerException naming the first absent id. The swipe-refresh constructor argument
 * is the root itself rather than a looked-up child, so it has no id and cannot fail the lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.BvpRoundRectIndicator;
import com.midazo.threeheros.widget.CornerImageView;
import com.midazo.threeheros.widget.MySwiperefreshlayout;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final MySwiperefreshlayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final BvpRoundRectIndicator indicator;

  /**
   * Holds the view with id iv.
   */
  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds the view with id rv_home.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view with id leftTitle, while titleText holds the one with id title.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes fourteen views in bind's order; rootView and swipeRefresh always receive the same
   * object, the cast layout root.
   */
  public HomeBinding(@NonNull MySwiperefreshlayout rootView, @NonNull BannerViewPager banner,
      @NonNull Button button, @NonNull View divider, @NonNull BvpRoundRectIndicator indicator,
      @NonNull CornerImageView iv, @NonNull ConstraintLayout root,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull MySwiperefreshlayout swipeRefresh, @NonNull NestedScrollView toolbarScrollView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.button = button;
    this.divider = divider;
    this.indicator = indicator;
    this.cornerImage = iv;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.subtitleText = tvSubtitle;
    this.titleText = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MySwiperefreshlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the layout root, not parent, reaches bind. Parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if rv_home is missing, the seven lookups before it have passed and the message
    // names rv_home; the views after it are never queried.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      BvpRoundRectIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv;
      CornerImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the swipe-refresh view. This cast throws ClassCastException, not the
      // missing-id exception, if the root has another type. It leaves id holding rv_home, but id
      // is reassigned before the next possible break, so it can never be reported.
      MySwiperefreshlayout swipeRefresh = (MySwiperefreshlayout) rootView;

      id = R.id.toolbarScrollView;
      NestedScrollView toolbarScrollView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScrollView == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root cast appears again for the rootView argument, so both references point at
      // one object.
      return new HomeBinding((MySwiperefreshlayout) rootView, banner, button, divider, indicator,
          iv, root, magicIndicator, recyclerView, swipeRefresh, toolbarScrollView, tvSubtitle,
          tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
