/*
 * Assigns each view field of a TagHeaderHolder by looking up the view's id under the source view.
 * unbind later clears those fields and the target reference.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TagHeaderHolder_ViewBinding implements Unbinder {

    private TagHeaderHolder target;

    @UiThread
    public TagHeaderHolder_ViewBinding(TagHeaderHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
        // layout that lacks any of these views fails at construction.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
        target.tvProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_project_count, "field 'tvProjectCount'", TextView.class);
        target.tvUpdataCount = Utils.findRequiredViewAsType(source, R.id.tv_updata_count, "field 'tvUpdataCount'", TextView.class);
        target.tvInvestorCount = Utils.findRequiredViewAsType(source, R.id.tv_investor_count, "field 'tvInvestorCount'", TextView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagHeaderHolder target = this.target;
        // A second unbind call finds target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so this instance counts as unbound even though the
        // fields are nulled afterwards.
        this.target = null;

        // Nulling every field releases the holder's references to the views.
        target.ivBg = null;
        target.tvName = null;
        target.tvFocus = null;
        target.tv_text = null;
        target.tvProjectCount = null;
        target.tvUpdataCount = null;
        target.tvInvestorCount = null;
        target.llCount = null;
    }
}
