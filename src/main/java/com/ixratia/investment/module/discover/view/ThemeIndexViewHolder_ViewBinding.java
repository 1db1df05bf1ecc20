/*
 * Attaches a ThemeIndexViewHolder to its row layout. The constructor looks up each of the thirteen
 * views by id and assigns it to the matching holder field, and unbind sets them all back to null.
 * unbind may run only once per binding.
 */
package com.ixratia.investment.module.discover.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ThemeIndexViewHolder_ViewBinding implements Unbinder {
    private ThemeIndexViewHolder target;

    @UiThread
    public ThemeIndexViewHolder_ViewBinding(ThemeIndexViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the layout lacks the id or the view
        // has a different class, so the layout and the holder fields must stay in step; iv_avatar,
        // for example, must be a CompanyAvatar.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.viewRelevant = Utils.findRequiredViewAsType(source, R.id.view_relevant, "field 'viewRelevant'", LinearLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
        target.llRelevant = Utils.findRequiredViewAsType(source, R.id.ll_relevant, "field 'llRelevant'", LinearLayout.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second unbind is rejected by the null check
        // instead of running again.
        ThemeIndexViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point goneAvatar returns early on the cleared avatar, whereas bind expects
        // every field to be set.
        target.ivAvatar = null;
        target.tvTitle = null;
        target.tvTag = null;
        target.llTitle = null;
        target.tvBrief = null;
        target.tvContent = null;
        target.tvTime = null;
        target.viewRelevant = null;
        target.tvShare = null;
        target.tvFocus = null;
        target.llRelevant = null;
        target.ivLine = null;
        target.rlContent = null;
    }
}
