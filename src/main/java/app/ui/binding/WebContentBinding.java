/*
 * Binds a constraint-layout root to a corner image, four text views, an image and a WebView. Both
 * inflate forms end in bind, which resolves seven children in order and throws
 * NullPointerException naming the first one absent. Each field keeps the view found under the id
 * of the same name; txtDownLoad comes from R.id.txtDownload.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class WebContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView imgTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDownLoad;

  @NonNull
  public final WebView webView;

  /**
   * Argument order after rootView matches the lookup order in bind, so adding a child means
   * changing both in step.
   */
  public WebContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView imgTitle, @NonNull TextView txtTitle, @NonNull TextView txtContent,
      @NonNull ImageView imgDate, @NonNull TextView txtDate, @NonNull TextView txtDownLoad,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.txtTitle = txtTitle;
    this.txtContent = txtContent;
    this.imgDate = imgDate;
    this.txtDate = txtDate;
    this.txtDownLoad = txtDownLoad;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached.
   */
  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates by numeric layout id with attachToRoot false, so parent only supplies layout
    // params; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131493141, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgTitle;
      CornerImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (txtDownLoad == null) {
        break missingId;
      }

      // web_view is checked last, so a layout missing both it and an earlier child reports the
      // earlier one.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all seven children are
      // found.
      return new WebContentBinding((ConstraintLayout) rootView, imgTitle, txtTitle, txtContent,
          imgDate, txtDate, txtDownLoad, webView);
    }
    // getResourceName turns the failing id into its resource name for the message, and throws
    // Resources.NotFoundException itself for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
