/*
 * Binds the settings_setting layout: a rounded image, a switch and two text views under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind checks four ids in order and
 * throws a NullPointerException naming the first one missing, so every field of a built binding
 * refers to a view that was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class SettingsSwitchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CornerImageView avatar;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Fields are named apart from their ids: headImage goes to avatar, headSwitch to switchView,
     * settingTitle to titleText and settingTitle2 to subtitleText.
     */
    public SettingsSwitchBinding(@NonNull RelativeLayout rootView, @NonNull CornerImageView headImage,
                                  @NonNull SwitchCompat headSwitch, @NonNull TextView headTitle,
                                  @NonNull TextView headTitle2) {
        this.rootView = rootView;
        this.avatar = headImage;
        this.switchView = headSwitch;
        this.titleText = headTitle;
        this.subtitleText = headTitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout parameters only; attaching happens through addView below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.settings_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsSwitchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Lookup order is headImage, headSwitch, settingTitle, settingTitle2, each setting id
        // first. If headSwitch is absent, the message names headSwitch and the two titles are
        // never searched.
        missingId:
        {
            id = R.id.headImage;
            CornerImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.headSwitch;
            // The view under headSwitch must be a SwitchCompat; another class throws
            // ClassCastException at this assignment.
            SwitchCompat headSwitch = ViewBindings.findChildViewById(rootView, id);
            if (headSwitch == null) {
                break missingId;
            }

            id = R.id.settingTitle;
            TextView headTitle = ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.settingTitle2;
            TextView headTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (headTitle2 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new SettingsSwitchBinding((RelativeLayout) rootView, headImage, headSwitch, headTitle,
                    headTitle2);
        }
        // Only a break reaches here; the failing id is reported by full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
