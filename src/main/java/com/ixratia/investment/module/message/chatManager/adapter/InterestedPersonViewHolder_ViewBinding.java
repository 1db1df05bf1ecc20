/*
 * Binds the nine view fields of InterestedPersonViewHolder to the row layout by id and nulls all
 * of them on unbind. Eight lookups check both that the view exists and its type. A missing id
 * makes this constructor throw with the field name in the message, so the layout and these ids
 * must change together.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class InterestedPersonViewHolder_ViewBinding implements Unbinder {
  private InterestedPersonViewHolder target;

  @UiThread
  public InterestedPersonViewHolder_ViewBinding(InterestedPersonViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // newMessage is a plain View, so this lookup only checks that the id exists and accepts any
    // widget type.
    target.newMessage = Utils.findRequiredView(source, R.id.new_message, "field 'newMessage'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
    target.tvSendBp = Utils.findRequiredViewAsType(source, R.id.tv_send_bp, "field 'tvSendBp'", TextView.class);
    target.tvSwapPhone = Utils.findRequiredViewAsType(source, R.id.tv_swap_phone, "field 'tvSwapPhone'", TextView.class);
    target.tvSwapWeixin = Utils.findRequiredViewAsType(source, R.id.tv_swap_weixin, "field 'tvSwapWeixin'", TextView.class);
    target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestedPersonViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.newMessage = null;
    target.tvTime = null;
    target.tvCompanyInfo = null;
    target.tvSendBp = null;
    target.tvSwapPhone = null;
    target.tvSwapWeixin = null;
    target.tvCommunicate = null;
  }
}
