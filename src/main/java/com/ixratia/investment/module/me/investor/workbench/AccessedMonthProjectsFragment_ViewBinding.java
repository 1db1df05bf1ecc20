/*
 * Binds and clears the two views that AccessedMonthProjectsFragment adds on top of the views bound
 * by the base list fragment. The constructor fills the fields from the layout; unbind nulls them
 * and then hands off to the base class.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class AccessedMonthProjectsFragment_ViewBinding extends BaseListFragment_ViewBinding {

    private AccessedMonthProjectsFragment target;

    @UiThread
    public AccessedMonthProjectsFragment_ViewBinding(AccessedMonthProjectsFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws when the id is missing or the view has the wrong type, so the layout
        // must contain both views.
        target.llTotleCountProjects = Utils.findRequiredViewAsType(source, R.id.ll_totle_count_projects, "field 'llTotleCountProjects'", LinearLayout.class);
        target.tvMonthHeader = Utils.findRequiredViewAsType(source, R.id.tv_month_header, "field 'tvMonthHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        AccessedMonthProjectsFragment target = this.target;
        // A second unbind fails loudly rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTotleCountProjects = null;
        target.tvMonthHeader = null;

        // The subclass fields are cleared first, then the base class clears its own.
        super.unbind();
    }
}
