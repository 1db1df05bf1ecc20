/*
 * Binds the four child views of a WorkHistoryEditView by id under a root view, and unbind sets
 * those fields back to null.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public class WorkHistoryEditView_ViewBinding implements Unbinder {
  private WorkHistoryEditView target;

  @UiThread
  public WorkHistoryEditView_ViewBinding(WorkHistoryEditView target) {
    // The single-argument form searches inside the target view itself.
    this(target, target);
  }

  @UiThread
  public WorkHistoryEditView_ViewBinding(WorkHistoryEditView target, View source) {
    this.target = target;

    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    // ll_work_history_root must be a LinearLayout, because setWorkHistory adds rows and dividers
    // to it. A view of another type throws at bind time.
    target.ll_work_history_root = Utils.findRequiredViewAsType(source, R.id.ll_work_history_root, "field 'll_work_history_root'", LinearLayout.class);
    target.tv_work_history_empty = Utils.findRequiredViewAsType(source, R.id.tv_work_history_empty, "field 'tv_work_history_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHistoryEditView target = this.target;
    // unbind can run only once. The second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.ll_work_history_root = null;
    target.tv_work_history_empty = null;
  }
}
