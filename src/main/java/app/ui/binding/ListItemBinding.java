/*
 * Binds a list-row layout whose root is a LinearLayout holding a header ConstraintLayout, two
 * LinearLayouts, a RecyclerView, seven text views and two plain views. inflate builds the tree and
 * passes its root to bind. bind finds sixteen children by id in a fixed order, stops at the first
 * absent one and throws with its resource name. If all are found, it casts the root and builds the
 * binding, whose public final fields give callers direct access to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * A RecyclerView nested inside the row; it shows nothing until a caller sets an adapter and a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView badgeText;

  /**
   * divider and separator are typed only as View, so callers get no widget-specific methods on
   * them, just visibility, background and layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  /**
   * Takes every view bind finds, in bind's lookup order. Several neighbouring parameters share a
   * type, so a swapped argument in bind would still compile and silently bind the wrong view.
   */
  public ListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView cornerImageFirst, @NonNull CornerImageView cornerImageSecond,
      @NonNull ConstraintLayout headerLayout, @NonNull CornerImageView cornerImageThird,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView valueText, @NonNull TextView captionText,
      @NonNull TextView footerText, @NonNull TextView badgeText, @NonNull View divider,
      @NonNull View separator) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.badgeText = badgeText;
    this.divider = divider;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent can supply the root's layout parameters,
    // then attaches by hand only when asked. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131492975, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the failed view.
    // Example: if c_image_first through list_view are all found but t_title is absent, the break
    // after the eighth lookup leaves id equal to R.id.t_title.
    missingId: {
      id = R.id.c_image_first;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id, which triggers the break below.
      CornerImageView cornerImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageFirst == null) {
        break missingId;
      }

      id = R.id.c_image_second;
      CornerImageView cornerImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageSecond == null) {
        break missingId;
      }

      id = R.id.c_layout_header;
      // The generic return is cast to the declared type at this assignment, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException here rather than taking the
      // missing-id path.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.c_image_third;
      CornerImageView cornerImageThird = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageThird == null) {
        break missingId;
      }

      id = R.id.l_layout_first;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.l_layout_second;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.t_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.t_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.t_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.t_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.t_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.t_footer;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.t_badge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a layout whose root is some other type
      // fails here even when every child was found.
      return new ListItemBinding((LinearLayout) rootView, cornerImageFirst, cornerImageSecond,
          headerLayout, cornerImageThird, firstLayout, secondLayout, listView, titleText,
          subtitleText, detailText, valueText, captionText, footerText, badgeText, divider,
          separator);
    }
    // Reached only through a break, so id is always the id whose lookup returned null;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
