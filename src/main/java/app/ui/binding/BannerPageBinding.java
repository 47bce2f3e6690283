/*
 * Holds typed references to the children of one inflated view tree whose root is a
 * NestedScrollView, so callers reach a banner pager, its indicator, two RecyclerViews and a title
 * TextView without repeated findViewById calls. inflate builds the tree and hands its root to
 * bind. bind looks up every required child and either returns a filled binding or throws, naming
 * the first child it could not find. All fields are final and set once in the constructor, so a
 * binding reflects the tree as it was at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.threeheros.widget.BvpRoundRectIndicator;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerPageBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final BannerViewPager bannerPager;

    public final BvpRoundRectIndicator roundIndicator;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final TextView tvTitle;

    // rootScrollView is the root itself and is not kept separately.
    public BannerPageBinding(
            NestedScrollView rootView,
            BannerViewPager bannerViewPager,
            BvpRoundRectIndicator indicatorView,
            RecyclerView recyclerTop,
            RecyclerView recyclerView,
            NestedScrollView rootScrollView,
            TextView tvTitle) {
        this.rootView = rootView;
        this.bannerPager = bannerViewPager;
        this.roundIndicator = indicatorView;
        // primaryList takes the recyclerTop lookup and secondaryList the recyclerView lookup; bind
        // passes them positionally in that order, so adding a parameter must keep the sequence
        // aligned.
        this.primaryList = recyclerTop;
        this.secondaryList = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public NestedScrollView getRoot() { return rootView; }

    public static BannerPageBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params here;
        // the explicit addView below does the attaching, and a null parent with attachToParent
        // true fails there.
        View root = inflater.inflate(2131492974, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerPageBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block
        // and is reported below.
        int id;
        missingId: {
            id = 2131296410;
            BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = 2131296615;
            BvpRoundRectIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = 2131296962;
            RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTop == null) {
                break missingId;
            }

            id = 2131296965;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast before the title lookup, so a root that is not a NestedScrollView
            // throws ClassCastException even when the title exists.
            NestedScrollView rootScrollView = (NestedScrollView) rootView;

            id = 2131297170;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BannerPageBinding((NestedScrollView) rootView, bannerViewPager,
                    indicatorView, recyclerTop, recyclerView, rootScrollView, tvTitle);
        }
        // id still holds the value set just before the failed lookup: if the pager, indicator and
        // both lists are found but the title is not, the message names the title's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
