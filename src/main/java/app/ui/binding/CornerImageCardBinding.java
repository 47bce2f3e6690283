/*
 * Wraps the root of one inflated layout and exposes its required child views as typed, final
 * fields, so callers reach them without repeated lookups. inflate creates the view tree and hands
 * it to bind. bind finds ten children by resource ID in a fixed order, then either builds the
 * binding or throws, naming the first missing child. getRoot returns the same root that bind
 * received; that root is the view a caller adds to a hierarchy.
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

public final class CornerImageCardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot hands this back, so it is the
     * node to add to a hierarchy.
     */
    public final ConstraintLayout rootView;
    public final CornerImageView cornerImage;
    public final ImageView imageView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;

    /**
     * Stores the views exactly as passed, with no null checks; only bind guarantees that every
     * argument is non-null and found under the same root.
     */
    public CornerImageCardBinding(ConstraintLayout constraintLayout, CornerImageView cornerImage, ImageView imageViewOne, ImageView imageView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
        this.rootView = constraintLayout;
        this.cornerImage = cornerImage;
        this.imageView = imageView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public static CornerImageCardBinding bind(View view) {
        // i always holds the ID of the lookup being tried. When a lookup returns null, the nested
        // ifs fall through and the throw below reports this ID. For example, if the first child is
        // found but the second is not, i is 2131296653 when the throw runs.
        int i = 2131296628;
        CornerImageView cornerImage = (CornerImageView) ViewBindings.findChildViewById(view, 2131296628);
        if (cornerImage != null) {
            i = 2131296653;
            ImageView imageViewOne = (ImageView) ViewBindings.findChildViewById(view, 2131296653);
            if (imageViewOne != null) {
                i = 2131296680;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296680);
                if (imageView != null) {
                    i = 2131297185;
                    TextView labelOne = (TextView) ViewBindings.findChildViewById(view, 2131297185);
                    if (labelOne != null) {
                        i = 2131297192;
                        TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, 2131297192);
                        if (labelTwo != null) {
                            i = 2131297197;
                            TextView labelThree = (TextView) ViewBindings.findChildViewById(view, 2131297197);
                            if (labelThree != null) {
                                i = 2131297204;
                                TextView labelFour = (TextView) ViewBindings.findChildViewById(view, 2131297204);
                                if (labelFour != null) {
                                    i = 2131297252;
                                    TextView labelFive = (TextView) ViewBindings.findChildViewById(view, 2131297252);
                                    if (labelFive != null) {
                                        i = 2131297255;
                                        TextView labelSix = (TextView) ViewBindings.findChildViewById(view, 2131297255);
                                        if (labelSix != null) {
                                            i = 2131297272;
                                            TextView labelSeven = (TextView) ViewBindings.findChildViewById(view, 2131297272);
                                            if (labelSeven != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root cast throws ClassCastException if the bound
                                                // view is not a ConstraintLayout.
                                                return new CornerImageCardBinding((ConstraintLayout) view, cornerImage, imageViewOne, imageView, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its resource name for the message; getResourceName itself
        // throws Resources.NotFoundException if the ID has no resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CornerImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is requested, because with true
        // LayoutInflater returns the parent rather than the new view, and bind must receive the
        // layout's own root. Passing parent still lets the root get layout params from it.
        View inflatedView = inflater.inflate(2131493024, parent, false);
        // Attaches by hand afterwards; when attachToParent is true, parent must not be null or
        // addView throws.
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
