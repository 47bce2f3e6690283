/*
 * Binds the profile_header layout: top and bottom containers, a rounded image, a plain image, four
 * text views and a divider, each held in a public final field. inflate builds the tree and passes
 * the root to bind. bind walks twelve ids in a fixed order and throws a NullPointerException
 * naming the first one missing. The layout must therefore contain header_image_left,
 * header_image_right and layout_title, even though no field holds them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class ProfileHeaderBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View bottomDivider;

   @NonNull
   public final ConstraintLayout bottomLayout;

   @NonNull
   public final CornerImageView cornerImage;

   @NonNull
   public final ImageView image;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView headerTitleRight;

   @NonNull
   public final TextView headerTitleTime;

   @NonNull
   public final ConstraintLayout topLayout;

   /**
    * The thirteen parameters are mapped to fields by position. headerImage (found under headImage)
    * goes to cornerImage, headerImageEnd (found under headerImage) to image, headerTitle to
    * titleText and headerTitleLeft to subtitleText. Several parameters share a type, so a
    * misordered call would compile yet bind the wrong views.
    */
   public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout,
       @NonNull ConstraintLayout topLayout, @NonNull CornerImageView headerImage,
       @NonNull ImageView headerImageEnd, @NonNull ImageView headerImageLeft,
       @NonNull ImageView headerImageRight, @NonNull RelativeLayout headerLeftLayout,
       @NonNull TextView headerTitle, @NonNull TextView headerTitleLeft,
       @NonNull TextView headerTitleRight, @NonNull TextView headerTitleTime,
       @NonNull View bottomDivider) {
      this.rootView = rootView;
      this.bottomDivider = bottomDivider;
      this.bottomLayout = bottomLayout;
      this.cornerImage = headerImage;
      this.image = headerImageEnd;
      this.titleText = headerTitle;
      this.subtitleText = headerTitleLeft;
      this.headerTitleRight = headerTitleRight;
      this.headerTitleTime = headerTitleTime;
      this.topLayout = topLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and false, leaving the root detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated against parent without attaching; addView below runs only when attachToParent is
      // true and needs a non-null parent.
      View root = inflater.inflate(R.layout.profile_header, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ProfileHeaderBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view so a missing one can be reported by name
      int id;
      // The ids are checked in the order bottom_layout, top_layout, headImage, headerImage,
      // header_image_left, header_image_right, layout_title, header_title, header_title_left,
      // header_title_right, text_three, bottomDivider. If, say, header_title and bottomDivider are
      // both missing, the message names header_title because it comes first.
      missingId: {
        id = R.id.bottom_layout;
        ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
          break missingId;
        }

        id = R.id.top_layout;
        ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
        if (topLayout == null) {
          break missingId;
        }

        // headImage and headerImage are separate ids. The first must be a CornerImageView, while
        // the second only needs to be an ImageView.
        id = R.id.headImage;
        CornerImageView headerImage = ViewBindings.findChildViewById(rootView, id);
        if (headerImage == null) {
          break missingId;
        }

        id = R.id.headerImage;
        ImageView headerImageEnd = ViewBindings.findChildViewById(rootView, id);
        if (headerImageEnd == null) {
          break missingId;
        }

        id = R.id.header_image_left;
        ImageView headerImageLeft = ViewBindings.findChildViewById(rootView, id);
        if (headerImageLeft == null) {
          break missingId;
        }

        id = R.id.header_image_right;
        ImageView headerImageRight = ViewBindings.findChildViewById(rootView, id);
        if (headerImageRight == null) {
          break missingId;
        }

        id = R.id.layout_title;
        // layout_title must resolve to a RelativeLayout for the cast in this assignment to
        // succeed.
        RelativeLayout headerLeftLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLeftLayout == null) {
          break missingId;
        }

        id = R.id.header_title;
        TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
        if (headerTitle == null) {
          break missingId;
        }

        id = R.id.header_title_left;
        TextView headerTitleLeft = ViewBindings.findChildViewById(rootView, id);
        if (headerTitleLeft == null) {
          break missingId;
        }

        id = R.id.header_title_right;
        TextView headerTitleRight = ViewBindings.findChildViewById(rootView, id);
        if (headerTitleRight == null) {
          break missingId;
        }

        id = R.id.text_three;
        // The view under text_three becomes the headerTitleTime field.
        TextView headerTitleTime = ViewBindings.findChildViewById(rootView, id);
        if (headerTitleTime == null) {
          break missingId;
        }

        id = R.id.bottomDivider;
        // Typed as View, so any view class under bottomDivider is accepted; only its presence is
        // checked.
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, and the arguments must follow the constructor's
        // parameter order exactly.
        return new ProfileHeaderBinding((ConstraintLayout) rootView, bottomLayout, topLayout,
            headerImage, headerImageEnd, headerImageLeft, headerImageRight, headerLeftLayout,
            headerTitle, headerTitleLeft, headerTitleRight, headerTitleTime, bottomDivider);
      }
      // Only a break gets here; id names the first failed lookup in its full resource form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
