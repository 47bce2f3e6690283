/*
 * Binds the live_list layout, exposing its root, a LiveRecyclerView list and a text view. inflate
 * builds the tree and calls bind. bind requires five child ids: header_logo, header_layout and
 * refresh_view must be present and of the right type even though no field keeps them. On the first
 * absence a NullPointerException names the missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midazo.threeheros.R;
import com.midazo.threeheros.widget.live.LiveRecyclerView;

public final class LiveListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LiveRecyclerView liveList;

    @NonNull
    public final TextView textView;

    public LiveListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerLogo,
                            @NonNull RelativeLayout headerLayout, @NonNull LinearLayout refreshView,
                            @NonNull LiveRecyclerView liveRecyclerview, @NonNull TextView textView) {
        this.rootView = rootView;
        // liveList gets the LiveRecyclerView found under home_column_recyclerview, and textView
        // the one under headerTitle.
        this.liveList = liveRecyclerview;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with parent only for layout parameters; attachToParent decides
        // separately whether addView runs, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.live_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // The lookup order is header_logo, header_layout, refresh_view, home_column_recyclerview,
        // headerTitle. id is updated before each search, so a break reports the first view in this
        // order that is absent.
        missingId:
        {
            id = R.id.header_logo;
            ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
            if (headerLogo == null) {
                break missingId;
            }

            id = R.id.header_layout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            LinearLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.home_column_recyclerview;
            // The view under home_column_recyclerview must be a LiveRecyclerView; the assignment
            // casts the generic return, so a plain RecyclerView there throws ClassCastException.
            LiveRecyclerView liveRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (liveRecyclerview == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new LiveListBinding((RelativeLayout) rootView, headerLogo, headerLayout, refreshView,
                    liveRecyclerview, textView);
        }
        // Only a break reaches this point; the message carries the full resource name of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
