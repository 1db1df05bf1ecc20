/*
 * ButterKnife view binding for MsgSignalTypeViewHolder. The constructor finds seven views in the
 * row by id and assigns them to the holder, after which bind can use them. unbind sets them back
 * to null and may be called once. These are the same ids MsgSignalViewHolder binds, so one layout
 * serves both holders.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class MsgSignalTypeViewHolder_ViewBinding implements Unbinder {
  private MsgSignalTypeViewHolder target;

  @UiThread
  public MsgSignalTypeViewHolder_ViewBinding(MsgSignalTypeViewHolder target, View source) {
    this.target = target;

    // Throws when the view is not found or has another class, and the error names the quoted
    // field.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.msg_header_img, "field 'mLogo'", CompanyAvatar.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'mNameTv'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mContent'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.msg_number, "field 'mNumber'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'mTimeTv'", TextView.class);
    // mLineImg is kept as a plain View, so this lookup does no class check.
    target.mLineImg = Utils.findRequiredView(source, R.id.msg_entity_line, "field 'mLineImg'");
    target.mEntityNameTv = Utils.findRequiredViewAsType(source, R.id.msg_entity_name, "field 'mEntityNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSignalTypeViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogo = null;
    target.mNameTv = null;
    target.mContent = null;
    target.mNumber = null;
    target.mTimeTv = null;
    target.mLineImg = null;
    target.mEntityNameTv = null;
  }
}
