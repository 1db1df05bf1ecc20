/*
 * Binds the account-info screen's four displayed views and six click targets with ButterKnife,
 * extending the base activity binder. bind first lets the superclass bind its own views, then
 * looks up each required view by id, stores the four display fields on the target, and attaches a
 * listener to each clickable view. Every clickable view is also kept on the unbinder so
 * unbindViews can detach its listener and null the target's fields.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class SAccountInfoActivity$$ViewBinder<T extends SAccountInfoActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast holds only if super.bind returns the object made by the createUnbinder override
        // below.
        SAccountInfoActivityUnbinder<T> unbinder =  (SAccountInfoActivityUnbinder<T>) super.bind(finder, target, source);
        View view;
        // findRequiredView fails if the id is absent from the layout; the text names the field and
        // method for that failure message.
        view = finder.findRequiredView(source, R.id.mine_info_icon, "field 'mine_info_icon' and method 'onClick'");
        target.mine_info_icon = finder.castView(view, R.id.mine_info_icon, "field 'mine_info_icon'");
        // The icon is both a field and a click target, so its view is kept for listener removal as
        // well as cast into the field.
        unbinder.iconView = view;
        view.setOnClickListener(new AvatarClickListener(this, target));

        view = finder.findRequiredView(source, R.id.mine_info_name, "field 'mine_info_name'");
        target.mine_info_name = finder.castView(view, R.id.mine_info_name, "field 'mine_info_name'");
        view = finder.findRequiredView(source, R.id.mine_info_identity, "field 'mine_info_identity'");
        target.mine_info_identity = finder.castView(view, R.id.mine_info_identity, "field 'mine_info_identity'");
        view = finder.findRequiredView(source, R.id.mine_info_job, "field 'mine_info_job'");
        target.mine_info_job = finder.castView(view, R.id.mine_info_job, "field 'mine_info_job'");

        // The back view has no field on the target; the unbinder reference is its only link,
        // needed to clear the listener later.
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new BackClickListener(this, target));

        view = finder.findRequiredView(source, R.id.mine_info_identity_rl, "method 'onClick'");
        unbinder.identityRowView = view;
        view.setOnClickListener(new IdentityClickListener(this, target));

        view = finder.findRequiredView(source, R.id.mine_info_job_rl, "method 'onClick'");
        unbinder.jobRowView = view;
        view.setOnClickListener(new JobClickListener(this, target));

        view = finder.findRequiredView(source, R.id.mine_info_name_rl, "method 'onClick'");
        unbinder.nameRowView = view;
        view.setOnClickListener(new NameClickListener(this, target));

        view = finder.findRequiredView(source, R.id.setting_logout, "method 'onClick'");
        unbinder.logoutView = view;
        view.setOnClickListener(new LogoutClickListener(this, target));
        return unbinder;
    }

    @Override
    protected SAccountInfoActivityUnbinder<T> createUnbinder(T target) {
        return new SAccountInfoActivityUnbinder<>(target);
    }

    /**
     * Holds the clickable views so unbinding can remove the listeners bound above.
     */
    protected static class SAccountInfoActivityUnbinder<T extends SAccountInfoActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        View iconView;
        View backView;
        View identityRowView;
        View jobRowView;
        View nameRowView;
        View logoutView;

        protected SAccountInfoActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbindViews(T target) {
            // The base class clears its own bindings first, then this screen's listeners and
            // fields are cleared.
            super.unbindViews(target);
            iconView.setOnClickListener(null);
            target.mine_info_icon = null;
            target.mine_info_name = null;
            target.mine_info_identity = null;
            target.mine_info_job = null;
            backView.setOnClickListener(null);
            identityRowView.setOnClickListener(null);
            jobRowView.setOnClickListener(null);
            nameRowView.setOnClickListener(null);
            logoutView.setOnClickListener(null);
        }
    }
}
