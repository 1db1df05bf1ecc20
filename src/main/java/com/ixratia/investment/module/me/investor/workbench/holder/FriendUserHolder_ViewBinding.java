/*
 * Binds the nine views of a FriendUserHolder row by resource id and clears them again on unbind.
 * The constructor fills the holder's fields before bind can use them. A missing view or one of
 * another type throws, with the field name in the message. unbind nulls the same fields and may
 * run only once.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class FriendUserHolder_ViewBinding implements Unbinder {

    private FriendUserHolder target;

    @UiThread
    public FriendUserHolder_ViewBinding(FriendUserHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompanyPos = Utils.findRequiredViewAsType(source, R.id.tv_company_position, "field 'tvCompanyPos'", TextView.class);
        target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_is_follow, "field 'ivFollow'", ImageView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
        // view_line is only shown or hidden, so it is fetched as a plain View with no type check.
        target.view_line = Utils.findRequiredView(source,R.id.view_line,"field 'view_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendUserHolder target = this.target;
        // Throwing on a second call keeps a holder from being released twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first means any later unbind hits the check above.
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvCompanyPos = null;
        target.tvFansCount = null;
        target.ivFollow = null;
        target.tvFollow = null;
        target.tvBrief = null;
        target.llFollow = null;
        // Every field set in the constructor is cleared here, so a view added to the holder needs
        // a line in both places.
        target.view_line = null;
    }

}
