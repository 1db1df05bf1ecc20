/*
 * Connects the ChanceNewsHolder's fields to the views in its layout and clears them on unbind. The
 * base binding runs before these five required lookups. unbind works once only and releases the
 * base fields last.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChanceNewsHolder_ViewBinding extends ChanceBaseViewHolder_ViewBinding {
    private ChanceNewsHolder target;

    @UiThread
    public ChanceNewsHolder_ViewBinding(ChanceNewsHolder target, View source) {
        // The base class fields are bound first.
        super(target, source);

        this.target = target;

        // Each required lookup throws when the id is missing or the view has the wrong type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChanceNewsHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvTime = null;
        target.rlContent = null;

        super.unbind();
    }
}
