package databinding;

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

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout clearCacheRow;

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final LinearLayout accountCancelRow;

  @NonNull
  public final LinearLayout agreementRow;

  @NonNull
  public final LinearLayout suggestRow;

  @NonNull
  public final LinearLayout aboutRow;

  @NonNull
  public final TextView logoutButton;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout clearCacheRow, @NonNull TextView cacheSizeText, @NonNull LinearLayout accountCancelRow, @NonNull LinearLayout agreementRow, @NonNull LinearLayout suggestRow, @NonNull LinearLayout aboutRow, @NonNull TextView logoutButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearCacheRow = clearCacheRow;
    this.cacheSizeText = cacheSizeText;
    this.accountCancelRow = accountCancelRow;
    this.agreementRow = agreementRow;
    this.suggestRow = suggestRow;
    this.aboutRow = aboutRow;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_cache_row;
      LinearLayout clearCacheRow = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRow == null) {
        break missingId;
      }

      id = R.id.cache_size_text;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      id = R.id.account_cancel_row;
      LinearLayout accountCancelRow = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelRow == null) {
        break missingId;
      }

      id = R.id.agreement_row;
      LinearLayout agreementRow = ViewBindings.findChildViewById(rootView, id);
      if (agreementRow == null) {
        break missingId;
      }

      id = R.id.suggest_row;
      LinearLayout suggestRow = ViewBindings.findChildViewById(rootView, id);
      if (suggestRow == null) {
        break missingId;
      }

      id = R.id.about_row;
      LinearLayout aboutRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutRow == null) {
        break missingId;
      }

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new SettingActivityBinding((LinearLayout) rootView, backButton, clearCacheRow, cacheSizeText, accountCancelRow, agreementRow, suggestRow, aboutRow, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
