/*
 * Binds the setting_item layout: a ConstraintLayout root with a divider, two images, two spinners,
 * three LinearLayouts and nine text views. inflate builds the tree and calls bind. bind requires
 * seventeen children by id in a fixed order and throws naming the first one missing. Once all are
 * found, the constructor stores fourteen of them in fields whose names can differ from the ids.
 * The id behind each such field is given below.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id change_pwds_lb.
   */
  @NonNull
  public final TextView rowLabel2;

  /**
   * Typed as a plain View, so the divider child can be of any view class.
   */
  @NonNull
  public final View divider;

  /**
   * Filled from the child whose id is head_image.
   */
  @NonNull
  public final ImageView image;

  /**
   * Filled from the child with id language_icon.
   */
  @NonNull
  public final ImageView image2;

  /**
   * Filled from the child with id language_lb.
   */
  @NonNull
  public final TextView rowLabel1;

  /**
   * Filled from the child with id language_name.
   */
  @NonNull
  public final TextView rowLabel6;

  @NonNull
  public final TextView languageRg;

  /**
   * Filled from the child with id out_login_lb.
   */
  @NonNull
  public final TextView rowLabel9;

  @NonNull
  public final TextView privacyPolicyLb;

  @NonNull
  public final TextView selectRg;

  @NonNull
  public final Spinner spinner;

  /**
   * Filled from the child with id spinner_2.
   */
  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView versionRg;

  /**
   * Parameters arrive in bind's lookup order, from divider to versionRg. Nine are TextViews, so a
   * swapped pair still compiles but puts the wrong label in a field.
   */
  public SettingsFormBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull ImageView languageIcon,
      @NonNull LinearLayout changePwdLayout, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout logoutLayout, @NonNull Spinner spinner, @NonNull Spinner spinner2,
      @NonNull TextView changePwdsLb, @NonNull TextView languageLb,
      @NonNull TextView languageName, @NonNull TextView languageRg,
      @NonNull TextView outLoginLb, @NonNull TextView privacyPolicyLb,
      @NonNull TextView selectRg, @NonNull TextView title, @NonNull TextView versionRg) {
    this.rootView = rootView;
    this.rowLabel2 = changePwdsLb;
    this.divider = divider;
    this.image = image;
    this.image2 = languageIcon;
    this.rowLabel1 = languageLb;
    this.rowLabel6 = languageName;
    this.languageRg = languageRg;
    this.rowLabel9 = outLoginLb;
    this.privacyPolicyLb = privacyPolicyLb;
    this.selectRg = selectRg;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.title = title;
    this.versionRg = versionRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run from divider through version_rg, and a break leaves id on the first child not
    // found. If language_icon and title are both missing, the message names language_icon.
    missingId: {
      id = R.id.divider;
      // No cast is needed here because divider is stored as a plain View, so any view type with
      // this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.language_icon;
      ImageView languageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.change_pwd_layout;
      LinearLayout changePwdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePwdLayout == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.change_pwds_lb;
      TextView changePwdsLb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changePwdsLb == null) {
        break missingId;
      }

      id = R.id.language_lb;
      TextView languageLb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageLb == null) {
        break missingId;
      }

      id = R.id.language_name;
      TextView languageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.language_rg;
      TextView languageRg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageRg == null) {
        break missingId;
      }

      id = R.id.out_login_lb;
      TextView outLoginLb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outLoginLb == null) {
        break missingId;
      }

      id = R.id.privacy_policy_lb;
      TextView privacyPolicyLb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLb == null) {
        break missingId;
      }

      id = R.id.select_rg;
      TextView selectRg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectRg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_rg;
      TextView versionRg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionRg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new SettingsFormBinding((ConstraintLayout) rootView, divider, image, languageIcon,
          changePwdLayout, languageLayout, logoutLayout, spinner, spinner2, changePwdsLb,
          languageLb, languageName, languageRg, outLoginLb, privacyPolicyLb, selectRg, title,
          versionRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
