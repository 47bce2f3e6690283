/*
 * Gives typed access to a ConstraintLayout-rooted detail view, keeping two CornerImageViews, one
 * ImageView and seven TextViews as fields. bind walks thirteen child lookups in a fixed order.
 * Three of them, two ImageViews and a LinearLayout, are only checked for presence and passed to
 * the constructor, which does not store them. The first absent child stops the walk and is
 * reported by resource name in a NullPointerException. inflate creates the tree and binds its
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midazo.threeheros.widget.CornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoverDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * avatarImage receives the first lookup in bind; bannerImage below receives headerImage, the
     * third.
     */
    public final CornerImageView avatarImage;

    public final CornerImageView bannerImage;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView summaryText;

    public final TextView subtitleText;

    public final TextView countText;

    public final TextView dateText;

    public final TextView tagText;

    public final TextView authorText;

    // favoriteCount, ivStar and llHeaderInfo are required by bind() but not kept.
    public CoverDetailBinding(
            ConstraintLayout rootView,
            CornerImageView avatarImage,
            ImageView favoriteCount,
            CornerImageView headerImage,
            ImageView imageView8,
            ImageView ivStar,
            LinearLayout llHeaderInfo,
            TextView tvCover,
            TextView tvCoverInfo,
            TextView tvOpName,
            TextView tvPopCount,
            TextView tvPublishDate,
            TextView tvTag,
            TextView tvTagDes) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.bannerImage = headerImage;
        // iconImage is the imageView8 lookup; the other two ImageViews that bind finds are
        // discarded here.
        this.iconImage = imageView8;
        // The text fields map tvCover to titleText, tvCoverInfo to summaryText, tvOpName to
        // subtitleText, tvPopCount to countText, tvPublishDate to dateText, tvTag to tagText and
        // tvTagDes to authorText; all are TextViews, so a reordered argument would not fail to
        // compile.
        this.titleText = tvCover;
        this.summaryText = tvCoverInfo;
        this.subtitleText = tvOpName;
        this.countText = tvPopCount;
        this.dateText = tvPublishDate;
        this.tagText = tvTag;
        this.authorText = tvTagDes;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    public static CoverDetailBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so LayoutInflater uses the parent only for layout params; the
        // addView below attaches the view and needs a non-null parent.
        View root = inflater.inflate(2131493008, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CoverDetailBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        missingId: {
            id = 2131296628;
            CornerImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131296639;
            // Although this ImageView is not stored, a missing one still makes bind throw.
            ImageView favoriteCount = ViewBindings.findChildViewById(rootView, id);
            if (favoriteCount == null) {
                break missingId;
            }

            id = 2131296647;
            CornerImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = 2131296650;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = 2131296672;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = 2131296717;
            LinearLayout llHeaderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderInfo == null) {
                break missingId;
            }

            id = 2131297137;
            TextView tvCover = ViewBindings.findChildViewById(rootView, id);
            if (tvCover == null) {
                break missingId;
            }

            id = 2131297149;
            TextView tvCoverInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCoverInfo == null) {
                break missingId;
            }

            id = 2131297157;
            TextView tvOpName = ViewBindings.findChildViewById(rootView, id);
            if (tvOpName == null) {
                break missingId;
            }

            // Lookup order, not id order, decides which child is reported when several are
            // missing; here the pop count is checked before the publish date.
            id = 2131297188;
            TextView tvPopCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPopCount == null) {
                break missingId;
            }

            id = 2131297187;
            TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishDate == null) {
                break missingId;
            }

            id = 2131297252;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = 2131297255;
            TextView tvTagDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDes == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeds, so a wrong
            // root type surfaces as ClassCastException rather than the missing-view error.
            return new CoverDetailBinding((ConstraintLayout) rootView, avatarImage, favoriteCount,
                    headerImage, imageView8, ivStar, llHeaderInfo, tvCover, tvCoverInfo, tvOpName,
                    tvPopCount, tvPublishDate, tvTag, tvTagDes);
        }
        // Example: if the first six lookups succeed and tvCover is missing, id still holds its
        // value and getResourceName turns it into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
