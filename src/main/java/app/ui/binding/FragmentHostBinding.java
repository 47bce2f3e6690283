/*
 * Binds a RelativeLayout root that contains a FragmentContainerView, an ImageView and a title
 * TextView. bind finds the three by ID in order and throws with the first missing one's resource
 * name, and the inflate methods create the tree before binding it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * The same container instance that bind found beneath the root; the binding itself places no
     * fragment in it.
     */
    public final FragmentContainerView fragmentContainer;
    public final ImageView imageView;
    public final TextView titleText;

    public FragmentHostBinding(RelativeLayout relativeLayout, FragmentContainerView fragmentContainer, ImageView imageView, TextView titleText) {
        this.rootView = relativeLayout;
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public static FragmentHostBinding bind(View view) {
        // i follows the lookup in progress; if the container is missing, i is still 2131296544 and
        // that resource name goes into the message.
        int i = 2131296544;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131296544);
        if (fragmentContainer != null) {
            i = 2131296629;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296629);
            if (imageView != null) {
                i = 2131297255;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297255);
                if (titleText != null) {
                    return new FragmentHostBinding((RelativeLayout) view, fragmentContainer, imageView, titleText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        // No parent and no attach; the root comes back detached for the caller to place.
        return inflateWithParent(inflater, null, false);
    }

    public static FragmentHostBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with false so that bind receives this layout's root; attaching afterwards needs
        // a non-null parent.
        View inflatedView = inflater.inflate(2131492933, parent, false);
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
