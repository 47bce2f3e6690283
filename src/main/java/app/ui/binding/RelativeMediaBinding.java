/*
 * Binds a layout rooted in a RelativeLayout to two FrameLayouts, a ProgressBar, an ImageView, a
 * CornerImageView and a TextView. inflate builds the tree from a fixed layout resource, optionally
 * attaches it, and calls bind. bind looks up all six children by id in ascending id order and
 * throws naming the first missing one, so only a fully found set produces a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout card2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final TextView label;

  /**
   * Renames card1 to leftFrame, thumb to image, thumbLeft to cornerImage and title to label; card2
   * and progressBar keep their names.
   */
  public RelativeMediaBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout card1,
      @NonNull FrameLayout card2, @NonNull ProgressBar progressBar, @NonNull ImageView thumb,
      @NonNull CornerImageView thumbLeft, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftFrame = card1;
    this.card2 = card2;
    this.progressBar = progressBar;
    this.image = thumb;
    this.cornerImage = thumbLeft;
    this.label = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated RelativeLayout rather than parent, which is the view bind casts.
    View root = inflater.inflate(2131492989, parent, false);
    // When attachToParent is true, addView requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeMediaBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each id is assigned before its lookup, so a break reports the earliest missing child; if
    // both frames exist but the ProgressBar does not, the message names 2131296865.
    missingId: {
      id = 2131296559;
      FrameLayout card1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = 2131296600;
      FrameLayout card2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = 2131296865;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296919;
      ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = 2131297006;
      // The cast to CornerImageView throws ClassCastException if the view at this id is of another
      // type.
      CornerImageView thumbLeft = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbLeft == null) {
        break missingId;
      }

      id = 2131297264;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all six views are non-null.
      return new RelativeMediaBinding((RelativeLayout) rootView, card1, card2, progressBar, thumb,
          thumbLeft, title);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
