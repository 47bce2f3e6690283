/*
 * Binds a RelativeLayout root that holds a FragmentContainerView, a BottomNavigationView and a
 * divider View, plus a CornerImageView and an inner RelativeLayout that bind also requires. bind
 * checks five IDs in order and throws with the resource name of the first missing one. The inflate
 * methods build the tree and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.midazo.threeheros.widget.CornerImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FragmentContainerView fragmentContainer;
    public final BottomNavigationView bottomNavigation;
    public final View divider;

    public MainScreenBinding(RelativeLayout relativeLayout, FragmentContainerView fragmentContainer, CornerImageView cornerImage, RelativeLayout contentLayout, BottomNavigationView bottomNavigation, View divider) {
        this.rootView = relativeLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
    }

    public static MainScreenBinding bind(View view) {
        // i tracks the lookup under way, so a failed one is named in the exception; for example,
        // if the navigation view is absent, i is 2131296817.
        int i = 2131296544;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131296544);
        if (fragmentContainer != null) {
            i = 2131296645;
            CornerImageView cornerImage = (CornerImageView) ViewBindings.findChildViewById(view, 2131296645);
            if (cornerImage != null) {
                i = 2131296688;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131296688);
                if (contentLayout != null) {
                    i = 2131296817;
                    // Cast to the Material BottomNavigationView; a child of another type under
                    // this ID fails with ClassCastException, not with the missing-view error.
                    BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131296817);
                    if (bottomNavigation != null) {
                        i = 2131297294;
                        View divider = ViewBindings.findChildViewById(view, 2131297294);
                        if (divider != null) {
                            // Reached only if all five children exist; the root itself must be a
                            // RelativeLayout for the cast to succeed.
                            return new MainScreenBinding((RelativeLayout) view, fragmentContainer, cornerImage, contentLayout, bottomNavigation, divider);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static MainScreenBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that bind gets the new root, not the parent; when
        // attaching is requested it happens afterwards, and the parent must be non-null.
        View inflatedView = inflater.inflate(2131492905, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
