/*
 * Binds a full screen layout whose root is a ConstraintLayout holding nested layouts, two text
 * inputs, icons, a RecyclerView, two spinners, two scroll views and several text and plain views.
 * Callers use either the one-argument inflate, which passes no parent and does not attach, or the
 * three-argument form. Both reach bind, which looks up twenty-six children by id in order and
 * throws naming the first absent one. When all are present, it casts the root and builds the
 * binding, whose public final fields hold the views under names that do not always follow their
 * ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;

public final class ScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id R.id.main_layout_second; bottomLayout below holds
   * R.id.main_layout_third.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * inputFirst and inputSecond hold the views with ids number_input_first and number_input_second.
   */
  @NonNull
  public final EditText inputFirst;

  @NonNull
  public final EditText inputSecond;

  /**
   * iconFirst through iconFourth hold, in order, the views with ids iv_arrow_third,
   * iv_arrow_fourth, iv_arrow_fifth and iv_arrow_sixth.
   */
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  /**
   * Holds R.id.list_layout_first, and listView below holds the RecyclerView with id
   * R.id.inventory_list.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * labelThird, labelFourth and labelFifth hold the views with ids coin_view, id_view and
   * name_view respectively.
   */
  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  /**
   * These four text views and the two dividers keep field names that match their ids, unlike the
   * labels above.
   */
  @NonNull
  public final TextView extraNumberView;

  @NonNull
  public final TextView sellAmountView;

  @NonNull
  public final TextView sellCostView;

  @NonNull
  public final TextView buyAmountView;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  /**
   * Receives every view bind finds, in bind's lookup order, and copies the ones it keeps into
   * fields under the renamed names. Many neighbouring parameters share a type, such as the four
   * arrow ImageViews, so a reordered argument in bind would still compile and bind the wrong view.
   */
  public ScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayoutFirst, @NonNull ConstraintLayout mainLayoutSecond,
      @NonNull ConstraintLayout mainLayoutThird, @NonNull EditText numberInputFirst,
      @NonNull EditText numberInputSecond, @NonNull ImageView imageIcon,
      @NonNull ImageView ivArrowThird, @NonNull ImageView ivArrowFourth,
      @NonNull ImageView ivArrowFifth, @NonNull ImageView ivArrowSixth,
      @NonNull LinearLayout listLayoutFirst, @NonNull LinearLayout listLayoutSecond,
      @NonNull RecyclerView inventoryList, @NonNull ScrollView scrollViewFirst,
      @NonNull Spinner figureSpinner, @NonNull Spinner sortSpinner,
      @NonNull ScrollView scrollViewSecond, @NonNull TextView coinView,
      @NonNull TextView idView, @NonNull TextView nameView, @NonNull TextView extraNumberView,
      @NonNull TextView sellAmountView, @NonNull TextView sellCostView,
      @NonNull TextView buyAmountView, @NonNull View dividerFirst,
      @NonNull View dividerSecond) {
    this.rootView = rootView;
    this.topLayout = mainLayoutSecond;
    this.bottomLayout = mainLayoutThird;
    this.inputFirst = numberInputFirst;
    this.inputSecond = numberInputSecond;
    this.iconFirst = ivArrowThird;
    this.iconSecond = ivArrowFourth;
    this.iconThird = ivArrowFifth;
    this.iconFourth = ivArrowSixth;
    this.listLayout = listLayoutFirst;
    this.listView = inventoryList;
    this.labelThird = coinView;
    this.labelFourth = idView;
    this.labelFifth = nameView;
    this.extraNumberView = extraNumberView;
    this.sellAmountView = sellAmountView;
    this.sellCostView = sellCostView;
    this.buyAmountView = buyAmountView;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-supplied layout parameters and is
    // never attached here; the caller attaches it, for example as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent can still supply layout parameters, then
    // attaches by hand only when asked. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131492924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it equal to the view that was missing.
    // Example: if the first twelve lookups succeed but inventory_list is absent, the thirteenth
    // break leaves id equal to R.id.inventory_list, and the thrown message names that resource.
    missingId: {
      id = R.id.main_layout_first;
      // findChildViewById searches only the children of rootView and returns null when none has
      // the id. Its generic result is cast at this assignment, so a child of the wrong type throws
      // ClassCastException here instead of taking the missing-id path.
      ConstraintLayout mainLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutFirst == null) {
        break missingId;
      }

      id = R.id.main_layout_second;
      ConstraintLayout mainLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutSecond == null) {
        break missingId;
      }

      id = R.id.main_layout_third;
      ConstraintLayout mainLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutThird == null) {
        break missingId;
      }

      id = R.id.number_input_first;
      EditText numberInputFirst = ViewBindings.findChildViewById(rootView, id);
      if (numberInputFirst == null) {
        break missingId;
      }

      id = R.id.number_input_second;
      EditText numberInputSecond = ViewBindings.findChildViewById(rootView, id);
      if (numberInputSecond == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_third;
      ImageView ivArrowThird = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowThird == null) {
        break missingId;
      }

      id = R.id.iv_arrow_fourth;
      ImageView ivArrowFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFourth == null) {
        break missingId;
      }

      id = R.id.iv_arrow_fifth;
      ImageView ivArrowFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFifth == null) {
        break missingId;
      }

      id = R.id.iv_arrow_sixth;
      ImageView ivArrowSixth = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSixth == null) {
        break missingId;
      }

      id = R.id.list_layout_first;
      LinearLayout listLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutFirst == null) {
        break missingId;
      }

      id = R.id.list_layout_second;
      LinearLayout listLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (listLayoutSecond == null) {
        break missingId;
      }

      id = R.id.inventory_list;
      RecyclerView inventoryList = ViewBindings.findChildViewById(rootView, id);
      if (inventoryList == null) {
        break missingId;
      }

      id = R.id.scroll_view_first;
      ScrollView scrollViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFirst == null) {
        break missingId;
      }

      id = R.id.figure_spinner;
      // Both spinners must be present for binding to succeed, even though this class exposes no
      // field for them; removing either from the layout makes bind throw.
      Spinner figureSpinner = ViewBindings.findChildViewById(rootView, id);
      if (figureSpinner == null) {
        break missingId;
      }

      id = R.id.sort_spinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.scroll_view_second;
      ScrollView scrollViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSecond == null) {
        break missingId;
      }

      id = R.id.coin_view;
      TextView coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.id_view;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.extra_number_view;
      TextView extraNumberView = ViewBindings.findChildViewById(rootView, id);
      if (extraNumberView == null) {
        break missingId;
      }

      id = R.id.sell_amount_view;
      TextView sellAmountView = ViewBindings.findChildViewById(rootView, id);
      if (sellAmountView == null) {
        break missingId;
      }

      id = R.id.sell_cost_view;
      TextView sellCostView = ViewBindings.findChildViewById(rootView, id);
      if (sellCostView == null) {
        break missingId;
      }

      id = R.id.buy_amount_view;
      TextView buyAmountView = ViewBindings.findChildViewById(rootView, id);
      if (buyAmountView == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Argument order must match the
      // constructor's parameter list exactly, twenty-seven values in all including the root.
      return new ScreenBinding((ConstraintLayout) rootView, mainLayoutFirst, mainLayoutSecond,
          mainLayoutThird, numberInputFirst, numberInputSecond, imageIcon, ivArrowThird,
          ivArrowFourth, ivArrowFifth, ivArrowSixth, listLayoutFirst, listLayoutSecond,
          inventoryList, scrollViewFirst, figureSpinner, sortSpinner, scrollViewSecond, coinView,
          idView, nameView, extraNumberView, sellAmountView, sellCostView, buyAmountView,
          dividerFirst, dividerSecond);
    }
    // Reached only by a break, so id is always the failed lookup; getResourceName gives its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
