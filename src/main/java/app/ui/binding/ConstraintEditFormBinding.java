/*
 * Binds a form layout rooted in a ConstraintLayout: two EditTexts, two ImageViews and four
 * TextViews become final fields. bind requires ten children, eight of which are exposed as fields,
 * and checks them in a fixed order, throwing at the first missing id. inflate creates the tree
 * from a fixed layout resource and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintEditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Maps iconStart to firstImage, iconStart1 to iconEnd and tvTitle2 to labelThird; the other
   * stored views keep their parameter names.
   */
  public ConstraintEditFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editName, @NonNull EditText editValue, @NonNull ImageView iconStart,
      @NonNull ImageView iconStart1, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutValue, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.editName = editName;
    this.editValue = editValue;
    this.firstImage = iconStart;
    this.iconEnd = iconStart1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.labelThird = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintEditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the form's own root, not parent, which is the view bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(2131492961, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintEditFormBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Ten lookups run in a fixed order and each writes id first, so a break reports the earliest
    // missing child. With both EditTexts present but the first ImageView absent, the message names
    // 2131296629.
    missingId: {
      id = 2131296533;
      EditText editName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = 2131296536;
      EditText editValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = 2131296629;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = 2131296652;
      ImageView iconStart1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart1 == null) {
        break missingId;
      }

      // bind fails if either LinearLayout is missing, so the layout must keep both ids.
      id = 2131296707;
      LinearLayout layoutName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = 2131296732;
      LinearLayout layoutValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = 2131297181;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131297183;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = 2131297207;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = 2131297255;
      TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order.
      // Swapping two views of the same type would still compile but would bind the wrong fields.
      return new ConstraintEditFormBinding((ConstraintLayout) rootView, editName, editValue,
          iconStart, iconStart1, layoutName, layoutValue, tvTitle, tvTitle1, tvTitle2, tvTitle3);
    }
    // Because the fields are final and set only here, a missing view surfaces as this exception
    // rather than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
