/*
 * Connects an InvestorHolder to its row layout. The constructor looks up ten child views of the
 * source view by resource id and stores each one, cast to its declared type, in the holder's
 * fields. unbind later sets those fields back to null. The two steps run once each and in that
 * order, because unbind refuses a second call.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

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

public class InvestorHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is null after unbind, which is how a repeated unbind is detected.
     */
    private InvestorHolder target;

    @UiThread
    public InvestorHolder_ViewBinding(InvestorHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view has another type, so a layout change surfaces here rather than as a later
        // null pointer.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivNameLine = Utils.findRequiredViewAsType(source, R.id.iv_name_line, "field 'ivNameLine'", ImageView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails on the check above.
        this.target = null;

        // Dropping each view reference stops the holder from keeping the row's views alive after
        // unbind.
        target.ivAvatar = null;
        target.tvName = null;
        target.ivNameLine = null;
        target.tvPosition = null;
        target.tvManager = null;
        target.llName = null;
        target.tvChat = null;
        target.tvBrief = null;
        target.ivLine = null;
        target.rlMember = null;
    }
}
