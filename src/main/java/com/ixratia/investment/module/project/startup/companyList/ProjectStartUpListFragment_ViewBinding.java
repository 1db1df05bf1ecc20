/*
 * Extends the base list binding with this fragment's toolbar, badge and invitation views and wires
 * the menu_plus view to click(). The click goes through DebouncingOnClickListener, which drops a
 * second click that arrives before the first has been handled. unbind releases these fields and
 * the listener, then calls the base unbind last so the base class fields are released as well.
 */
package com.ixratia.investment.module.project.startup.companyList;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;
import com.ixratia.investment.widget.bottomNavigation.MainTabBadgeView;

public class ProjectStartUpListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private ProjectStartUpListFragment target;

    private View menuPlusView;

    @UiThread
    public ProjectStartUpListFragment_ViewBinding(final ProjectStartUpListFragment target, View source) {
        // The base class binds its own fields before this class adds the fragment's.
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.tv_red_dot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tv_red_dot'", MainTabBadgeView.class);
        target.iv_invitation = Utils.findRequiredView(source, R.id.iv_invitation, "field 'iv_invitation'");
        // The "method 'click'" string only labels the error when menu_plus is missing.
        menuPlusView = Utils.findRequiredView(source, R.id.menu_plus, "method 'click'");
        menuPlusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click();
            }
        });
    }

    @Override
    public void unbind() {
        ProjectStartUpListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_red_dot = null;
        target.iv_invitation = null;

        // Removing the listener drops the anonymous class's hold on the fragment.
        menuPlusView.setOnClickListener(null);
        menuPlusView = null;

        // Runs after this class's fields are cleared.
        super.unbind();
    }
}
