/*
 * Binds a ConstraintLayout root that holds a CornerImageView, an ImageView, a Spinner and three
 * TextViews. bind looks them up by ID in a fixed order and throws with the resource name of the
 * first one missing. inflate and inflateWithParent create the tree first, and getRoot returns the
 * bound root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.widget.CornerImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CornerImageView cornerImage;
    public final Spinner spinner;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public SpinnerCardBinding(ConstraintLayout constraintLayout, CornerImageView cornerImage, ImageView imageView, Spinner spinner, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.rootView = constraintLayout;
        this.cornerImage = cornerImage;
        this.spinner = spinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public static SpinnerCardBinding bind(View view) {
        // i is reassigned before each lookup so the throw names the first failure; if the Spinner
        // is missing, i is 2131297023.
        int i = 2131296628;
        CornerImageView cornerImage = (CornerImageView) ViewBindings.findChildViewById(view, 2131296628);
        if (cornerImage != null) {
            i = 2131296674;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296674);
            if (imageView != null) {
                i = 2131297023;
                // Cast to the platform Spinner; the binding sets no adapter or selection on it.
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, 2131297023);
                if (spinner != null) {
                    i = 2131297185;
                    TextView labelOne = (TextView) ViewBindings.findChildViewById(view, 2131297185);
                    if (labelOne != null) {
                        i = 2131297234;
                        TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, 2131297234);
                        if (labelTwo != null) {
                            i = 2131297254;
                            TextView labelThree = (TextView) ViewBindings.findChildViewById(view, 2131297254);
                            if (labelThree != null) {
                                // Built only when all six lookups succeed; the root must be a
                                // ConstraintLayout for the cast to succeed.
                                return new SpinnerCardBinding((ConstraintLayout) view, cornerImage, imageView, spinner, labelOne, labelTwo, labelThree);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SpinnerCardBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach; the root gets its layout params from whichever container
        // later adds it.
        return inflateWithParent(inflater, null, false);
    }

    public static SpinnerCardBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the return value is the new root that bind needs; when
        // attaching, the parent must be non-null.
        View inflatedView = inflater.inflate(2131492984, parent, false);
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
