/*
 * Binds the profile layout, exposing header and list containers, an avatar, icons, a refresh
 * layout and many TextViews under a ConstraintLayout root. inflate creates the tree and calls
 * bind, which looks up twenty child ids in a fixed order. It then either constructs the binding or
 * throws a NullPointerException naming the first absent id. The constructor assigns fields by
 * position, and several field names differ from their layout ids; the field notes give the
 * mapping.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id bodyLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holds the view with id cornerImageView.
   */
  @NonNull
  public final CornerImageView avatar;

  /**
   * Holds the view with id image. icon1 holds iv_follow and icon2 holds iv_share, so the icon
   * numbering does not follow the lookup order.
   */
  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Holds the view with id rv_content.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Holds the view with id swipeRefresh, found beneath the root rather than being the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Each tv field keeps the same name as its layout id, with tvCollectione02 spelled exactly as
   * the id is.
   */
  @NonNull
  public final TextView tvAtlases;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollection01;

  @NonNull
  public final TextView tvCollection02;

  @NonNull
  public final TextView tvCollectione02;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTwo;

  /**
   * Holds the view with id title, which reaches the constructor as the parameter tvFollow.
   */
  @NonNull
  public final TextView text7;

  /**
   * Holds the view with id tvSubTitle, while text6 holds tvTitle.
   */
  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text6;

  /**
   * Receives the root and then twenty looked-up views in bind's order, assigning them by position.
   * Swapping two parameters of the same type would still compile but would wire the wrong views
   * into fields.
   */
  public ProfileBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull CornerImageView cornerImageView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivFollow, @NonNull ImageView ivShare,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoPlay02,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAtlases,
      @NonNull TextView tvCollection, @NonNull TextView tvCollection01,
      @NonNull TextView tvCollection02, @NonNull TextView tvCollectione02,
      @NonNull TextView tvComment, @NonNull TextView tvCommentTwo, @NonNull TextView tvFollow,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = bodyLayout;
    this.avatar = cornerImageView;
    this.icon3 = ivCollect;
    this.icon1 = ivFollow;
    this.icon2 = ivShare;
    this.list = recyclerView;
    this.refreshLayout = swipeRefresh;
    this.tvAtlases = tvAtlases;
    this.tvCollection = tvCollection;
    this.tvCollection01 = tvCollection01;
    this.tvCollection02 = tvCollection02;
    this.tvCollectione02 = tvCollectione02;
    this.tvComment = tvComment;
    this.tvCommentTwo = tvCommentTwo;
    this.text7 = tvFollow;
    this.text9 = tvSubTitle;
    this.text6 = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if tvCollection02 is missing, thirteen lookups have passed and the message
    // names tvCollection02; the six ids after it are never tried.
    missingId: {
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cornerImageView;
      CornerImageView cornerImageView = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_play02;
      ImageView ivVideoPlay02 = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay02 == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id root names a ConstraintLayout found beneath the layout root, distinct from the
      // rootView passed into bind.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAtlases;
      TextView tvAtlases = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlases == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCollection01;
      TextView tvCollection01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection01 == null) {
        break missingId;
      }

      id = R.id.tvCollection02;
      TextView tvCollection02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection02 == null) {
        break missingId;
      }

      id = R.id.tvCollectione02;
      TextView tvCollectione02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectione02 == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTwo;
      TextView tvCommentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTwo == null) {
        break missingId;
      }

      // The title view is bound to the local tvFollow, and the constructor stores it in text7.
      id = R.id.title;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the missing-id exception if the layout
      // root is not a ConstraintLayout.
      return new ProfileBinding2((ConstraintLayout) rootView, bodyLayout, cornerImageView,
          ivCollect, ivFollow, ivShare, ivVideoPlay, ivVideoPlay02, recyclerView, root,
          swipeRefresh, tvAtlases, tvCollection, tvCollection01, tvCollection02, tvCollectione02,
          tvComment, tvCommentTwo, tvFollow, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
