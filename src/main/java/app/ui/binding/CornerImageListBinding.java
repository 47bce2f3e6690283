/*
 * Holds typed references to the children of the profile_message_item layout so callers need no
 * repeated id lookups. inflate builds the view tree and hands its root to bind. bind finds four
 * required children by id and throws, naming the first one absent, or else wraps them with the
 * root in a holder whose fields never change. getRoot returns the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CornerImageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CornerImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitle;

  /**
   * Filled from the child whose id is titleName.
   */
  @NonNull
  public final TextView title;

  public CornerImageListBinding(@NonNull RelativeLayout rootView, @NonNull CornerImageView image,
      @NonNull RecyclerView list, @NonNull TextView subtitle, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.image = image;
    this.list = list;
    this.subtitle = subtitle;
    this.title = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerImageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the child that failed. If
    // image and list are both absent, the message names profile_image because it is checked first.
    missingId: {
      id = R.id.profile_image;
      CornerImageView image = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CornerImageListBinding((RelativeLayout) rootView, image, list, subtitle,
          titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
