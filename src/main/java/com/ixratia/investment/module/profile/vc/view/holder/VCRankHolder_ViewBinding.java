/*
 * Assigns the eight VCRankHolder view fields (three value texts, two title texts and three
 * layouts) by resource id from the source view, and nulls all eight on unbind. Each lookup is
 * required, so a layout that lacks one of these ids, or holds a view of another class, fails at
 * binding time instead of leaving a null field.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VCRankHolder_ViewBinding implements Unbinder {
  private VCRankHolder target;

  @UiThread
  public VCRankHolder_ViewBinding(VCRankHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view cannot be cast to the given
    // class. The quoted field name appears in its error message.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvQuitRatio = Utils.findRequiredViewAsType(source, R.id.tv_quitRatio, "field 'tvQuitRatio'", TextView.class);
    target.tvRefinanceRatio = Utils.findRequiredViewAsType(source, R.id.tv_refinanceRatio, "field 'tvRefinanceRatio'", TextView.class);
    target.tv_quitRatio_title = Utils.findRequiredViewAsType(source, R.id.tv_quitRatio_title, "field 'tv_quitRatio_title'", TextView.class);
    target.tv_refinanceRatio_title = Utils.findRequiredViewAsType(source, R.id.tv_refinanceRatio_title, "field 'tv_refinanceRatio_title'", TextView.class);
    target.rl_ranking = Utils.findRequiredViewAsType(source, R.id.rl_ranking, "field 'rl_ranking'", RelativeLayout.class);
    target.rl_quitRatio = Utils.findRequiredViewAsType(source, R.id.rl_quitRatio, "field 'rl_quitRatio'", RelativeLayout.class);
    target.rl_refinanceRatio = Utils.findRequiredViewAsType(source, R.id.rl_refinanceRatio, "field 'rl_refinanceRatio'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared before its fields are nulled, so calling unbind twice
    // throws "Bindings already cleared." and leaves nothing half released.
    VCRankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.tvQuitRatio = null;
    target.tvRefinanceRatio = null;
    target.tv_quitRatio_title = null;
    target.tv_refinanceRatio_title = null;
    target.rl_ranking = null;
    target.rl_quitRatio = null;
    target.rl_refinanceRatio = null;
  }
}
