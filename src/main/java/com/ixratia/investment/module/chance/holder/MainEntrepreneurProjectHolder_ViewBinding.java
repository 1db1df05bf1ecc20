/*
 * Connects MainEntrepreneurProjectHolder's view fields to views inside the inflated row and later
 * clears them. The constructor looks up each id under source and assigns it to the matching holder
 * field; each lookup throws if the id is absent, naming the field in its message. unbind nulls
 * every field so that the holder no longer holds the views, and it can run only once. Any
 * @BindView field added to the holder needs a lookup line here and a matching null line in unbind.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public class MainEntrepreneurProjectHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private MainEntrepreneurProjectHolder target;

    @UiThread
    public MainEntrepreneurProjectHolder_ViewBinding(MainEntrepreneurProjectHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType casts the found view to the declared class, so the layout's
        // widget type must match the field type.
        target.rl_root_entrepreneur = Utils.findRequiredViewAsType(source, R.id.rl_root_entrepreneur, "field 'rl_root_entrepreneur'", RelativeLayout.class);
        target.ca_user_logo = Utils.findRequiredViewAsType(source, R.id.ca_user_logo, "field 'ca_user_logo'", CompanyAvatar.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", MediumBoldTextView.class);
        target.tv_send_bp = Utils.findRequiredViewAsType(source, R.id.tv_send_bp, "field 'tv_send_bp'", MediumBoldTextView.class);
        target.tv_org_position = Utils.findRequiredViewAsType(source, R.id.tv_org_position, "field 'tv_org_position'", TextView.class);
        target.ll_intro_reason = Utils.findRequiredViewAsType(source, R.id.ll_intro_reason, "field 'll_intro_reason'", LinearLayout.class);
        target.tv_intro_reason = Utils.findRequiredViewAsType(source, R.id.tv_intro_reason, "field 'tv_intro_reason'", TextView.class);
        target.ca_org_logo = Utils.findRequiredViewAsType(source, R.id.ca_org_logo, "field 'ca_org_logo'", CompanyAvatar.class);
        target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
        // view_back_line and view_separate are plain View fields, so they use findRequiredView and
        // need no cast.
        target.view_back_line = Utils.findRequiredView(source, R.id.view_back_line, "field 'view_back_line'");
        target.tv_investment_pro_num = Utils.findRequiredViewAsType(source, R.id.tv_investment_pro_num, "field 'tv_investment_pro_num'", TextView.class);
        target.rl_org_root = Utils.findRequiredViewAsType(source, R.id.rl_org_root, "field 'rl_org_root'", RelativeLayout.class);
        target.view_separate = Utils.findRequiredView(source, R.id.view_separate, "field 'view_separate'");
        target.tv_active_status =  Utils.findRequiredViewAsType(source, R.id.tv_active_status, "field 'tv_active_status'", TextView.class);
        target.tv_communicated =  Utils.findRequiredViewAsType(source, R.id.tv_communicated, "field 'tv_communicated'", TextView.class);
        target.tv_time =  Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MainEntrepreneurProjectHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        // Nulling each field lets the views, and the context they hold, be collected even while
        // the holder object lives on.
        target.rl_root_entrepreneur = null;
        target.ca_user_logo = null;
        target.tv_user_name = null;
        target.tv_send_bp = null;
        target.tv_org_position = null;
        target.ll_intro_reason = null;
        target.tv_intro_reason = null;
        target.ca_org_logo = null;
        target.tv_org_name = null;
        target.view_back_line = null;
        target.tv_investment_pro_num = null;
        target.rl_org_root = null;
        target.view_separate = null;
        target.tv_active_status = null;
        target.tv_communicated = null;
        target.tv_time = null;


    }
}
