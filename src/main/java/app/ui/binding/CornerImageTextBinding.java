/*
 * Binds a RelativeLayout root that holds a CornerImageView and one TextView. inflateWithParent
 * builds the tree, bind looks up the two children in order and fails with the first missing ID's
 * resource name, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midazo.threeheros.widget.CornerImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CornerImageTextBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CornerImageView cornerImage;
    public final TextView label;

    public CornerImageTextBinding(RelativeLayout relativeLayout, CornerImageView cornerImage, TextView label) {
        this.rootView = relativeLayout;
        this.cornerImage = cornerImage;
        this.label = label;
    }

    public static CornerImageTextBinding bind(View view) {
        // i tracks the ID being looked up, so the throw below names whichever child was missing
        // first; if only the label is absent, i is 2131297204.
        int i = 2131297116;
        CornerImageView cornerImage = (CornerImageView) ViewBindings.findChildViewById(view, 2131297116);
        if (cornerImage != null) {
            i = 2131297204;
            TextView label = (TextView) ViewBindings.findChildViewById(view, 2131297204);
            if (label != null) {
                return new CornerImageTextBinding((RelativeLayout) view, cornerImage, label);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CornerImageTextBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the new root rather than the parent; attaching, if
        // asked, happens just after and needs a non-null parent.
        View inflatedView = inflater.inflate(2131492986, parent, false);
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
