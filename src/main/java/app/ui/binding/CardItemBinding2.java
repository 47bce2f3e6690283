/*
 * Gives typed access to the views of one inflated card layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first id it could not find. Once built,
 * callers read the public final fields directly, and getRoot returns the top ConstraintLayout.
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

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView imageLeft;

  @NonNull
  public final CornerImageView imageRight;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id R.id.coin_view, not an id matching the field name, so search by
   * that id when editing the layout.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  /**
   * Filled from the view with id R.id.sell_cost_view.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Parameters arrive in the order bind looks the views up, so a change to bind's lookups must
   * keep this list and bind's constructor call in step.
   */
  public CardItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView cImageLeft, @NonNull CornerImageView cImageRight,
      @NonNull ImageView ivExtra, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView valueText, @NonNull TextView captionText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.imageLeft = cImageLeft;
    this.imageRight = cImageRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent can still supply layout parameters for the
    // root. The root is added by hand only when attachToParent is true, and that path calls
    // parent.addView, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(2131493011, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that was not
    // found. For example, if c_image_left is present but c_image_right is not, the second break
    // leaves id equal to R.id.c_image_right and the message names it.
    missingId: {
      id = R.id.c_image_left;
      CornerImageView cImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (cImageLeft == null) {
        break missingId;
      }

      id = R.id.c_image_right;
      CornerImageView cImageRight = ViewBindings.findChildViewById(rootView, id);
      if (cImageRight == null) {
        break missingId;
      }

      id = R.id.iv_extra;
      ImageView ivExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra == null) {
        break missingId;
      }

      id = R.id.t_card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coin_view;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.t_card_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.t_card_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.t_card_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.sell_cost_view;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CardItemBinding2((ConstraintLayout) rootView, cImageLeft, cImageRight, ivExtra,
          titleText, subtitleText, detailText, valueText, captionText, footerText);
    }
    // getResourceName turns the int id into its full resource name, so the exception message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
