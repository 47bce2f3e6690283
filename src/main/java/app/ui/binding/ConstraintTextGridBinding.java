/*
 * Binds a layout rooted in a ConstraintLayout to four TextViews and two plain Views. Either
 * inflate overload creates the tree from a fixed layout resource and calls bind. bind fetches six
 * children by id in ascending id order and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView circleFeed;

  @NonNull
  public final TextView feedName;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView mbNumber;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Stores all six views as given, with no null or type checks.
   */
  public ConstraintTextGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleFeed, @NonNull TextView feedName, @NonNull TextView join,
      @NonNull TextView mbNumber, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.circleFeed = circleFeed;
    this.feedName = feedName;
    this.join = join;
    this.mbNumber = mbNumber;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-supplied layout parameters; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent, so bind searches the
    // right tree.
    View root = inflater.inflate(2131492958, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextGridBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the failing child. With all
    // four TextViews found but vBottom missing, the message names 2131297288.
    missingId: {
      id = 2131297144;
      TextView circleFeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleFeed == null) {
        break missingId;
      }

      id = 2131297197;
      TextView feedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedName == null) {
        break missingId;
      }

      id = 2131297245;
      TextView join = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = 2131297255;
      TextView mbNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mbNumber == null) {
        break missingId;
      }

      id = 2131297288;
      // vBottom and vTop are fetched without a cast, so a view of any type with these ids
      // satisfies bind.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = 2131297289;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reaching here means all six lookups were non-null; the root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ConstraintTextGridBinding((ConstraintLayout) rootView, circleFeed, feedName, join,
          mbNumber, vBottom, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
