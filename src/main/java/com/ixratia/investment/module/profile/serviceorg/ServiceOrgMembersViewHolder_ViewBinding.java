/*
 * Attaches a ServiceOrgMembersViewHolder to its item view. The constructor looks up the seven
 * header and content views by id and stores them in the holder's fields, and unbind sets those
 * fields back to null. A lookup throws when an id is missing or the view has the wrong type, and a
 * second unbind throws.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ServiceOrgMembersViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * cleared.
     */
    private ServiceOrgMembersViewHolder holder;

    @UiThread
    public ServiceOrgMembersViewHolder_ViewBinding(ServiceOrgMembersViewHolder holder, View source) {
        this.holder = holder;

        holder.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
        holder.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
        // dividerBlock and viewLineH are kept as plain View, so their type is not checked.
        holder.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
        holder.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
        holder.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
        holder.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        holder.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceOrgMembersViewHolder holder = this.holder;
        // The holder field is nulled before the view fields, so a repeated call stops at this
        // check.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.headerReportErrors = null;
        holder.headerName = null;
        holder.dividerBlock = null;
        holder.headerSource = null;
        holder.viewLineH = null;
        holder.llContent = null;
        holder.tvOpenAll = null;
    }
}
