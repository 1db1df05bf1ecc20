/*
 * Connects the views of a SystemMsgHolder row to its fields and later clears them. The constructor
 * looks up each view by id in the given row view and assigns it to the holder. unbind nulls those
 * same fields and drops the holder reference, so it can run only once per binding.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.ImageOverlapView;

public class SystemMsgHolder_ViewBinding implements Unbinder {
    private SystemMsgHolder holder;

    @UiThread
    public SystemMsgHolder_ViewBinding(SystemMsgHolder holder, View view) {
        this.holder = holder;

        // Each lookup throws if the id is missing or the view has another type, so the row layout
        // must contain all nine views.
        holder.ivLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        holder.tvMsgNumber = Utils.findRequiredViewAsType(view, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
        holder.avatarsOverlap = Utils.findRequiredViewAsType(view, R.id.overlap_view, "field 'avatarsOverlap'",
                ImageOverlapView.class);
        holder.rootView = Utils.findRequiredView(view, R.id.rl_system_message_view, "field 'rootView'");
        holder.tvUnreadDot = Utils.findRequiredViewAsType(view, R.id.tv_unread_dot, "field 'tvUnreadDot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMsgHolder holder = this.holder;
        // A null holder means unbind already ran, so a second call fails rather than doing
        // nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binding as spent before the holder's fields are
        // released.
        this.holder = null;

        holder.ivLogo = null;
        holder.tvName = null;
        holder.tvTime = null;
        holder.tvStatus = null;
        holder.tvContent = null;
        holder.tvMsgNumber = null;
        holder.avatarsOverlap = null;
        holder.rootView = null;
        holder.tvUnreadDot = null;
    }
}
