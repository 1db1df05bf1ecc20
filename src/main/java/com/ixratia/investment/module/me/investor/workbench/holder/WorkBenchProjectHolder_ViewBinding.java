/*
 * Looks up the ten views of WorkBenchProjectHolder, ivAvatar through iv_more, in the source view
 * and stores them in its fields. unbind nulls the same fields once. popupWindow is never touched
 * here, so it keeps whatever the holder sets.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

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

public class WorkBenchProjectHolder_ViewBinding implements Unbinder {
  private WorkBenchProjectHolder target;

  @UiThread
  public WorkBenchProjectHolder_ViewBinding(WorkBenchProjectHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view's
    // class differs, for example if ll_note is not a RelativeLayout.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvNoteRight = Utils.findRequiredViewAsType(source, R.id.tv_note_right, "field 'tvNoteRight'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", RelativeLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.llWorkProject = Utils.findRequiredViewAsType(source, R.id.ll_work_project, "field 'llWorkProject'", LinearLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchProjectHolder target = this.target;
    // target is read into a local, checked and nulled first, so a second unbind throws rather than
    // nulling the fields of a holder already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bind must not run on it again.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.llHeader = null;
    target.tvNote = null;
    target.tvNoteRight = null;
    target.llNote = null;
    target.ivLine = null;
    target.llWorkProject = null;
    target.iv_more = null;
  }
}
