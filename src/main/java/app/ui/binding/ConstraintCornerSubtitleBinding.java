/*
 * Keeps typed references to a CornerImageView and two TextViews of a layout rooted in a
 * ConstraintLayout. inflate creates the tree from a fixed layout resource and passes the root to
 * bind, which requires four children by id, in order, and throws at the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintCornerSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yield;

  /**
   * Keeps thumbLeft as cornerImage, title as title and page as yield, with no null checks.
   */
  public ConstraintCornerSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView thumb, @NonNull CornerImageView thumbLeft, @NonNull TextView title,
      @NonNull TextView page) {
    this.rootView = rootView;
    this.cornerImage = thumbLeft;
    this.title = title;
    this.yield = page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCornerSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, so bind receives the
    // view whose children it searches.
    View root = inflater.inflate(2131493035, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCornerSubtitleBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the failing one. For
    // example, it is 2131297149 when the first two children exist but the title does not.
    missingId: {
      id = 2131296668;
      // The ImageView is checked first, so a layout lacking it fails with this id even if later
      // children are missing too.
      ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = 2131297116;
      CornerImageView thumbLeft = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft == null) {
        break missingId;
      }

      id = 2131297149;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297204;
      TextView page = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // All four children were found; the cast fails with ClassCastException if the root is some
      // other layout type.
      return new ConstraintCornerSubtitleBinding((ConstraintLayout) rootView, thumb, thumbLeft,
          title, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
