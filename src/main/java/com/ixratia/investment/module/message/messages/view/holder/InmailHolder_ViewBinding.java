/*
 * ButterKnife view binding for InmailHolder. The constructor resolves fourteen views of the
 * holder's item view by id and stores them in the holder's fields, and unbind clears the same
 * fields. The two views declared as plain View are fetched with findRequiredView and get no class
 * check. Every other view is checked against its declared class. unbind may be called at most once
 * per binding.
 */
package com.ixratia.investment.module.message.messages.view.holder;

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

public class InmailHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. While it is non-null, the fields below are considered
   * live.
   */
  private InmailHolder target;

  @UiThread
  public InmailHolder_ViewBinding(InmailHolder target, View source) {
    // The target is stored before the lookups so that unbind later clears exactly this holder.
    this.target = target;

    // Throws if the id is absent or the view has another class, naming the field in the message. A
    // layout that lacks any of these ids therefore fails when the holder is built.
    target.msgHeaderImg = Utils.findRequiredViewAsType(source, R.id.msg_header_img, "field 'msgHeaderImg'", CompanyAvatar.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    target.msgName = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'msgName'", TextView.class);
    // This is a plain lookup with no cast, because msgEntityLine is declared as a View.
    target.msgEntityLine = Utils.findRequiredView(source, R.id.msg_entity_line, "field 'msgEntityLine'");
    target.msgEntityName = Utils.findRequiredViewAsType(source, R.id.msg_entity_name, "field 'msgEntityName'", TextView.class);
    target.msgNameLl = Utils.findRequiredViewAsType(source, R.id.msg_name_ll, "field 'msgNameLl'", LinearLayout.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.msgNumber = Utils.findRequiredViewAsType(source, R.id.msg_number, "field 'msgNumber'", TextView.class);
    target.msgNumberRedDot = Utils.findRequiredViewAsType(source, R.id.msg_number_red_dot, "field 'msgNumberRedDot'", TextView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", RelativeLayout.class);
    // viewLine is also a plain View, so this lookup does no class check either.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InmailHolder target = this.target;
    // The target is null only after an earlier unbind, so a double unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgHeaderImg = null;
    target.msgTime = null;
    target.msgName = null;
    target.msgEntityLine = null;
    target.msgEntityName = null;
    target.msgNameLl = null;
    target.tvRead = null;
    target.msgContent = null;
    target.msgNumber = null;
    target.msgNumberRedDot = null;
    target.contentFrame = null;
    target.viewLine = null;
    target.ivTop = null;
    target.rlContent = null;
  }
}
