/*
 * Finds the five required child views of an inflated report-info row once and keeps them in final
 * fields, so callers reach them without further searches. Both inflate overloads hand the new root
 * to bind, which searches in a fixed order and either builds the binding or throws naming the
 * first view it did not find. The private constructor runs only after every lookup has returned a
 * view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

/**
 * holder_chance_feed_report_info 布局的 ViewBinding
 */
public final class ChanceFeedReportInfoBinding implements ViewBinding {

    /**
     * The very object passed to bind, cast to RelativeLayout; a root of another class makes that
     * cast throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TagsView tagsContent;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    private ChanceFeedReportInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent, @NonNull TagsView tagsContent,
                                        @NonNull TextView tvClick, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.tagsContent = tagsContent;
        this.tvClick = tvClick;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChanceFeedReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChanceFeedReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. False makes the inflater return the
        // inflated view itself. The attach, if requested, happens on the next line and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.holder_chance_feed_report_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChanceFeedReportInfoBinding bind(@NonNull View rootView) {
        // Set on the one failing branch and read only by the throw. Lookups stop at the first
        // null: if rl_content, tags_content and tv_click exist but tv_time does not, tv_title is
        // never searched and the message ends in "tvTime".
        String missingId;
        RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
        if (rlContent != null) {
            TagsView tagsContent = rootView.findViewById(R.id.tags_content);
            if (tagsContent != null) {
                TextView tvClick = rootView.findViewById(R.id.tv_click);
                if (tvClick != null) {
                    TextView tvTime = rootView.findViewById(R.id.tv_time);
                    if (tvTime != null) {
                        TextView tvTitle = rootView.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            return new ChanceFeedReportInfoBinding((RelativeLayout) rootView, rlContent, tagsContent,
                                    tvClick, tvTime, tvTitle);
                        }
                        missingId = "tvTitle";
                    } else {
                        missingId = "tvTime";
                    }
                } else {
                    missingId = "tvClick";
                }
            } else {
                missingId = "tagsContent";
            }
        } else {
            missingId = "rlContent";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
