/*
 * Resolves the twelve view fields of LiveCommentListHolder by id under the source view when
 * constructed, and sets all twelve back to null in unbind.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * Holds the bound holder until unbind; null marks the bindings as already released.
 */
public class LiveCommentListHolder_ViewBinding implements Unbinder {
  private LiveCommentListHolder target;

  @UiThread
  public LiveCommentListHolder_ViewBinding(LiveCommentListHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched view type makes findRequiredViewAsType throw with the field
    // name in the message, so the bound layout must provide every id below with these types.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlContent'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameLine = Utils.findRequiredViewAsType(source, R.id.tv_name_line, "field 'tvNameLine'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_orgname, "field 'tvOrgName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvComment'", TextView.class);
    // The ll_operate view is looked up as a LinearLayout even though the field is named rlOperate;
    // the class argument has to match the layout, not the name.
    target.rlOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'rlOperate'", LinearLayout.class);
    target.tvInwall = Utils.findRequiredViewAsType(source, R.id.tv_inwall, "field 'tvInwall'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tv_replay_clip = Utils.findRequiredViewAsType(source, R.id.tv_replay_clip, "field 'tv_replay_clip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommentListHolder target = this.target;
    // unbind may run once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to its views once the bindings are
    // released.
    target.rlContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNameLine = null;
    target.tvOrgName = null;
    target.tvPosition = null;
    target.tvComment = null;
    target.rlOperate = null;
    target.tvInwall = null;
    target.tvDelete = null;
    target.llPosition = null;
    target.tv_replay_clip = null;
  }
}
