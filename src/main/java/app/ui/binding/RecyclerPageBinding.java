/*
 * Binds the recycler_page_normal layout, exposing a recycler view and a header title under a
 * ConstraintLayout root. inflate builds and optionally attaches the tree, then calls bind. bind
 * requires three ids, including header_logo, which no field keeps. It throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;

public final class RecyclerPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerviewNormal;

    @NonNull
    public final TextView headerTitle;

    public RecyclerPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerImage,
                                @NonNull RecyclerView recyclerviewNormal, @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.recyclerviewNormal = recyclerviewNormal;
        // headerTitle gets the TextView found under home_title2, as the lookup in bind shows.
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the three-argument inflate is offered here; parent supplies layout parameters, and
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_page_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPageBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Lookups run in the order header_logo, recyclerview_normal, home_title2, with id set
        // before each. A missing recyclerview_normal is reported even if home_title2 is also
        // missing, since the break happens first.
        missingId:
        {
            id = R.id.header_logo;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.recyclerview_normal;
            RecyclerView recyclerviewNormal = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewNormal == null) {
                break missingId;
            }

            id = R.id.home_title2;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
            return new RecyclerPageBinding((ConstraintLayout) rootView, headerImage, recyclerviewNormal,
                    headerTitle);
        }
        // Reached only by a break; the message carries the resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
