/*
 * Assigns the twelve views of a NewTagAboutOrgHolder from its row layout and releases them on
 * unbind. The constructor runs every lookup at once, so building the binding fails if any id is
 * missing. unbind nulls each field once and rejects a repeated call. The ids and field names here
 * must stay in step with the holder's @BindView annotations.
 */
package com.ixratia.investment.module.project.tags.holder;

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

public class NewTagAboutOrgHolder_ViewBinding implements Unbinder {
    private NewTagAboutOrgHolder target;

    @UiThread
    public NewTagAboutOrgHolder_ViewBinding(NewTagAboutOrgHolder target, View source) {
        this.target = target;

        // CompanyAvatar and FlowLayout lookups are cast to those custom types, so the layout must
        // declare them with the same classes.
        target.ivLogo = Utils.findRequiredViewAsType(source,R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvOrgName = Utils.findRequiredViewAsType(source,R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
        target.orgTypeLayout = Utils.findRequiredViewAsType(source,R.id.fl_type, "field 'orgTypeLayout'", FlowLayout.class);
        target.tv_invest_recent_name = Utils.findRequiredViewAsType(source, R.id.tv_invest_recent_name,
                "field 'tv_invest_recent_name'", TextView.class);
        target.tv3mInvestCount = Utils.findRequiredViewAsType(source, R.id.tv_org_invest_3m_count, "field 'tv3mInvestCount'", TextView.class);
        target.tv1yInvestCount = Utils.findRequiredViewAsType(source, R.id.tv_org_invest_1y_count, "field 'tv1yInvestCount'", TextView.class);
        target.tvRecentProject = Utils.findRequiredViewAsType(source, R.id.tv_recent_invest_project, "field 'tvRecentProject'", TextView.class);
        // The two dividers are fetched as plain View because only their visibility is changed.
        target.view_invest_recent_divide1 = Utils.findRequiredView(source,
                R.id.view_invest_recent_divide1, "field 'view_invest_recent_divide1'");
        target.tvRecentProject2 = Utils.findRequiredViewAsType(source, R.id.tv_recent_invest_project2, "field 'tvRecentProject2'", TextView.class);
        target.view_invest_recent_divide2 = Utils.findRequiredView(source,
                R.id.view_invest_recent_divide2, "field 'view_invest_recent_divide2'");
        target.tvRecentProject3 = Utils.findRequiredViewAsType(source, R.id.tv_recent_invest_project3, "field 'tvRecentProject3'", TextView.class);
        target.li_recent_invest_project = Utils.findRequiredViewAsType(source, R.id.li_recent_invest_project,
                "field 'li_recent_invest_project'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTagAboutOrgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes unbind throw if called again on the same binding.
        this.target = null;

        // Every field set in the constructor is cleared here, so the holder no longer references
        // the row's views.
        target.ivLogo = null;
        target.tvOrgName = null;
        target.orgTypeLayout = null;
        target.tv_invest_recent_name = null;
        target.tv3mInvestCount = null;
        target.tv1yInvestCount = null;
        target.tvRecentProject = null;
        target.view_invest_recent_divide1 = null;
        target.tvRecentProject2 = null;
        target.view_invest_recent_divide2 = null;
        target.tvRecentProject3 = null;
        target.li_recent_invest_project = null;
    }
}
