/*
 * Attaches the six views of the empty tool-box layout to MyToolboxServiceEmptyViewHolder's fields,
 * and clears them again in unbind. Each lookup requires the id to exist with the stated type, and
 * the quoted field name appears in the failure message. The binder keeps its holder only until the
 * first unbind, and calling unbind again throws IllegalStateException.
 */
package com.ixratia.investment.module.pay.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MyToolboxServiceEmptyViewHolder_ViewBinding implements Unbinder {
    private MyToolboxServiceEmptyViewHolder target;

    @UiThread
    public MyToolboxServiceEmptyViewHolder_ViewBinding(MyToolboxServiceEmptyViewHolder target, View source) {
        this.target = target;

        // The five tiles are bound as RelativeLayout, so changing a tile's root widget type in the
        // layout also means changing the type here and in the holder.
        target.rl_project_refresh = Utils.findRequiredViewAsType(source, R.id.rl_project_refresh, "field 'rl_project_refresh'", RelativeLayout.class);
        target.rl_project_light = Utils.findRequiredViewAsType(source, R.id.rl_project_light, "field 'rl_project_light'", RelativeLayout.class);
        target.rl_project_top = Utils.findRequiredViewAsType(source, R.id.rl_project_top, "field 'rl_project_top'", RelativeLayout.class);
        target.rl_project_finance = Utils.findRequiredViewAsType(source, R.id.rl_project_finance, "field 'rl_project_finance'", RelativeLayout.class);
        target.rl_project_bp = Utils.findRequiredViewAsType(source, R.id.rl_project_bp, "field 'rl_project_bp'", RelativeLayout.class);
        // tv_more_investor must be a TextView, because the holder's constructor sets its text size
        // right after binding.
        target.tv_more_investor = Utils.findRequiredViewAsType(source, R.id.tv_more_investor, "field 'tv_more_investor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyToolboxServiceEmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_project_refresh = null;
        target.rl_project_light = null;
        target.rl_project_top = null;
        target.rl_project_finance = null;
        target.rl_project_bp = null;
        target.tv_more_investor = null;
    }
}
