/*
 * Binds the ChanceFeedHolder's view fields to views inside the item layout, and clears them again
 * on unbind, in the ButterKnife style. The constructor runs the base class binding first and then
 * looks up each view by id. unbind releases this class's fields before the base ones, and may be
 * called only once per binding.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrTextView;

public class ChanceFeedHolder_ViewBinding extends ChanceBaseViewHolder_ViewBinding {
    /**
     * The holder whose fields this binding fills. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ChanceFeedHolder target;

    @UiThread
    public ChanceFeedHolder_ViewBinding(ChanceFeedHolder target, View source) {
        // The base binding runs first, so the fields declared on the base holder are filled before
        // the subclass fields below.
        super(target, source);

        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // layout must contain all ten ids bound here.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        // Here tv_content must be a KrTextView, while the other text views only need to be
        // TextViews.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", KrTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
        target.tvInvestorOrgs = Utils.findRequiredViewAsType(source, R.id.tv_investor_orgs, "field 'tvInvestorOrgs'", TextView.class);
    }

    @Override
    public void unbind() {
        ChanceFeedHolder target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvBrief = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvType = null;
        target.tvFocus = null;
        target.tvTag = null;
        target.tvLink = null;
        target.tvInvestorOrgs = null;

        // The base class fields are released last, after this class's own fields.
        super.unbind();
    }
}
