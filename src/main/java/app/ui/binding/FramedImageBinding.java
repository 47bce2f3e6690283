/*
 * Wraps the root of the gallery_photo_item layout with typed references to its frame, image and
 * title children. inflate creates the views and defers to bind. bind requires four children,
 * including photo_parent, and throws with the resource name of the first missing one. Only after
 * all four are found does it build the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FramedImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameGallery;

  /**
   * Filled from the child whose id is head_image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public FramedImageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameGallery,
      @NonNull ImageView image, @NonNull RelativeLayout parent, @NonNull TextView title) {
    this.rootView = rootView;
    this.frameGallery = frameGallery;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that the manual addView below controls attaching; a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.gallery_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramedImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id always holds the child being checked, so after a break it names the one that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.frame_gallery;
      FrameLayout frameGallery = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameGallery == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.photo_parent;
      RelativeLayout parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.photo_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new FramedImageBinding((ConstraintLayout) rootView, frameGallery, image, parent,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
