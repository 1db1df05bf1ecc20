/*
 * Binds the ChanceFeedNewHolder's view fields to views in its layout and clears them on unbind.
 * The base class binding runs first, then ten required lookups by id, including the FlowLayout
 * that holds the investor tags. unbind may be called only once, and it clears this class's fields
 * before calling the base unbind.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class ChanceFeedNewHolder_ViewBinding extends ChanceBaseViewHolder_ViewBinding {
    /**
     * The bound holder. It is nulled on unbind, which marks the binding as already cleared.
     */
    private ChanceFeedNewHolder target;

    @UiThread
    public ChanceFeedNewHolder_ViewBinding(ChanceFeedNewHolder target, View source) {
        // Fields declared on the base holder are bound before the subclass fields.
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is missing or the view is of another type. The new-style
        // layout must therefore contain every id used here.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
        // li_tags must be a FlowLayout, because bind adds the investor tag views to it.
        target.mTags = Utils.findRequiredViewAsType(source, R.id.li_tags, "field 'mTags'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        ChanceFeedNewHolder target = this.target;
        // A repeated unbind throws instead of being ignored.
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
        target.mTags = null;

        // The base fields are released after the subclass fields.
        super.unbind();
    }
}
