/*
 * Binds MainEntrepreneurCutView's seven child-view fields by id and clears them in unbind. The
 * one-argument constructor searches the view's own hierarchy, because the view both holds the
 * fields and contains the children. The two-argument constructor takes those roles separately, and
 * its parameter names read in reverse: source receives the fields and target is the root that is
 * searched.
 */
package com.ixratia.investment.module.chance;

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

public class MainEntrepreneurCutView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws.
     */
    private MainEntrepreneurCutView target;


    @UiThread
    public MainEntrepreneurCutView_ViewBinding(MainEntrepreneurCutView target) {
        this(target, target);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainEntrepreneurCutView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // No listeners are set by this binding, so only the field references are dropped. The
        // view's own null checks depend on these fields becoming null.
        target.ll_cut_project = null;
        target.tv_cut_project_intro = null;
        target.iv_cut_project = null;
        target.tv_refresh_investor = null;
        target.rl_to_complete_or_identity = null;
        target.tv_complete_or_identity_intro = null;
        target.tv_complete_or_identity = null;
    }

    @UiThread
    public MainEntrepreneurCutView_ViewBinding(MainEntrepreneurCutView source, View target) {
        this.target = source;

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // the inflated layout must contain all seven views.
        source.ll_cut_project = Utils.findRequiredViewAsType(target, R.id.ll_cut_project, "field 'll_cut_project'", LinearLayout.class);
        source.tv_cut_project_intro = Utils.findRequiredViewAsType(target, R.id.tv_cut_project_intro, "field 'tv_cut_project_intro'", TextView.class);
        source.iv_cut_project = Utils.findRequiredViewAsType(target, R.id.iv_cut_project, "field 'iv_cut_project'", ImageView.class);
        source.tv_refresh_investor = Utils.findRequiredViewAsType(target, R.id.tv_refresh_investor, "field 'tv_refresh_investor'", TextView.class);
        source.rl_to_complete_or_identity = Utils.findRequiredViewAsType(target, R.id.rl_to_complete_or_identity, "field 'rl_to_complete_or_identity'", RelativeLayout.class);
        source.tv_complete_or_identity_intro = Utils.findRequiredViewAsType(target, R.id.tv_complete_or_identity_intro, "field 'tv_complete_or_identity_intro'", TextView.class);
        source.tv_complete_or_identity = Utils.findRequiredViewAsType(target, R.id.tv_complete_or_identity, "field 'tv_complete_or_identity'", TextView.class);
    }


}
