/*
 * Connects the ten view fields of InvestPreferenceEditView to its layout views and nulls them
 * again on unbind. The binding keeps its target until unbind, and calling unbind more than once is
 * not allowed.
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
import com.google.android.flexbox.FlexboxLayout;

public class InvestPreferenceEditView_ViewBinding implements Unbinder {
  private InvestPreferenceEditView target;

  @UiThread
  public InvestPreferenceEditView_ViewBinding(InvestPreferenceEditView target) {
    // The target view doubles as the source root for the id lookups.
    this(target, target);
  }

  @UiThread
  public InvestPreferenceEditView_ViewBinding(InvestPreferenceEditView target, View source) {
    this.target = target;

    // Each field is found with a required lookup that throws when the id is missing or the view
    // type differs. The layout therefore needs the title, button, empty text, flex tag container,
    // phase and region texts with their fallbacks, and the root linear layout.
    target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
    target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
    target.tv_preference_empty = Utils.findRequiredViewAsType(source, R.id.tv_preference_empty, "field 'tv_preference_empty'", TextView.class);
    // fl_tags must be a FlexboxLayout, because the owning view adds chips with
    // FlexboxLayout.LayoutParams.
    target.fl_tags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'fl_tags'", FlexboxLayout.class);
    target.tv_default_tags = Utils.findRequiredViewAsType(source, R.id.tv_default_tags, "field 'tv_default_tags'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.tv_default_phase = Utils.findRequiredViewAsType(source, R.id.tv_default_phase, "field 'tv_default_phase'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_default_region = Utils.findRequiredViewAsType(source, R.id.tv_default_region, "field 'tv_default_region'", TextView.class);
    target.ll_invest_preference_root = Utils.findRequiredViewAsType(source, R.id.ll_invest_preference_root, "field 'll_invest_preference_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestPreferenceEditView target = this.target;
    // A second unbind throws here, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared, so any later use of them on the target meets null.
    target.tv_edit_title = null;
    target.tv_user_edit = null;
    target.tv_preference_empty = null;
    target.fl_tags = null;
    target.tv_default_tags = null;
    target.tv_phase = null;
    target.tv_default_phase = null;
    target.tv_region = null;
    target.tv_default_region = null;
    target.ll_invest_preference_root = null;
  }
}
