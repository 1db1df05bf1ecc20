/*
 * Binds the six child views of view_all_industry_list to public final fields under a LinearLayout
 * root: one LinearLayout and five text views. Both inflate overloads create the layout and hand
 * its root to bind. bind resolves the ids one by one in declaration order and builds the holder
 * only when all are found. Otherwise it throws a NullPointerException naming the first view that
 * is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Instances are immutable and exist only after bind found every view, so callers never need null
 * checks on the fields.
 */
public final class IndustryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * allTag is the one container among these fields. If the element with id all_tag is not a
     * LinearLayout, bind fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final LinearLayout allTag;

    @NonNull
    public final TextView tvIndustryHot;

    @NonNull
    public final TextView tvIndustryName;

    @NonNull
    public final TextView tvIndustryProjects;

    @NonNull
    public final TextView tvIndustryRank;

    @NonNull
    public final TextView tvIndustrySet;

    private IndustryListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allTag,
            @NonNull TextView tvIndustryHot, @NonNull TextView tvIndustryName,
            @NonNull TextView tvIndustryProjects, @NonNull TextView tvIndustryRank,
            @NonNull TextView tvIndustrySet) {
        this.rootView = rootView;
        this.allTag = allTag;
        this.tvIndustryHot = tvIndustryHot;
        this.tvIndustryName = tvIndustryName;
        this.tvIndustryProjects = tvIndustryProjects;
        this.tvIndustryRank = tvIndustryRank;
        this.tvIndustrySet = tvIndustrySet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndustryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndustryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent so it gets layout params from it, but it is
        // attached only by the explicit addView below. attachToParent with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.view_all_industry_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndustryListBinding bind(@NonNull View rootView) {
        // Name of the view checked last; reported if it is missing
        String idName;
        // Example: if tv_industry_rank is absent, the first four lookups succeed, idName becomes
        // "tvIndustryRank", and the break skips the tv_industry_set lookup. The message therefore
        // reports tvIndustryRank, even if tv_industry_set is missing too.
        missingId: {
            idName = "allTag";
            LinearLayout allTag = rootView.findViewById(R.id.all_tag);
            if (allTag == null) {
                break missingId;
            }

            idName = "tvIndustryHot";
            TextView tvIndustryHot = rootView.findViewById(R.id.tv_industry_hot);
            if (tvIndustryHot == null) {
                break missingId;
            }

            idName = "tvIndustryName";
            TextView tvIndustryName = rootView.findViewById(R.id.tv_industry_name);
            if (tvIndustryName == null) {
                break missingId;
            }

            idName = "tvIndustryProjects";
            TextView tvIndustryProjects = rootView.findViewById(R.id.tv_industry_projects);
            if (tvIndustryProjects == null) {
                break missingId;
            }

            idName = "tvIndustryRank";
            TextView tvIndustryRank = rootView.findViewById(R.id.tv_industry_rank);
            if (tvIndustryRank == null) {
                break missingId;
            }

            idName = "tvIndustrySet";
            TextView tvIndustrySet = rootView.findViewById(R.id.tv_industry_set);
            if (tvIndustrySet == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout. Otherwise
            // ClassCastException is thrown after all lookups have passed.
            return new IndustryListBinding((LinearLayout) rootView, allTag, tvIndustryHot,
                    tvIndustryName, tvIndustryProjects, tvIndustryRank, tvIndustrySet);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
