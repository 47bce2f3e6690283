/*
 * Binds the webpage layout, exposing a header image, a header title and a WebView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks three ids in order and
 * throws a NullPointerException naming the first one missing.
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

public final class WebPageBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView image;

   @NonNull
   public final TextView text;

   @NonNull
   public final WebView webView;

   public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
       @NonNull TextView headerTitle, @NonNull WebView webview) {
      this.rootView = rootView;
      this.image = headerImage;
      this.text = headerTitle;
      this.webView = webview;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and false, so the root is returned detached with no parent-derived
      // layout parameters.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is used for layout parameters only; addView runs when attachToParent is true and
      // then needs a non-null parent.
      View root = inflater.inflate(R.layout.webpage, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static WebPageBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view so a missing one can be reported by name
      int id;
      // Order is headerImage, headerTitle, webview; id is set before each lookup, so a missing
      // webview is reported only if both headers were found.
      missingId: {
        id = R.id.headerImage;
        ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
        if (headerImage == null) {
          break missingId;
        }

        id = R.id.headerTitle;
        TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
        if (headerTitle == null) {
          break missingId;
        }

        id = R.id.webview;
        // The view under webview must be a WebView; the assignment casts the generic result and
        // throws ClassCastException on another class.
        WebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout for the cast to succeed.
        return new WebPageBinding((ConstraintLayout) rootView, headerImage, headerTitle, webview);
      }
      // Reached only by a break; the failing id becomes its full resource name in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
