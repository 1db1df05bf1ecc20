/*
 * Binds the eleven views a VCBaseHolder declares, including the custom CompanyAvatar and
 * CustomLayout widgets. Each one is found in the source view by id and cast to its field's type,
 * and unbind nulls them all. The holder's fields stay unset until this constructor runs, and
 * unbind may be called only once.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;

public class VCBaseHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind call fails on this.
     */
    private VCBaseHolder target;

    @UiThread
    public VCBaseHolder_ViewBinding(VCBaseHolder target, View source) {
        this.target = target;

        // Each call throws with the quoted field name when the id is missing or the view is
        // another type, so the layout must contain all eleven ids.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
        target.tv_web_url = Utils.findRequiredViewAsType(source, R.id.tv_web_url, "field 'tv_web_url'", TextView.class);
        target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.tv_manageCapitalCn = Utils.findRequiredViewAsType(source, R.id.tv_manageCapitalCn, "field 'tv_manageCapitalCn'", TextView.class);
        target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", CustomLayout.class);
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
        // header_img and header_content_rl are what the holder's getters return, so those views
        // are only set between binding and unbind.
        target.header_img = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'header_img'", ImageView.class);
        target.header_content_rl = Utils.findRequiredViewAsType(source, R.id.header_content_rl, "field 'header_content_rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VCBaseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws rather than nulling the fields twice.
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvWeb = null;
        target.tv_web_url = null;
        target.tv_weixin = null;
        target.tvCopy = null;
        target.tv_manageCapitalCn = null;
        target.flLayout = null;
        target.rlView = null;
        target.header_img = null;
        target.header_content_rl = null;
    }
}
