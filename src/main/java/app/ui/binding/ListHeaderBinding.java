/*
 * Binds a ConstraintLayout-rooted header holding an icon ImageView, a RecyclerView and a title
 * TextView. bind checks four children in order, one of them a RelativeLayout that must exist but
 * is dropped. It throws a NullPointerException naming the first missing child. inflate builds the
 * tree with or without a parent and then binds its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final RecyclerView listView;

    public final TextView titleText;

    // root is required by bind() but not kept.
    public ListHeaderBinding(
            ConstraintLayout rootView,
            ImageView ivIcon,
            RecyclerView rclView,
            RelativeLayout root,
            TextView tvTitle) {
        this.rootView = rootView;
        // iconImage, listView and titleText come from the ivIcon, rclView and tvTitle lookups
        // respectively.
        this.iconImage = ivIcon;
        this.listView = rclView;
        this.titleText = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * Delegates with a null parent and no attaching, so the root carries no parent-derived layout
     * params.
     */
    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below and needs a non-null
        // parent.
        View root = inflater.inflate(2131492923, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListHeaderBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        missingId: {
            id = 2131296629;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = 2131296930;
            RecyclerView rclView = ViewBindings.findChildViewById(rootView, id);
            if (rclView == null) {
                break missingId;
            }

            id = 2131296935;
            RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = 2131297255;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root is cast to ConstraintLayout at
            // this point.
            return new ListHeaderBinding((ConstraintLayout) rootView, ivIcon, rclView, root,
                    tvTitle);
        }
        // If only the title is missing, id still holds the title's value from the last assignment,
        // so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
