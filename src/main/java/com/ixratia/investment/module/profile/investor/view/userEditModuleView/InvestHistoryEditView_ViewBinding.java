/*
 * Connects the four view fields of InvestHistoryEditView to their layout views and nulls them on
 * unbind. One binding serves one target, and unbind may be called only once.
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

public class InvestHistoryEditView_ViewBinding implements Unbinder {
  private InvestHistoryEditView target;

  @UiThread
  public InvestHistoryEditView_ViewBinding(InvestHistoryEditView target) {
    // The view itself is used as the root that the ids are searched under.
    this(target, target);
  }

  @UiThread
  public InvestHistoryEditView_ViewBinding(InvestHistoryEditView target, View source) {
    this.target = target;

    // Required lookups throw when an id is absent or has another view type, so renaming an id in
    // the layout breaks binding at construction.
    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    target.ll_work_history_root = Utils.findRequiredViewAsType(source, R.id.ll_work_history_root, "field 'll_work_history_root'", LinearLayout.class);
    target.tv_invest_history_empty = Utils.findRequiredViewAsType(source, R.id.tv_invest_history_empty, "field 'tv_invest_history_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestHistoryEditView target = this.target;
    // Because the target is set to null first, a second unbind throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields drops the target's references to its child views.
    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.ll_work_history_root = null;
    target.tv_invest_history_empty = null;
  }
}
