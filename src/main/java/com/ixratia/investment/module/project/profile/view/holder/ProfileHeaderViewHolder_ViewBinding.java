/*
 * Wires the sixteen bound fields of a ProfileHeaderViewHolder to views in its item layout and
 * clears them on release. The constructor resolves each id and casts it to the field's declared
 * class. That includes the custom widgets CompanyAvatar, ProfileHeaderTagsLinearLayout and
 * CustomLayout, so the layout must hold views of those classes or their subclasses at those ids.
 * unbind can run only once, and a second call throws before any field is touched.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.CustomLayout;
import com.ixratia.investment.widget.ProfileHeaderTagsLinearLayout;

public class ProfileHeaderViewHolder_ViewBinding implements Unbinder {
    private ProfileHeaderViewHolder target;

    @UiThread
    public ProfileHeaderViewHolder_ViewBinding(ProfileHeaderViewHolder target, View source) {
        this.target = target;

        // The description string passed to each lookup names the field in the exception raised
        // when that view is missing or of the wrong class.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.header_img = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'header_img'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time_ = Utils.findRequiredViewAsType(source, R.id.tv_time_, "field 'tv_time_'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_address_ = Utils.findRequiredViewAsType(source, R.id.tv_address_, "field 'tv_address_'", TextView.class);
        target.tv_hot_ll = Utils.findRequiredViewAsType(source, R.id.tv_hot_ll, "field 'tv_hot_ll'", LinearLayout.class);
        target.container_company_tags = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'container_company_tags'", ProfileHeaderTagsLinearLayout.class);
        // rl_view and header_content_rl are both RelativeLayouts. The holder's bind stores
        // header_content_rl and an offset as tags on rl_view, so both must be resolved here before
        // bind runs.
        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
        target.header_content_rl = Utils.findRequiredViewAsType(source, R.id.header_content_rl, "field 'header_content_rl'", RelativeLayout.class);
        // header_container's measured height and right_ll's measurement feed the offset computed
        // in the holder's bind.
        target.header_container = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'header_container'", CustomLayout.class);
        target.right_ll = Utils.findRequiredViewAsType(source, R.id.right_ll, "field 'right_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above rejects any later call. Nulling
        // the fields then drops the holder's references to every bound view.
        this.target = null;

        target.iv_avatar = null;
        target.header_img = null;
        target.tv_name = null;
        target.tv_description = null;
        target.tv_tag = null;
        target.tv_hot = null;
        target.tv_time = null;
        target.tv_time_ = null;
        target.tv_address = null;
        target.tv_address_ = null;
        target.tv_hot_ll = null;
        target.container_company_tags = null;
        target.rl_view = null;
        target.header_content_rl = null;
        target.header_container = null;
        target.right_ll = null;
    }
}
