/*
 * Binds nine view fields of a RankingProjectHolder from its item view and clears them again on
 * unbind. It attaches no listeners, so unbinding only releases view references. Because unbind is
 * annotated @CallSuper, any subclass that overrides it must call it.
 */
package com.ixratia.investment.module.ranking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class RankingProjectHolder_ViewBinding implements Unbinder {
  private RankingProjectHolder target;

  @UiThread
  public RankingProjectHolder_ViewBinding(RankingProjectHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or if the view is not the
    // requested type. The error message names the field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.rankingNum = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'rankingNum'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'", TextView.class);
    target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
    target.tv_project_ranking = Utils.findRequiredViewAsType(source, R.id.tv_project_ranking, "field 'tv_project_ranking'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingProjectHolder target = this.target;
    // A second unbind on the same instance throws instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so it no longer holds
    // the holder.
    this.target = null;

    target.ivLogo = null;
    target.tvProjectName = null;
    target.rankingNum = null;
    target.tvDetailInfo = null;
    target.iv_line = null;
    target.tvBpIdentify = null;
    target.tvProjectDescribe = null;
    target.tv_project_ranking = null;
    target.ll_tag = null;
  }
}
