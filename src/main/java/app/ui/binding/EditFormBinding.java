/*
 * Binds a form layout whose root is a ConstraintLayout holding two EditTexts, two ImageViews,
 * three LinearLayouts and seven TextViews. inflate builds the view tree from a layout resource,
 * with or without a parent, and passes it to bind. bind runs fourteen nested lookups in ascending
 * ID order and calls the constructor only when all of them succeed. Otherwise it throws a
 * NullPointerException naming the first missing child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Obtained through bind or one of the inflate overloads. When built that way, every field refers
 * to a view found in the form.
 */
public final class EditFormBinding implements ViewBinding {
    public final EditText firstEdit;
    public final ImageView firstImage;
    public final TextView firstText;
    public final ImageView secondImage;
    public final EditText secondEdit;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    /**
     * The view passed to bind, cast to ConstraintLayout. getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * The parameters follow bind's lookup order: both EditTexts, both ImageViews, the three
     * LinearLayouts, then the seven TextViews. This differs from the field declaration order,
     * where firstImage and firstText come between the two EditTexts. Same-typed neighbours mean a
     * swapped argument would compile silently.
     */
    public EditFormBinding(ConstraintLayout rootView, EditText firstEdit, EditText secondEdit, ImageView firstImage, ImageView secondImage, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        this.rootView = rootView;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * id starts as firstEdit's ID so that a failure of the very first lookup is already reported
     * correctly. Each later failure overwrites it, and success returns from the innermost branch,
     * so the final throw always names the first missing view. Because the order is by ascending
     * ID, the lowest missing ID wins. For example, if both 2131296652 and 2131297207 are absent,
     * only 2131296652 is reported.
     */
    public static EditFormBinding bind(View view) {
        int id = 2131296533;
        // A view of another class at this ID makes the cast throw ClassCastException instead of
        // producing the missing-view message. The same holds for every cast below.
        EditText firstEdit = (EditText) ViewBindings.findChildViewById(view, id);
        if (firstEdit != null) {
            EditText secondEdit = (EditText) ViewBindings.findChildViewById(view, 2131296536);
            if (secondEdit == null) {
                id = 2131296536;
            } else {
                // Looked up with 2131296629, which ListPageBinding also binds as its firstImage.
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131296629);
                if (firstImage == null) {
                    id = 2131296629;
                } else {
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131296652);
                    if (secondImage == null) {
                        id = 2131296652;
                    } else {
                        // The three LinearLayouts are required like every other child. A missing
                        // one ends the bind and is reported by its own ID.
                        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296707);
                        if (linearLayout1 == null) {
                            id = 2131296707;
                        } else {
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296732);
                            if (linearLayout2 == null) {
                                id = 2131296732;
                            } else {
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296741);
                                if (linearLayout3 == null) {
                                    id = 2131296741;
                                } else {
                                    // The TextView lookups run from 2131297166 to 2131297271.
                                    // Worked case: if thirdText is absent, id becomes 2131297183
                                    // and the last four text lookups are skipped.
                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297166);
                                    if (firstText == null) {
                                        id = 2131297166;
                                    } else {
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297181);
                                        if (secondText == null) {
                                            id = 2131297181;
                                        } else {
                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131297183);
                                            if (thirdText == null) {
                                                id = 2131297183;
                                            } else {
                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131297207);
                                                if (fourthText == null) {
                                                    id = 2131297207;
                                                } else {
                                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131297238);
                                                    if (fifthText == null) {
                                                        id = 2131297238;
                                                    } else {
                                                        // 2131297255 is also the ID that DetailPanelBinding
                                                        // binds as text19.
                                                        TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131297255);
                                                        if (sixthText == null) {
                                                            id = 2131297255;
                                                        } else {
                                                            TextView seventhText = (TextView) ViewBindings.findChildViewById(view, 2131297271);
                                                            // The last test is written as not-null, so success
                                                            // returns directly, and only a missing seventhText
                                                            // falls through to store 2131297271.
                                                            if (seventhText != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // all fourteen lookups succeed, so a root of another
                                                                // class throws ClassCastException here.
                                                                return new EditFormBinding((ConstraintLayout) view, firstEdit, secondEdit, firstImage, secondImage, linearLayout1, linearLayout2, linearLayout3, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText);
                                                            }
                                                            id = 2131297271;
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
            }
        }
        // Reached only through a failed lookup. getResourceName turns the stored ID into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching. The root then has no parent from which to
     * build layout params, so its layout_ attributes are not turned into params.
     */
    public static EditFormBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false lets the parent supply layout params without
     * attaching. addView then attaches only on request, and it needs a non-null viewGroup. If bind
     * throws, the view has already been added.
     */
    public static EditFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131492893, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
