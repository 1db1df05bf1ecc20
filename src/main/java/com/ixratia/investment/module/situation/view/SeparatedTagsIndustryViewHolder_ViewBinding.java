/*
 * Connects the six view fields of SeparatedTagsIndustryViewHolder to views in an inflated row and
 * releases them again. The constructor looks up each id in source and stores the view on the
 * target; unbind sets the same fields and the target reference to null.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SeparatedTagsIndustryViewHolder_ViewBinding implements Unbinder {
    private SeparatedTagsIndustryViewHolder target;

    @UiThread
    public SeparatedTagsIndustryViewHolder_ViewBinding(SeparatedTagsIndustryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all six ids, with all_tag as a LinearLayout.
        target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tvIndustryName'",
                TextView.class);
        target.tvIndustrySet = Utils.findRequiredViewAsType(source, R.id.tv_industry_set, "field 'tvIndustrySet'",
                TextView.class);
        target.tvIndustryProjects = Utils.findRequiredViewAsType(source, R.id.tv_industry_projects,
                "field 'tvIndustryProjects'", TextView.class);
        target.tvIndustryHot = Utils.findRequiredViewAsType(source, R.id.tv_industry_hot, "field 'tvIndustryHot'",
                TextView.class);
        target.tvIndustryRank = Utils.findRequiredViewAsType(source, R.id.tv_industry_rank, "field 'tvIndustryRank'",
                TextView.class);
        target.allTag = Utils.findRequiredViewAsType(source, R.id.all_tag, "field 'allTag'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeparatedTagsIndustryViewHolder target = this.target;
        // Unbinding twice throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIndustryName = null;
        target.tvIndustrySet = null;
        target.tvIndustryProjects = null;
        target.tvIndustryHot = null;
        target.tvIndustryRank = null;
        target.allTag = null;
    }
}
