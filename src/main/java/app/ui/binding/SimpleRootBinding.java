/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind does no child lookups
 * and only checks and casts the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;
import androidx.viewbinding.ViewBinding;

public final class SimpleRootBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SimpleRootBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static SimpleRootBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // ConstraintLayout throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new SimpleRootBinding((ConstraintLayout) view);
    }

    public static SimpleRootBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static SimpleRootBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false so that bind receives the root, not the parent; attaching by hand needs a
        // non-null parent.
        View inflatedView = inflater.inflate(2131492906, parent, false);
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
