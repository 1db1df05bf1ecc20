/*
 * Connects an AwardHistoryEditView to its four child views: the constructor finds each view by id
 * inside source and assigns it to the view's field, and unbind releases them.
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

public class AwardHistoryEditView_ViewBinding implements Unbinder {
  private AwardHistoryEditView target;

  @UiThread
  public AwardHistoryEditView_ViewBinding(AwardHistoryEditView target) {
    // With a single argument the view itself is the source, so the lookups search its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public AwardHistoryEditView_ViewBinding(AwardHistoryEditView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message.
    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    target.ll_work_history_root = Utils.findRequiredViewAsType(source, R.id.ll_work_history_root, "field 'll_work_history_root'", LinearLayout.class);
    target.tv_award_history_empty = Utils.findRequiredViewAsType(source, R.id.tv_award_history_empty, "field 'tv_award_history_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardHistoryEditView target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.ll_work_history_root = null;
    target.tv_award_history_empty = null;
  }
}
