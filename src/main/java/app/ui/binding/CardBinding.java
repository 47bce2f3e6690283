package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class CardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView imageMain;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final CornerImageView imageSide1;

  @NonNull
  public final CornerImageView imageSide2;

  @NonNull
  public final CornerImageView imageSide3;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView descText;

  private CardBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView imageMain, @NonNull TextView titleText, @NonNull TextView ratingText, @NonNull TextView dateText, @NonNull TextView subtitleText, @NonNull LinearLayout actionLayout, @NonNull CornerImageView imageSide1, @NonNull CornerImageView imageSide2, @NonNull CornerImageView imageSide3, @NonNull ImageView iconView, @NonNull TextView tagText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.titleText = titleText;
    this.ratingText = ratingText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.imageSide1 = imageSide1;
    this.imageSide2 = imageSide2;
    this.imageSide3 = imageSide3;
    this.iconView = iconView;
    this.tagText = tagText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.image_main;
      CornerImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.image_side1;
      CornerImageView imageSide1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSide1 == null) {
        break missingId;
      }

      id = R.id.image_side2;
      CornerImageView imageSide2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSide2 == null) {
        break missingId;
      }

      id = R.id.image_side3;
      CornerImageView imageSide3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSide3 == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new CardBinding((LinearLayout) rootView, imageMain, titleText, ratingText, dateText, subtitleText, actionLayout, imageSide1, imageSide2, imageSide3, iconView, tagText, descText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
