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

import m1.a_2;
import m1.b_2;

public final class GalleryGridBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView backImage;

  @NonNull
  public final CornerImageView image;

  @NonNull
  public final CornerImageView image2;

  @NonNull
  public final CornerImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDatetime;

  @NonNull
  public final TextView textFile;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textType;

  public GalleryGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView backImage, @NonNull ImageView checkImage,
      @NonNull CornerImageView image, @NonNull CornerImageView image2,
      @NonNull CornerImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull LinearLayout info, @NonNull TextView textAuthor, @NonNull TextView textComment,
      @NonNull TextView textDatetime, @NonNull TextView textFile, @NonNull TextView textLike,
      @NonNull TextView textName, @NonNull TextView textType) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.info = info;
    this.textAuthor = textAuthor;
    this.textComment = textComment;
    this.textDatetime = textDatetime;
    this.textFile = textFile;
    this.textLike = textLike;
    this.textName = textName;
    this.textType = textType;
  }

  @Override
  @NonNull
  public ConstraintLayout b() {
    return rootView;
  }

  @NonNull
  public static GalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    missingId: {
      id = R.id.back_image;
      CornerImageView backImage = (CornerImageView) b_2.a(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = (ImageView) b_2.a(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.image;
      CornerImageView image = (CornerImageView) b_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      CornerImageView image2 = (CornerImageView) b_2.a(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      CornerImageView image3 = (CornerImageView) b_2.a(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = (ImageView) b_2.a(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = (ImageView) b_2.a(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = (LinearLayout) b_2.a(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = (TextView) b_2.a(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = (TextView) b_2.a(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_datetime;
      TextView textDatetime = (TextView) b_2.a(rootView, id);
      if (textDatetime == null) {
        break missingId;
      }

      id = R.id.text_file;
      TextView textFile = (TextView) b_2.a(rootView, id);
      if (textFile == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = (TextView) b_2.a(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) b_2.a(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = (TextView) b_2.a(rootView, id);
      if (textType == null) {
        break missingId;
      }

      return new GalleryGridBinding((ConstraintLayout) rootView, backImage, checkImage, image,
          image2, image3, image4, image5, info, textAuthor, textComment, textDatetime, textFile,
          textLike, textName, textType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
