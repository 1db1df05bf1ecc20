/*
 * Looks up each of the holder's fourteen annotated views in the inflated source by id and stores
 * it in the matching field, then clears all of them on unbind. Every lookup is required and
 * type-checked, so a missing id or a view of another class fails in the constructor rather than
 * later in bind. One instance lives from construction to a single unbind.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

public class ServiceOrgBaseHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private ServiceOrgBaseHolder target;

    @UiThread
    public ServiceOrgBaseHolder_ViewBinding(ServiceOrgBaseHolder target, View source) {
        this.target = target;
        // The quoted field description is used only as text in the error raised when the view is
        // absent or has the wrong type.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'",
                CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'",
                TextView.class);
        target.tvWebUrl = Utils.findRequiredViewAsType(source, R.id.tv_web_url, "field 'tvWebUrl'",
                TextView.class);
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'",
                TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'",
                TextView.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'",
                CustomLayout.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'",
                RelativeLayout.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'",
                TextView.class);
        target.rlWebsite = Utils.findRequiredViewAsType(source, R.id.rl_website, "field 'rlWebsite'",
                RelativeLayout.class);
        target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'",
                TextView.class);
        target.tvCopyWeibo = Utils.findRequiredViewAsType(source, R.id.tv_copy_weibo, "field 'tvCopyWeibo'",
                TextView.class);
        target.flLayoutWeibo = Utils.findRequiredViewAsType(source, R.id.fl_layout_weibo, "field 'flLayoutWeibo'",
                CustomLayout.class);
        target.headerContentRl = Utils.findRequiredViewAsType(source, R.id.header_content_rl, "field 'headerContentRl'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be nulled before the holder's view fields are
        // cleared.
        ServiceOrgBaseHolder target = this.target;
        // A second unbind on the same instance throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the holder outlive its views without keeping them
        // reachable through these fields.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvWeb = null;
        target.tvWebUrl = null;
        target.tvWeixin = null;
        target.tvCopy = null;
        target.flLayout = null;
        target.rlView = null;
        target.tvPosition = null;
        target.rlWebsite = null;
        target.tvWeibo = null;
        target.tvCopyWeibo = null;
        target.flLayoutWeibo = null;
        target.headerContentRl = null;
    }
}
