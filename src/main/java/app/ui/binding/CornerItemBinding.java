/*
 * Wraps a RelativeLayout root and exposes one CornerImageView and two TextViews from it. bind
 * checks four children in order, including a nested RelativeLayout that is verified but dropped,
 * and throws on the first missing one. inflate inflates the layout and then binds its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CornerItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CornerImageView cornerImage;

    public final TextView labelText;

    public final TextView valueText;

    // title is required by bind() but not kept.
    public CornerItemBinding(
            RelativeLayout rootView,
            CornerImageView bannerImage,
            RelativeLayout title,
            TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        // cornerImage comes from the bannerImage lookup, labelText from subtitleText and valueText
        // from titleText.
        this.cornerImage = bannerImage;
        this.labelText = subtitleText;
        this.valueText = titleText;
    }

    @Override
    public RelativeLayout getRoot() { return rootView; }

    public static CornerItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added manually when attachToParent
        // is true, so a null parent is valid only with false.
        View root = inflater.inflate(2131493009, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CornerItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        missingId: {
            id = 2131296647;
            CornerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = 2131296931;
            // This lookup still gates success: if the nested RelativeLayout is absent, bind throws
            // even though the binding would not keep it.
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131297152;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131297255;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new CornerItemBinding((RelativeLayout) rootView, bannerImage, title, subtitleText,
                    titleText);
        }
        // id names whichever lookup ran last, for example the subtitle's resource when the image
        // and nested layout are present but the subtitle is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
