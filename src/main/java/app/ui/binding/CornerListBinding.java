/*
 * Binds the corner_list layout: a rounded image, a detail container, a recycler view and a text
 * view under a RelativeLayout root. inflate builds the tree and delegates to bind. bind checks
 * four ids in order and throws a NullPointerException naming the first one missing, so no binding
 * is ever built with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.CornerImageView;

public final class CornerListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CornerImageView cornerImage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView text;

    /**
     * Fields are named apart from their ids: cornerImg goes to cornerImage, detailLayout to
     * container, the view under drag_recycler_view to list, and infoText to text.
     */
    public CornerListBinding(@NonNull RelativeLayout rootView, @NonNull CornerImageView cornerImg,
                              @NonNull RelativeLayout detailLayout,
                              @NonNull RecyclerView dragRecyclerView, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.cornerImage = cornerImg;
        this.container = detailLayout;
        this.list = dragRecyclerView;
        this.text = infoText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CornerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root gets parent-based layout
        // parameters. Attaching happens only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.corner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CornerListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The lookups run in the order cornerImg, detailLayout, drag_recycler_view, infoText, and
        // each sets id first. For example, if detailLayout and infoText are both missing, the
        // break happens at detailLayout and that is the name reported.
        missingId:
        {
            id = R.id.cornerImg;
            CornerImageView cornerImg = ViewBindings.findChildViewById(rootView, id);
            if (cornerImg == null) {
                break missingId;
            }

            id = R.id.detailLayout;
            RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.drag_recycler_view;
            RecyclerView dragRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dragRecyclerView == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, matching the rootView field type; another root
            // type throws ClassCastException.
            return new CornerListBinding((RelativeLayout) rootView, cornerImg, detailLayout,
                    dragRecyclerView, infoText);
        }
        // Reached only by a break from a failed lookup; the id becomes its full resource name in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
