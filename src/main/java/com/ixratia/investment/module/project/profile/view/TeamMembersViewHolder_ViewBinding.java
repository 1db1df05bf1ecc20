/*
 * Binds TeamMembersViewHolder's ll_container field from the holder's root view and clears it
 * again. The constructor fails if the view is missing or is not a LinearLayout. unbind drops the
 * target before nulling the field, so it can run only once.
 */
package com.ixratia.investment.module.project.profile.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TeamMembersViewHolder_ViewBinding implements Unbinder {
    private TeamMembersViewHolder target;

    @UiThread
    public TeamMembersViewHolder_ViewBinding(TeamMembersViewHolder target, View source) {
        this.target = target;

        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamMembersViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_container = null;
    }
}
