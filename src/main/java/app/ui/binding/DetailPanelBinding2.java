/*
 * Binds a ConstraintLayout root to four TextViews and two plain View dividers found beneath it.
 * bind searches by ID in a fixed order, stops at the first miss and throws with that ID's resource
 * name. Both inflate paths create the tree first and then call bind. The six IDs and their order
 * match InfoPanelBinding, but the layout inflated here is a different resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final View dividerOne;
    public final View dividerTwo;

    public DetailPanelBinding2(ConstraintLayout constraintLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, View dividerOne, View dividerTwo) {
        this.rootView = constraintLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    public static DetailPanelBinding2 bind(View view) {
        // Before each lookup, i is set to that lookup's ID, so when one returns null the throw
        // reports it; for example, a missing second divider leaves i at 2131297289.
        int i = 2131297144;
        TextView labelOne = (TextView) ViewBindings.findChildViewById(view, 2131297144);
        if (labelOne != null) {
            i = 2131297197;
            TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, 2131297197);
            if (labelTwo != null) {
                i = 2131297245;
                TextView labelThree = (TextView) ViewBindings.findChildViewById(view, 2131297245);
                if (labelThree != null) {
                    i = 2131297255;
                    TextView labelFour = (TextView) ViewBindings.findChildViewById(view, 2131297255);
                    if (labelFour != null) {
                        i = 2131297288;
                        // Dividers are fetched as plain View with no cast, so any widget type
                        // under that ID is accepted and only its absence fails.
                        View dividerOne = ViewBindings.findChildViewById(view, 2131297288);
                        if (dividerOne != null) {
                            i = 2131297289;
                            View dividerTwo = ViewBindings.findChildViewById(view, 2131297289);
                            if (dividerTwo != null) {
                                return new DetailPanelBinding2((ConstraintLayout) view, labelOne, labelTwo, labelThree, labelFour, dividerOne, dividerTwo);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DetailPanelBinding2 inflate(LayoutInflater inflater) {
        // Null parent and no attach: the root gets no layout params from a parent, so the
        // container that later adds the view decides them.
        return inflateWithParent(inflater, null, false);
    }

    public static DetailPanelBinding2 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with false so the returned view is the layout root that bind casts; when
        // attaching, the parent must be non-null.
        View inflatedView = inflater.inflate(2131492954, parent, false);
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
