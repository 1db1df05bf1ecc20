/*
 * Connects the views of an ActiveOrgHolder layout to the holder's fields and later releases them.
 * The constructor looks up each field by id in the source view and casts it;
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, naming the field
 * in the message. unbind nulls the same fields and works only once.
 */
package com.ixratia.investment.module.org.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class ActiveOrgHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null here marks the bindings as cleared.
     */
    private ActiveOrgHolder target;

    @UiThread
    public ActiveOrgHolder_ViewBinding(ActiveOrgHolder target, View source) {
        this.target = target;

        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.orgTypeLayout = Utils.findRequiredViewAsType(source, R.id.fl_type, "field 'orgTypeLayout'", FlowLayout.class);
        target.tv3mInvestCount = Utils.findRequiredViewAsType(source, R.id.tv_org_invest_3m_count, "field 'tv3mInvestCount'",
                TextView.class);
        target.tv1yInvestCount = Utils.findRequiredViewAsType(source, R.id.tv_org_invest_1y_count, "field 'tv1yInvestCount'",
                TextView.class);
        target.tvRecentProject = Utils.findRequiredViewAsType(source, R.id.tv_recent_invest_project, "field 'tvRecentProject'",
                TextView.class);
        target.tvRecentProject2 = Utils.findRequiredViewAsType(source, R.id.tv_recent_invest_project2, "field 'tvRecentProject2'",
                TextView.class);
        target.tvRecentProject3 = Utils.findRequiredViewAsType(source, R.id.tv_recent_invest_project3, "field 'tvRecentProject3'",
                TextView.class);
        target.li_recent_invest_project = Utils.findRequiredViewAsType(source, R.id.li_recent_invest_project,
                "field 'li_recent_invest_project'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveOrgHolder target = this.target;
        // A second unbind call reaches this and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later unbind sees null and throws.
        this.target = null;

        target.ivLogo = null;
        target.tvOrgName = null;
        target.orgTypeLayout = null;
        target.tv3mInvestCount = null;
        target.tv1yInvestCount = null;
        target.tvRecentProject = null;
        target.tvRecentProject2 = null;
        target.tvRecentProject3 = null;
        target.li_recent_invest_project = null;
    }
}
