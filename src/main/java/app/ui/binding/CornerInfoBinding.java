/*
 * Binds a ConstraintLayout-rooted view to two CornerImageView and five TextView references.
 * inflate creates the tree and delegates to bind, which fetches the seven children in a fixed
 * order. It stops at the first absent child and throws a NullPointerException carrying that
 * child's resource name. Otherwise it returns a binding whose getRoot gives back the same root
 * view that was passed in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CornerInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CornerImageView avatarImage;

    public final CornerImageView bannerImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView infoOne;

    public final TextView infoTwo;

    public final TextView infoThree;

    public CornerInfoBinding(
            ConstraintLayout rootView,
            CornerImageView avatarImage,
            CornerImageView headerImage,
            TextView subtitleText,
            TextView titleText,
            TextView tvTag,
            TextView tvTagDes,
            TextView tvTime) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        // bannerImage is filled from the headerImage lookup, the second child bind finds, while
        // avatarImage takes the first.
        this.bannerImage = headerImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // The three info fields take tvTag, tvTagDes and tvTime in that order; bind must keep
        // passing them positionally in the same sequence or the fields swap silently, since all
        // three are TextViews.
        this.infoOne = tvTag;
        this.infoTwo = tvTagDes;
        this.infoThree = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    public static CornerInfoBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens below so that bind always
        // receives the freshly inflated root, and attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(2131493010, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CornerInfoBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        missingId: {
            id = 2131296437;
            CornerImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131296628;
            CornerImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = 2131297137;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131297149;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297228;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = 2131297229;
            TextView tvTagDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDes == null) {
                break missingId;
            }

            id = 2131297252;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed, so a missing child is
            // reported before a wrong root type would surface as ClassCastException.
            return new CornerInfoBinding((ConstraintLayout) rootView, avatarImage, headerImage,
                    subtitleText, titleText, tvTag, tvTagDes, tvTime);
        }
        // Example: with the avatar and header images found but subtitleText absent, id was last
        // set for the subtitle lookup, so that resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
