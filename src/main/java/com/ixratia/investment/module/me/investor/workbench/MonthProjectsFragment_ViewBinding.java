/*
 * Looks up this fragment's header text view and count container by id in the inflated layout and
 * assigns them to its fields, after the base binding has handled the inherited views; unbind nulls
 * these fields and then lets the base clear its own.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class MonthProjectsFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private MonthProjectsFragment target;

    @UiThread
    public MonthProjectsFragment_ViewBinding(MonthProjectsFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type, so a layout change fails at bind time.
        target.ll_totle_count_projects = Utils.findRequiredViewAsType(source, R.id.ll_totle_count_projects, "field 'll_totle_count_projects'", LinearLayout.class);
        target.tv_month_header = Utils.findRequiredViewAsType(source, R.id.tv_month_header, "field 'tv_month_header'", TextView.class);
    }

    @Override
    public void unbind() {
        MonthProjectsFragment target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_totle_count_projects = null;
        target.tv_month_header = null;

        // The base bindings are cleared only after this class's own fields.
        super.unbind();
    }
}
