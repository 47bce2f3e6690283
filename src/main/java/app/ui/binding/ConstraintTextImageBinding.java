/*
 * Binds a layout rooted in a ConstraintLayout that must hold a TextView, an ImageView and a plain
 * View, and exposes the title text and vBottom. inflate builds the tree from a fixed layout
 * resource and passes the root to bind, which throws naming the first missing id.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vBottom;

  /**
   * Assigns title and vBottom straight from the arguments, without checks.
   */
  public ConstraintTextImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ImageView vRight, @NonNull View vBottom) {
    this.rootView = rootView;
    this.title = title;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root itself; attaching, when requested, happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(2131493028, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The checks run in the order title, vRight, vBottom; if only vRight is missing, id is
    // 2131297207 when the block exits.
    missingId: {
      id = 2131297168;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297207;
      ImageView vRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = 2131297288;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Built only after all three views were found.
      return new ConstraintTextImageBinding((ConstraintLayout) rootView, title, vRight, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
