/*
 * Binds a ConstraintLayout-rooted form view holding an EditText, an ImageView, a RadioGroup and
 * four TextViews. bind checks eight children in order, including a RelativeLayout that must exist
 * but is not stored, and throws on the first missing one with its resource name. The one-argument
 * inflate creates the tree with no parent. The three-argument form can attach the tree to a parent
 * before binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText inputEditText;

    public final ImageView iconImage;

    public final RadioGroup optionGroup;

    public final TextView hintText;

    public final TextView tvDes;

    public final TextView tvTag;

    public final TextView footerText;

    // root is required by bind() but not kept.
    public FormDialogBinding(
            ConstraintLayout rootView,
            EditText et,
            ImageView imgRight,
            RadioGroup radioGroup,
            RelativeLayout root,
            TextView tvContent,
            TextView tvDes,
            TextView tvTag,
            TextView tvTitle) {
        this.rootView = rootView;
        // Constructor parameters map et to inputEditText, imgRight to iconImage, radioGroup to
        // optionGroup, tvContent to hintText and tvTitle to footerText; tvDes and tvTag keep their
        // names.
        this.inputEditText = et;
        this.iconImage = imgRight;
        this.optionGroup = radioGroup;
        this.hintText = tvContent;
        this.tvDes = tvDes;
        this.tvTag = tvTag;
        this.footerText = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    /**
     * No parent means no parent-derived layout params and no attaching; the caller places the
     * returned root itself.
     */
    public static FormDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormDialogBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and a manual addView follows when requested; a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(2131492921, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormDialogBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        missingId: {
            id = 2131296520;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = 2131296629;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = 2131296921;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Checked like the other children, so a missing RelativeLayout aborts bind even though
            // the result does not keep it.
            id = 2131296935;
            RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = 2131297221;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = 2131297231;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = 2131297244;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = 2131297255;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes after all eight lookups, so missing children are reported before
            // a root of the wrong type would throw ClassCastException.
            return new FormDialogBinding((ConstraintLayout) rootView, et, imgRight, radioGroup,
                    root, tvContent, tvDes, tvTag, tvTitle);
        }
        // Example: with et, imgRight and radioGroup found but the RelativeLayout absent, id holds
        // the RelativeLayout's value and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
