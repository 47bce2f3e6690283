/*
 * Binds a card layout whose root is a LinearLayout holding one CornerImageView and four TextViews.
 * inflate builds the view tree from a layout resource and passes it to bind. bind looks up the
 * five children in a fixed order and builds the binding only when all of them are found. Otherwise
 * it throws, naming the first child that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.widget.CornerImageView;

public final class CardItemBinding implements ViewBinding {
    public final CornerImageView cornerImage;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final LinearLayout rootView;

    public CardItemBinding(LinearLayout rootView, CornerImageView cornerImage, TextView text1, TextView text2, TextView text3, TextView text4) {
        this.rootView = rootView;
        this.cornerImage = cornerImage;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups run in the order cornerImage, text1, text2, text3, text4, each nested in the
     * success branch of the one before. The first null stops the chain, leaves that view's ID in
     * id and falls through to the throw. For example, if text2 is missing, id becomes 2131297185,
     * text3 and text4 are never looked up, and the message names that resource.
     */
    public static CardItemBinding bind(View view) {
        int id = 2131296628;
        CornerImageView cornerImage = (CornerImageView) ViewBindings.findChildViewById(view, id);
        if (cornerImage != null) {
            TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131297132);
            if (text1 == null) {
                id = 2131297132;
            } else {
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131297185);
                if (text2 == null) {
                    id = 2131297185;
                } else {
                    TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131297204);
                    if (text3 == null) {
                        id = 2131297204;
                    } else {
                        TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131297239);
                        if (text4 != null) {
                            // The root is cast to LinearLayout only after all five lookups
                            // succeed, so a root of another type fails here with
                            // ClassCastException rather than with the missing-view message.
                            return new CardItemBinding((LinearLayout) view, cornerImage, text1, text2, text3, text4);
                        }
                        id = 2131297239;
                    }
                }
            }
        }
        // Reached only through a failed lookup, because success returns above. getResourceName
        // turns the stored ID into its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The view is inflated with attachToRoot false so that the new root itself is returned, and it
     * is added to viewGroup only when requested. viewGroup must be non-null when attachToParent is
     * true. addView runs before bind, so if bind throws, the view is already attached.
     */
    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493016, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
