/*
 * Exposes the fifteen required children of the gallery_item layout as typed fields: image views,
 * one LinearLayout and seven text views. inflate builds the tree and passes the root to bind. bind
 * checks fifteen ids in a fixed order and throws, naming the first one absent. Once all are found
 * it passes them to the constructor, which maps each to a field whose name can differ from the id.
 * The mapping is given on each field below.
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

public final class GalleryGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id back_image.
   */
  @NonNull
  public final CornerImageView badge;

  /**
   * Filled from the child with id image; thumbnailB and thumbnailC take image2 and image3.
   */
  @NonNull
  public final CornerImageView thumbnailA;

  @NonNull
  public final CornerImageView thumbnailB;

  @NonNull
  public final CornerImageView thumbnailC;

  /**
   * Filled from image4; thumbnailE takes image5. Both are plain ImageViews, unlike the three
   * CornerImageView thumbnails.
   */
  @NonNull
  public final ImageView thumbnailD;

  @NonNull
  public final ImageView thumbnailE;

  /**
   * Filled from the child with id info.
   */
  @NonNull
  public final LinearLayout infoRow;

  /**
   * Filled from text_author.
   */
  @NonNull
  public final TextView caption4;

  /**
   * Filled from text_comment.
   */
  @NonNull
  public final TextView caption2;

  /**
   * Filled from text_datetime.
   */
  @NonNull
  public final TextView caption6;

  /**
   * Filled from text_file.
   */
  @NonNull
  public final TextView caption1;

  /**
   * Filled from text_like.
   */
  @NonNull
  public final TextView caption7;

  /**
   * Filled from text_name.
   */
  @NonNull
  public final TextView caption5;

  /**
   * Filled from text_type.
   */
  @NonNull
  public final TextView caption3;

  /**
   * Arguments arrive in bind's lookup order, from back_image through text_type. The seven
   * TextViews share a type, so reordering them still compiles but sends each caption to the wrong
   * view.
   */
  public GalleryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView backImage, @NonNull ImageView checkImage,
      @NonNull CornerImageView image, @NonNull CornerImageView image2,
      @NonNull CornerImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull LinearLayout info, @NonNull TextView textAuthor, @NonNull TextView textComment,
      @NonNull TextView textDatetime, @NonNull TextView textFile, @NonNull TextView textLike,
      @NonNull TextView textName, @NonNull TextView textType) {
    this.rootView = rootView;
    this.badge = backImage;
    this.thumbnailA = image;
    this.thumbnailB = image2;
    this.thumbnailC = image3;
    this.thumbnailD = image4;
    this.thumbnailE = image5;
    this.infoRow = info;
    this.caption4 = textAuthor;
    this.caption2 = textComment;
    this.caption6 = textDatetime;
    this.caption1 = textFile;
    this.caption7 = textLike;
    this.caption5 = textName;
    this.caption3 = textType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run from back_image to text_type. A break leaves id on the first child not found, so
    // when check_image and info are both missing, the message names check_image.
    missingId: {
      id = R.id.back_image;
      CornerImageView backImage = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.image;
      CornerImageView image = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      CornerImageView image2 = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      CornerImageView image3 = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_datetime;
      TextView textDatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDatetime == null) {
        break missingId;
      }

      id = R.id.text_file;
      TextView textFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFile == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new GalleryGridBinding((ConstraintLayout) rootView, backImage, checkImage, image,
          image2, image3, image4, image5, info, textAuthor, textComment, textDatetime, textFile,
          textLike, textName, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
