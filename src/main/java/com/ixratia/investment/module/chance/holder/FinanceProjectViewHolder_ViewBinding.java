/*
 * Looks up the twelve view fields of a FinanceProjectViewHolder in the item view by id and nulls
 * them on unbind. Lookups happen once, in the constructor, so bind can use the fields directly;
 * after unbind, a further bind would hit null fields.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.google.android.flexbox.FlexboxLayout;

public class FinanceProjectViewHolder_ViewBinding implements Unbinder {

    private FinanceProjectViewHolder target;

    @UiThread
    public FinanceProjectViewHolder_ViewBinding(FinanceProjectViewHolder target, View view) {
        this.target = target;

        // rootView, divider and ivLine are fetched without a type check because the holder
        // declares them as plain View.
        target.rootView = Utils.findRequiredView(view, R.id.project_item_root_view, "field 'rootView'");
        // CompanyAvatar and FlexboxLayout views must be of the declared class or a subclass; a
        // mismatch or a missing id throws during construction.
        target.ivLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(view, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.flTags = Utils.findRequiredViewAsType(view, R.id.fl_tags, "field 'flTags'", FlexboxLayout.class);
        target.tvPhase = Utils.findRequiredViewAsType(view, R.id.tv_phase, "field 'tvPhase'", TextView.class);
        target.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        target.tvAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
        target.llPhase = Utils.findRequiredViewAsType(view, R.id.ll_phase, "field 'llPhase'", LinearLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
        target.ivLine = Utils.findRequiredView(view, R.id.iv_line, "field 'ivLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceProjectViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the holder's view references lets the item views be collected even while the
        // holder object stays reachable.
        target.rootView = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvBrief = null;
        target.flTags = null;
        target.tvPhase = null;
        target.divider = null;
        target.tvAmount = null;
        target.tvLabel = null;
        target.llPhase = null;
        target.rlContent = null;
        target.ivLine = null;
    }
}
