/*
 * Assigns the twelve views of a NewTagAboutProjectHolder from the project-list row layout and
 * releases them on unbind. The constructor does all the lookups up front. The field names and ids
 * must match the holder's @BindView annotations, or binding fails as soon as the row is built.
 * unbind clears each field once and refuses a repeated call.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class NewTagAboutProjectHolder_ViewBinding implements Unbinder {
    private NewTagAboutProjectHolder target;

    @UiThread
    public NewTagAboutProjectHolder_ViewBinding(NewTagAboutProjectHolder target, View source) {
        this.target = target;
        // Lookups run in a different order from the holder's field declarations; order does not
        // matter because each one is independent.
        target.ivLogo = Utils.findRequiredViewAsType(source,R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source,R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source,R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source,
                R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source,
                R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
        // The required lookups throw when the id is absent or when the view has another type,
        // naming the field in the message.
        target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
        target.tv_amount_unit = Utils.findRequiredViewAsType(source,
                R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
        target.tv_project_highlights = Utils.findRequiredViewAsType(source,R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
        target.ll_financing = Utils.findRequiredViewAsType(source, R.id.ll_financing,
                "field 'll_financing'", LinearLayout.class);
        target.flTags = Utils.findRequiredViewAsType(source,R.id.fl_tags, "field 'flTags'", FlowLayout.class);
        target.llUser = Utils.findRequiredViewAsType(source,R.id.ll_project_user, "field 'llUser'", LinearLayout.class);
        target.tv_financing = Utils.findRequiredViewAsType(source, R.id.tv_financing,
                "field 'tv_financing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTagAboutProjectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so calling unbind twice throws instead of nulling the fields
        // again.
        this.target = null;

        // All twelve fields assigned above are cleared here; a field added to the constructor also
        // needs a line here.
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvProjectDescribe = null;
        target.tvNeedAmount = null;
        target.tvNeedPhase = null;
        target.tv_rmb = null;
        target.tv_amount_unit = null;
        target.tv_project_highlights = null;
        target.ll_financing = null;
        target.flTags = null;
        target.llUser = null;
        target.tv_financing = null;
    }
}
