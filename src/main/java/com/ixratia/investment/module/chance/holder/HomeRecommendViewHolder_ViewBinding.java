/*
 * Connects the recommend holder's view fields to the views inside its item layout, and later
 * releases them. The constructor looks up each id under the source view and stores the result in
 * the matching field, and unbind sets all of them back to null. The holder's bind can only work
 * between these two calls. The quoted field names appear in the error raised when a required view
 * is absent or has the wrong type.
 */
package com.ixratia.investment.module.chance.holder;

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
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class HomeRecommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fields. Null after unbind, which marks the binding as
   * released.
   */
  private HomeRecommendViewHolder target;

  @UiThread
  public HomeRecommendViewHolder_ViewBinding(HomeRecommendViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the given class.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item_recommend, "field 'rlItem'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_type, "field 'tvType'", TextView.class);
    // The id is looked up as a FlowLayout, so the layout must use FlowLayout for that element.
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.ll_item_recommend_label, "field 'flLabel'", FlowLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_item_recommend_close, "field 'imgClose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_name, "field 'tvName'", TextView.class);
    target.tvBp = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_bp, "field 'tvBp'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_industry, "field 'tvIndustry'", TextView.class);
    target.tvDesctibe = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_describe, "field 'tvDesctibe'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_investment_phase, "field 'tvPhase'", TextView.class);
    // The logo must be a CompanyAvatar, because the holder calls its setRadius, setAvatar and
    // setTextSize.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_item_recommend_logo, "field 'imgLogo'", CompanyAvatar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_item_recommend_recommendcontent, "field 'tvContent'", TextView.class);
    target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_item_recommend_money, "field 'llMoney'", LinearLayout.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendViewHolder target = this.target;
    // A second call fails immediately, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the layout's views.
    target.rlItem = null;
    target.tvType = null;
    target.flLabel = null;
    target.imgClose = null;
    target.tvName = null;
    target.tvBp = null;
    target.tvIndustry = null;
    target.tvDesctibe = null;
    target.tvPhase = null;
    target.imgLogo = null;
    target.tvContent = null;
    target.tvNeedAmount = null;
    target.llMoney = null;
    target.tvRmb = null;
    target.tvUnit = null;
  }
}
