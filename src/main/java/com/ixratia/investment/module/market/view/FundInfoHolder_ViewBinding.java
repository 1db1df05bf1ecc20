/*
 * Unbinder for FundInfoHolder that finds the card's eight views in the inflated layout and assigns
 * them to the holder's fields, then clears them on unbind. Each lookup is required and fails with
 * the quoted field name when the id is absent. Seven views are cast to TagsView or TextView, while
 * viewLine is taken as a plain View.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

public class FundInfoHolder_ViewBinding implements Unbinder {
    private FundInfoHolder target;

    @UiThread
    public FundInfoHolder_ViewBinding(FundInfoHolder target, View source) {
        this.target = target;

        target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TagsView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvTagsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tags_title, "field 'tvTagsTitle'", TextView.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
        target.tvPhaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_phase_title, "field 'tvPhaseTitle'", TextView.class);
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
        // findRequiredView checks no type, so any View with this id is accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FundInfoHolder target = this.target;
        // Clearing target first makes unbind single-use; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setLineVisible becomes a no-op, while bind uses these fields without null
        // checks.
        target.tags = null;
        target.tvName = null;
        target.tvBrief = null;
        target.tvTagsTitle = null;
        target.tvTags = null;
        target.tvPhaseTitle = null;
        target.tvPhase = null;
        target.viewLine = null;
    }
}
