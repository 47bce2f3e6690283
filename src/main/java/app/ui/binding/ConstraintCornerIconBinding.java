package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.widget.CornerImageView;

import m1.a_2;
import m1.b_2;

public final class ConstraintCornerIconBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView cornerImage;

  @NonNull
  public final ImageView ivCornerBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ConstraintCornerIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView thumb, @NonNull ImageView thumbLeft, @NonNull TextView title,
      @NonNull TextView page, @NonNull TextView time) {
    this.rootView = rootView;
    this.cornerImage = thumb;
    this.ivCornerBottom = thumbLeft;
    this.tvTitle = title;
    this.tvName = page;
    this.tvTime = time;
  }

  @Override
  @NonNull
  public ConstraintLayout b() {
    return rootView;
  }

  @NonNull
  public static ConstraintCornerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCornerIconBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = 2131296628;
      CornerImageView thumb = (CornerImageView) b_2.a(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = 2131296665;
      ImageView thumbLeft = (ImageView) b_2.a(rootView, id);
      if (thumbLeft == null) {
        break missingId;
      }

      id = 2131297204;
      TextView title = (TextView) b_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297224;
      TextView page = (TextView) b_2.a(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = 2131297252;
      TextView time = (TextView) b_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ConstraintCornerIconBinding((ConstraintLayout) rootView, thumb, thumbLeft, title,
          page, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
