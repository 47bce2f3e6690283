/*
 * Gives typed access to the avatar_item layout's avatar image and two text views, so callers skip
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind resolves each
 * child by id and fails at once, naming the resource, when one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class AvatarItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final CornerImageView avatar;

   @NonNull
   public final TextView nameText;

   @NonNull
   public final TextView infoText;

   /**
    * The parameters keep their layout id names but the fields are named differently: headImage
    * goes to avatar, headTitle to nameText and headTitle2 to infoText.
    */
   public AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull CornerImageView headImage,
       @NonNull TextView headTitle, @NonNull TextView headTitle2) {
      this.rootView = rootView;
      this.avatar = headImage;
      this.nameText = headTitle;
      this.infoText = headTitle2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets the inflater size the root from the parent's layout
      // parameters without attaching it. Attaching, when asked for, is done by addView next, so
      // parent must be non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.avatar_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static AvatarItemBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view so a missing one can be reported by name
      int id;
      // Each lookup sets id before searching, so a break leaves id on the first view not found.
      // The order is headImage, headTitle, headTitle2; if both titles were missing, only headTitle
      // would be reported.
      missingId: {
        id = R.id.headImage;
        CornerImageView headImage = ViewBindings.findChildViewById(rootView, id);
        if (headImage == null) {
          break missingId;
        }

        id = R.id.headTitle;
        TextView headTitle = ViewBindings.findChildViewById(rootView, id);
        if (headTitle == null) {
          break missingId;
        }

        id = R.id.headTitle2;
        TextView headTitle2 = ViewBindings.findChildViewById(rootView, id);
        if (headTitle2 == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        return new AvatarItemBinding((ConstraintLayout) rootView, headImage, headTitle, headTitle2);
      }
      // Reached only through a break. getResourceName turns the int id into its full
      // "package:type/name" form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
