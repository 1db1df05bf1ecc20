/*
 * Connects the four view fields of EducationHistoryEditView to the views in its layout and clears
 * them again on unbind. The binding holds its target until unbind, and unbind may run only once.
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

public class EducationHistoryEditView_ViewBinding implements Unbinder {
  private EducationHistoryEditView target;

  @UiThread
  public EducationHistoryEditView_ViewBinding(EducationHistoryEditView target) {
    // With no separate source, the view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public EducationHistoryEditView_ViewBinding(EducationHistoryEditView target, View source) {
    this.target = target;

    // Each lookup is required. Butterknife throws if an id is missing from the layout or the view
    // is not of the given type, so the layout and these fields must change together.
    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    target.ll_work_history_root = Utils.findRequiredViewAsType(source, R.id.ll_work_history_root, "field 'll_work_history_root'", LinearLayout.class);
    target.tv_education_history_empty = Utils.findRequiredViewAsType(source, R.id.tv_education_history_empty, "field 'tv_education_history_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationHistoryEditView target = this.target;
    // The target reference is cleared before the fields, so a second unbind fails at this check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held by the target.
    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.ll_work_history_root = null;
    target.tv_education_history_empty = null;
  }
}
