/*
 * Binds a list page layout whose root is a ConstraintLayout holding a LiveRecyclerView, two
 * EditTexts, two ImageViews, five TextViews and two plain View dividers. inflate builds the view
 * tree from a layout resource, optionally under a parent, and passes it to bind. bind runs twelve
 * nested lookups in ascending ID order and builds the binding only when all of them succeed. The
 * first missing child produces a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.widget.live.LiveRecyclerView;

/**
 * Created through bind or inflate. When built that way, every field refers to a view that bind
 * found.
 */
public final class ListPageBinding implements ViewBinding {
    public final ImageView firstImage;
    public final TextView firstText;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final TextView textD;
    public final View firstDivider;
    public final View secondDivider;
    public final LiveRecyclerView recyclerView;
    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * The parameter order follows bind's lookups, so firstText precedes the EditTexts and
     * secondImage precedes firstImage. This differs from the field order. A swapped same-typed
     * argument at the call site would still compile.
     */
    public ListPageBinding(ConstraintLayout rootView, TextView firstText, EditText firstEdit, EditText secondEdit, ImageView secondImage, ImageView firstImage, LiveRecyclerView recyclerView, TextView textA, TextView textB, TextView textC, TextView textD, View firstDivider, View secondDivider) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstImage = firstImage;
        this.recyclerView = recyclerView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id starts as firstText's ID so that a failure of the first lookup is reported correctly.
     * Each later failure overwrites id, and success returns early, so the final throw always names
     * the first missing view. With IDs ascending, the lowest missing ID is the one reported.
     */
    public static ListPageBinding bind(View view) {
        EditText firstEdit;
        int id = 2131296405;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            firstEdit = (EditText) ViewBindings.findChildViewById(view, 2131296535);
            if (firstEdit == null) {
                id = 2131296535;
            } else {
                EditText secondEdit = (EditText) ViewBindings.findChildViewById(view, 2131296538);
                if (secondEdit == null) {
                    id = 2131296538;
                } else {
                    // secondImage (2131296605) is searched before firstImage (2131296629) because
                    // the walk follows ascending ID, not the field names.
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131296605);
                    if (secondImage == null) {
                        id = 2131296605;
                    } else {
                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131296629);
                        if (firstImage == null) {
                            id = 2131296629;
                        } else {
                            // The cast requires LiveRecyclerView, or a subclass of it, at
                            // 2131296916. Any other class throws ClassCastException here.
                            LiveRecyclerView recyclerView = (LiveRecyclerView) ViewBindings.findChildViewById(view, 2131296916);
                            if (recyclerView == null) {
                                id = 2131296916;
                            } else {
                                TextView textA = (TextView) ViewBindings.findChildViewById(view, 2131297096);
                                if (textA == null) {
                                    id = 2131297096;
                                } else {
                                    TextView textB = (TextView) ViewBindings.findChildViewById(view, 2131297150);
                                    if (textB == null) {
                                        id = 2131297150;
                                    } else {
                                        TextView textC = (TextView) ViewBindings.findChildViewById(view, 2131297217);
                                        if (textC == null) {
                                            id = 2131297217;
                                        } else {
                                            TextView textD = (TextView) ViewBindings.findChildViewById(view, 2131297256);
                                            if (textD == null) {
                                                id = 2131297256;
                                            } else {
                                                // The dividers are plain View lookups with no cast,
                                                // so any view class at 2131297286 or 2131297302 is
                                                // accepted.
                                                View firstDivider = ViewBindings.findChildViewById(view, 2131297286);
                                                if (firstDivider == null) {
                                                    id = 2131297286;
                                                } else {
                                                    View secondDivider = ViewBindings.findChildViewById(view, 2131297302);
                                                    if (secondDivider != null) {
                                                        // Reached only after all twelve lookups succeed. The
                                                        // root is cast to ConstraintLayout at this point, so
                                                        // a root of another class fails here.
                                                        return new ListPageBinding((ConstraintLayout) view, firstText, firstEdit, secondEdit, secondImage, firstImage, recyclerView, textA, textB, textC, textD, firstDivider, secondDivider);
                                                    }
                                                    id = 2131297302;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. For example, a missing textC leaves id at
        // 2131297217, and the message carries that resource's package:type/entry name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes have no
     * parent from which to build layout params.
     */
    public static ListPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false lets the parent supply layout params without
     * attaching. addView then attaches only on request and needs a non-null viewGroup. Because
     * addView precedes bind, a bind failure leaves the inflated view already attached.
     */
    public static ListPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131492927, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
