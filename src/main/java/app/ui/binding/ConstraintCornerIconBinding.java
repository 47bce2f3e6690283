/*
 * Holds typed references to five required children of a layout rooted in a ConstraintLayout.
 * inflate builds the tree from a fixed layout resource, optionally attaches it to a parent and
 * hands the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find.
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

public final class ConstraintCornerIconBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public ConstraintCornerIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView thumb, @NonNull ImageView thumbLeft, @NonNull TextView title,
      @NonNull TextView page, @NonNull TextView time) {
    this.rootView = rootView;
    this.cornerImage = thumb;
    this.icon = thumbLeft;
    this.titleText = title;
    this.subtitleText = page;
    this.timeText = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root instead of parent, which is the view
    // bind needs; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCornerIconBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each lookup writes its id first, so after a break id names the lookup that failed. For
    // example, if the CornerImageView is found but the ImageView is not, id is 2131296665.
    missingId: {
      id = 2131296628;
      CornerImageView thumb = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = 2131296665;
      ImageView thumbLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft == null) {
        break missingId;
      }

      id = 2131297204;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297224;
      TextView page = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = 2131297252;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ConstraintCornerIconBinding((ConstraintLayout) rootView, thumb, thumbLeft, title,
          page, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
