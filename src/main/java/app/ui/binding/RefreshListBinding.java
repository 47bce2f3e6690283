/*
 * Binds the drum_circuit_item layout, whose ConstraintLayout root holds an image, a RecyclerView,
 * a SwipeRefreshLayout and a title. inflate creates the views and passes the root to bind. bind
 * requires five children by id and reports the first one absent in an exception. After all five
 * are found it hands them to the constructor in lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midazo.threeheros.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the child with id refresh_list.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Filled from the child with id m_refresh.
   */
  @NonNull
  public final SwipeRefreshLayout mRefresh;

  @NonNull
  public final TextView title;

  /**
   * Argument order matches bind's lookup order: image, list, parent, mRefresh, title.
   */
  public RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView list, @NonNull RelativeLayout parent,
      @NonNull SwipeRefreshLayout mRefresh, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.list = list;
    this.mRefresh = mRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drum_circuit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // A break leaves id on the child that failed. Checking runs head_image, refresh_list, parent,
    // m_refresh, title, and only the earliest missing id is reported.
    missingId: {
      id = R.id.head_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refresh_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.m_refresh;
      SwipeRefreshLayout mRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new RefreshListBinding((ConstraintLayout) rootView, image, list, parent, mRefresh,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
