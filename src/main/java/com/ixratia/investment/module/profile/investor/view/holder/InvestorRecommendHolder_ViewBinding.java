/*
 * Wires the six views of InvestorRecommendHolder, including the ShadowLayout card root, by looking
 * each one up by id in the holder's root view. unbind clears the same fields so the holder stops
 * referencing them.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.dd.ShadowLayout;

public class InvestorRecommendHolder_ViewBinding implements Unbinder {
  private InvestorRecommendHolder target;

  @UiThread
  public InvestorRecommendHolder_ViewBinding(InvestorRecommendHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of the wrong type raises an exception whose
    // message names the field.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.item_recommend_investor_root_view, "field 'mRootView'", ShadowLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_recommend_name = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'tv_recommend_name'", TextView.class);
    target.tv_recommend_position = Utils.findRequiredViewAsType(source, R.id.tv_recommend_position, "field 'tv_recommend_position'", TextView.class);
    target.ll_investor_recommend_focus = Utils.findRequiredViewAsType(source, R.id.ll_investor_recommend_focus, "field 'll_investor_recommend_focus'", LinearLayout.class);
    target.tv_focus_content = Utils.findRequiredViewAsType(source, R.id.tv_focus_content, "field 'tv_focus_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorRecommendHolder target = this.target;
    // unbind works only once: after the target is cleared, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.iv_avatar = null;
    target.tv_recommend_name = null;
    target.tv_recommend_position = null;
    target.ll_investor_recommend_focus = null;
    target.tv_focus_content = null;
  }
}
