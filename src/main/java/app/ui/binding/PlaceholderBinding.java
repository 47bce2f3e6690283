/*
 * Binds the placeholder layout, which exposes only its root ConstraintLayout. bind does no child
 * lookups, so any inflated placeholder whose root is a ConstraintLayout binds without error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midazo.threeheros.R;

import java.util.Objects;

public final class PlaceholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PlaceholderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is left detached and without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceholderBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message "rootView" before the cast
        // is reached.
        Objects.requireNonNull(rootView, "rootView");

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new PlaceholderBinding((ConstraintLayout) rootView);
    }
}
