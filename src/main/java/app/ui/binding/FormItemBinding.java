/*
 * Binds a ConstraintLayout root that holds a form row: a checkbox, two text inputs, several
 * LinearLayouts, an ImageView and a set of TextViews, all fetched by resource ID. Creation runs
 * inflate or inflateWithParent, then bind, which makes fifteen lookups in a fixed order. bind
 * builds the binding only if every lookup succeeds; otherwise it throws with the resource name of
 * the first miss. Fields are final and set once, so a binding stays tied to one inflated tree, and
 * inflating again yields fresh views and a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormItemBinding implements ViewBinding {
    /**
     * Root passed to bind; getRoot returns it, and it is the view callers attach to a container.
     */
    public final ConstraintLayout rootView;
    public final TextView firstLabel;
    public final CheckBox checkBox;
    /**
     * inputOne and inputTwo are EditTexts, so entered text lives in these views; the binding holds
     * no copy of it.
     */
    public final EditText inputOne;
    public final EditText inputTwo;
    public final LinearLayout rowLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;

    /**
     * Copies references without validation; bind guarantees that every view argument is non-null
     * before it calls this.
     */
    public FormItemBinding(ConstraintLayout constraintLayout, TextView firstLabel, CheckBox checkBox, EditText inputOne, EditText inputTwo, ImageView imageView, LinearLayout rowLayoutOne, LinearLayout rowLayoutTwo, LinearLayout rowLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
        this.rootView = constraintLayout;
        this.firstLabel = firstLabel;
        this.checkBox = checkBox;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.rowLayout = rowLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    public static FormItemBinding bind(View view) {
        // The fifteen lookups nest, so a null stops every later lookup. i is updated just before
        // each one, so the throw after the nesting names the child that failed. Example: if
        // inputTwo is absent, the first three lookups succeed, i has just been set to 2131296537,
        // and the message names that resource.
        int i = 2131296406;
        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131296406);
        if (firstLabel != null) {
            i = 2131296418;
            // Casts follow the declared widget type; a child with this ID of another type throws
            // ClassCastException here rather than a missing-view error.
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131296418);
            if (checkBox != null) {
                i = 2131296534;
                EditText inputOne = (EditText) ViewBindings.findChildViewById(view, 2131296534);
                if (inputOne != null) {
                    i = 2131296537;
                    EditText inputTwo = (EditText) ViewBindings.findChildViewById(view, 2131296537);
                    if (inputTwo != null) {
                        i = 2131296659;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296659);
                        if (imageView != null) {
                            i = 2131296719;
                            LinearLayout rowLayoutOne = (LinearLayout) ViewBindings.findChildViewById(view, 2131296719);
                            if (rowLayoutOne != null) {
                                i = 2131296734;
                                LinearLayout rowLayoutTwo = (LinearLayout) ViewBindings.findChildViewById(view, 2131296734);
                                if (rowLayoutTwo != null) {
                                    i = 2131296742;
                                    LinearLayout rowLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296742);
                                    if (rowLayout != null) {
                                        i = 2131297161;
                                        TextView labelOne = (TextView) ViewBindings.findChildViewById(view, 2131297161);
                                        if (labelOne != null) {
                                            i = 2131297162;
                                            TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, 2131297162);
                                            if (labelTwo != null) {
                                                i = 2131297198;
                                                TextView labelThree = (TextView) ViewBindings.findChildViewById(view, 2131297198);
                                                if (labelThree != null) {
                                                    i = 2131297223;
                                                    TextView labelFour = (TextView) ViewBindings.findChildViewById(view, 2131297223);
                                                    if (labelFour != null) {
                                                        i = 2131297238;
                                                        TextView labelFive = (TextView) ViewBindings.findChildViewById(view, 2131297238);
                                                        if (labelFive != null) {
                                                            i = 2131297255;
                                                            TextView labelSix = (TextView) ViewBindings.findChildViewById(view, 2131297255);
                                                            if (labelSix != null) {
                                                                i = 2131297260;
                                                                TextView labelSeven = (TextView) ViewBindings.findChildViewById(view, 2131297260);
                                                                if (labelSeven != null) {
                                                                    // Constructed only after all fifteen checks pass;
                                                                    // the root cast requires the bound view to be a
                                                                    // ConstraintLayout.
                                                                    return new FormItemBinding((ConstraintLayout) view, firstLabel, checkBox, inputOne, inputTwo, imageView, rowLayoutOne, rowLayoutTwo, rowLayout, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven);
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
                        }
                    }
                }
            }
        }
        // Only reachable after a null lookup, so i is always one of the fifteen IDs above.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FormItemBinding inflate(LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the root is returned detached for the caller to
        // place.
        return inflateWithParent(inflater, null, false);
    }

    public static FormItemBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached because inflating with attach true would return the parent, which
        // bind would then search and cast instead of the new root; a manual addView keeps the new
        // root in hand.
        View inflatedView = inflater.inflate(2131492904, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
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
