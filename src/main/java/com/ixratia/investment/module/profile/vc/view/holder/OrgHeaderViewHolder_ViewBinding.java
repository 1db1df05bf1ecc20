/*
 * Binds the eleven views an OrgHeaderViewHolder declares. Each one is looked up in the source view
 * by id, cast to its field's type and stored in the holder. unbind clears every field and may run
 * only once.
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

public class OrgHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbound. The check in unbind relies on this.
     */
    private OrgHeaderViewHolder target;

    @UiThread
    public OrgHeaderViewHolder_ViewBinding(OrgHeaderViewHolder target, View source) {
        this.target = target;

        // Any missing id or mismatched view type throws with the quoted field name, so the layout
        // and the holder must stay in step.
        target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvManageCapitalCn = Utils.findRequiredViewAsType(source, R.id.tv_manageCapitalCn, "field 'tvManageCapitalCn'", TextView.class);
        target.llManageMoney = Utils.findRequiredViewAsType(source, R.id.ll_manage_money, "field 'llManageMoney'", LinearLayout.class);
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        target.tvWebUrl = Utils.findRequiredViewAsType(source, R.id.tv_web_url, "field 'tvWebUrl'", TextView.class);
        target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
        // llMainContainer is a RelativeLayout and rlBgContent is a LinearLayout despite their
        // prefixes. The class passed here must match the holder's field type.
        target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.ll_main_container, "field 'llMainContainer'", RelativeLayout.class);
        target.rlBgContent = Utils.findRequiredViewAsType(source, R.id.rl_bg_content, "field 'rlBgContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind throws instead of running twice.
        this.target = null;

        target.headerBg = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvManageCapitalCn = null;
        target.llManageMoney = null;
        target.tvWeixin = null;
        target.llWeixin = null;
        target.tvWebUrl = null;
        target.rlWeb = null;
        target.llMainContainer = null;
        target.rlBgContent = null;
    }
}
