/*
 * Binds the holder_search_report layout, whose root is a RelativeLayout, to a holder exposing nine
 * descendant views: two ImageViews, a LinearLayout, a nested RelativeLayout and five TextViews.
 * inflate builds the layout and defers to bind, which checks every id and either returns a
 * complete holder or throws naming the first missing view.
 */
package com.ixratia.investment.binding;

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

import com.ixratia.investment.R;

public final class SearchReportBinding implements ViewBinding {
    /**
     * The root type here is RelativeLayout, so getRoot returns that type and bind requires the
     * view it receives to be one.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView line1;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final LinearLayout content;

    /**
     * A RelativeLayout looked up under the root, distinct from root unless the root itself carries
     * search_info_rl.
     */
    @NonNull
    public final RelativeLayout searchInfo;

    @NonNull
    public final TextView from;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView totalPages;

    @NonNull
    public final TextView type;

    /**
     * from, time, title, totalPages and type are all TextViews passed positionally, so reordering
     * the arguments in bind would still compile and misassign them.
     */
    private SearchReportBinding(@NonNull RelativeLayout root, @NonNull ImageView line1,
            @NonNull ImageView line2, @NonNull LinearLayout content,
            @NonNull RelativeLayout searchInfo, @NonNull TextView from, @NonNull TextView time,
            @NonNull TextView title, @NonNull TextView totalPages, @NonNull TextView type) {
        this.root = root;
        this.line1 = line1;
        this.line2 = line2;
        this.content = content;
        this.searchInfo = searchInfo;
        this.from = from;
        this.time = time;
        this.title = title;
        this.totalPages = totalPages;
        this.type = type;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the child layout parameters from parent
        // while still returning the inflated RelativeLayout, which bind must receive.
        View root = inflater.inflate(R.layout.holder_search_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchReportBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is not found.
        String missingId;
        missingId: {
            missingId = "ivLine1";
            ImageView line1 = rootView.findViewById(R.id.iv_line_1);
            if (line1 == null) {
                break missingId;
            }

            missingId = "ivLine2";
            ImageView line2 = rootView.findViewById(R.id.iv_line_2);
            if (line2 == null) {
                break missingId;
            }

            missingId = "llContent";
            LinearLayout content = rootView.findViewById(R.id.ll_content);
            if (content == null) {
                break missingId;
            }

            missingId = "searchInfoRl";
            RelativeLayout searchInfo = rootView.findViewById(R.id.search_info_rl);
            if (searchInfo == null) {
                break missingId;
            }

            missingId = "tvFrom";
            TextView from = rootView.findViewById(R.id.tv_from);
            if (from == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView time = rootView.findViewById(R.id.tv_time);
            if (time == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView title = rootView.findViewById(R.id.tv_title);
            if (title == null) {
                break missingId;
            }

            missingId = "tvTotalPages";
            TextView totalPages = rootView.findViewById(R.id.tv_totalPages);
            if (totalPages == null) {
                break missingId;
            }

            missingId = "tvType";
            TextView type = rootView.findViewById(R.id.tv_type);
            if (type == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeed; a rootView that is not a RelativeLayout
            // throws ClassCastException here.
            return new SearchReportBinding((RelativeLayout) rootView, line1, line2, content,
                    searchInfo, from, time, title, totalPages, type);
        }
        // Example: with iv_line_1, iv_line_2 and ll_content present but search_info_rl absent, the
        // exception text ends in "searchInfoRl" and the five text lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
