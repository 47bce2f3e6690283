/*
 * Binds the search_bar layout: a text input, two icons and four text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which requires eight child ids, one
 * of them the layout_title container that no field keeps. A NullPointerException names the first
 * id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textFour;

    /**
     * Fields are named apart from their ids. search_edittext goes to searchInput, icDrop (found
     * under headerImage) to iconLeft, icMsg to iconRight, and the view under text_view to
     * textFour. textTwo is the sixth argument and textThree the seventh, while the fields declare
     * textThree before textTwo.
     */
    public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText searchEdittext,
                             @NonNull ImageView icDrop, @NonNull ImageView icMsg,
                             @NonNull ConstraintLayout layoutTitle, @NonNull TextView textOne,
                             @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textView) {
        this.rootView = rootView;
        this.searchInput = searchEdittext;
        this.iconLeft = icDrop;
        this.iconRight = icMsg;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The order is search_edittext, headerImage, ic_msg, layout_title, text_one, text_two,
        // text_three, text_view. id is overwritten before each search, so a break reports the
        // first absent view. For example, if ic_msg is missing, lookups stop after the third id.
        missingId:
        {
            id = R.id.search_edittext;
            // The view under search_edittext must be an EditText, because the assignment casts the
            // generic result.
            EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
            if (searchEdittext == null) {
                break missingId;
            }

            id = R.id.headerImage;
            ImageView icDrop = ViewBindings.findChildViewById(rootView, id);
            if (icDrop == null) {
                break missingId;
            }

            id = R.id.ic_msg;
            ImageView icMsg = ViewBindings.findChildViewById(rootView, id);
            if (icMsg == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // layout_title must resolve to a ConstraintLayout; it is required for bind to succeed
            // but is not stored.
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_two;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.text_three;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Four TextView arguments sit side by side, so their order must match the
            // constructor's textOne, textTwo, textThree, textView parameters.
            return new SearchBarBinding((ConstraintLayout) rootView, searchEdittext, icDrop, icMsg,
                    layoutTitle, textOne, textTwo, textThree, textView);
        }
        // id holds the failed lookup here; getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
