/*
 * Binds a constraint-layout root to sixteen children: an item container, three images, two
 * layouts, a recycler view and nine text views. inflate passes the new root to bind. bind looks
 * the children up in a fixed order and throws NullPointerException naming the first one absent.
 * Most fields are named differently from the ids they come from, so the id noted on each field is
 * the one to search for in the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child found under R.id.c_item.
   */
  @NonNull
  public final LinearLayout cItem;

  /**
   * Holds the child found under R.id.imgHead.
   */
  @NonNull
  public final CornerImageView avatarImage;

  /**
   * Holds the child found under R.id.imgLevel.
   */
  @NonNull
  public final ImageView badgeImage;

  /**
   * Holds the child found under R.id.layoutMain.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Holds the child found under R.id.layoutMore.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Holds the child found under R.id.recyclerViewIndirect.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Holds the child found under R.id.txtAddr.
   */
  @NonNull
  public final TextView tagText;

  /**
   * Holds the child found under R.id.txtFZRName.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Holds the child found under R.id.txtFZRValue.
   */
  @NonNull
  public final TextView timeText;

  /**
   * Holds the child found under R.id.txtGSName.
   */
  @NonNull
  public final TextView rankText;

  /**
   * Holds the child found under R.id.txtName.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView txtPhone;

  /**
   * Holds the child found under R.id.txtYY.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Holds the child found under R.id.txtYYTime.
   */
  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView txtYYTimeValue;

  /**
   * Argument order after rootView follows the lookup order in bind, so reordering or adding a
   * child means changing both in step.
   */
  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cItem,
      @NonNull ImageView imageView3, @NonNull CornerImageView imgHead, @NonNull ImageView imgLevel,
      @NonNull LinearLayout layoutMain, @NonNull RelativeLayout layoutMore,
      @NonNull RecyclerView recyclerViewIndirect, @NonNull TextView txtAddr,
      @NonNull TextView txtFZRName, @NonNull TextView txtFZRValue, @NonNull TextView txtGSName,
      @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtYY,
      @NonNull TextView txtYYTime, @NonNull TextView txtYYTimeValue) {
    this.rootView = rootView;
    this.cItem = cItem;
    this.avatarImage = imgHead;
    this.badgeImage = imgLevel;
    this.bodyLayout = layoutMain;
    this.footerLayout = layoutMore;
    this.listView = recyclerViewIndirect;
    this.tagText = txtAddr;
    this.statusText = txtFZRName;
    this.timeText = txtFZRValue;
    this.rankText = txtGSName;
    this.nameText = txtName;
    this.txtPhone = txtPhone;
    this.dateText = txtYY;
    this.summaryText = txtYYTime;
    this.txtYYTimeValue = txtYYTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates by numeric layout id with attachToRoot false, so parent only supplies layout
    // params; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131492998, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.c_item;
      LinearLayout cItem = ViewBindings.findChildViewById(rootView, id);
      if (cItem == null) {
        break missingId;
      }

      // This child is required as well: a layout without R.id.imageView3 stops binding here.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgHead;
      CornerImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewIndirect;
      RecyclerView recyclerViewIndirect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndirect == null) {
        break missingId;
      }

      id = R.id.txtAddr;
      TextView txtAddr = ViewBindings.findChildViewById(rootView, id);
      if (txtAddr == null) {
        break missingId;
      }

      id = R.id.txtFZRName;
      TextView txtFZRName = ViewBindings.findChildViewById(rootView, id);
      if (txtFZRName == null) {
        break missingId;
      }

      id = R.id.txtFZRValue;
      TextView txtFZRValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFZRValue == null) {
        break missingId;
      }

      id = R.id.txtGSName;
      TextView txtGSName = ViewBindings.findChildViewById(rootView, id);
      if (txtGSName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtYY;
      TextView txtYY = ViewBindings.findChildViewById(rootView, id);
      if (txtYY == null) {
        break missingId;
      }

      id = R.id.txtYYTime;
      TextView txtYYTime = ViewBindings.findChildViewById(rootView, id);
      if (txtYYTime == null) {
        break missingId;
      }

      id = R.id.txtYYTimeValue;
      TextView txtYYTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtYYTimeValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast only runs after all sixteen lookups succeed,
      // so a wrong root type shows up as ClassCastException.
      return new ProfileBinding((ConstraintLayout) rootView, cItem, imageView3, imgHead, imgLevel,
          layoutMain, layoutMore, recyclerViewIndirect, txtAddr, txtFZRName, txtFZRValue, txtGSName,
          txtName, txtPhone, txtYY, txtYYTime, txtYYTimeValue);
    }
    // id still holds the first child not found: if txtPhone and txtYY are both absent, only
    // txtPhone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
