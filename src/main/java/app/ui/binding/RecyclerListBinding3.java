/*
 * Binds a layout whose root is itself the RecyclerView, so no child lookup is needed and both
 * rootView and recyclerView refer to the same object. inflate creates the view, attaches it if
 * asked, and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding3 implements ViewBinding {
    public final RecyclerView rootView;

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(
            RecyclerView rootView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() { return rootView; }

    public static RecyclerListBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding3 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(2131492972, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding3 bind(View rootView) {
        // Unlike the lookup-based bindings, only a null root is rejected here; a non-null root
        // that is not a RecyclerView fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new RecyclerListBinding3(
                (RecyclerView) rootView,
                recyclerView);
    }
}
