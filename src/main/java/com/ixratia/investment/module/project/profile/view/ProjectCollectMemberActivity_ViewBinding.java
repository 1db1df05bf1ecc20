/*
 * Binds the activity's three view fields to views found by id and clears them again on unbind,
 * following ButterKnife's binding pattern.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProjectCollectMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProjectCollectMemberActivity activity;

    @UiThread
    public ProjectCollectMemberActivity_ViewBinding(ProjectCollectMemberActivity target) {
        // Uses the window's decor view as the root in which the ids are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectCollectMemberActivity_ViewBinding(ProjectCollectMemberActivity target, View source) {
        super(target, source);

        this.activity = target;

        // findRequiredViewAsType throws if a view is missing or of another type, so layout
        // mismatches surface at bind time; the description text names the field in that error.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProjectCollectMemberActivity target = activity;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.magicIndicator = null;
        target.vpContainer = null;
        target.iv_backs = null;

        // The activity's own fields are cleared before the base class releases its bindings.
        super.unbind();
    }
}
