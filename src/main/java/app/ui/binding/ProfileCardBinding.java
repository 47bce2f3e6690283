/*
 * Binds a ConstraintLayout root that holds a CornerImageView, an ImageView, four TextViews and a
 * divider View. The one creating entry point is inflate, which takes the parent arguments and then
 * calls bind. bind looks up seven IDs in a fixed order and either returns the binding or throws
 * with the first missing child's resource name. getRoot returns the same root that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.widget.CornerImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CornerImageView cornerImage;
    public final ImageView imageView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final View divider;

    public ProfileCardBinding(ConstraintLayout constraintLayout, CornerImageView cornerImage, ImageView imageView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, View divider) {
        this.rootView = constraintLayout;
        this.cornerImage = cornerImage;
        this.imageView = imageView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.divider = divider;
    }

    public static ProfileCardBinding bind(View view) {
        // Each lookup first sets i to its ID so the throw can report the failed one; with
        // labelThree missing, i is 2131297187 when control reaches the throw.
        int i = 2131296628;
        CornerImageView cornerImage = (CornerImageView) ViewBindings.findChildViewById(view, 2131296628);
        if (cornerImage != null) {
            i = 2131296650;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296650);
            if (imageView != null) {
                i = 2131297137;
                TextView labelOne = (TextView) ViewBindings.findChildViewById(view, 2131297137);
                if (labelOne != null) {
                    i = 2131297149;
                    TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, 2131297149);
                    if (labelTwo != null) {
                        i = 2131297187;
                        TextView labelThree = (TextView) ViewBindings.findChildViewById(view, 2131297187);
                        if (labelThree != null) {
                            i = 2131297252;
                            TextView labelFour = (TextView) ViewBindings.findChildViewById(view, 2131297252);
                            if (labelFour != null) {
                                i = 2131297288;
                                // The divider is typed as plain View, so only its presence is
                                // checked, not its widget type.
                                View divider = ViewBindings.findChildViewById(view, 2131297288);
                                if (divider != null) {
                                    return new ProfileCardBinding((ConstraintLayout) view, cornerImage, imageView, labelOne, labelTwo, labelThree, labelFour, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null; getResourceName maps i back to its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from that parent while
        // still returning the new view, which bind needs. addView follows if requested, so the
        // parent must then be non-null.
        View inflatedView = inflater.inflate(2131493026, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
