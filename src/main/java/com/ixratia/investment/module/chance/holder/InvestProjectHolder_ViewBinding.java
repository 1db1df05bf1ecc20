/*
 * Connects the investment-project holder's ten view fields to views under the item root and clears
 * them on unbind. llName, ivLine and rlContent are not used by the holder's bind, but they are
 * still required. The layout must contain all ten ids with these view types, or construction
 * throws IllegalStateException. Once unbind has run, the holder's fields are null, so bind must
 * not be called afterwards.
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

public class InvestProjectHolder_ViewBinding implements Unbinder {
  private InvestProjectHolder target;

  @UiThread
  public InvestProjectHolder_ViewBinding(InvestProjectHolder target, View source) {
    this.target = target;

    // The avatar is looked up as a CompanyAvatar, because bind calls its setAvatar.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvBp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tvBp'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Required to exist even though bind never reads it.
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestProjectHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvBp = null;
    target.llName = null;
    target.tvBrief = null;
    target.tvPhase = null;
    target.tvMoney = null;
    target.ivLine = null;
    target.rlContent = null;
  }
}
