/*
 * Binds the banner_home layout: a banner pager, its indicator, two recycler views and two title
 * texts, each held in a public final field. inflate creates the tree detached, optionally adds it
 * to parent, and hands the root to bind. bind looks up seven child ids in a fixed order. The first
 * one not found stops the lookups and is named in a NullPointerException, so a broken layout fails
 * when the binding is built rather than later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.BvpRoundRectIndicator;
import com.zhpan.bannerview.BannerViewPager;

public final class BannerHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerViewPager homeBanner;

    @NonNull
    public final BvpRoundRectIndicator homeBannerIndicator;

    @NonNull
    public final RecyclerView homeColumnOneRecyclerview;

    @NonNull
    public final RecyclerView homeColumnRecyclerview;

    @NonNull
    public final TextView homeTitle1;

    @NonNull
    public final TextView homeTitle2;

    /**
     * The arguments are copied straight into the fields. Their order must match the call at the
     * end of bind, because two RecyclerViews and two TextViews share types. A swap there would
     * still compile but would bind the wrong view.
     */
    public BannerHomeBinding(@NonNull ConstraintLayout rootView,
                              @NonNull BannerViewPager homeBanner, @NonNull ImageView imageNavBar,
                              @NonNull BvpRoundRectIndicator homeBannerIndicator,
                              @NonNull RecyclerView homeColumnOneRecyclerview,
                              @NonNull RecyclerView homeColumnRecyclerview, @NonNull TextView homeTitle1,
                              @NonNull TextView homeTitle2) {
        this.rootView = rootView;
        this.homeBanner = homeBanner;
        this.homeBannerIndicator = homeBannerIndicator;
        this.homeColumnOneRecyclerview = homeColumnOneRecyclerview;
        this.homeColumnRecyclerview = homeColumnRecyclerview;
        this.homeTitle1 = homeTitle1;
        this.homeTitle2 = homeTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater still uses parent to build layout parameters for the root but
        // does not attach it.
        View root = inflater.inflate(R.layout.banner_home, parent, false);
        if (attachToParent) {
            // parent is marked nullable but is used here whenever attachToParent is true, so
            // callers that ask to attach must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerHomeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The lookup order is home_banner, header_logo, home_banner_indicator,
        // home_column_one_recyclerview, home_column_recyclerview, home_title1, home_title2.
        // Because id is overwritten before each search, a break leaves it on the failing view. For
        // example, if home_title1 and home_title2 are both absent, the message names home_title1.
        missingId:
        {
            id = R.id.home_banner;
            BannerViewPager homeBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeBanner == null) {
                break missingId;
            }

            // header_logo must exist for bind to succeed; the view found under it is passed to the
            // constructor as imageNavBar.
            id = R.id.header_logo;
            ImageView imageNavBar = ViewBindings.findChildViewById(rootView, id);
            if (imageNavBar == null) {
                break missingId;
            }

            id = R.id.home_banner_indicator;
            // The view under home_banner_indicator must be a BvpRoundRectIndicator. The assignment
            // casts the generic result, so another class there throws ClassCastException.
            BvpRoundRectIndicator homeBannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (homeBannerIndicator == null) {
                break missingId;
            }

            id = R.id.home_column_one_recyclerview;
            RecyclerView homeColumnOneRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (homeColumnOneRecyclerview == null) {
                break missingId;
            }

            id = R.id.home_column_recyclerview;
            RecyclerView homeColumnRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (homeColumnRecyclerview == null) {
                break missingId;
            }

            id = R.id.home_title1;
            TextView homeTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (homeTitle1 == null) {
                break missingId;
            }

            id = R.id.home_title2;
            TextView homeTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (homeTitle2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new BannerHomeBinding((ConstraintLayout) rootView, homeBanner, imageNavBar,
                    homeBannerIndicator, homeColumnOneRecyclerview, homeColumnRecyclerview, homeTitle1,
                    homeTitle2);
        }
        // Only a break reaches here; id then holds the failing view, whose full resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
