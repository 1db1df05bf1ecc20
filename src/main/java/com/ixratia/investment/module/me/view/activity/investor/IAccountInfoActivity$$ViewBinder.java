/*
 * Wires the investor profile screen's views to its activity. bind looks up the avatar image and
 * the name, intro and email text views and stores them in the target's fields. It also attaches
 * one click listener to each of the five tappable views: the avatar, back, and the name, intro and
 * email rows. Each tappable view is kept in the unbinder so unbind can detach its listener later.
 * The base binder runs first in both directions, so its own bindings are set up before these and
 * torn down before these.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class IAccountInfoActivity$$ViewBinder<T extends IAccountInfoActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only while the base bind builds its unbinder through createUnbinder,
        // which here returns an ActivityUnbinder.
        ActivityUnbinder<T> unbinder = (ActivityUnbinder<T>) super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the given description when the id is absent, so every id
        // used here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.mine_info_icon, "field 'mine_info_icon' and method 'onClick'");
        target.mine_info_icon = finder.castView(view, R.id.mine_info_icon, "field 'mine_info_icon'");
        unbinder.iconView = view;
        view.setOnClickListener(new IAccountInfoIconClickListener(this, target));

        target.mine_info_name = finder.castView(finder.findRequiredView(source, R.id.mine_info_name, "field 'mine_info_name'"), R.id.mine_info_name, "field 'mine_info_name'");
        target.mine_info_intro = finder.castView(finder.findRequiredView(source, R.id.mine_info_intro, "field 'mine_info_intro'"), R.id.mine_info_intro, "field 'mine_info_intro'");
        target.mine_info_email = finder.castView(finder.findRequiredView(source, R.id.mine_info_email, "field 'mine_info_email'"), R.id.mine_info_email, "field 'mine_info_email'");

        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new IAccountInfoBackClickListener(this, target));

        view = finder.findRequiredView(source, R.id.mine_info_email_rl, "method 'onClick'");
        unbinder.emailRowView = view;
        view.setOnClickListener(new IAccountInfoEmailRowClickListener(this, target));

        view = finder.findRequiredView(source, R.id.mine_info_intro_rl, "method 'onClick'");
        unbinder.introRowView = view;
        view.setOnClickListener(new IAccountInfoIntroRowClickListener(this, target));

        view = finder.findRequiredView(source, R.id.mine_info_name_rl, "method 'onClick'");
        unbinder.nameRowView = view;
        view.setOnClickListener(new IAccountInfoNameRowClickListener(this, target));
        return unbinder;
    }

    @Override
    protected ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    /**
     * Holds the tappable views only so their click listeners can be cleared later. unbind
     * dereferences them without null checks, so it expects bind to have completed first.
     */
    protected static class ActivityUnbinder<T extends IAccountInfoActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {

        View iconView;
        View backView;
        View emailRowView;
        View introRowView;
        View nameRowView;

        protected ActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);

            iconView.setOnClickListener(null);
            target.mine_info_icon = null;
            target.mine_info_name = null;
            target.mine_info_intro = null;
            target.mine_info_email = null;

            backView.setOnClickListener(null);
            emailRowView.setOnClickListener(null);
            introRowView.setOnClickListener(null);
            nameRowView.setOnClickListener(null);
        }
    }

}
