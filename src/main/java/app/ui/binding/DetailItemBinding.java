/*
 * Gives typed access to the nine required children of the detail_item layout: a checkbox, an image
 * and seven text views. Either inflate overload builds the tree and passes its root to bind. bind
 * looks each child up by id in a fixed order and stops at the first one missing with an exception
 * naming its resource. Otherwise bind passes the children to the constructor, which stores each
 * under a field whose name can differ from the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the child with id item0.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Filled from the child with id item1.
   */
  @NonNull
  public final TextView label2;

  /**
   * Filled from the child with id item2.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView labelBegin;

  @NonNull
  public final TextView labelEnd;

  /**
   * Parameters follow bind's lookup order, not field order. Seven of them are TextViews, so
   * swapping two still compiles but wires the wrong views.
   */
  public DetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView item0,
      @NonNull TextView item1, @NonNull CheckBox checkBox, @NonNull ImageView image,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4,
      @NonNull TextView labelBegin, @NonNull TextView labelEnd) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.subtitle = item0;
    this.label2 = item1;
    this.title = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.labelBegin = labelBegin;
    this.labelEnd = labelEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView call below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A break leaves id set to the child that failed, and the code after the block turns it into a
    // resource name. When several children are missing, only the earliest in this order, starting
    // at item0, is reported.
    missingId: {
      id = R.id.item0;
      TextView item0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TextView item4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.labelBegin;
      TextView labelBegin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBegin == null) {
        break missingId;
      }

      id = R.id.labelEnd;
      TextView labelEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEnd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new DetailItemBinding((ConstraintLayout) rootView, item0, item1, checkBox, image,
          item2, item3, item4, labelBegin, labelEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
