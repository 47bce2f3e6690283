/*
 * Holds references into a ConstraintLayout-rooted panel: a background View, a left and a right
 * ImageView, two Spinners and nine TextViews, five on the left side and four on the right. bind
 * performs seventeen child lookups in a fixed order. Three of these are LinearLayouts that must
 * exist but are not stored. It throws a NullPointerException naming the first child not found. A
 * one-argument inflate builds the tree with no parent, and the three-argument form inflates,
 * optionally attaches, then binds the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers get no widget-specific methods from it, and any view type
     * carrying the matching id satisfies bind.
     */
    public final View dlBg;

    public final ImageView imgCoverLeft;

    public final ImageView imgCoverRight;

    /**
     * spinner and spinnerOp are separate lookups; bind checks spinner first, so it is the one
     * named when both are missing.
     */
    public final Spinner spinner;

    public final Spinner spinnerOp;

    public final TextView tvCoverLeftHi;

    public final TextView tvCoverLeftMid;

    public final TextView tvCoverLeftTarget;

    /**
     * The left group has five text fields (Hi, Mid, Target, Title, Value) and the right group
     * four, with no value field.
     */
    public final TextView tvCoverLeftTitle;

    public final TextView tvCoverLeftValue;

    public final TextView tvCoverRightHi;

    public final TextView tvCoverRightMid;

    public final TextView tvCoverRightTarget;

    public final TextView tvCoverRightTitle;

    // llHeader, llContent and llLeft are required by bind() but not kept.
    public FilterPanelBinding(
            ConstraintLayout rootView,
            View dlBg,
            ImageView imgCoverLeft,
            ImageView imgCoverRight,
            LinearLayout llHeader,
            LinearLayout llContent,
            LinearLayout llLeft,
            Spinner spinner,
            Spinner spinnerOp,
            TextView tvCoverLeftHi,
            TextView tvCoverLeftMid,
            TextView tvCoverLeftTarget,
            TextView tvCoverLeftTitle,
            TextView tvCoverLeftValue,
            TextView tvCoverRightHi,
            TextView tvCoverRightMid,
            TextView tvCoverRightTarget,
            TextView tvCoverRightTitle) {
        this.rootView = rootView;
        this.dlBg = dlBg;
        this.imgCoverLeft = imgCoverLeft;
        this.imgCoverRight = imgCoverRight;
        this.spinner = spinner;
        this.spinnerOp = spinnerOp;
        this.tvCoverLeftHi = tvCoverLeftHi;
        this.tvCoverLeftMid = tvCoverLeftMid;
        this.tvCoverLeftTarget = tvCoverLeftTarget;
        this.tvCoverLeftTitle = tvCoverLeftTitle;
        this.tvCoverLeftValue = tvCoverLeftValue;
        this.tvCoverRightHi = tvCoverRightHi;
        this.tvCoverRightMid = tvCoverRightMid;
        this.tvCoverRightTarget = tvCoverRightTarget;
        this.tvCoverRightTitle = tvCoverRightTitle;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Passes a null parent and false, so the root gets no parent-derived layout params and is not
     * attached; the caller adds it to a hierarchy itself if needed.
     */
    public static FilterPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterPanelBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a non-null parent only supplies layout params, and addView below
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131492922, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterPanelBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        missingId: {
            id = 2131296392;
            View dlBg = ViewBindings.findChildViewById(rootView, id);
            if (dlBg == null) {
                break missingId;
            }

            id = 2131296629;
            ImageView imgCoverLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgCoverLeft == null) {
                break missingId;
            }

            id = 2131296652;
            ImageView imgCoverRight = ViewBindings.findChildViewById(rootView, id);
            if (imgCoverRight == null) {
                break missingId;
            }

            id = 2131296723;
            // The three LinearLayouts are looked up only to confirm they exist; the constructor
            // receives them but does not keep them.
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = 2131296737;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = 2131296738;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            // Lookup order sets which child is named on failure: with every earlier view present
            // and both spinners absent, the message names spinner, not spinnerOp.
            id = 2131297023;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = 2131297024;
            Spinner spinnerOp = ViewBindings.findChildViewById(rootView, id);
            if (spinnerOp == null) {
                break missingId;
            }

            id = 2131297132;
            TextView tvCoverLeftHi = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverLeftHi == null) {
                break missingId;
            }

            id = 2131297148;
            TextView tvCoverLeftMid = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverLeftMid == null) {
                break missingId;
            }

            id = 2131297181;
            TextView tvCoverLeftTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverLeftTarget == null) {
                break missingId;
            }

            id = 2131297182;
            TextView tvCoverLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverLeftTitle == null) {
                break missingId;
            }

            id = 2131297184;
            TextView tvCoverLeftValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverLeftValue == null) {
                break missingId;
            }

            id = 2131297185;
            TextView tvCoverRightHi = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverRightHi == null) {
                break missingId;
            }

            id = 2131297239;
            TextView tvCoverRightMid = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverRightMid == null) {
                break missingId;
            }

            id = 2131297255;
            TextView tvCoverRightTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverRightTarget == null) {
                break missingId;
            }

            id = 2131297261;
            TextView tvCoverRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverRightTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all seventeen lookups pass, so a root of
            // another type fails with ClassCastException, not the missing-view message.
            return new FilterPanelBinding((ConstraintLayout) rootView, dlBg, imgCoverLeft,
                    imgCoverRight, llHeader, llContent, llLeft, spinner, spinnerOp, tvCoverLeftHi,
                    tvCoverLeftMid, tvCoverLeftTarget, tvCoverLeftTitle, tvCoverLeftValue,
                    tvCoverRightHi, tvCoverRightMid, tvCoverRightTarget, tvCoverRightTitle);
        }
        // id keeps the value assigned right before the failed lookup, for example the right
        // title's resource if every earlier child exists and only that TextView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
