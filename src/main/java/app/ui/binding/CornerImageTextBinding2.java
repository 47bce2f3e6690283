/*
 * Binds a relative-layout root to its corner image and one text view, either by inflating the
 * layout or from an existing root. Both paths run through bind, which checks img_title first and
 * then txt_name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class CornerImageTextBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child found under R.id.img_title.
   */
  @NonNull
  public final CornerImageView cornerImage;

  /**
   * Holds the child found under R.id.txt_name.
   */
  @NonNull
  public final TextView textView;

  public CornerImageTextBinding2(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView imgTitle, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cornerImage = imgTitle;
    this.textView = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates by numeric layout id without attaching, so parent only supplies layout params;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerImageTextBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_title;
      CornerImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view error.
      return new CornerImageTextBinding2((RelativeLayout) rootView, imgTitle, txtName);
    }
    // If both children are absent, only img_title is reported, because the first break leaves id
    // at that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
