/*
 * Binds a ConstraintLayout root that holds a RecyclerView and two TextViews. bind finds the three
 * by ID in order and throws, naming the first absent one. The inflate methods create the tree
 * before binding it, and getRoot returns the bound root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found under the root by bind; the binding sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;
    public final TextView labelOne;
    public final TextView labelTwo;

    public RecyclerListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView labelOne, TextView labelTwo) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public static RecyclerListBinding bind(View view) {
        // i names the lookup in progress; if the RecyclerView is missing, the message uses the
        // resource name of 2131296968.
        int i = 2131296968;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296968);
        if (recyclerView != null) {
            i = 2131297220;
            TextView labelOne = (TextView) ViewBindings.findChildViewById(view, 2131297220);
            if (labelOne != null) {
                i = 2131297253;
                TextView labelTwo = (TextView) ViewBindings.findChildViewById(view, 2131297253);
                if (labelTwo != null) {
                    return new RecyclerListBinding((ConstraintLayout) view, recyclerView, labelOne, labelTwo);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach; the root is returned detached, without parent-derived layout
        // params.
        return inflateWithParent(inflater, null, false);
    }

    public static RecyclerListBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is this layout's root; attaching, if
        // asked, follows and needs a non-null parent.
        View inflatedView = inflater.inflate(2131492985, parent, false);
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
