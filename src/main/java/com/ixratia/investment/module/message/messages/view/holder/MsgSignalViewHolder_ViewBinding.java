/*
 * ButterKnife view binding for MsgSignalViewHolder. The constructor resolves the seven row views
 * by id and stores them on the holder before any bind call. unbind clears them, dropping the
 * holder's references to the row views. Calling unbind twice throws.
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

public class MsgSignalViewHolder_ViewBinding implements Unbinder {
  private MsgSignalViewHolder target;

  @UiThread
  public MsgSignalViewHolder_ViewBinding(MsgSignalViewHolder target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view has another
    // class.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.msg_header_img, "field 'mLogo'", CompanyAvatar.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'mNameTv'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mContent'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.msg_number, "field 'mNumber'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'mTimeTv'", TextView.class);
    // This is an untyped lookup, because mLineImg is a plain View.
    target.mLineImg = Utils.findRequiredView(source, R.id.msg_entity_line, "field 'mLineImg'");
    target.mEntityNameTv = Utils.findRequiredViewAsType(source, R.id.msg_entity_name, "field 'mEntityNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target be cleared first and the fields nulled afterwards.
    MsgSignalViewHolder target = this.target;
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
