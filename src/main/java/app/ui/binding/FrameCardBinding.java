/*
 * Binds the frame_card layout under a ConstraintLayout root, exposing a frame layout, an image and
 * a text label. Both inflate overloads end in bind, which requires four child ids, so the layout
 * must contain layout_item even though no field holds that view. The first id not found is named
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;

public final class FrameCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    /**
     * label is filled from textItem and image from the view found under headerImage; layoutItem is
     * accepted here but kept in no field.
     */
    public FrameCardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
                             @NonNull ImageView image, @NonNull RelativeLayout layoutItem,
                             @NonNull TextView textItem) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.image = image;
        this.label = textItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root gets no parent layout
        // parameters and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The order is frame_layout, headerImage, layout_item, text_item. id is set before each
        // search so the reported name is always the first absent view; if text_item alone is
        // missing, the three earlier lookups succeed first.
        missingId:
        {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_item;
            // layout_item must resolve to a RelativeLayout, because the assignment casts the
            // generic result to that type.
            RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.text_item;
            TextView textItem = ViewBindings.findChildViewById(rootView, id);
            if (textItem == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
            return new FrameCardBinding((ConstraintLayout) rootView, frameLayout, image, layoutItem,
                    textItem);
        }
        // id holds the failing lookup here; getResourceName expands it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
