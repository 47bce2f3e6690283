/*
 * Binds the corner_image_grid layout, exposing four CornerImageViews, two ImageViews, an info
 * LinearLayout and six TextViews under numbered field names. inflate creates the view tree and
 * hands its root to bind, which looks up fourteen child ids in a fixed order and passes the
 * results to the constructor. The constructor maps lookup results to fields by position, so field
 * names do not match layout ids. A missing view aborts the whole bind with a NullPointerException
 * naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CornerImageGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id cornerImageView; image2 to image4 hold iv_1 to iv_3, so each of those
   * field numbers is one above its id's number.
   */
  @NonNull
  public final CornerImageView image1;

  @NonNull
  public final CornerImageView image2;

  @NonNull
  public final CornerImageView image3;

  @NonNull
  public final CornerImageView image4;

  /**
   * Holds the view with id iv_hot, while icon2 holds leftIcon.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Holds leftTitle; label2 holds tv_right, and label3 to label6 hold tv_right_1 to tv_right_4, so
   * from label3 on, labelN maps to tv_right_(N-2).
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  /**
   * Takes views in bind's lookup order and assigns them to fields by position; for example the
   * fourth argument, iv1, becomes image2. Reordering these parameters without matching the call in
   * bind would compile but silently swap views of the same type.
   */
  public CornerImageGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView cornerImageView, @NonNull ImageView imageViewCollaps,
      @NonNull CornerImageView iv1, @NonNull CornerImageView iv2, @NonNull CornerImageView iv3,
      @NonNull ImageView ivHot, @NonNull ImageView leftIcon, @NonNull LinearLayout leftInfoLayout,
      @NonNull TextView leftTitle, @NonNull TextView tvRight, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2, @NonNull TextView tvRight3, @NonNull TextView tvRight4) {
    this.rootView = rootView;
    this.image1 = cornerImageView;
    this.image2 = iv1;
    this.image3 = iv2;
    this.image4 = iv3;
    this.icon1 = ivHot;
    this.icon2 = leftIcon;
    this.infoLayout = leftInfoLayout;
    this.label1 = leftTitle;
    this.label2 = tvRight;
    this.label3 = tvRight1;
    this.label4 = tvRight2;
    this.label5 = tvRight3;
    this.label6 = tvRight4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not parent, is returned for binding;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.corner_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerImageGridBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step sets id before its lookup, so a break reports exactly that view. For example, if
    // only tv_right_2 is absent, the first eleven lookups succeed, the message names tv_right_2,
    // and tv_right_3 and tv_right_4 are never queried.
    missingId: {
      id = R.id.cornerImageView;
      CornerImageView cornerImageView = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageView == null) {
        break missingId;
      }

      id = R.id.imageViewCollaps;
      ImageView imageViewCollaps = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollaps == null) {
        break missingId;
      }

      id = R.id.iv_1;
      CornerImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      CornerImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      CornerImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.leftInfoLayout;
      LinearLayout leftInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftInfoLayout == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_right_3;
      TextView tvRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight3 == null) {
        break missingId;
      }

      id = R.id.tv_right_4;
      TextView tvRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when every child was found.
      return new CornerImageGridBinding((ConstraintLayout) rootView, cornerImageView,
          imageViewCollaps, iv1, iv2, iv3, ivHot, leftIcon, leftInfoLayout, leftTitle, tvRight,
          tvRight1, tvRight2, tvRight3, tvRight4);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in
    // :id/tv_right_2, which is appended after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
