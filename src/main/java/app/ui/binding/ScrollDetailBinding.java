/*
 * Binds a constraint-layout root to twenty required children: image, text, edit, button, count and
 * web views plus several container layouts. Both inflate forms pass the new root to bind. bind
 * resolves the children in a fixed order and throws NullPointerException naming the first one
 * absent. Field names differ from the ids they come from, so the id noted on each field is the one
 * to search for in the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;
import com.midazo.threeheros.widget.JoinNumLayout;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child found under R.id.imgTitle.
   */
  @NonNull
  public final CornerImageView ivAvatar;

  /**
   * Holds the child found under R.id.txtTitle.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Holds the child found under R.id.txt_content.
   */
  @NonNull
  public final TextView txtCJHead;

  /**
   * Holds the child found under R.id.edtPWD.
   */
  @NonNull
  public final EditText etComment;

  /**
   * Holds the child found under R.id.imgDate.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the child found under R.id.imgFlag.
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * Holds the child found under R.id.joinNum1.
   */
  @NonNull
  public final JoinNumLayout commentCountView;

  /**
   * Holds the child found under R.id.joinNum2.
   */
  @NonNull
  public final JoinNumLayout likeCountView;

  /**
   * Holds the child found under R.id.layoutKF.
   */
  @NonNull
  public final LinearLayout layoutInput;

  /**
   * Holds the child found under R.id.layout_ll.
   */
  @NonNull
  public final LinearLayout layoutBottomBar;

  /**
   * Holds the child found under R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView rvComments;

  /**
   * Holds the child found under R.id.txtDate.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Holds the child found under R.id.txtDownload.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the Button found under R.id.txtJR.
   */
  @NonNull
  public final Button tvSend;

  /**
   * Holds the child found under R.id.view1, typed as a plain View, so a view of any type under
   * that id satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final WebView webView;

  /**
   * Parameter names follow the locals in bind, not the field names; argument order after rootView
   * matches the lookup order there.
   */
  public ScrollDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView imgHead, @NonNull TextView txtBody, @NonNull TextView txtCJHead,
      @NonNull EditText edtPWD, @NonNull ImageView imgCJ, @NonNull ImageView imgFlag,
      @NonNull JoinNumLayout joinNum1, @NonNull JoinNumLayout joinNum2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout layoutKF,
      @NonNull LinearLayout layoutLL, @NonNull NestedScrollView layoutMain,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMain,
      @NonNull ScrollView scrollView, @NonNull TextView txtGG, @NonNull TextView txtHead,
      @NonNull Button txtJR, @NonNull View view1, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivAvatar = imgHead;
    this.tvName = txtBody;
    this.txtCJHead = txtCJHead;
    this.etComment = edtPWD;
    this.ivBack = imgCJ;
    this.ivLike = imgFlag;
    this.commentCountView = joinNum1;
    this.likeCountView = joinNum2;
    this.layoutInput = layoutKF;
    this.layoutBottomBar = layoutLL;
    this.rvComments = recyclerView;
    this.tvTime = txtGG;
    this.tvTitle = txtHead;
    this.tvSend = txtJR;
    this.viewMask = view1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates by numeric layout id with attachToRoot false; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131492914, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Several ids used here (imgTitle, txtTitle, txt_content, imgDate, txtDate, txtDownload,
      // web_view) are also looked up by WebContentBinding, which stores them under other field
      // names.
      id = R.id.imgTitle;
      CornerImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtCJHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCJHead == null) {
        break missingId;
      }

      id = R.id.edtPWD;
      EditText edtPWD = ViewBindings.findChildViewById(rootView, id);
      if (edtPWD == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgCJ = ViewBindings.findChildViewById(rootView, id);
      if (imgCJ == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.joinNum1;
      JoinNumLayout joinNum1 = ViewBindings.findChildViewById(rootView, id);
      if (joinNum1 == null) {
        break missingId;
      }

      id = R.id.joinNum2;
      JoinNumLayout joinNum2 = ViewBindings.findChildViewById(rootView, id);
      if (joinNum2 == null) {
        break missingId;
      }

      // Literal id; this child and the NestedScrollView below are required like the rest, and a
      // missing one is still named through getResourceName.
      id = 2131296712;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.layoutKF;
      LinearLayout layoutKF = ViewBindings.findChildViewById(rootView, id);
      if (layoutKF == null) {
        break missingId;
      }

      id = R.id.layout_ll;
      LinearLayout layoutLL = ViewBindings.findChildViewById(rootView, id);
      if (layoutLL == null) {
        break missingId;
      }

      id = 2131296847;
      NestedScrollView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtGG = ViewBindings.findChildViewById(rootView, id);
      if (txtGG == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txtJR;
      Button txtJR = ViewBindings.findChildViewById(rootView, id);
      if (txtJR == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all twenty lookups
      // succeed.
      return new ScrollDetailBinding((ConstraintLayout) rootView, imgHead, txtBody, txtCJHead,
          edtPWD, imgCJ, imgFlag, joinNum1, joinNum2, linearLayout, layoutKF, layoutLL, layoutMain,
          recyclerView, rlMain, scrollView, txtGG, txtHead, txtJR, view1, webView);
    }
    // id is the first child not found in lookup order: with both edtPWD and web_view absent, only
    // edtPWD is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
